/*
 * Holds one command with an id, names in two languages, a type, an order, a frequency flag and a
 * list of sub-commands. After construction, only the id, the sub-commands and the selected and
 * custom-menu flags can change.
 */
package com.galtatec.hardware.db.DatabaseModel;

import java.util.List;

public class Command {

    public Command(int id, String command_name_fa, String command_name_eng, int type, int isFrequent, int order, List<SubCommand> subCommands, boolean isSubCommand) {
        this.id = id;
        this.commandNameFa = command_name_fa;
        this.commandNameEng = command_name_eng;
        this.type = type;
        this.order = order;
        this.isFrequent = isFrequent;
        this.subCommands = subCommands;
        this.isSubCommand = isSubCommand;
    }

    //private variables
    private int id;
    private String commandNameFa;
    private String commandNameEng;
    private int type;
    private int order;
    /**
     * Kept as an int rather than a boolean, and getIsFrequent returns it exactly as stored.
     */
    private int isFrequent;

    private List<SubCommand> subCommands;
    private boolean isSubCommand;

    /**
     * The constructor does not set this, so it stays false until setCustomMenu is called.
     */
    private boolean isCustomMenu;
    private boolean isSelected=false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubCommands(List<SubCommand> subCommands) {
        this.subCommands = subCommands;
    }

    public String getCommandNameFa() {
        return commandNameFa;
    }
    public boolean hasSubCommand(){
        // Calls size on the list, so a null list throws here; an empty list gives false.
        return subCommands.size()>0;
    }
    public List<SubCommand> getSubCommands() {
        return subCommands;
    }

    public String getCommandNameEng() {
        return commandNameEng;
    }

    public int getType() {
        // Only the low four bits come back, so a stored 0x25 reads as 5.
        return type & 0x0f;
    }

    public int getIsFrequent() {
        return isFrequent;
    }

    public boolean isSubCommand() {
        return isSubCommand;
    }

    public int getOrder() {
        return order;
    }

    public boolean isCustomMenu() {
        return isCustomMenu;
    }

    public void setCustomMenu(boolean customMenu) {
        isCustomMenu = customMenu;
    }
}
