/*
 * Binds the adapter_ble layout to seven views: its LinearLayout root, also exposed as layoutRoot,
 * plus two image views, a nested LinearLayout and two text views. inflate creates the tree and
 * calls bind. bind fills the fields in declaration order and stops at the first id it cannot find,
 * throwing a NullPointerException with that id's name. A returned binding therefore has every
 * field set, and all of them belong to the one view tree passed in.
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

public final class AdapterBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBltState;

  /**
   * Same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llConnected;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvName;

  private AdapterBleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgBltState, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llConnected, @NonNull TextView tvConnecting, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgBltState = imgBltState;
    this.layoutRoot = layoutRoot;
    this.llConnected = llConnected;
    this.tvConnecting = tvConnecting;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The lookup uses img_blt_state while the field is imgBltState, so renaming the id in the
      // layout means changing this line too.
      id = R.id.img_blt_state;
      ImageView imgBltState = ViewBindings.findChildViewById(rootView, id);
      if (imgBltState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after
      // imageView and img_blt_state have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.llConnected;
      LinearLayout llConnected = ViewBindings.findChildViewById(rootView, id);
      if (llConnected == null) {
        break missingId;
      }

      id = R.id.tvConnecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterBleBinding((LinearLayout) rootView, imageView, imgBltState, layoutRoot,
          llConnected, tvConnecting, tvName);
    }
    // id holds whichever of the five looked-up ids failed first; for example, if both tvConnecting
    // and tvName are missing, the message names tvConnecting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
