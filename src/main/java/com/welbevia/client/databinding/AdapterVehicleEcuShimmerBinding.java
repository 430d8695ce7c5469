/*
 * Holds typed references to the views of the adapter_vehicle_ecu_shimmer layout, so callers can
 * reach its arrow image, ECU list and brand text without repeated ID lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves each required child by ID and
 * throws with the missing ID's resource name if any is absent. bind can also be called directly on
 * a root that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterVehicleEcuShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutVehicle;

  @NonNull
  public final RecyclerView rcEcus;

  @NonNull
  public final TextView tvCarBrand;

  private AdapterVehicleEcuShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout layoutVehicle,
      @NonNull RecyclerView rcEcus, @NonNull TextView tvCarBrand) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutVehicle = layoutVehicle;
    this.rcEcus = rcEcus;
    this.tvCarBrand = tvCarBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVehicleEcuShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVehicleEcuShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching;
    // attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.adapter_vehicle_ecu_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVehicleEcuShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break leaves it naming the view that was not
    // found; for example, a missing rcEcus ends the block with id equal to R.id.rcEcus.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      LinearLayout layoutVehicle = (LinearLayout) rootView;

      id = R.id.rcEcus;
      RecyclerView rcEcus = ViewBindings.findChildViewById(rootView, id);
      if (rcEcus == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      return new AdapterVehicleEcuShimmerBinding((LinearLayout) rootView, imgArrow, layoutVehicle,
          rcEcus, tvCarBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
