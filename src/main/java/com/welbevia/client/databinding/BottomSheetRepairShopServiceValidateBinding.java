/*
 * Binds the bottom_sheet_repair_shop_service_validate layout to eleven public view fields.
 * bottomSheet is the RelativeLayout root itself, and the other ten are found by ID. inflate
 * creates the view tree and forwards it to bind. bind resolves btnSubmit, three RelativeLayout
 * containers and six TextViews in declaration order, and stops at the first one that is absent.
 * The finished object only holds final references to views inside that one tree.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class BottomSheetRepairShopServiceValidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child view: bind casts the root view into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlPayed;

  @NonNull
  public final RelativeLayout rlProblemDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayedAmount;

  @NonNull
  public final TextView tvPayedUnit;

  @NonNull
  public final TextView tvPayedValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only bind calls this constructor, so each argument has already been checked non-null, and
   * bottomSheet and rootView are always the same view.
   */
  private BottomSheetRepairShopServiceValidateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnSubmit,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlPayed,
      @NonNull RelativeLayout rlProblemDetail, @NonNull TextView tvDesc,
      @NonNull TextView tvPayedAmount, @NonNull TextView tvPayedUnit,
      @NonNull TextView tvPayedValue, @NonNull TextView tvTitle, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.rlDesc = rlDesc;
    this.rlPayed = rlPayed;
    this.rlProblemDetail = rlProblemDetail;
    this.tvDesc = tvDesc;
    this.tvPayedAmount = tvPayedAmount;
    this.tvPayedUnit = tvPayedUnit;
    this.tvPayedValue = tvPayedValue;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRepairShopServiceValidateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRepairShopServiceValidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The later addView does the
    // attaching, so the view is added exactly once.
    View root = inflater.inflate(R.layout.bottom_sheet_repair_shop_service_validate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRepairShopServiceValidateBinding bind(@NonNull View rootView) {
    // After a break, this still holds the last ID assigned, which is the one whose lookup returned
    // null.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup runs.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // Lookups run in field order. If both rl_desc and tv_warn were absent, only rl_desc would be
      // reported, because the first null breaks out of the block.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_payed;
      RelativeLayout rlPayed = ViewBindings.findChildViewById(rootView, id);
      if (rlPayed == null) {
        break missingId;
      }

      id = R.id.rl_problem_detail;
      RelativeLayout rlProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetail == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_payed_amount;
      TextView tvPayedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedAmount == null) {
        break missingId;
      }

      id = R.id.tv_payed_unit;
      TextView tvPayedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedUnit == null) {
        break missingId;
      }

      id = R.id.tv_payed_value;
      TextView tvPayedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      return new BottomSheetRepairShopServiceValidateBinding((RelativeLayout) rootView, bottomSheet,
          btnSubmit, rlDesc, rlPayed, rlProblemDetail, tvDesc, tvPayedAmount, tvPayedUnit,
          tvPayedValue, tvTitle, tvWarn);
    }
    // Converts the failing numeric ID to its resource name for the message. The layout mismatch is
    // therefore reported when bind runs rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
