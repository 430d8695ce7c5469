/*
 * Keeps typed handles to the views of the item_activation_step5 layout: two images and a text view
 * inside a RelativeLayout root. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves the three children by id, reuses the root as rl, and throws if any required
 * child is missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ItemActivationStep5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBltState;

  @NonNull
  public final ImageView imgEcuType;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemActivationStep5Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBltState, @NonNull ImageView imgEcuType, @NonNull RelativeLayout rl,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.imgBltState = imgBltState;
    this.imgEcuType = imgEcuType;
    this.rl = rl;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivationStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivationStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activation_step5, parent, false);
    // Adds the root manually when attaching. parent must be non-null in that case, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivationStep5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters only for error reporting: img_blt_state, then imgEcuType, then
      // tv_vehicle_name. The first absent one is the one reported.
      id = R.id.img_blt_state;
      ImageView imgBltState = ViewBindings.findChildViewById(rootView, id);
      if (imgBltState == null) {
        break missingId;
      }

      id = R.id.imgEcuType;
      ImageView imgEcuType = ViewBindings.findChildViewById(rootView, id);
      if (imgEcuType == null) {
        break missingId;
      }

      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // rootView is cast again here, but it is the same object already held in rl, so the binding
      // stores one view under two names.
      return new ItemActivationStep5Binding((RelativeLayout) rootView, imgBltState, imgEcuType, rl,
          tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
