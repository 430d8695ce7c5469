/*
 * Represents a menu entry in one of two modes chosen by constructor. One mode is a database
 * sub-command with an id, parent id, name and type; the other is a menu-mode entry with a title
 * and index. isGobdMenuMode tells which fields were filled.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class SubCommand
{
	private int id;
	private int parentId;
	private String commandName;
	private String gobdMenuCommandTitle;
	/**
	 * Unlike the other fields, commandType has package access.
	 */
	int commandType;
    private boolean isGobdMenuMode;
    private int gobdMenuCommandIndex;

    public SubCommand(int id, int parentId, String commandName, int commandType)
	{
		this.id = id;
		this.parentId = parentId;
		this.commandName = commandName;
		this.commandType=commandType;
        this.isGobdMenuMode=false;
	}

   /**
    * In this mode id, parentId and commandType stay 0, and the title is read back through
    * getCommandName.
    */
   public SubCommand(String commandTitle, int gobdCommandIndex)
    {
        this.commandName = commandTitle;
        this.gobdMenuCommandIndex = gobdCommandIndex;
        this.isGobdMenuMode=true;
    }

    public int getId()
	{
		return id;
	}

	public int getParentId()
	{
		return parentId;
	}

	public String getCommandName()
	{
		return commandName;
	}

	public int getCommandType()
	{
		return commandType;
	}

    public String getGobdMenuCommandTitle() {
        return gobdMenuCommandTitle;
    }

    public int getGobdMenuCommandIndex() {
        return gobdMenuCommandIndex;
    }

    public boolean isGobdMenuMode() {
        return isGobdMenuMode;
    }
}
