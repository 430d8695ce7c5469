/*
 * Wraps the activity_services_history layout, where some views are required and others may be
 * absent, giving callers typed references without their own lookups. The inflate overloads build
 * the tree and pass its root to bind. bind throws only when a required view is missing; an absent
 * optional view, the header included, just leaves its field null. Callers must null-check
 * imgClose, layoutHeader, rcServices, rlTitle and rvServices before using them.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityServicesHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNoResult;

  @Nullable
  public final HeaderBinding layoutHeader;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView noItemDesc;

  @NonNull
  public final TextView noItemTitle;

  @NonNull
  public final ProgressBar pb;

  @Nullable
  public final RecyclerView rcServices;

  @NonNull
  public final RelativeLayout rlNoitem;

  @Nullable
  public final RelativeLayout rlTitle;

  @Nullable
  public final RecyclerView rvServices;

  private ActivityServicesHistoryBinding(@NonNull RelativeLayout rootView,
      @Nullable ImageView imgClose, @NonNull ImageView imgNoResult,
      @Nullable HeaderBinding layoutHeader, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView noItemDesc, @NonNull TextView noItemTitle, @NonNull ProgressBar pb,
      @Nullable RecyclerView rcServices, @NonNull RelativeLayout rlNoitem,
      @Nullable RelativeLayout rlTitle, @Nullable RecyclerView rvServices) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNoResult = imgNoResult;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.noItemDesc = noItemDesc;
    this.noItemTitle = noItemTitle;
    this.pb = pb;
    this.rcServices = rcServices;
    this.rlNoitem = rlNoitem;
    this.rlTitle = rlTitle;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_services_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesHistoryBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message;
    // optional views may stay null.
    int id;
    missingId: {
      // Optional lookups pass their id directly and leave id untouched. A later break therefore
      // still names the required view being checked, and a missing close image stays null.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.img_close);

      id = R.id.img_no_result;
      ImageView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      // A missing header gives a null nested binding instead of an error, so HeaderBinding.bind is
      // only called on a view that exists.
      View layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layoutHeader);
      HeaderBinding binding_layoutHeader;
      if (layoutHeader == null) {
        binding_layoutHeader = null;
      } else {
        binding_layoutHeader = HeaderBinding.bind(layoutHeader);
      }

      // layoutRoot is the root view itself, which a child lookup would not find. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.no_item_desc;
      TextView noItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (noItemDesc == null) {
        break missingId;
      }

      id = R.id.no_item_title;
      TextView noItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemTitle == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      RecyclerView rcServices = ViewBindings.findChildViewById(rootView, R.id.rcServices);

      id = R.id.rl_noitem;
      RelativeLayout rlNoitem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoitem == null) {
        break missingId;
      }

      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);

      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, R.id.rv_services);

      return new ActivityServicesHistoryBinding((RelativeLayout) rootView, imgClose, imgNoResult,
          binding_layoutHeader, layoutRoot, noItemDesc, noItemTitle, pb, rcServices, rlNoitem,
          rlTitle, rvServices);
    }
    // id here names a required view, because only the required checks break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
