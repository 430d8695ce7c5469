/*
 * Binds the ECU installation layout, exposing its text views, images, nested layouts, a Lottie
 * animation view and a RecyclerView as typed fields. Each inflate overload inflates the layout and
 * passes the root to bind; bind can also be called on a root inflated elsewhere. bind resolves
 * fourteen children by id in field order, wraps the header child in its own binding, and reuses
 * the root as layoutRoot. The first child it cannot find stops the binding with an exception
 * naming that id, so a layout missing any of these views cannot be bound at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class ActivityInstallEcusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available through this field without a
   * cast.
   */
  @NonNull
  public final TextView btnCancelAutoDetect;

  @NonNull
  public final CustomLoadingButton btnConfirm;

  @NonNull
  public final ImageView imgAutoDetect;

  @NonNull
  public final ImageView imgSetEcu;

  @NonNull
  public final LinearLayout layoutAdvancedSettings;

  @NonNull
  public final FrameLayout layoutDetectEcu;

  @NonNull
  public final RelativeLayout layoutDetectEcuLoading;

  @NonNull
  public final LinearLayout layoutManualAutoDetect;

  /**
   * The same object as rootView; bind assigns the cast root here rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcEcus;

  /**
   * A nested binding over the included header, built in bind from the view with id rlHeader.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final TextView tvAutoDetectManual;

  @NonNull
  public final TextView tvAutoDetectStatus;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores the resolved views unchanged; it is private so instances come only from bind, which has
   * already checked that every view is present.
   */
  private ActivityInstallEcusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelAutoDetect, @NonNull CustomLoadingButton btnConfirm,
      @NonNull ImageView imgAutoDetect, @NonNull ImageView imgSetEcu,
      @NonNull LinearLayout layoutAdvancedSettings, @NonNull FrameLayout layoutDetectEcu,
      @NonNull RelativeLayout layoutDetectEcuLoading,
      @NonNull LinearLayout layoutManualAutoDetect, @NonNull LinearLayout layoutRoot,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcEcus,
      @NonNull HeaderBinding rlHeader, @NonNull TextView tvAutoDetectManual,
      @NonNull TextView tvAutoDetectStatus, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnCancelAutoDetect = btnCancelAutoDetect;
    this.btnConfirm = btnConfirm;
    this.imgAutoDetect = imgAutoDetect;
    this.imgSetEcu = imgSetEcu;
    this.layoutAdvancedSettings = layoutAdvancedSettings;
    this.layoutDetectEcu = layoutDetectEcu;
    this.layoutDetectEcuLoading = layoutDetectEcuLoading;
    this.layoutManualAutoDetect = layoutManualAutoDetect;
    this.layoutRoot = layoutRoot;
    this.lottieLoading = lottieLoading;
    this.rcEcus = rcEcus;
    this.rlHeader = rlHeader;
    this.tvAutoDetectManual = tvAutoDetectManual;
    this.tvAutoDetectStatus = tvAutoDetectStatus;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallEcusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the root comes back detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallEcusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only supplies layout parameters, and a
    // true attachToParent then adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_install_ecus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallEcusBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the missing
    // view, and all later lookups are skipped.
    missingId: {
      id = R.id.btnCancelAutoDetect;
      TextView btnCancelAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAutoDetect == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      CustomLoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgAutoDetect;
      ImageView imgAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoDetect == null) {
        break missingId;
      }

      // The resource id is img_set_ecu while the field is imgSetEcu, so a missing view is reported
      // under the underscored name.
      id = R.id.img_set_ecu;
      ImageView imgSetEcu = ViewBindings.findChildViewById(rootView, id);
      if (imgSetEcu == null) {
        break missingId;
      }

      id = R.id.layoutAdvancedSettings;
      LinearLayout layoutAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.layoutDetectEcu;
      FrameLayout layoutDetectEcu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectEcu == null) {
        break missingId;
      }

      id = R.id.layoutDetectEcuLoading;
      RelativeLayout layoutDetectEcuLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectEcuLoading == null) {
        break missingId;
      }

      id = R.id.layoutManualAutoDetect;
      LinearLayout layoutManualAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualAutoDetect == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; id is not updated here because nothing can be
      // missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcEcus;
      RecyclerView rcEcus = ViewBindings.findChildViewById(rootView, id);
      if (rcEcus == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header binding replaces the raw view; only binding_rlHeader reaches the constructor.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvAutoDetectManual;
      TextView tvAutoDetectManual = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectManual == null) {
        break missingId;
      }

      id = R.id.tvAutoDetectStatus;
      TextView tvAutoDetectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectStatus == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because same-typed views sit next to each other, such as
      // the three trailing TextViews or the LinearLayouts, and a swap would compile but mix them
      // up.
      return new ActivityInstallEcusBinding((LinearLayout) rootView, btnCancelAutoDetect, btnConfirm,
          imgAutoDetect, imgSetEcu, layoutAdvancedSettings, layoutDetectEcu, layoutDetectEcuLoading,
          layoutManualAutoDetect, layoutRoot, lottieLoading, rcEcus, binding_rlHeader,
          tvAutoDetectManual, tvAutoDetectStatus, tvTimer);
    }
    // getResourceName turns the id into a full name, such as com.welbevia.client:id/tvTimer when
    // that text view is missing, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
