/*
 * Binds the activity_ecu_parameters_menu layout: a LinearLayout root holding a header view and a
 * RecyclerView. bind first finds the header view and wraps it with HeaderBinding.bind, then finds
 * rvItems. It builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityEcuParametersMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the header view, not a View itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rvItems;

  private ActivityEcuParametersMenuBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcuParametersMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcuParametersMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout root. Attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecu_parameters_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcuParametersMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before rvItems is checked. A missing rvItems
      // still ends the call with the exception, and the wrapped header is discarded.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new ActivityEcuParametersMenuBinding((LinearLayout) rootView, binding_rlHeader,
          rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
