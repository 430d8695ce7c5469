/*
 * Gives typed access to ten child views of the activity_ble_ecu_connection layout, among them a
 * title row and request-mechanic layouts, text and an arrow icon. inflate creates the tree, and
 * bind resolves each view by id and throws a NullPointerException naming the first one absent. The
 * private constructor only stores views that are already checked. Fields are final, so each
 * binding stays tied to one inflated tree.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityBleEcuConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluetoothBtn;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgArrowReq;

  @NonNull
  public final ImageView imgClose;

  /**
   * llRequestMechanic and rlRequestMechanic are two distinct views with separate ids, one a
   * LinearLayout and the other a RelativeLayout. Both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout llRequestMechanic;

  @NonNull
  public final RelativeLayout rlRequestMechanic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvReqBody;

  @NonNull
  public final TextView tvReqTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityBleEcuConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluetoothBtn, @NonNull FrameLayout fl, @NonNull ImageView imgArrowReq,
      @NonNull ImageView imgClose, @NonNull LinearLayout llRequestMechanic,
      @NonNull RelativeLayout rlRequestMechanic, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvReqBody, @NonNull TextView tvReqTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.fl = fl;
    this.imgArrowReq = imgArrowReq;
    this.imgClose = imgClose;
    this.llRequestMechanic = llRequestMechanic;
    this.rlRequestMechanic = rlRequestMechanic;
    this.rlTitle = rlTitle;
    this.tvReqBody = tvReqBody;
    this.tvReqTitle = tvReqTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleEcuConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false so the inflater returns it rather than the
   * parent. It is added afterwards only on request, and that path requires a non-null parent.
   */
  @NonNull
  public static ActivityBleEcuConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ble_ecu_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because the constructor call casts it. Any other root type
   * throws ClassCastException, but only after all lookups pass.
   */
  @NonNull
  public static ActivityBleEcuConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // Views are checked in this order and the first null ends the block, so a layout missing
      // several views reports only the earliest one.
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

      id = R.id.img_arrow_req;
      ImageView imgArrowReq = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowReq == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_request_mechanic;
      LinearLayout llRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (llRequestMechanic == null) {
        break missingId;
      }

      id = R.id.rl_request_mechanic;
      RelativeLayout rlRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestMechanic == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_req_body;
      TextView tvReqBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReqBody == null) {
        break missingId;
      }

      id = R.id.tv_req_title;
      TextView tvReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReqTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. Arguments follow the constructor's
      // parameter order, where several ImageViews, RelativeLayouts and TextViews could be swapped
      // without a compile error.
      return new ActivityBleEcuConnectionBinding((RelativeLayout) rootView, bluetoothBtn, fl,
          imgArrowReq, imgClose, llRequestMechanic, rlRequestMechanic, rlTitle, tvReqBody,
          tvReqTitle, tvTitle);
    }
    // The labeled break leaves id set to the failed lookup, which getResourceName turns into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
