/*
 * Binds the bottom_sheet_reserve_repair_shop layout, whose root is a RelativeLayout, to eight
 * public view fields. inflate builds the tree and delegates to bind. bind treats the root itself
 * as bottomSheet and finds the other seven views by ID in declaration order: btnSubmit, the three
 * Notifs views, rlProblemDetail, rvDates and tvReserveBodyTitle. A missing ID aborts binding with
 * an exception naming it, so any instance that is returned has all eight fields set.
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

import com.welbevia.client.R;

public final class BottomSheetReserveRepairShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself rather than a child; getRoot returns the same object.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgNotifs;

  @NonNull
  public final RelativeLayout rlNotifs;

  @NonNull
  public final RelativeLayout rlProblemDetail;

  /**
   * bind only checks that this RecyclerView exists; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView tvNotifs;

  @NonNull
  public final TextView tvReserveBodyTitle;

  private BottomSheetReserveRepairShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnSubmit, @NonNull ImageView imgNotifs,
      @NonNull RelativeLayout rlNotifs, @NonNull RelativeLayout rlProblemDetail,
      @NonNull RecyclerView rvDates, @NonNull TextView tvNotifs,
      @NonNull TextView tvReserveBodyTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.imgNotifs = imgNotifs;
    this.rlNotifs = rlNotifs;
    this.rlProblemDetail = rlProblemDetail;
    this.rvDates = rvDates;
    this.tvNotifs = tvNotifs;
    this.tvReserveBodyTitle = tvReserveBodyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReserveRepairShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReserveRepairShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the addView below does
    // it before bind runs, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_reserve_repair_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReserveRepairShopBinding bind(@NonNull View rootView) {
    // Carries the current lookup's ID out of the labeled block so the error path knows which
    // lookup failed.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout, before any child is
      // checked.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_notifs;
      ImageView imgNotifs = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifs == null) {
        break missingId;
      }

      id = R.id.rl_notifs;
      RelativeLayout rlNotifs = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifs == null) {
        break missingId;
      }

      id = R.id.rl_problem_detail;
      RelativeLayout rlProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetail == null) {
        break missingId;
      }

      id = R.id.rv_dates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tv_notifs;
      TextView tvNotifs = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifs == null) {
        break missingId;
      }

      id = R.id.tv_reserve_body_title;
      TextView tvReserveBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveBodyTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root is passed twice, as rootView
      // and as bottomSheet.
      return new BottomSheetReserveRepairShopBinding((RelativeLayout) rootView, bottomSheet,
          btnSubmit, imgNotifs, rlNotifs, rlProblemDetail, rvDates, tvNotifs, tvReserveBodyTitle);
    }
    // Turns the failing ID into its resource name; for example, a layout lacking rv_dates yields a
    // message ending in the name for R.id.rv_dates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
