/*
 * Wraps the bottom_sheet_drawer_mini_dashboard layout with typed, final references to its icons
 * and row layouts. The inflate overloads create the layout and pass its root to bind. bind casts
 * the root to LinearLayout and finds each remaining view by id in a fixed order. It builds the
 * binding through the private constructor only when every lookup succeeds. Otherwise it reports
 * the first absent id, in lookup order, in a NullPointerException, and later ids are not checked.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class BottomSheetDrawerMiniDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgRayanModule;

  @NonNull
  public final ImageView imgSetEcu;

  @NonNull
  public final ImageView imgSetSchedule;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final RelativeLayout layoutNearDiag;

  @NonNull
  public final RelativeLayout layoutRequestMechanic;

  @NonNull
  public final RelativeLayout layoutSetEcu;

  @NonNull
  public final RelativeLayout layoutSetSchedule;

  @NonNull
  public final RelativeLayout rlLogout;

  /**
   * Private; only bind calls it, after checking each view for null. Several parameters share
   * RelativeLayout, so the argument order must stay aligned with the call in bind.
   */
  private BottomSheetDrawerMiniDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView imgLogout,
      @NonNull ImageView imgRayanModule, @NonNull ImageView imgSetEcu,
      @NonNull ImageView imgSetSchedule, @NonNull ImageView imgSupport,
      @NonNull RelativeLayout layoutNearDiag, @NonNull RelativeLayout layoutRequestMechanic,
      @NonNull RelativeLayout layoutSetEcu, @NonNull RelativeLayout layoutSetSchedule,
      @NonNull RelativeLayout rlLogout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imgLogout = imgLogout;
    this.imgRayanModule = imgRayanModule;
    this.imgSetEcu = imgSetEcu;
    this.imgSetSchedule = imgSetSchedule;
    this.imgSupport = imgSupport;
    this.layoutNearDiag = layoutNearDiag;
    this.layoutRequestMechanic = layoutRequestMechanic;
    this.layoutSetEcu = layoutSetEcu;
    this.layoutSetSchedule = layoutSetSchedule;
    this.rlLogout = rlLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDrawerMiniDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDrawerMiniDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only provides layout parameters. Attaching is done
    // separately so that bind gets the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_drawer_mini_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDrawerMiniDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, so the throw below receives id holding the
    // failing resource.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.img_rayan_module;
      ImageView imgRayanModule = ViewBindings.findChildViewById(rootView, id);
      if (imgRayanModule == null) {
        break missingId;
      }

      id = R.id.img_set_ecu;
      ImageView imgSetEcu = ViewBindings.findChildViewById(rootView, id);
      if (imgSetEcu == null) {
        break missingId;
      }

      // Ids here mix naming styles (imgSetSchedule, img_set_ecu), and each constant must match the
      // layout's id exactly.
      id = R.id.imgSetSchedule;
      ImageView imgSetSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgSetSchedule == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.layoutNearDiag;
      RelativeLayout layoutNearDiag = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearDiag == null) {
        break missingId;
      }

      id = R.id.layoutRequestMechanic;
      RelativeLayout layoutRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestMechanic == null) {
        break missingId;
      }

      id = R.id.layoutSetEcu;
      RelativeLayout layoutSetEcu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetEcu == null) {
        break missingId;
      }

      id = R.id.layoutSetSchedule;
      RelativeLayout layoutSetSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetSchedule == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new BottomSheetDrawerMiniDashboardBinding((LinearLayout) rootView, bottomSheet,
          imgLogout, imgRayanModule, imgSetEcu, imgSetSchedule, imgSupport, layoutNearDiag,
          layoutRequestMechanic, layoutSetEcu, layoutSetSchedule, rlLogout);
    }
    // Converts the failing id into its resource name; for example, a missing rl_logout row is
    // reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
