/*
 * Single-method listener that receives a selected sub-command's title and operation code.
 */
package com.welbevia.client.rayanActivation.MainFragments.Commands;

public interface SubCommandCallback {
    public void getSubCommand(String title, long operationCode);
}
