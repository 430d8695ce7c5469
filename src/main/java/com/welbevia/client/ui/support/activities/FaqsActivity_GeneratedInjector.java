/*
 * Declares one method that injects dependencies into a given FaqsActivity.
 */
package com.welbevia.client.ui.support.activities;

public interface FaqsActivity_GeneratedInjector {
  void injectFaqsActivity(FaqsActivity faqsActivity);
}
