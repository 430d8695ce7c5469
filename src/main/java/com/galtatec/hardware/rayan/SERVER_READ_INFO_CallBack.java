/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.galtatec.hardware.rayan;

public interface SERVER_READ_INFO_CallBack {
}
