/*
 * Two constants, NEAR and REMOTE, with no fields or behaviour.
 */
package com.galtatec.hardware;

public enum DiagMode {
     NEAR,
     REMOTE
}
