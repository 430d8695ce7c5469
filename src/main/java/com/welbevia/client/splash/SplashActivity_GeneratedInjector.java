/*
 * Declares the hook a component uses to inject a SplashActivity.
 */
package com.welbevia.client.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
