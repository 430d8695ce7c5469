/*
 * Wraps the root LinearLayout of view_support_shimmer, which exposes no child views. inflate
 * delegates to bind, and bind only checks the root and casts it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class ViewSupportShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSupportShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupportShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupportShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a given parent supply matching layout params. When
    // attaching is asked for, it is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_support_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupportShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. A root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSupportShimmerBinding((LinearLayout) rootView);
  }
}
