/*
 * Holds typed references for a screen with a RelativeLayout root, a title bar with close and
 * bluetooth images and a title, and a FrameLayout. Both inflate overloads create the views,
 * optionally attach them, and pass the root to bind. bind checks five child ids in order and takes
 * the root itself as layoutRoot. The result is a holder whose fields are all non-null; otherwise
 * bind throws, naming the first id it could not find.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityScheduleManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluetoothBtn;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView; bind gets it by casting the root, since the root is the view this
   * field stands for.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityScheduleManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluetoothBtn, @NonNull FrameLayout fl, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.fl = fl;
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout parameters only; addView below runs just when attachToParent is true
    // and then needs parent non-null.
    View root = inflater.inflate(R.layout.activity_schedule_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If img_close is absent, bluetooth_btn and fl are found first, id ends on R.id.img_close, and
    // rl_title and tv_title are not searched.
    missingId: {
      id = R.id.bluetooth_btn;
      ImageView bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // No id is set before this cast, so if the root is not a RelativeLayout the failure is a
      // ClassCastException, not the named missing-view exception.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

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

      // The root is cast to RelativeLayout again for rootView, so rootView and layoutRoot refer to
      // one object.
      return new ActivityScheduleManagementBinding((RelativeLayout) rootView, bluetoothBtn, fl,
          imgClose, layoutRoot, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
