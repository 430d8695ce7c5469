/*
 * Binds the views of the fragment_driver_license_negative_point_inquiry_history layout, whose root
 * is a RelativeLayout, to typed final fields. The inflate methods inflate the layout without
 * attaching it, optionally add it to a parent, and then call bind. bind checks each id in order
 * and throws at the first one missing. The header is an included layout, so it is exposed through
 * a nested HeaderBinding rather than as a raw view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDriverLicenseNegativePointInquiryHistoryBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout because bind casts the root to that type, so getRoot needs no cast
   * by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and non-null once constructed; bind never passes a null to the
   * constructor.
   */
  @NonNull
  public final Button btnInquiry;

  @NonNull
  public final Button btnNewInquiry;

  @NonNull
  public final CircleImageView imgBillPaymentType;

  @NonNull
  public final LinearLayout llInquiry;

  @NonNull
  public final LinearLayout llNoInquiry;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The layout must declare progressIndicator as a LottieAnimationView or subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * Holds the nested binding for the included header, not the header view itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPaymentBillDesc;

  @NonNull
  public final TextView tvPaymentBillSubTitle;

  @NonNull
  public final TextView tvPaymentBillTitle;

  @NonNull
  public final TextView tvPaymentPrice;

  /**
   * Private, so bind, after its checks, is the only way to obtain an instance.
   */
  private FragmentDriverLicenseNegativePointInquiryHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInquiry, @NonNull Button btnNewInquiry,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llInquiry,
      @NonNull LinearLayout llNoInquiry, @NonNull LinearLayout llRoot,
      @NonNull LottieAnimationView progressIndicator, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rv, @NonNull TextView tvPaymentBillDesc,
      @NonNull TextView tvPaymentBillSubTitle, @NonNull TextView tvPaymentBillTitle,
      @NonNull TextView tvPaymentPrice) {
    this.rootView = rootView;
    this.btnInquiry = btnInquiry;
    this.btnNewInquiry = btnNewInquiry;
    this.imgBillPaymentType = imgBillPaymentType;
    this.llInquiry = llInquiry;
    this.llNoInquiry = llNoInquiry;
    this.llRoot = llRoot;
    this.progressIndicator = progressIndicator;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tvPaymentBillDesc = tvPaymentBillDesc;
    this.tvPaymentBillSubTitle = tvPaymentBillSubTitle;
    this.tvPaymentBillTitle = tvPaymentBillTitle;
    this.tvPaymentPrice = tvPaymentPrice;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverLicenseNegativePointInquiryHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverLicenseNegativePointInquiryHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind expects.
    // The parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_driver_license_negative_point_inquiry_history, parent, false);
    // Passing true with a null parent fails on addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLicenseNegativePointInquiryHistoryBinding bind(
      @NonNull View rootView) {
    // The first view that is not found breaks out to the exception below.
    int id;
    // A break jumps past the constructor to the exception code, with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.btnInquiry;
      Button btnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnInquiry == null) {
        break missingId;
      }

      id = R.id.btnNewInquiry;
      Button btnNewInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnNewInquiry == null) {
        break missingId;
      }

      id = R.id.imgBillPaymentType;
      CircleImageView imgBillPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imgBillPaymentType == null) {
        break missingId;
      }

      id = R.id.llInquiry;
      LinearLayout llInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llInquiry == null) {
        break missingId;
      }

      id = R.id.llNoInquiry;
      LinearLayout llNoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llNoInquiry == null) {
        break missingId;
      }

      // Found among the root's descendants, so llRoot is a separate LinearLayout nested inside the
      // RelativeLayout root.
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Only checked for presence here; the header's inner views are resolved by
      // HeaderBinding.bind on the next step.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind surfaces here, before rv and the text views are
      // checked.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvPaymentBillDesc;
      TextView tvPaymentBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBillDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentBillSubTitle;
      TextView tvPaymentBillSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBillSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentBillTitle;
      TextView tvPaymentBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBillTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentPrice;
      TextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a differently
      // typed root fails here rather than with the missing-view message.
      return new FragmentDriverLicenseNegativePointInquiryHistoryBinding((RelativeLayout) rootView,
          btnInquiry, btnNewInquiry, imgBillPaymentType, llInquiry, llNoInquiry, llRoot,
          progressIndicator, binding_rlHeader, rv, tvPaymentBillDesc, tvPaymentBillSubTitle,
          tvPaymentBillTitle, tvPaymentPrice);
    }
    // For example, if only tvPaymentPrice is missing, all earlier checks pass, id is
    // R.id.tvPaymentPrice at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
