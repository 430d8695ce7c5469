package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

public final class ActivityMobileServicesHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the layout's id name.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rvHistories;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityMobileServicesHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rvHistories, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rlHeader = rlHeader;
    this.rvHistories = rvHistories;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileServicesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileServicesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the layout root that bind expects; passing parent only
    // affects the layout parameters that are built.
    View root = inflater.inflate(R.layout.activity_mobile_services_history, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a RelativeLayout fails with
   * ClassCastException before any missing-view check. It is not looked up by id because
   * findChildViewById searches only descendants and would never return the root itself.
   */
  @NonNull
  public static ActivityMobileServicesHistoryBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutRoot view.
    RelativeLayout layoutRoot = (RelativeLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header view is wrapped before rvHistories and shimmer are looked up.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rvHistories;
      RecyclerView rvHistories = ViewBindings.findChildViewById(rootView, id);
      if (rvHistories == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed as the same object.
      return new ActivityMobileServicesHistoryBinding((RelativeLayout) rootView, layoutRoot,
          binding_rlHeader, rvHistories, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
