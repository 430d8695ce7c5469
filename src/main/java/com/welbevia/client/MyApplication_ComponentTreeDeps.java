/*
 * Empty final class with no members; only its name exists for references.
 */
package com.welbevia.client;

public final class MyApplication_ComponentTreeDeps {
}
