/*
 * Binds view_wallet_transaction_shimmer, exposing its LinearLayout root and eleven child views:
 * one ImageView, three LinearLayouts and seven TextViews. Both inflate overloads create the root
 * and pass it to bind. bind searches the eleven ids under the root in declaration order and calls
 * the private constructor only when every search finds a view. A missing view ends the search
 * early and becomes a NullPointerException that names that view's resource, so callers never see a
 * binding with a null field.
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

public final class ViewWalletTransactionShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final LinearLayout layoutVehicleModel;

  @NonNull
  public final LinearLayout llTransactionType;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  private ViewWalletTransactionShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTransactionType, @NonNull LinearLayout layoutVehicleModel,
      @NonNull LinearLayout llTransactionType, @NonNull LinearLayout llVehicleTag,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.imgTransactionType = imgTransactionType;
    this.layoutVehicleModel = layoutVehicleModel;
    this.llTransactionType = llTransactionType;
    this.llVehicleTag = llVehicleTag;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrower than ViewBinding's View return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's own layout_ attributes are not turned into LayoutParams without a parent, so the
    // caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so adding happens only through the explicit addView below. A
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_wallet_transaction_shimmer, parent, false);
    // A true flag with a null parent cannot succeed, because addView is invoked on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletTransactionShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is the only state carried out of this block. Each step sets it before
    // searching, so a break leaves it on the view that was not found. For example, if the first
    // four lookups succeed and tvDate is absent, the message names tvDate.
    missingId: {
      id = R.id.imgTransactionType;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.layoutVehicleModel;
      LinearLayout layoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleModel == null) {
        break missingId;
      }

      id = R.id.llTransactionType;
      LinearLayout llTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionType == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p1;
      TextView tvValueVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p2;
      TextView tvValueVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p3;
      TextView tvValueVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP3 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p4;
      TextView tvValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP4 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eleven lookups, so a missing child is
      // reported before a wrong root type would be.
      return new ViewWalletTransactionShimmerBinding((LinearLayout) rootView, imgTransactionType,
          layoutVehicleModel, llTransactionType, llVehicleTag, tvDate, tvTitle, tvTransactionAmount,
          tvValueVehicleTagP1, tvValueVehicleTagP2, tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // Converts the remaining id to its package:type/entry resource name, so the thrown message
    // identifies the child view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
