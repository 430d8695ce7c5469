/*
 * Declares one method that takes a MenuFragment to be injected.
 */
package com.welbevia.client.ui.diag.fragments;

public interface MenuFragment_GeneratedInjector {
    void injectMenuFragment(MenuFragment menuFragment);
}
