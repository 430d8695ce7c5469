/*
 * Gives typed access to the views of the fragment_enter_act_code layout. Inflation builds the view
 * tree, then bind looks up nine required children by id and stores them, with the RelativeLayout
 * root, in an immutable holder. Both inflate overloads end in bind, so every instance has passed
 * the same lookups. A caller that already holds a root view can call bind directly. Views are
 * fetched once, and fragment code then reads the public fields instead of searching the tree
 * again.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class FragmentEnterActCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLoadingButton btnSubmit;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvActCodeError;

  @NonNull
  public final TextView tvFixPhoneNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTimerResend;

  @NonNull
  public final TextView tvTitleKeyName;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentEnterActCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnSubmit, @NonNull LinearLayout layoutTimer,
      @NonNull OtpView otpView, @NonNull TextView tvActCodeError, @NonNull TextView tvFixPhoneNumber,
      @NonNull TextView tvInfo, @NonNull TextView tvRules, @NonNull TextView tvTimerResend,
      @NonNull TextView tvTitleKeyName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutTimer = layoutTimer;
    this.otpView = otpView;
    this.tvActCodeError = tvActCodeError;
    this.tvFixPhoneNumber = tvFixPhoneNumber;
    this.tvInfo = tvInfo;
    this.tvRules = tvRules;
    this.tvTimerResend = tvTimerResend;
    this.tvTitleKeyName = tvTitleKeyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterActCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterActCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated layout itself rather than the
    // parent. Passing parent still lets the root take layout params from it. When attachToParent
    // is true the view is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_enter_act_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterActCodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // Lookups run in a fixed order and the first missing id wins. For example, if tv_info were
    // absent, btn_submit through tvFixPhoneNumber would succeed and id would hold R.id.tv_info at
    // the break. The exception then names only that view, even if later ones are missing too.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the root's children, not the root itself. A view with this id
      // but another class fails the typed assignment with ClassCastException instead of reaching
      // the null branch.
      CustomLoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layoutTimer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_act_code_error;
      TextView tvActCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvActCodeError == null) {
        break missingId;
      }

      id = R.id.tvFixPhoneNumber;
      TextView tvFixPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFixPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_timer_resend;
      TextView tvTimerResend = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerResend == null) {
        break missingId;
      }

      id = R.id.tv_title_key_name;
      TextView tvTitleKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKeyName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentEnterActCodeBinding((RelativeLayout) rootView, btnSubmit, layoutTimer,
          otpView, tvActCodeError, tvFixPhoneNumber, tvInfo, tvRules, tvTimerResend,
          tvTitleKeyName);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // :id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
