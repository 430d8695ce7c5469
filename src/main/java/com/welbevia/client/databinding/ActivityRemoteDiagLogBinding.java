/*
 * Binds the activity_remote_diag_log layout, whose root is a LinearLayout, to typed fields. Both
 * inflate overloads create the tree and hand its root to bind. bind finds seven child views by id
 * in a fixed order and, between those lookups, casts the root into layoutRoot. It then either
 * builds the holder or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class ActivityRemoteDiagLogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind also stores this same object in layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bluetoothBtn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgConnectionStatus;

  @NonNull
  public final LinearLayout layoutLog;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LottieAnimationView lottieBle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs the holder, after all lookups pass.
   */
  private ActivityRemoteDiagLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bluetoothBtn, @NonNull ImageView imgClose,
      @NonNull ImageView imgConnectionStatus, @NonNull LinearLayout layoutLog,
      @NonNull LinearLayout layoutRoot, @NonNull LottieAnimationView lottieBle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.imgClose = imgClose;
    this.imgConnectionStatus = imgConnectionStatus;
    this.layoutLog = layoutLog;
    this.layoutRoot = layoutRoot;
    this.lottieBle = lottieBle;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteDiagLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteDiagLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the layout root rather than the parent, so
    // bind gets the right view.
    View root = inflater.inflate(R.layout.activity_remote_diag_log, parent, false);
    // parent must not be null here when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteDiagLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bluetooth_btn;
      ImageView bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgConnectionStatus;
      ImageView imgConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectionStatus == null) {
        break missingId;
      }

      id = R.id.layoutLog;
      LinearLayout layoutLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutLog == null) {
        break missingId;
      }

      // The cast falls between lookups: a missing bluetooth_btn, img_close, imgConnectionStatus or
      // layoutLog is reported first, but a non-LinearLayout root throws ClassCastException before
      // lottieBle and the later views are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.lottieBle;
      LottieAnimationView lottieBle = ViewBindings.findChildViewById(rootView, id);
      if (lottieBle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ActivityRemoteDiagLogBinding((LinearLayout) rootView, bluetoothBtn, imgClose,
          imgConnectionStatus, layoutLog, layoutRoot, lottieBle, rlTitle, tvTitle);
    }
    // id still holds the failed lookup; for example, if lottieBle is absent, id equals
    // R.id.lottieBle and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
