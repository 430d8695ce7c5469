/*
 * Gives typed access to one row of a plate number history inquiry: a LinearLayout group and six
 * text views for attach and detach dates, plate status, and vehicle brand, model and type. Both
 * inflate overloads inflate the row unattached, attach it by hand if asked, and pass it to bind.
 * bind looks up the seven children by id in declaration order and returns a binding only if none
 * is missing. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class AdapterPlateNumberHistoryInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the R.id.llRevokedLocation constant, which the plate inquiry binding also
   * uses; each layout resolves it only within its own view tree.
   */
  @NonNull
  public final LinearLayout llRevokedLocation;

  @NonNull
  public final TextView tvAttachDate;

  @NonNull
  public final TextView tvDetachDate;

  @NonNull
  public final TextView tvPlateStatus;

  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleType;

  private AdapterPlateNumberHistoryInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRevokedLocation, @NonNull TextView tvAttachDate,
      @NonNull TextView tvDetachDate, @NonNull TextView tvPlateStatus,
      @NonNull TextView tvVehicleBrand, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.llRevokedLocation = llRevokedLocation;
    this.tvAttachDate = tvAttachDate;
    this.tvDetachDate = tvDetachDate;
    this.tvPlateStatus = tvPlateStatus;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlateNumberHistoryInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a view with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlateNumberHistoryInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent is honoured on the next line, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_plate_number_history_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlateNumberHistoryInquiryBinding bind(@NonNull View rootView) {
    int id;
    // On any break out of this block, id names the lookup that returned null, because each lookup
    // sets id before searching.
    missingId: {
      // Checked first, so a layout missing this group is always reported under llRevokedLocation,
      // whatever else is also missing.
      id = R.id.llRevokedLocation;
      LinearLayout llRevokedLocation = ViewBindings.findChildViewById(rootView, id);
      if (llRevokedLocation == null) {
        break missingId;
      }

      id = R.id.tvAttachDate;
      TextView tvAttachDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachDate == null) {
        break missingId;
      }

      // The two date views are required together; a layout with only an attach date still fails
      // here.
      id = R.id.tvDetachDate;
      TextView tvDetachDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetachDate == null) {
        break missingId;
      }

      id = R.id.tvPlateStatus;
      TextView tvPlateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleBrand;
      TextView tvVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // Last lookup; after it succeeds every field is known to be non-null, matching the NonNull
      // annotations.
      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; any other type throws ClassCastException
      // here, not the missing-id exception.
      return new AdapterPlateNumberHistoryInquiryBinding((LinearLayout) rootView, llRevokedLocation,
          tvAttachDate, tvDetachDate, tvPlateStatus, tvVehicleBrand, tvVehicleModel, tvVehicleType);
    }
    // Resolves the failed id to its resource name so the NullPointerException message names the
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
