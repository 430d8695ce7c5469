/*
 * Holds one state entry: an id, a format id, a double value, a byte type and a long mask. All are
 * set in the constructor and replaceable through setters, and nothing here combines mask, type or
 * value.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class State
{

	
	private long _ID;
	private long _FormatID;
	private double _Value;
	/**
	 * A signed byte holds -128 to 127, so a larger code must be cast and wraps, for example
	 * (byte)200 becomes -56.
	 */
	private byte _Type;
	private long _Mask;
	
	public State(long _id, long _fid, double _val, byte _typ, long _mask)
	{
		_ID = _id;
		_FormatID = _fid;
		_Value = _val;
		_Type = _typ;
		_Mask = _mask;
	}

	public long getID()
	{
		return _ID;
	}

	public void setID(long _iD)
	{
		_ID = _iD;
	}

	public long getFormatID()
	{
		return _FormatID;
	}

	public void setFormatID(long _formatID)
	{
		_FormatID = _formatID;
	}

	public double getValue()
	{
		return _Value;
	}

	public void setValue(double _value)
	{
		_Value = _value;
	}

	public byte getType()
	{
		return _Type;
	}

	public void setType(byte _type)
	{
		_Type = _type;
	}

	public long getMask()
	{
		return _Mask;
	}

	public void setMask(long _mask)
	{
		_Mask = _mask;
	}
	
}
