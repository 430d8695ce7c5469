/*
 * Connects the activity_main_menu_diag layout to typed fields so callers can reach its views
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up each
 * required view by id in a fixed order and wraps the header view in a HeaderBinding. Only after
 * every lookup succeeds does bind call the private constructor. The resulting object keeps a
 * reference to each found view, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class ActivityMainMenuDiagBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast from the view given to bind; it stays private and is reached
   * only through getRoot, as the ViewBinding interface expects.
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
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llParameters;

  @NonNull
  public final LinearLayout llResetEcu;

  /**
   * Holds the binding returned by HeaderBinding.bind for the view with id rlHeader, not that view
   * itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final LottieAnimationView scan;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvEcuName;

  @NonNull
  public final TextView tvFaultCounts;

  @NonNull
  public final TextView tvOnlineDesc;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private ActivityMainMenuDiagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFault,
      @NonNull LinearLayout layoutDiagnosticParams, @NonNull LinearLayout llFault,
      @NonNull LinearLayout llFaultExist, @NonNull LinearLayout llIdentification,
      @NonNull LinearLayout llOnline, @NonNull LinearLayout llParameters,
      @NonNull LinearLayout llResetEcu, @NonNull HeaderBinding rlHeader,
      @NonNull LottieAnimationView scan, @NonNull SwipeRefreshLayout srl, @NonNull ScrollView sv,
      @NonNull TextView tvCarModel, @NonNull TextView tvEcuName, @NonNull TextView tvFaultCounts,
      @NonNull TextView tvOnlineDesc, @NonNull TextView tvOnlineTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgFault = imgFault;
    this.layoutDiagnosticParams = layoutDiagnosticParams;
    this.llFault = llFault;
    this.llFaultExist = llFaultExist;
    this.llIdentification = llIdentification;
    this.llOnline = llOnline;
    this.llParameters = llParameters;
    this.llResetEcu = llResetEcu;
    this.rlHeader = rlHeader;
    this.scan = scan;
    this.srl = srl;
    this.sv = sv;
    this.tvCarModel = tvCarModel;
    this.tvEcuName = tvEcuName;
    this.tvFaultCounts = tvFaultCounts;
    this.tvOnlineDesc = tvOnlineDesc;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuDiagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches during inflation, so the inflater can still build layout
    // parameters that suit parent. Attaching is done by hand below because inflating with attach
    // set to true would return parent instead of the layout's own root, and bind must receive that
    // root.
    View root = inflater.inflate(R.layout.activity_main_menu_diag, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a view comes back null the break
   * leaves id naming exactly that view. Lookups stop at the first gap, so only one missing view is
   * reported: if imgFault and llFault are both absent, only imgFault appears in the message.
   */
  @NonNull
  public static ActivityMainMenuDiagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgFault;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches; the generic result is cast to the declared type
      // at assignment.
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

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.llParameters;
      LinearLayout llParameters = ViewBindings.findChildViewById(rootView, id);
      if (llParameters == null) {
        break missingId;
      }

      id = R.id.llResetEcu;
      LinearLayout llResetEcu = ViewBindings.findChildViewById(rootView, id);
      if (llResetEcu == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Taken as a plain View because it is only handed on to HeaderBinding.bind.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Wrapped at once so the constructor receives the nested binding; the lookups after it still
      // run in order.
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

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      // These two ids are snake_case while their fields are camelCase, so a missing view here is
      // reported under names such as tv_online_desc.
      id = R.id.tv_online_desc;
      TextView tvOnlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDesc == null) {
        break missingId;
      }

      id = R.id.tv_online_title;
      TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root type ends in ClassCastException rather than the missing-view
      // error.
      return new ActivityMainMenuDiagBinding((LinearLayout) rootView, imgFault,
          layoutDiagnosticParams, llFault, llFaultExist, llIdentification, llOnline, llParameters,
          llResetEcu, binding_rlHeader, scan, srl, sv, tvCarModel, tvEcuName, tvFaultCounts,
          tvOnlineDesc, tvOnlineTitle, tvStatus);
    }
    // Turns the id left by the break into its full resource name. A missing tvStatus, for example,
    // gives a name of the form package:id/tvStatus, which is then reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
