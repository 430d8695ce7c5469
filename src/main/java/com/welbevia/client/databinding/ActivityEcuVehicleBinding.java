/*
 * Binds the activity_ecu_vehicle layout, a RelativeLayout root holding btnBack, btnBleDisconnect,
 * btnSupport, fab, llEcuVehicles, rcEcuVehicles, rlHeader, shimmer and tvTitle. Each inflate
 * overload produces the view tree and passes its root to bind. bind fetches these nine child views
 * by ID in the order they are declared. A binding is built only when every one is found; the first
 * absent ID is reported through a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.R;

public final class ActivityEcuVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnBleDisconnect;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llEcuVehicles;

  @NonNull
  public final RecyclerView rcEcuVehicles;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvTitle;

  private ActivityEcuVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView btnBleDisconnect,
      @NonNull ImageView btnSupport, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout llEcuVehicles, @NonNull RecyclerView rcEcuVehicles,
      @NonNull RelativeLayout rlHeader, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBleDisconnect = btnBleDisconnect;
    this.btnSupport = btnSupport;
    this.fab = fab;
    this.llEcuVehicles = llEcuVehicles;
    this.rcEcuVehicles = rcEcuVehicles;
    this.rlHeader = rlHeader;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcuVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcuVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because an attaching call would return parent instead of the
    // layout root that bind searches. Attaching is done afterwards with addView, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_ecu_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcuVehicleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the view that failed, and the views
    // after it are never searched. For example, if btnBack, btnBleDisconnect and btnSupport are
    // found but fab is not, the message names fab and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBleDisconnect;
      ImageView btnBleDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnBleDisconnect == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.llEcuVehicles;
      LinearLayout llEcuVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llEcuVehicles == null) {
        break missingId;
      }

      id = R.id.rcEcuVehicles;
      RecyclerView rcEcuVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rcEcuVehicles == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityEcuVehicleBinding((RelativeLayout) rootView, btnBack, btnBleDisconnect,
          btnSupport, fab, llEcuVehicles, rcEcuVehicles, rlHeader, shimmer, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
