/*
 * Callback contract for reporting that a command starts, stops or runs long, keyed by command,
 * sub-command and ECU ids.
 */
package com.welbevia.client.rayanActivation.MainFragments;

public interface CommandFragment_Callback {
    public void getCommandStart(long commandId, long subCommandId, long ecuId, String operationTitle);
    public void getCommandStop(long subCommandId);
    public void getLongCommand(long commandId, long subCommandId, long ecuId, String operationTitle);
}
