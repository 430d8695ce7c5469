/*
 * Single-method listener that receives a chosen command's kind, title and operation code.
 */
package com.welbevia.client.rayanActivation.MainFragments.Commands;

public interface CommandCallback {
    public void getCommand(CMDType type, String title, long operationCode);
}
