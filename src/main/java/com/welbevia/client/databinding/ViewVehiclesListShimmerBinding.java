/*
 * Binds view_vehicles_list_shimmer: a LinearLayout root plus ten children looked up by id, among
 * them four tv_value_vehicle_tag TextViews. Inflation and binding are split: the inflate overloads
 * produce the root and call bind, and bind walks the ids in a fixed order, stopping at the first
 * one it cannot find. The layoutRoot field is not looked up but is the root itself, so layoutRoot
 * and getRoot() return the same object. The constructor is private, so every instance comes from
 * bind with all fields set.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ViewVehiclesListShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any Button-like or other widget API needs a cast where it is used.
   */
  @NonNull
  public final View btnDelete;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The same object as rootView, because bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutVehicleModel;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final RelativeLayout rlVehicleInfo;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  @NonNull
  public final TextView tvVehicleBrandModel;

  private ViewVehiclesListShimmerBinding(@NonNull LinearLayout rootView, @NonNull View btnDelete,
      @NonNull ImageView imgArrow, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutVehicleModel, @NonNull LinearLayout llVehicleTag,
      @NonNull RelativeLayout rlVehicleInfo, @NonNull TextView tvValueVehicleTagP1,
      @NonNull TextView tvValueVehicleTagP2, @NonNull TextView tvValueVehicleTagP3,
      @NonNull TextView tvValueVehicleTagP4, @NonNull TextView tvVehicleBrandModel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgArrow = imgArrow;
    this.layoutRoot = layoutRoot;
    this.layoutVehicleModel = layoutVehicleModel;
    this.llVehicleTag = llVehicleTag;
    this.rlVehicleInfo = rlVehicleInfo;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
    this.tvVehicleBrandModel = tvVehicleBrandModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehiclesListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehiclesListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attaching is the explicit addView below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vehicles_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehiclesListShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first absent view in
    // this order: btnDelete, imgArrow, layoutVehicleModel, ll_vehicle_tag, rl_vehicle_info, the
    // four tag TextViews, then tvVehicleBrandModel.
    missingId: {
      id = R.id.btnDelete;
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // No search is done here: the root is cast and reused, so no null check applies and id still
      // holds imgArrow's id. A root that is not a LinearLayout throws ClassCastException at this
      // line, before the later lookups run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutVehicleModel;
      LinearLayout layoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleModel == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_info;
      RelativeLayout rlVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicleInfo == null) {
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

      id = R.id.tvVehicleBrandModel;
      TextView tvVehicleBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBrandModel == null) {
        break missingId;
      }

      // All ten lookups succeeded. rootView is cast again and passed alongside layoutRoot, and
      // both refer to the same view.
      return new ViewVehiclesListShimmerBinding((LinearLayout) rootView, btnDelete, imgArrow,
          layoutRoot, layoutVehicleModel, llVehicleTag, rlVehicleInfo, tvValueVehicleTagP1,
          tvValueVehicleTagP2, tvValueVehicleTagP3, tvValueVehicleTagP4, tvVehicleBrandModel);
    }
    // The message carries the resource name for id. For example, it names the tvVehicleBrandModel
    // entry when that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
