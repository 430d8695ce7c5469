/*
 * Interface with one method that accepts an AddressTimeFragment for injection.
 */
package com.welbevia.client.ui.store.fragments;

public interface AddressTimeFragment_GeneratedInjector {
  void injectAddressTimeFragment(AddressTimeFragment addressTimeFragment);
}
