/*
 * Binds the bottom_sheet_send_log layout, a LinearLayout root with six child views. inflate
 * creates the tree and hands it to bind. bind finds all six children by ID in field order and
 * fails on the first missing one with an exception naming its resource. btnSend and edtLogReason
 * use the app's own view classes, so the layout must place those classes, or subclasses of them,
 * at those IDs.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class BottomSheetSendLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final CustomLoadingButton btnSend;

  @NonNull
  public final CustomEditText edtLogReason;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upLine;

  /**
   * Private so that instances come only from bind, after every one of the six lookups returned
   * non-null.
   */
  private BottomSheetSendLogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDismiss,
      @NonNull CustomLoadingButton btnSend, @NonNull CustomEditText edtLogReason,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSend = btnSend;
    this.edtLogReason = edtLogReason;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSendLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSendLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView below attaches the root, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_send_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSendLogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path reports the exact ID that returned null.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnSend;
      // findChildViewById is generic, so this assignment casts to CustomLoadingButton. A view of
      // another type at this ID throws ClassCastException rather than taking the missing-view
      // path.
      CustomLoadingButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtLogReason;
      CustomEditText edtLogReason = ViewBindings.findChildViewById(rootView, id);
      if (edtLogReason == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all children are found, so a missing child
      // is reported before a wrong root type.
      return new BottomSheetSendLogBinding((LinearLayout) rootView, btnDismiss, btnSend,
          edtLogReason, tvDesc, tvTitle, upLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
