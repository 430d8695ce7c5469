/*
 * Interface with one method that accepts a BasketFragment for injection.
 */
package com.welbevia.client.ui.store.fragments;

public interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
