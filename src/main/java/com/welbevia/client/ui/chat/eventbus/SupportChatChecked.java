/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package com.welbevia.client.ui.chat.eventbus;

public class SupportChatChecked {
}
