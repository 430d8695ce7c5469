/*
 * Hilt-generated interface used to inject dependencies into SupportActivity.
 */
package com.welbevia.client.ui.support.activities;

public interface SupportActivity_GeneratedInjector {

  void injectSupportActivity(SupportActivity unsafeCastedInstance);
}
