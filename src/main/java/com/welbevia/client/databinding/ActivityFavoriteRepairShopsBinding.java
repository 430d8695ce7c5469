/*
 * Binds the activity_favorite_repair_shops layout. The root itself, an included header, a
 * RecyclerView and a shimmer view are gathered into one object. inflate builds the tree and calls
 * bind, which throws when a child is missing or the root is the wrong type.
 */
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

public final class ActivityFavoriteRepairShopsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rl is the root view itself, not a child, so rl and getRoot() always refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rvRepairShops;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityFavoriteRepairShopsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rvRepairShops, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlHeader = rlHeader;
    this.rvRepairShops = rvRepairShops;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteRepairShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteRepairShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root, not parent; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_favorite_repair_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteRepairShopsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-RelativeLayout root throws ClassCastException
      // here and never reaches the missing-id message. rl needs no lookup.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The found header view is handed to HeaderBinding.bind as its root, and the resulting
      // nested binding is what gets stored.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rvRepairShops;
      RecyclerView rvRepairShops = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairShops == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; by this point the cast at the top
      // of the block has already succeeded.
      return new ActivityFavoriteRepairShopsBinding((RelativeLayout) rootView, rl,
          binding_rlHeader, rvRepairShops, shimmer);
    }
    // id names the lookup that hit break, shown through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
