/*
 * Binds the views of the fragment_driver_license_negative_point layout to typed final fields in
 * the same way: inflate feeds the inflated root to bind, and bind either finds every view or
 * throws. One entry differs. rlHeader is an included layout, so it is wrapped in its own
 * HeaderBinding instead of being kept as a plain view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDriverLicenseNegativePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgBillPaymentType;

  @NonNull
  public final LinearLayout llDriverLicenseNegativePointInfo;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds a HeaderBinding, not a View, so the header's own children are reached through this
   * nested binding object.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAllowedToDrive;

  @NonNull
  public final TextView tvDriverLicenseNumber;

  @NonNull
  public final TextView tvInquiryDate;

  @NonNull
  public final TextView tvNegativePoint;

  @NonNull
  public final TextView tvRule;

  private FragmentDriverLicenseNegativePointBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgBillPaymentType,
      @NonNull LinearLayout llDriverLicenseNegativePointInfo, @NonNull LinearLayout llRoot,
      @NonNull HeaderBinding rlHeader, @NonNull ScrollView sv, @NonNull TextView tvAllowedToDrive,
      @NonNull TextView tvDriverLicenseNumber, @NonNull TextView tvInquiryDate,
      @NonNull TextView tvNegativePoint, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.imgBillPaymentType = imgBillPaymentType;
    this.llDriverLicenseNegativePointInfo = llDriverLicenseNegativePointInfo;
    this.llRoot = llRoot;
    this.rlHeader = rlHeader;
    this.sv = sv;
    this.tvAllowedToDrive = tvAllowedToDrive;
    this.tvDriverLicenseNumber = tvDriverLicenseNumber;
    this.tvInquiryDate = tvInquiryDate;
    this.tvNegativePoint = tvNegativePoint;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverLicenseNegativePointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverLicenseNegativePointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned. The parent only supplies
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_driver_license_negative_point, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLicenseNegativePointBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the exception below.
    int id;
    // The lookup order decides which view is reported when more than one is missing; only the
    // first failure is named.
    missingId: {
      id = R.id.imgBillPaymentType;
      CircleImageView imgBillPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imgBillPaymentType == null) {
        break missingId;
      }

      id = R.id.llDriverLicenseNegativePointInfo;
      LinearLayout llDriverLicenseNegativePointInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverLicenseNegativePointInfo == null) {
        break missingId;
      }

      // Searched for below the root, so llRoot is a descendant and a different view from rootView,
      // even though both are LinearLayouts.
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Found as a plain View because only its presence matters here; its children are resolved by
      // the nested binding.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs before the sv and text view lookups, so any exception it throws propagates from here
      // ahead of those checks. It is reached only when the header view exists.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvAllowedToDrive;
      TextView tvAllowedToDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedToDrive == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseNumber;
      TextView tvDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvInquiryDate;
      TextView tvInquiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDate == null) {
        break missingId;
      }

      id = R.id.tvNegativePoint;
      TextView tvNegativePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativePoint == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after all lookups succeed.
      return new FragmentDriverLicenseNegativePointBinding((LinearLayout) rootView,
          imgBillPaymentType, llDriverLicenseNegativePointInfo, llRoot, binding_rlHeader, sv,
          tvAllowedToDrive, tvDriverLicenseNumber, tvInquiryDate, tvNegativePoint, tvRule);
    }
    // If, for example, every view before sv is found but sv is missing, id still equals R.id.sv,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
