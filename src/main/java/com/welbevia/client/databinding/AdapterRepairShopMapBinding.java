/*
 * Binds the map-style repair shop item: its LinearLayout root, an inner container and three text
 * views. inflate produces the tree, and bind resolves the children or throws a
 * NullPointerException naming the first missing id. llRepairShop needs no lookup because it is the
 * root itself.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterRepairShopMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRepairShop;

  @NonNull
  public final LinearLayout llShowRepairShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRepairShopName;

  private AdapterRepairShopMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRepairShop, @NonNull LinearLayout llShowRepairShop,
      @NonNull TextView tvAddress, @NonNull TextView tvRank, @NonNull TextView tvRepairShopName) {
    this.rootView = rootView;
    this.llRepairShop = llRepairShop;
    this.llShowRepairShop = llShowRepairShop;
    this.tvAddress = tvAddress;
    this.tvRank = tvRank;
    this.tvRepairShopName = tvRepairShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRepairShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AdapterRepairShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_repair_shop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepairShopMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup. Every break follows an assignment to id,
      // which Java's definite-assignment rule needs for the read of id after the block. A
      // ClassCastException here propagates directly instead of taking the missing-view path.
      LinearLayout llRepairShop = (LinearLayout) rootView;

      // First real lookup; from here on a missing child sends control to the error below with id
      // naming it.
      id = R.id.llShowRepairShop;
      LinearLayout llShowRepairShop = ViewBindings.findChildViewById(rootView, id);
      if (llShowRepairShop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRepairShopName;
      TextView tvRepairShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairShopName == null) {
        break missingId;
      }

      // llRepairShop and getRoot() return the same LinearLayout, so listeners set through either
      // act on one view.
      return new AdapterRepairShopMapBinding((LinearLayout) rootView, llRepairShop,
          llShowRepairShop, tvAddress, tvRank, tvRepairShopName);
    }
    // id holds the failed lookup, e.g. "com.welbevia.client:id/tvAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
