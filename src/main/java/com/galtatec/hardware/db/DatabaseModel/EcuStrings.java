/*
 * Holds one string row: its own id, a string id, a language id and the text, each replaceable
 * through a setter.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class EcuStrings
{
	private long ID;
	private long StringID;
	private int LanguageID;
	private String string;
	
	/**
	 * Arguments map in order to id, string id, language id and text; nothing checks which language
	 * numbering the id follows.
	 */
	public EcuStrings(long id, long sid, int lid, String s ){
		ID = id;
		StringID = sid;
		LanguageID = lid;
		string = s;
	}

	public long getID()
	{
		return ID;
	}

	public void setID(long iD)
	{
		this.ID = iD;
	}

	public long getStringID()
	{
		return StringID;
	}

	public void setStringID(long stringID)
	{
		this.StringID = stringID;
	}

	public int getLanguageID()
	{
		return LanguageID;
	}

	public void setLanguageID(int languageID)
	{
		this.LanguageID = languageID;
	}

	public String getString()
	{
		return string;
	}

	public void setString(String string)
	{
		this.string = string;
	}
}
