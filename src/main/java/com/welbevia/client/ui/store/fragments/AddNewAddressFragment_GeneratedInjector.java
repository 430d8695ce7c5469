/*
 * Interface with one method that accepts an AddNewAddressFragment for injection.
 */
package com.welbevia.client.ui.store.fragments;

public interface AddNewAddressFragment_GeneratedInjector {
  void injectAddNewAddressFragment(AddNewAddressFragment addNewAddressFragment);
}
