package com.welbevia.client.ui.chat;

/**
 * Hilt component interface for ChatToSupportActivity; Hilt regenerates it on each build.
 */
public interface ChatToSupportActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link ChatToSupportActivity}.
   */
  void injectChatToSupportActivity(ChatToSupportActivity chatToSupportActivity);
}
