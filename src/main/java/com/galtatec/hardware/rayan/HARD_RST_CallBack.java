/*
 * Declares no methods; implementing it adds only the type.
 */
package com.galtatec.hardware.rayan;

public interface HARD_RST_CallBack {
}
