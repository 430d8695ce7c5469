/*
 * Binds the activity_ecu_management layout, whose RelativeLayout root holds a FrameLayout and a
 * header view. bind finds the FrameLayout, takes the root itself as layoutRoot, and wraps the
 * header view in a HeaderBinding, so getRoot and layoutRoot return the same object. A missing fl
 * or rlHeader ends in a NullPointerException naming that ID.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityEcuManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * A nested binding rather than a View; the header's own views are reached through it.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  private ActivityEcuManagementBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull RelativeLayout layoutRoot, @NonNull HeaderBinding rlHeader) {
    this.rootView = rootView;
    this.fl = fl;
    this.layoutRoot = layoutRoot;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcuManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcuManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_ecu_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcuManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // The root is itself layoutRoot, so it is taken by a cast rather than searched for among the
      // children.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The found header view is handed to HeaderBinding.bind, and the result is stored in place
      // of the raw view.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      return new ActivityEcuManagementBinding((RelativeLayout) rootView, fl, layoutRoot,
          binding_rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
