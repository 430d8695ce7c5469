package com.welbevia.client.ui.chat;

/**
 * Hilt component interface for ChatActivity; Hilt regenerates it on each build.
 */
public interface ChatActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link ChatActivity}.
   */
  void injectChatActivity(ChatActivity chatActivity);
}
