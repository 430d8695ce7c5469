/*
 * Pairs an int string id with its text in two private fields.
 */
package com.galtatec.hardware.DataModels;

public class MessageModel {
    private int StringID;
    private String StringData;
}
