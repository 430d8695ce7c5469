/*
 * It has no fields, so a callback receiving it gets no data beyond the call itself.
 */
package com.galtatec.hardware.operations.offlineecu;

public class SetEcuOfflineResponse {
}
