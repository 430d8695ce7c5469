/*
 * Declares one method that injects dependencies into a given MyApplication instance.
 */
package com.welbevia.client;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
