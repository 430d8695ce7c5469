/*
 * Binds the adapter_vehicle_service layout to typed fields for its estimate arrow, its estimate,
 * periodic-service, traffic-fine and tag rows, and the texts for brand, estimate title, last fine,
 * last price and the four tag parts. The inflate overloads create the LinearLayout root and hand
 * it to bind, which checks thirteen child IDs in declaration order and casts the root once for
 * layoutVehicle. The returned object is immutable, and its public fields let an adapter fill the
 * row without calling findViewById again. Any missing child stops bind with an exception naming
 * that ID.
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

public final class AdapterVehicleServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowEstimate;

  /**
   * Not looked up by ID: bind sets it to the root cast to LinearLayout, so the layout root is what
   * this field addresses.
   */
  @NonNull
  public final LinearLayout layoutVehicle;

  /**
   * Row fields such as this one are LinearLayouts found by ID, so a layout that changes one of
   * them to another ViewGroup type fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llEstimateCarPrice;

  @NonNull
  public final LinearLayout llPeriodicService;

  @NonNull
  public final LinearLayout llTrafficFine;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvEstimateTitle;

  @NonNull
  public final TextView tvLastTrafficFine;

  @NonNull
  public final TextView tvLastVehiclePrice;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null.
   */
  private AdapterVehicleServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowEstimate, @NonNull LinearLayout layoutVehicle,
      @NonNull LinearLayout llEstimateCarPrice, @NonNull LinearLayout llPeriodicService,
      @NonNull LinearLayout llTrafficFine, @NonNull LinearLayout llVehicleTag,
      @NonNull TextView tvCarBrand, @NonNull TextView tvEstimateTitle,
      @NonNull TextView tvLastTrafficFine, @NonNull TextView tvLastVehiclePrice,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.imgArrowEstimate = imgArrowEstimate;
    this.layoutVehicle = layoutVehicle;
    this.llEstimateCarPrice = llEstimateCarPrice;
    this.llPeriodicService = llPeriodicService;
    this.llTrafficFine = llTrafficFine;
    this.llVehicleTag = llVehicleTag;
    this.tvCarBrand = tvCarBrand;
    this.tvEstimateTitle = tvEstimateTitle;
    this.tvLastTrafficFine = tvLastTrafficFine;
    this.tvLastVehiclePrice = tvLastVehiclePrice;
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
  public static AdapterVehicleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which skips the addView branch and
    // cannot hit a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVehicleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and bind
    // requires exactly that root.
    View root = inflater.inflate(R.layout.adapter_vehicle_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVehicleServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup; the return at the end of the
    // block is the only way out of bind without an exception.
    missingId: {
      id = R.id.imgArrowEstimate;
      ImageView imgArrowEstimate = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowEstimate == null) {
        break missingId;
      }

      // The cast happens after the imgArrowEstimate lookup but before the other twelve, so a wrong
      // root type is reported as ClassCastException only when that first lookup succeeds.
      LinearLayout layoutVehicle = (LinearLayout) rootView;

      id = R.id.llEstimateCarPrice;
      LinearLayout llEstimateCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEstimateCarPrice == null) {
        break missingId;
      }

      id = R.id.llPeriodicService;
      LinearLayout llPeriodicService = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodicService == null) {
        break missingId;
      }

      id = R.id.llTrafficFine;
      LinearLayout llTrafficFine = ViewBindings.findChildViewById(rootView, id);
      if (llTrafficFine == null) {
        break missingId;
      }

      // The ID is ll_vehicle_tag, the same entry the other tag-row bindings use, so each layout
      // that includes the tag row must keep that ID.
      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvEstimateTitle;
      TextView tvEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tvLastTrafficFine;
      TextView tvLastTrafficFine = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrafficFine == null) {
        break missingId;
      }

      id = R.id.tvLastVehiclePrice;
      TextView tvLastVehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVehiclePrice == null) {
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

      // rootView is cast a second time here for the private field; both casts refer to the same
      // object as layoutVehicle.
      return new AdapterVehicleServiceBinding((LinearLayout) rootView, imgArrowEstimate,
          layoutVehicle, llEstimateCarPrice, llPeriodicService, llTrafficFine, llVehicleTag,
          tvCarBrand, tvEstimateTitle, tvLastTrafficFine, tvLastVehiclePrice, tvValueVehicleTagP1,
          tvValueVehicleTagP2, tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // For example, if tvLastTrafficFine is absent, id still holds R.id.tvLastTrafficFine, and the
    // NullPointerException message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
