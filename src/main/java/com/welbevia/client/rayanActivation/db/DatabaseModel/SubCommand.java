/*
 * Immutable pair of a long ID and the long ID of its parent, both set once through the
 * constructor.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class SubCommand {

    private long ID;
    private long ParentID;

    public SubCommand(long ID, long parentID) {
        this.ID = ID;
        ParentID = parentID;
    }

    public long getID() {
        return ID;
    }

    public long getParentID() {
        return ParentID;
    }
}
