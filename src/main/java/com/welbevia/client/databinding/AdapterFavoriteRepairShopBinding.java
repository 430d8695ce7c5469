/*
 * Binds the adapter_favorite_repair_shop layout, giving typed access to three turn buttons, a
 * favorite-state image, a location container and three text views under a root LinearLayout.
 * inflate creates the tree detached, attaches it only on request, and relies on bind to resolve
 * every child. bind checks the eight ids in field order and throws naming the first absent one, so
 * a returned binding never holds a null field. btnCancelTurn is the app's CustomLoadingButton,
 * while the other two buttons are plain Buttons.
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
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class AdapterFavoriteRepairShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CustomLoadingButton, so the view at this id must be that class or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final CustomLoadingButton btnCancelTurn;

  @NonNull
  public final Button btnEditTurn;

  @NonNull
  public final Button btnTakeTurn;

  @NonNull
  public final ImageView imgFavoriteState;

  /**
   * A nested LinearLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRepairShopName;

  private AdapterFavoriteRepairShopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLoadingButton btnCancelTurn, @NonNull Button btnEditTurn,
      @NonNull Button btnTakeTurn, @NonNull ImageView imgFavoriteState,
      @NonNull LinearLayout layoutLocation, @NonNull TextView tvAddress, @NonNull TextView tvRank,
      @NonNull TextView tvRepairShopName) {
    this.rootView = rootView;
    this.btnCancelTurn = btnCancelTurn;
    this.btnEditTurn = btnEditTurn;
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
  public static AdapterFavoriteRepairShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriteRepairShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row root is returned and parent only supplies layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_favorite_repair_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriteRepairShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view; the first
    // missing view in the order below is the one reported.
    missingId: {
      id = R.id.btnCancelTurn;
      CustomLoadingButton btnCancelTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTurn == null) {
        break missingId;
      }

      id = R.id.btnEditTurn;
      Button btnEditTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTurn == null) {
        break missingId;
      }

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

      return new AdapterFavoriteRepairShopBinding((LinearLayout) rootView, btnCancelTurn,
          btnEditTurn, btnTakeTurn, imgFavoriteState, layoutLocation, tvAddress, tvRank,
          tvRepairShopName);
    }
    // For example, with btnCancelTurn and btnEditTurn found but btnTakeTurn missing, the exception
    // message ends in id/btnTakeTurn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
