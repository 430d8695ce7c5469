/*
 * Request kinds for opening or closing an ECU connection.
 */
package com.galtatec.hardware.rayan;

public enum EcuRequestConnection {

	CONNECT,
	DISCONNECT

}
