/*
 * Gives typed access to a repair shop list row: a LinearLayout root with a button, a state image,
 * a location container and three text views. inflate creates the tree from the layout resource and
 * passes it to bind. bind resolves all six children in a fixed order before building the immutable
 * binding. A caller that already holds an inflated row can call bind directly.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterRepairShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakeTurn;

  @NonNull
  public final ImageView imgFavoriteState;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRepairShopName;

  private AdapterRepairShopBinding(@NonNull LinearLayout rootView, @NonNull Button btnTakeTurn,
      @NonNull ImageView imgFavoriteState, @NonNull LinearLayout layoutLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvRank, @NonNull TextView tvRepairShopName) {
    this.rootView = rootView;
    this.btnTakeTurn = btnTakeTurn;
    this.imgFavoriteState = imgFavoriteState;
    this.layoutLocation = layoutLocation;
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
  public static AdapterRepairShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added as the parent's last child, so parent must then
   * be non-null.
   */
  @NonNull
  public static AdapterRepairShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_repair_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepairShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order and stop at the first missing view, so only one id is
    // reported per failure even if several are absent; reordering them changes which one.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found.
      id = R.id.btnTakeTurn;
      Button btnTakeTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeTurn == null) {
        break missingId;
      }

      id = R.id.imgFavoriteState;
      ImageView imgFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteState == null) {
        break missingId;
      }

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

      // All six children were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new AdapterRepairShopBinding((LinearLayout) rootView, btnTakeTurn, imgFavoriteState,
          layoutLocation, tvAddress, tvRank, tvRepairShopName);
    }
    // id names the failed lookup, e.g. "com.welbevia.client:id/tvRank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
