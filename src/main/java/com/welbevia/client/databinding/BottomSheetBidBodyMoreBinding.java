/*
 * Binds the bottom_sheet_bid_body_more layout to typed fields for its dismiss button, a nested
 * RelativeLayout and two text views. The root RelativeLayout is exposed twice, through getRoot and
 * as bottomSheet. Callers reach bind through inflate or call it on an existing tree, and the
 * binding exists only if all four child ids resolve.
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

public final class BottomSheetBidBodyMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking it up.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final RelativeLayout rlProblemDetail;

  @NonNull
  public final TextView tvBidBody;

  @NonNull
  public final TextView tvBidBodyTitle;

  private BottomSheetBidBodyMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnDismiss,
      @NonNull RelativeLayout rlProblemDetail, @NonNull TextView tvBidBody,
      @NonNull TextView tvBidBodyTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnDismiss = btnDismiss;
    this.rlProblemDetail = rlProblemDetail;
    this.tvBidBody = tvBidBody;
    this.tvBidBodyTitle = tvBidBodyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBidBodyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the inflated view is returned unattached and the caller must add
   * it. With true, it is added to parent before bind runs, so parent must then be non-null.
   */
  @NonNull
  public static BottomSheetBidBodyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_bid_body_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBidBodyMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks straight out of this labelled block to the throw, and the return
    // inside the block is the only way to produce a result.
    missingId: {
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.rl_problem_detail;
      // findChildViewById takes its result type from the variable, so a view with this id that is
      // not a RelativeLayout fails here with ClassCastException, not with the missing-view
      // exception.
      RelativeLayout rlProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetail == null) {
        break missingId;
      }

      id = R.id.tv_bid_body;
      TextView tvBidBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBidBody == null) {
        break missingId;
      }

      id = R.id.tv_bid_body_title;
      TextView tvBidBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBidBodyTitle == null) {
        break missingId;
      }

      return new BottomSheetBidBodyMoreBinding((RelativeLayout) rootView, bottomSheet, btnDismiss,
          rlProblemDetail, tvBidBody, tvBidBodyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
