/*
 * Gives typed, non-null references to the views of the activity_offline_diag_main_menu layout,
 * whose root is a LinearLayout. inflate creates the layout and forwards its root to bind; bind
 * also accepts a view inflated elsewhere. bind searches for thirteen children in a fixed order and
 * wraps the header in a HeaderBinding. It constructs the binding only if every search succeeds, so
 * each public field of a returned instance is non-null. Unlike the sibling bindings, this one has
 * no field that aliases the root; the root is reached only through getRoot.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class ActivityOfflineDiagMainMenuBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout once all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFault;

  @NonNull
  public final LinearLayout layoutDiagnosticParams;

  @NonNull
  public final LinearLayout llFault;

  @NonNull
  public final LinearLayout llFaultExist;

  @NonNull
  public final LinearLayout llIdentification;

  @NonNull
  public final LinearLayout llParameters;

  /**
   * A nested binding made from the header view, so header children are reached through it and not
   * through this class.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final LottieAnimationView scan;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvEcuName;

  @NonNull
  public final TextView tvFaultCounts;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters come in the same order bind finds them. The constructor is private, so every
   * instance passes through bind's checks.
   */
  private ActivityOfflineDiagMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFault, @NonNull LinearLayout layoutDiagnosticParams,
      @NonNull LinearLayout llFault, @NonNull LinearLayout llFaultExist,
      @NonNull LinearLayout llIdentification, @NonNull LinearLayout llParameters,
      @NonNull HeaderBinding rlHeader, @NonNull LottieAnimationView scan,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvCarModel, @NonNull TextView tvEcuName,
      @NonNull TextView tvFaultCounts, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgFault = imgFault;
    this.layoutDiagnosticParams = layoutDiagnosticParams;
    this.llFault = llFault;
    this.llFaultExist = llFaultExist;
    this.llIdentification = llIdentification;
    this.llParameters = llParameters;
    this.rlHeader = rlHeader;
    this.scan = scan;
    this.srl = srl;
    this.tvCarModel = tvCarModel;
    this.tvEcuName = tvEcuName;
    this.tvFaultCounts = tvFaultCounts;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDiagMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view is not attached, and no parent-based layout parameters
    // are created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDiagMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_offline_diag_main_menu, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. Adding happens
    // before bind, so a failing bind leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDiagMainMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and reaches the throw with id left on the failed lookup. Lookups
    // stop at the first miss: if llFault and tvStatus are both absent, only llFault is named.
    missingId: {
      id = R.id.imgFault;
      ImageView imgFault = ViewBindings.findChildViewById(rootView, id);
      if (imgFault == null) {
        break missingId;
      }

      id = R.id.layoutDiagnosticParams;
      LinearLayout layoutDiagnosticParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnosticParams == null) {
        break missingId;
      }

      id = R.id.llFault;
      LinearLayout llFault = ViewBindings.findChildViewById(rootView, id);
      if (llFault == null) {
        break missingId;
      }

      id = R.id.llFaultExist;
      LinearLayout llFaultExist = ViewBindings.findChildViewById(rootView, id);
      if (llFaultExist == null) {
        break missingId;
      }

      id = R.id.llIdentification;
      LinearLayout llIdentification = ViewBindings.findChildViewById(rootView, id);
      if (llIdentification == null) {
        break missingId;
      }

      id = R.id.llParameters;
      LinearLayout llParameters = ViewBindings.findChildViewById(rootView, id);
      if (llParameters == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Found as a plain View because only the HeaderBinding wrapping it is stored.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.scan;
      LottieAnimationView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvEcuName;
      TextView tvEcuName = ViewBindings.findChildViewById(rootView, id);
      if (tvEcuName == null) {
        break missingId;
      }

      id = R.id.tvFaultCounts;
      TextView tvFaultCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCounts == null) {
        break missingId;
      }

      // The last of the thirteen lookups; reaching the return below means every required child was
      // found.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The only cast of the root happens here, after all lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only when no child is missing, and a
      // missing child is always reported first.
      return new ActivityOfflineDiagMainMenuBinding((LinearLayout) rootView, imgFault,
          layoutDiagnosticParams, llFault, llFaultExist, llIdentification, llParameters,
          binding_rlHeader, scan, srl, tvCarModel, tvEcuName, tvFaultCounts, tvStatus);
    }
    // Example message: "Missing required view with ID: com.welbevia.client:id/srl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
