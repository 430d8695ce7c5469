/*
 * Declares one method that injects dependencies into a given RdipSupportActivity.
 */
package com.welbevia.client.ui.support.activities;

public interface RdipSupportActivity_GeneratedInjector {
  void injectRdipSupportActivity(RdipSupportActivity rdipSupportActivity);
}
