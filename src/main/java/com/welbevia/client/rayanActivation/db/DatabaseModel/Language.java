/*
 * Defines integer language codes in two numberings. The outer class and ECU share one (English 0,
 * Farsi 1, Arabic 2, None -1), and DB uses another (None 0, Farsi 1, English 2, Arabic 3), so only
 * Farsi has the same code in both.
 */
package com.welbevia.client.rayanActivation.db.DatabaseModel;

public class Language {
    public static final int Farsi=1;
    public static final int English=0;
    public static final int Arabic=2;
    public static final int None=-1;

    public class ECU{
        public static final int Farsi=1;
        public static final int English=0;
        public static final int Arabic=2;
        public static final int None=-1;
    }
    public class DB{
        public static final int Farsi=1;
        public static final int English=2;
        public static final int Arabic=3;
        public static final int None=0;
    }
}
