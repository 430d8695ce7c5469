/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.welbevia.client.rayanActivation;

class ActivityMainBinding {
}
