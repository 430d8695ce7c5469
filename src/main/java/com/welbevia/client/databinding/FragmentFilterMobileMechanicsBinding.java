/*
 * Binds the fragment_filter_mobile_mechanics layout, which exposes only its FrameLayout root and
 * no child views. inflate builds the tree and bind wraps the root.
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

public final class FragmentFilterMobileMechanicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFilterMobileMechanicsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterMobileMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterMobileMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_mobile_mechanics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterMobileMechanicsBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds, so without this check a
    // null root would slip into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentFilterMobileMechanicsBinding((FrameLayout) rootView);
  }
}
