/*
 * Binds the views of the fragment_vehicles_list layout to typed fields, one of which wraps an
 * included header in its own HeaderBinding. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up each required child by id and throws a NullPointerException naming
 * the first id it cannot find. The root must be a RelativeLayout and is also exposed as
 * layoutRoot.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

public final class FragmentVehiclesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddVehicle;

  @NonNull
  public final ImageView imgNoResult;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView rcVehicles;

  /**
   * This field holds a nested binding, not a view. bind builds it by wrapping the view found under
   * R.id.rlHeader with HeaderBinding.bind.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RelativeLayout rlNoitem;

  @NonNull
  public final RelativeLayout rlVehicles;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentVehiclesListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddVehicle, @NonNull ImageView imgNoResult,
      @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView rcVehicles,
      @NonNull HeaderBinding rlHeader, @NonNull RelativeLayout rlNoitem,
      @NonNull RelativeLayout rlVehicles, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.btnAddVehicle = btnAddVehicle;
    this.imgNoResult = imgNoResult;
    this.layoutRoot = layoutRoot;
    this.rcVehicles = rcVehicles;
    this.rlHeader = rlHeader;
    this.rlNoitem = rlNoitem;
    this.rlVehicles = rlVehicles;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent only supplies
    // layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_vehicles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this labeled block with id set to the view just searched, which the throw
    // below then reports.
    missingId: {
      id = R.id.btnAddVehicle;
      Button btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVehicle == null) {
        break missingId;
      }

      id = R.id.img_no_result;
      ImageView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      // The root itself is cast, with no lookup, so layoutRoot and getRoot refer to the same view.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rcVehicles;
      RecyclerView rcVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rcVehicles == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Looked up as a plain View because it is stored only through the HeaderBinding built from
      // it.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // HeaderBinding.bind may throw its own missing-view exception, naming a header child rather
      // than an id of this layout. It also requires the header root to be a RelativeLayout.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rl_noitem;
      RelativeLayout rlNoitem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoitem == null) {
        break missingId;
      }

      id = R.id.rlVehicles;
      RelativeLayout rlVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rlVehicles == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentVehiclesListBinding((RelativeLayout) rootView, btnAddVehicle, imgNoResult,
          layoutRoot, rcVehicles, binding_rlHeader, rlNoitem, rlVehicles, shimmer);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
