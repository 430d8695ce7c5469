/*
 * Binds the fragment_alert_show_inquiry_pay layout: a pay button, an AndroidX SwitchCompat and
 * five text views under a LinearLayout root. Callers either inflate the layout or pass an existing
 * tree to bind. In both cases bind finds all seven children before constructing the binding, so
 * callers can use the fields without null checks. The fields are final and fixed once the binding
 * is returned.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentAlertShowInquiryPayBinding implements ViewBinding {
  /**
   * Hidden behind getRoot so that the root is read only through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final SwitchCompat customThumbSmallSwitch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInquiryPayTitle;

  @NonNull
  public final TextView tvInquiryPrice;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private; each argument has already passed a non-null check in bind.
   */
  private FragmentAlertShowInquiryPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPay, @NonNull SwitchCompat customThumbSmallSwitch,
      @NonNull TextView tvDesc, @NonNull TextView tvInquiryPayTitle,
      @NonNull TextView tvInquiryPrice, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.customThumbSmallSwitch = customThumbSmallSwitch;
    this.tvDesc = tvDesc;
    this.tvInquiryPayTitle = tvInquiryPayTitle;
    this.tvInquiryPrice = tvInquiryPrice;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowInquiryPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root is returned unattached, with no
    // parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowInquiryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain its layout parameters. The actual attachment is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_alert_show_inquiry_pay, parent, false);
    // When the flag is true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowInquiryPayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so on a break it identifies the first
    // missing view. For example, if tvInquiryPrice is absent, btnPay, customThumbSmallSwitch,
    // tvDesc and tvInquiryPayTitle were found and the search stops at tvInquiryPrice.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.customThumbSmallSwitch;
      // The view found under this id must be a SwitchCompat. Any other type causes a
      // ClassCastException at this assignment rather than a null result.
      SwitchCompat customThumbSmallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customThumbSmallSwitch == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInquiryPayTitle;
      TextView tvInquiryPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPayTitle == null) {
        break missingId;
      }

      id = R.id.tvInquiryPrice;
      TextView tvInquiryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPrice == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new FragmentAlertShowInquiryPayBinding((LinearLayout) rootView, btnPay,
          customThumbSmallSwitch, tvDesc, tvInquiryPayTitle, tvInquiryPrice, tvTransactionAmount,
          tvWalletBalance);
    }
    // Builds the error text from the resource name of the recorded id, so the message reads like
    // the id in the layout file, with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
