/*
 * Binds the fragment_ble_connection layout, which exposes no child views by id. inflate builds the
 * tree, bind only wraps its root typed as FrameLayout, and getRoot returns it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class FragmentBleConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBleConnectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching is done below, and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_ble_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleConnectionBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root. Casting null to FrameLayout
    // succeeds, so without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBleConnectionBinding((FrameLayout) rootView);
  }
}
