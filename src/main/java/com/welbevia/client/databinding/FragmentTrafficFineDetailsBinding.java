/*
 * Holds typed references to the views of the fragment_traffic_fine_details layout. These are a
 * LinearLayout root, a vehicle tag row with four text parts, a car brand label, a RecyclerView and
 * a header. inflate builds the layout and passes its root to bind, which finds each child by id,
 * stopping at the first one that is absent, and then calls the private constructor. The header is
 * not kept as a plain view: bind wraps it in a HeaderBinding, so callers reach its contents
 * through that nested binding.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentTrafficFineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVehicleTag;

  /**
   * Nested binding for the header, built by HeaderBinding.bind from the view found under rlHeader
   * rather than holding that view itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  private FragmentTrafficFineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVehicleTag, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rv, @NonNull TextView tvCarBrand,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.llVehicleTag = llVehicleTag;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tvCarBrand = tvCarBrand;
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
  public static FragmentTrafficFineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficFineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater size the root for that
    // parent while still returning the layout root itself. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_traffic_fine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficFineDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The layout id ll_vehicle_tag maps to the field llVehicleTag; lookups go by the R.id
      // constant, not by the field name.
      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      // The header is looked up as a plain View, since its inner structure matters only to
      // HeaderBinding.
      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs straight after the null check, so HeaderBinding.bind is never handed null. If it
      // throws, the exception propagates before the remaining lookups run.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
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

      return new FragmentTrafficFineDetailsBinding((LinearLayout) rootView, llVehicleTag,
          binding_rlHeader, rv, tvCarBrand, tvValueVehicleTagP1, tvValueVehicleTagP2,
          tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // On a break, id holds the first missing view in the order checked. For example, it is rv if
    // ll_vehicle_tag and rlHeader were found but rv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
