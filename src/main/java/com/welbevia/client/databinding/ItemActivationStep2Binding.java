/*
 * Wraps an inflated item_activation_step2 view tree with typed references to two image views, a
 * text view and the RelativeLayout root, which is exposed both as rl and through getRoot. Both
 * inflate overloads end in bind. bind checks the children in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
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

public final class ItemActivationStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgEcuType;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvVehicleName;

  private ItemActivationStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgEcuType, @NonNull RelativeLayout rl,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgEcuType = imgEcuType;
    this.rl = rl;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one later.
   */
  @NonNull
  public static ItemActivationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activation_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivationStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. For example,
    // if imageView is found but imgEcuType is not, the message names imgEcuType and
    // tv_vehicle_name is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      return new ItemActivationStep2Binding((RelativeLayout) rootView, imageView, imgEcuType, rl,
          tvVehicleName);
    }
    // getResourceName turns the int id into a package:id/entry string for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
