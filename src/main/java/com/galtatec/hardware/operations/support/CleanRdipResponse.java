/*
 * Carries no data; it serves as the type argument of the CLEAN_RDIP_MEMORY callback.
 */
package com.galtatec.hardware.operations.support;

public class CleanRdipResponse {
}
