/*
 * Holds typed references to the views of the activity_rdip_connection layout, so callers need no
 * repeated findViewById lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id in a fixed order, then either returns a holder with
 * every field set or throws naming the first view it could not find. The root must be a
 * RelativeLayout, and layoutRoot and getRoot() both yield that same root object.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class ActivityRdipConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluetoothBtn;

  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LottieAnimationView lottieBle;

  @NonNull
  public final RecyclerView rcDevices;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private ActivityRdipConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluetoothBtn, @NonNull Button btnReconnect, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutRoot, @NonNull LottieAnimationView lottieBle,
      @NonNull RecyclerView rcDevices, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDesc, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.btnReconnect = btnReconnect;
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.lottieBle = lottieBle;
    this.rcDevices = rcDevices;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdipConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdipConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_rdip_connection, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdipConnectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bluetooth_btn;
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window is not found.
      ImageView bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root itself becomes layoutRoot; if the root is not a RelativeLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.lottieBle;
      LottieAnimationView lottieBle = ViewBindings.findChildViewById(rootView, id);
      if (lottieBle == null) {
        break missingId;
      }

      id = R.id.rcDevices;
      RecyclerView rcDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcDevices == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned a view.
      return new ActivityRdipConnectionBinding((RelativeLayout) rootView, bluetoothBtn,
          btnReconnect, imgClose, layoutRoot, lottieBle, rcDevices, rlEmpty, rlTitle, tvDesc,
          tvEmpty, tvTitle);
    }
    // id still holds the lookup that failed, because each step assigns it before searching; for
    // example, if tv_desc is absent, the break leaves id equal to R.id.tv_desc and the message
    // ends with a name of the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
