/*
 * Pairs a command id with its parent command id; both are mutable longs stored without any check.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class CommandParentCommandMapper
{
	
	//private variables
	private long _Id;
	private long _ParentId;
	

	/**
	 * Arguments are taken in order: the id first, then the parent id.
	 */
	public CommandParentCommandMapper(long _Id,long _ParentId){
		this._Id = _Id;
		this._ParentId = _ParentId;
	}

	public long getId() {
		return _Id;
	}

	public void setId(long _id) {
		this._Id = _id;
	}
	
	public long getParentId() {
		return _ParentId;
	}

	public void setParentId(long _parentId) {
		this._ParentId = _parentId;
	}
}
