/*
 * Two-value tag that separates a top-level command from a sub-command.
 */
package com.welbevia.client.rayanActivation.MainFragments.Commands;

public enum CMDType {
    Command,
    SubCommand
}
