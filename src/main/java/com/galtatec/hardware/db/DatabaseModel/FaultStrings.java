/*
 * Holds a fault string row with an id, a command id, a string id, a language id and the text.
 * Unlike FaultCode, its string id is a long and every field can be replaced after construction.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class FaultStrings
{
	private long ID; 
	private long CommandID; 
	private long StringID; 
	private int LanguageID; 
	private String string;
	
	/**
	 * The last argument becomes the text that getString returns.
	 */
	public FaultStrings(long id, long cid, long sid, int lid, String Strings) {
		ID = id; 
		CommandID = cid; 
		StringID = sid; 
		LanguageID = lid; 
		string = Strings;
	}




	public long getCommandID()
	{
		return CommandID;
	}




	public void setCommandID(long commandID)
	{
		CommandID = commandID;
	}




	public long getStringID()
	{
		return StringID;
	}




	public void setStringID(long stringID)
	{
		StringID = stringID;
	}




	public int getLanguageID()
	{
		return LanguageID;
	}




	public void setLanguageID(int languageID)
	{
		LanguageID = languageID;
	}




	public String getString()
	{
		return string;
	}




	public void setString(String string)
	{
		this.string = string;
	}




	public long getID()
	{
		return ID;
	}




	public void setID(long iD)
	{
		ID = iD;
	}
	
	
	
}
