/*
 * Holds one variable entry linked to a command id, with a unit, a string id and a local index;
 * only getters exist, so values are fixed once built.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class Variable
{
	private long _ID;
	private long _CommandID;
	private String _Unit;
	private long _StringID;
	private long _LocalIndex;
	
	/**
	 * Arguments map in order to id, command id, unit, string id and local index.
	 */
	public Variable(long id, long cid, String _unit, long _string_id, long _local_id){
		_ID = id;
		_CommandID = cid;
		_Unit = _unit;
		_StringID = _string_id;
		_LocalIndex = _local_id;
		
	}

	public long getStringID()
	{
		return _StringID;
	}

	public long getID()
	{
		return _ID;
	}

	public long getCommandID()
	{
		return _CommandID;
	}

	public String getUnit()
	{
		return _Unit;
	}

	public long getLocalIndex()
	{
		return _LocalIndex;
	}

}
