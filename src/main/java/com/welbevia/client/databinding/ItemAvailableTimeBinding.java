/*
 * Holds typed references to the views of the item_available_time row: one image and three text
 * views, plus the RelativeLayout root, which is also exposed as rlTime. inflate turns the layout
 * into a view tree and calls bind. bind checks that each required child exists before constructing
 * the binding, and otherwise throws naming the first missing id.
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

public final class ItemAvailableTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTransState;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTime;

  private ItemAvailableTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTransState, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvHour, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgTransState = imgTransState;
    this.rlTime = rlTime;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvHour = tvHour;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root object that bind received, so it is also the view held in rlTime.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent and no parent layout params.
   */
  @NonNull
  public static ItemAvailableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_trans_state;
      ImageView imgTransState = ViewBindings.findChildViewById(rootView, id);
      if (imgTransState == null) {
        break missingId;
      }

      // No lookup is made for rlTime. The root must itself be a RelativeLayout, or this cast
      // throws ClassCastException before tv_delivery_price is searched.
      RelativeLayout rlTime = (RelativeLayout) rootView;

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAvailableTimeBinding((RelativeLayout) rootView, imgTransState, rlTime,
          tvDeliveryPrice, tvHour, tvTime);
    }
    // getResourceName yields a package:id/name string, so a missing tv_hour produces a message
    // ending in id/tv_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
