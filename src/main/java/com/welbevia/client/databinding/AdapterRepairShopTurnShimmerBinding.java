/*
 * Mirrors the turn row's ids in a separate layout, giving typed access to the same twelve children
 * under the same names. It differs in typing btnEditTurn and btnServiceDetails as plain View, so
 * that layout may use any view class for them. inflate and bind follow the usual path. They
 * inflate the resource and look up every child in order, then either throw naming the first
 * missing id or build the immutable binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterRepairShopTurnShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so callers needing Button methods must cast, and the layout can place any
   * view under this id.
   */
  @NonNull
  public final View btnEditTurn;

  /**
   * Same loosening as btnEditTurn: any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View btnServiceDetails;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMechanicDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReserveDate;

  @NonNull
  public final TextView tvReserveStatus;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final TextView tvSpecialities;

  private AdapterRepairShopTurnShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull View btnEditTurn, @NonNull View btnServiceDetails,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutRate,
      @NonNull TextView tvAddress, @NonNull TextView tvMechanicDesc, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvReserveDate, @NonNull TextView tvReserveStatus,
      @NonNull TextView tvReserveTime, @NonNull TextView tvSpecialities) {
    this.rootView = rootView;
    this.btnEditTurn = btnEditTurn;
    this.btnServiceDetails = btnServiceDetails;
    this.imgProfile = imgProfile;
    this.layoutRate = layoutRate;
    this.tvAddress = tvAddress;
    this.tvMechanicDesc = tvMechanicDesc;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReserveDate = tvReserveDate;
    this.tvReserveStatus = tvReserveStatus;
    this.tvReserveTime = tvReserveTime;
    this.tvSpecialities = tvSpecialities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRepairShopTurnShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it
   * directly.
   */
  @NonNull
  public static AdapterRepairShopTurnShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_repair_shop_turn_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepairShopTurnShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null, so reordering them changes which id
    // the error reports.
    missingId: {
      id = R.id.btnEditTurn;
      // With a View target any view carrying this id passes, so no type check applies here, unlike
      // imgProfile below.
      View btnEditTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTurn == null) {
        break missingId;
      }

      id = R.id.btnServiceDetails;
      View btnServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDetails == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // This lookup is typed, so a view with this id that is not a CircleImageView throws
      // ClassCastException here.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMechanicDesc;
      TextView tvMechanicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReserveDate;
      TextView tvReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDate == null) {
        break missingId;
      }

      id = R.id.tvReserveStatus;
      TextView tvReserveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveStatus == null) {
        break missingId;
      }

      id = R.id.tvReserveTime;
      TextView tvReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tvSpecialities;
      TextView tvSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialities == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must still be a LinearLayout or the cast throws.
      return new AdapterRepairShopTurnShimmerBinding((LinearLayout) rootView, btnEditTurn,
          btnServiceDetails, imgProfile, layoutRate, tvAddress, tvMechanicDesc, tvName, tvRank,
          tvReserveDate, tvReserveStatus, tvReserveTime, tvSpecialities);
    }
    // id holds the failing lookup, e.g. "com.welbevia.client:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
