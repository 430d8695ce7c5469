/*
 * Gives each request and response kind a fixed int read back through get: requests use 0 to 11
 * plus 15, later kinds use 32 to 38, and Nothing uses -1.
 */
package com.galtatec.hardware.db.DatabaseModel;

public enum RequestsType
{
	// Request Numbers
	Start(0),
	Stop(1),
	Idle(2),
	Identification(3),
	ReadFaultCode(4),
	EraseFaultCode(5),
	ParameterMeasurement(6),
	Actuator(7),
	Pulse(8),
	Configuration(9),
	ResetAdaptive(10),
	GPS(11),
	None(15),

	// Response Numbers
	ECUNotSolded(32),
	ECUConnectError(33),
	ExeError(34),
	ExeOK(35),
	Message(36),

	Nothing(-1),

	Schedule(37), 
	
	Requests_IOSet(38);

	private int numVal;

	RequestsType(int numVal) {
		this.numVal = numVal;
	}

	/**
	 * Returns the assigned number, not the ordinal; ExeOK has ordinal 16 but get gives 35.
	 */
	public int get() {
		return numVal;
	}
}
