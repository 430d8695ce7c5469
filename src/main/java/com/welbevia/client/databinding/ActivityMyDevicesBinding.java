/*
 * Gives typed, non-null references to the views of the activity_my_devices layout, so callers need
 * no id lookups of their own. The inflate overloads build the layout and pass its root to bind,
 * and bind can also be called on a view that was inflated elsewhere. bind is the only caller of
 * the private constructor. It either finds every required child or throws, so each public field of
 * a returned instance is set once and is never null.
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

public final class ActivityMyDevicesBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is the same object as layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final ImageView imgNoResult;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView rcDevices;

  @NonNull
  public final RelativeLayout rlDevices;

  /**
   * Holds the binding returned by HeaderBinding.bind for the header view, not the header view
   * itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RelativeLayout rlNoitem;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityMyDevicesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddDevice,
      @NonNull ImageView imgNoResult, @NonNull RelativeLayout layoutRoot,
      @NonNull RecyclerView rcDevices, @NonNull RelativeLayout rlDevices,
      @NonNull HeaderBinding rlHeader, @NonNull RelativeLayout rlNoitem,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.imgNoResult = imgNoResult;
    this.layoutRoot = layoutRoot;
    this.rcDevices = rcDevices;
    this.rlDevices = rlDevices;
    this.rlHeader = rlHeader;
    this.rlNoitem = rlNoitem;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflater has no parent to build the root's layout parameters from
    // and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks to attach. This makes inflate return
    // the layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_my_devices, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
    // view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDevicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this labeled block and skips the return, reaching the throw below with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btnAddDevice;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.img_no_result;
      ImageView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      // The root itself is used for layoutRoot rather than being searched for. A root that is not
      // a RelativeLayout throws ClassCastException here, but only after btnAddDevice and
      // img_no_result were found, so a missing button is reported first.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rcDevices;
      RecyclerView rcDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcDevices == null) {
        break missingId;
      }

      id = R.id.rlDevices;
      RelativeLayout rlDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlDevices == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Kept as a plain View because only the binding built from it is stored.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rl_noitem;
      RelativeLayout rlNoitem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoitem == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ActivityMyDevicesBinding((RelativeLayout) rootView, btnAddDevice, imgNoResult,
          layoutRoot, rcDevices, rlDevices, binding_rlHeader, rlNoitem, shimmer);
    }
    // Names the last id tried, for example "com.welbevia.client:id/rl_noitem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
