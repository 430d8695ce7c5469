package com.galtatec.hardware.rayan;

public interface ECU_NOT_SOLDED_CallBack {

	/*******************************************************************************
	 * 
	 * The client is not allowed to do some command.
	 * 
	 *******************************************************************************/
	public void event();
}
