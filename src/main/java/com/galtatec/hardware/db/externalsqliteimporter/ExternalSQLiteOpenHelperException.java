/*
 * Unchecked exception carrying a message, so methods throwing it need not declare it.
 */
package com.galtatec.hardware.db.externalsqliteimporter;

public class ExternalSQLiteOpenHelperException extends RuntimeException{
    public ExternalSQLiteOpenHelperException(String message) {
        super(message);
    }
}
