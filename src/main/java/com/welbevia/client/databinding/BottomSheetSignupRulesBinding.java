/*
 * Binds the bottom_sheet_signup_rules layout: a scrolling container, a justified body text, a
 * submit button and two spacer views. Callers get an instance from inflate or bind. Both inflate
 * overloads finish in bind, which checks each required child in order and builds the binding only
 * when all are present. A missing child makes bind throw NullPointerException with the child's
 * resource name.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;
import com.welbevia.client.R;

public final class BottomSheetSignupRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a plain View, so any view type with the adjuster id satisfies the lookup.
   */
  @NonNull
  public final View adjuster;

  /**
   * Filled from the root itself, not by an id lookup, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final JustifiedTextView tvBody;

  @NonNull
  public final View vwDiv;

  private BottomSheetSignupRulesBinding(@NonNull RelativeLayout rootView, @NonNull View adjuster,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnSubmit,
      @NonNull NestedScrollView nestScroll, @NonNull JustifiedTextView tvBody,
      @NonNull View vwDiv) {
    this.rootView = rootView;
    this.adjuster = adjuster;
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.nestScroll = nestScroll;
    this.tvBody = tvBody;
    this.vwDiv = vwDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSignupRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSignupRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_signup_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSignupRulesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first required child not found.
    // For example, a missing btn_submit leaves id as R.id.btn_submit, and the nest_scroll, tv_body
    // and vw_div lookups are skipped.
    missingId: {
      id = R.id.adjuster;
      View adjuster = ViewBindings.findChildViewById(rootView, id);
      if (adjuster == null) {
        break missingId;
      }

      // This cast comes after the adjuster lookup. A missing adjuster is therefore reported before
      // a wrongly typed root would raise ClassCastException.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.tv_body;
      JustifiedTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.vw_div;
      View vwDiv = ViewBindings.findChildViewById(rootView, id);
      if (vwDiv == null) {
        break missingId;
      }

      return new BottomSheetSignupRulesBinding((RelativeLayout) rootView, adjuster, bottomSheet,
          btnSubmit, nestScroll, tvBody, vwDiv);
    }
    // The numeric id is converted to its resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
