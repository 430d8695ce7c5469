/*
 * Listener with one argument-free event method, signalled on a failed ECU connection.
 */
package com.galtatec.hardware.rayan;

public interface ECU_CONNECT_ERROR_CallBack {

	/*******************************************************************************
	 * 
	 * Connecting to the ECU failed.
	 * 
	 *******************************************************************************/
	public void event();
}
