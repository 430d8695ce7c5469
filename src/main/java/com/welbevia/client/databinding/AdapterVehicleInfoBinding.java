/*
 * Binds the adapter_vehicle_info layout, whose root is a RelativeLayout, to typed fields for its
 * delete and arrow images, circular image, model and tag rows, brand-model text and four tag-part
 * texts. inflate builds the tree without attaching it, adds it to the parent only on request, and
 * passes it to bind. bind looks up each of the eleven child views in a fixed order. It either
 * returns a binding with every field set or throws, because the private constructor is reached
 * only after all lookups succeed.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CircleImageView imgRdip;

  @NonNull
  public final LinearLayout layoutVehicleModel;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final RelativeLayout rlVehicleInfo;

  /**
   * The four tag-part texts P1 to P4 are looked up in that order and all four are required; a
   * layout that drops any one of them makes bind throw.
   */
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

  private AdapterVehicleInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imgArrow, @NonNull CircleImageView imgRdip,
      @NonNull LinearLayout layoutVehicleModel, @NonNull LinearLayout llVehicleTag,
      @NonNull RelativeLayout rlVehicleInfo, @NonNull TextView tvValueVehicleTagP1,
      @NonNull TextView tvValueVehicleTagP2, @NonNull TextView tvValueVehicleTagP3,
      @NonNull TextView tvValueVehicleTagP4, @NonNull TextView tvVehicleBrandModel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgArrow = imgArrow;
    this.imgRdip = imgRdip;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so inflate
    // always gets back the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.adapter_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgRdip;
      // The generic lookup infers CircleImageView from the assignment, so a view with this ID but
      // of another class throws ClassCastException instead of taking the missing-ID break.
      CircleImageView imgRdip = ViewBindings.findChildViewById(rootView, id);
      if (imgRdip == null) {
        break missingId;
      }

      id = R.id.layoutVehicleModel;
      LinearLayout layoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleModel == null) {
        break missingId;
      }

      // snake_case resource IDs such as ll_vehicle_tag map to camelCase fields; the error message
      // reports the resource entry name as it is written in the layout.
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

      // The cast to RelativeLayout ties this binding to the layout's root type, so changing that
      // root to another class breaks bind at this line.
      return new AdapterVehicleInfoBinding((RelativeLayout) rootView, btnDelete, imgArrow, imgRdip,
          layoutVehicleModel, llVehicleTag, rlVehicleInfo, tvValueVehicleTagP1, tvValueVehicleTagP2,
          tvValueVehicleTagP3, tvValueVehicleTagP4, tvVehicleBrandModel);
    }
    // getResourceName returns the package:type/entry form, so a missing tvVehicleBrandModel yields
    // a message ending in id/tvVehicleBrandModel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
