/*
 * Binds the adapter_favorite_repair_shop_shimmer layout, which shares ids with the repair-shop row
 * but binds only six children, with no btnTakeTurn or tvRank. inflate builds the tree detached,
 * attaches it only when asked, and hands it to bind. bind resolves the six ids in field order and
 * throws a NullPointerException naming the first one missing. btnEditTurn is typed as a plain View
 * here, so any view class at that id satisfies it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class AdapterFavoriteRepairShopShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLoadingButton btnCancelTurn;

  /**
   * Held as a plain View, so code that needs Button methods must cast it; the layout may use any
   * view type at this id.
   */
  @NonNull
  public final View btnEditTurn;

  @NonNull
  public final ImageView imgFavoriteState;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRepairShopName;

  private AdapterFavoriteRepairShopShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLoadingButton btnCancelTurn, @NonNull View btnEditTurn,
      @NonNull ImageView imgFavoriteState, @NonNull LinearLayout layoutLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvRepairShopName) {
    this.rootView = rootView;
    this.btnCancelTurn = btnCancelTurn;
    this.btnEditTurn = btnEditTurn;
    this.imgFavoriteState = imgFavoriteState;
    this.layoutLocation = layoutLocation;
    this.tvAddress = tvAddress;
    this.tvRepairShopName = tvRepairShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoriteRepairShopShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriteRepairShopShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_favorite_repair_shop_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriteRepairShopShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelTurn;
      // Checked first, so if this view and later views are all missing, only btnCancelTurn is
      // reported.
      CustomLoadingButton btnCancelTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTurn == null) {
        break missingId;
      }

      id = R.id.btnEditTurn;
      View btnEditTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTurn == null) {
        break missingId;
      }

      id = R.id.imgFavoriteState;
      ImageView imgFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteState == null) {
        break missingId;
      }

      // layoutLocation is a nested LinearLayout found by id; the root LinearLayout is reachable
      // only through getRoot.
      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvRepairShopName;
      TextView tvRepairShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairShopName == null) {
        break missingId;
      }

      return new AdapterFavoriteRepairShopShimmerBinding((LinearLayout) rootView, btnCancelTurn,
          btnEditTurn, imgFavoriteState, layoutLocation, tvAddress, tvRepairShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
