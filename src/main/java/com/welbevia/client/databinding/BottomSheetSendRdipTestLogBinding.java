/*
 * Binds the views of the bottom_sheet_send_rdip_test_log layout to typed fields, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind, which resolves each
 * required child by id in a fixed order and then builds the holder through the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled binding.
 * The root must be a LinearLayout, because bind casts it to one.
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
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class BottomSheetSendRdipTestLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final CustomLoadingButton btnSend;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrors;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upLine;

  /**
   * Private, so bind is the only way to create an instance, and bind checks every argument for
   * null before calling it.
   */
  private BottomSheetSendRdipTestLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDismiss, @NonNull CustomLoadingButton btnSend, @NonNull TextView tvDesc,
      @NonNull TextView tvErrors, @NonNull TextView tvTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSend = btnSend;
    this.tvDesc = tvDesc;
    this.tvErrors = tvErrors;
    this.tvTitle = tvTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSendRdipTestLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSendRdipTestLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching is left
    // to the addView below, so the view is never added twice. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_send_rdip_test_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSendRdipTestLogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup breaks out of this labeled block,
    // id still holds the first required view that was not found. For example, if tvErrors is
    // absent, id is R.id.tvErrors and the tvTitle and upLine lookups never run.
    missingId: {
      id = R.id.btnDismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnSend;
      CustomLoadingButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvErrors;
      TextView tvErrors = ViewBindings.findChildViewById(rootView, id);
      if (tvErrors == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new BottomSheetSendRdipTestLogBinding((LinearLayout) rootView, btnDismiss, btnSend,
          tvDesc, tvErrors, tvTitle, upLine);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
