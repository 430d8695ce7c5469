/*
 * Exposes typed access to the plate inquiry row: four LinearLayout groups and eight text views for
 * revoke date and location, revoked status, serial number and four parts of a vehicle tag.
 * Inflating runs through bind, which resolves all twelve children by id in field order and builds
 * the binding only if every one is present. The first missing id ends binding with a
 * NullPointerException carrying that id's resource name, so the lookups after it never run.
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

public final class AdapterPlateInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next three group layouts are found by id under the root, not taken from the root,
   * so none of them is the same object as getRoot.
   */
  @NonNull
  public final LinearLayout llRevokedDate;

  @NonNull
  public final LinearLayout llRevokedLocation;

  @NonNull
  public final LinearLayout llSerialNo;

  /**
   * Bound from the resource id ll_vehicle_tag, whose spelling differs from the field name;
   * renaming the id in the layout means bind must change with it.
   */
  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final TextView tvRevokeDate;

  @NonNull
  public final TextView tvRevokeLocation;

  @NonNull
  public final TextView tvRevokedStatus;

  @NonNull
  public final TextView tvSerialNo;

  /**
   * The four tag-part fields come from ids tv_value_vehicle_tag_p1 to p4 in order, p1 to
   * tvValueVehicleTagP1 through p4 to tvValueVehicleTagP4.
   */
  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  private AdapterPlateInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRevokedDate, @NonNull LinearLayout llRevokedLocation,
      @NonNull LinearLayout llSerialNo, @NonNull LinearLayout llVehicleTag,
      @NonNull TextView tvRevokeDate, @NonNull TextView tvRevokeLocation,
      @NonNull TextView tvRevokedStatus, @NonNull TextView tvSerialNo,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.llRevokedDate = llRevokedDate;
    this.llRevokedLocation = llRevokedLocation;
    this.llSerialNo = llSerialNo;
    this.llVehicleTag = llVehicleTag;
    this.tvRevokeDate = tvRevokeDate;
    this.tvRevokeLocation = tvRevokeLocation;
    this.tvRevokedStatus = tvRevokedStatus;
    this.tvSerialNo = tvSerialNo;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlateInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_plate_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlateInquiryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view for
    // the message.
    int id;
    missingId: {
      id = R.id.llRevokedDate;
      LinearLayout llRevokedDate = ViewBindings.findChildViewById(rootView, id);
      if (llRevokedDate == null) {
        break missingId;
      }

      id = R.id.llRevokedLocation;
      LinearLayout llRevokedLocation = ViewBindings.findChildViewById(rootView, id);
      if (llRevokedLocation == null) {
        break missingId;
      }

      id = R.id.llSerialNo;
      LinearLayout llSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNo == null) {
        break missingId;
      }

      // The only group looked up by a snake_case id; a layout still using a camel-case id here
      // would fail binding and be reported by this name.
      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.tvRevokeDate;
      TextView tvRevokeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeDate == null) {
        break missingId;
      }

      id = R.id.tvRevokeLocation;
      TextView tvRevokeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeLocation == null) {
        break missingId;
      }

      id = R.id.tvRevokedStatus;
      TextView tvRevokedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokedStatus == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      // Tag parts are checked p1 to p4 in order, so if p2 and p4 were both missing only p2 would
      // be reported.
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

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterPlateInquiryBinding((LinearLayout) rootView, llRevokedDate,
          llRevokedLocation, llSerialNo, llVehicleTag, tvRevokeDate, tvRevokeLocation,
          tvRevokedStatus, tvSerialNo, tvValueVehicleTagP1, tvValueVehicleTagP2, tvValueVehicleTagP3,
          tvValueVehicleTagP4);
    }
    // Converts the int id into its resource name for the message; the thrown type is
    // NullPointerException, not an exception specific to missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
