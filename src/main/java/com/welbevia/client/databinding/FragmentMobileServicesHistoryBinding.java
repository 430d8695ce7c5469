/*
 * Binds the fragment_mobile_services_history layout. Its RelativeLayout root holds a history
 * RecyclerView, a ShimmerFrameLayout and a no-result group with an image, a title and a
 * description. inflate creates the tree and calls bind. bind takes the root itself as layoutRoot,
 * looks up six child views by ID in a fixed order, and throws NullPointerException for the first
 * one missing. After a successful bind every field is non-null and final.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

public final class FragmentMobileServicesHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoResult;

  /**
   * Holds the root itself rather than a child, so layoutRoot and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView noItemDesc;

  @NonNull
  public final TextView noItemTitle;

  @NonNull
  public final RelativeLayout rlNoitem;

  @NonNull
  public final RecyclerView rvHistories;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Parameter order must match the call in bind. noItemDesc and noItemTitle are both TextViews, so
   * swapping them would compile yet wire each field to the other text.
   */
  private FragmentMobileServicesHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoResult, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView noItemDesc, @NonNull TextView noItemTitle,
      @NonNull RelativeLayout rlNoitem, @NonNull RecyclerView rvHistories,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.imgNoResult = imgNoResult;
    this.layoutRoot = layoutRoot;
    this.noItemDesc = noItemDesc;
    this.noItemTitle = noItemTitle;
    this.rlNoitem = rlNoitem;
    this.rvHistories = rvHistories;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileServicesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileServicesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root. addView below attaches it
    // only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mobile_services_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileServicesHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_no_result;
      ImageView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById never returns rootView itself. This runs after
      // img_no_result is found but before the other lookups, so a root of another type throws
      // ClassCastException here, ahead of any missing-ID report for later views.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.no_item_desc;
      TextView noItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (noItemDesc == null) {
        break missingId;
      }

      id = R.id.no_item_title;
      TextView noItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemTitle == null) {
        break missingId;
      }

      id = R.id.rl_noitem;
      RelativeLayout rlNoitem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoitem == null) {
        break missingId;
      }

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

      return new FragmentMobileServicesHistoryBinding((RelativeLayout) rootView, imgNoResult,
          layoutRoot, noItemDesc, noItemTitle, rlNoitem, rvHistories, shimmer);
    }
    // For example, a missing rvHistories yields "Missing required view with ID:
    // com.welbevia.client:id/rvHistories".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
