/*
 * Holds integer language codes in three sets; the outer set and ECU share one numbering.
 */
package com.galtatec.hardware.db.DatabaseModel;

public class Language
{
	public static final int None = -1; 
	public static final int English = 0; 
	public static final int Farsi = 1; 
	public static final int Arabic = 2; 
	
	/**
	 * DB numbers differ, so 2 means English here but Arabic in ECU, and values from different sets
	 * are not interchangeable.
	 */
	public class DB {
		public static final int None = 0; 
		public static final int Farsi = 1; 
		public static final int English = 2; 
		public static final int Arabic = 3; 
	}
	
	public class ECU {
		public static final int None = -1; 
		public static final int English = 0; 
		public static final int Farsi = 1; 
		public static final int Arabic = 2; 
	}
}
