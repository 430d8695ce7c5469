/*
 * Holds a long id and a description string, each readable and replaceable through a getter and
 * setter.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class Cables {
	
	//private variables
		private long _Id;
		private String _Description;
		

		/**
		 * The description is stored as given, so a null passed here comes back from
		 * getDescription.
		 */
		public Cables(long _Id,String _Description){
			this._Id=_Id;
			this._Description=_Description;
		}

		public long getId() {
			return _Id;
		}

		public void setId(long _id) {
			this._Id = _id;
		}

		public String getDescription() {
			return _Description;
		}

		public void setDescription(String _description) {
			this._Description = _description;
		}		
		
}
