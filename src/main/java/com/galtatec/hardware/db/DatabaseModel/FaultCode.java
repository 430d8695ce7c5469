/*
 * Holds one fault text entry tied to a command id, with a string id, a language and the text; it
 * has no setters, so values are fixed once built.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class FaultCode
{
	private long _ID;
	private long _CommandID;
	private int StringID;
	private int Language;
	private String string;
	
	/**
	 * The string id and language are ints here, while the id and command id are longs.
	 */
	public FaultCode(long id, long _cid, int _sid, int _lang, String s) {
		_ID = id;
		_CommandID = _cid;
		StringID = _sid;
		Language = _lang;
		string = s;
	}



	public long get_CommandID() {
		return _CommandID;
	}



	public int getStringID() {
		return StringID;
	}



	public int getLanguage() {
		return Language;
	}



	public String getString() {
		return string;
	}



	public long getID() {
		return _ID;
	}
}
