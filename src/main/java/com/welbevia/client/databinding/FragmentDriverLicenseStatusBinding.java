/*
 * Wraps the inflated driver license status layout, whose root is a LinearLayout, and exposes its
 * header, scroll view, image views and text views as typed final fields. Callers can inflate the
 * layout with either inflate method or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every required view in a fixed order and builds the object through the
 * private constructor. If any required view is absent, bind throws, so callers never get a partly
 * filled object.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDriverLicenseStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgBillPaymentType;

  @NonNull
  public final ImageView imgCopyBarcode;

  @NonNull
  public final LinearLayout llDriverLicenseStatusInfo;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds a HeaderBinding rather than a raw view. bind finds the rlHeader view and passes it to
   * HeaderBinding.bind, so callers reach the header's children through this object.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDriverLicenseNumber;

  @NonNull
  public final TextView tvDriverLicenseType;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvInquiryDate;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPrintConfirmDate;

  @NonNull
  public final TextView tvPrintLicenseDate;

  @NonNull
  public final TextView tvRequestDateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValidityPeriodYears;

  /**
   * Private, so bind is the only way to build one, and every field has already been found before
   * construction.
   */
  private FragmentDriverLicenseStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgBillPaymentType, @NonNull ImageView imgCopyBarcode,
      @NonNull LinearLayout llDriverLicenseStatusInfo, @NonNull LinearLayout llRoot,
      @NonNull HeaderBinding rlHeader, @NonNull ScrollView sv, @NonNull TextView tvBarcode,
      @NonNull TextView tvDriverLicenseNumber, @NonNull TextView tvDriverLicenseType,
      @NonNull TextView tvFirstName, @NonNull TextView tvInquiryDate, @NonNull TextView tvLastName,
      @NonNull TextView tvPrintConfirmDate, @NonNull TextView tvPrintLicenseDate,
      @NonNull TextView tvRequestDateTime, @NonNull TextView tvStatus,
      @NonNull TextView tvValidityPeriodYears) {
    this.rootView = rootView;
    this.imgBillPaymentType = imgBillPaymentType;
    this.imgCopyBarcode = imgCopyBarcode;
    this.llDriverLicenseStatusInfo = llDriverLicenseStatusInfo;
    this.llRoot = llRoot;
    this.rlHeader = rlHeader;
    this.sv = sv;
    this.tvBarcode = tvBarcode;
    this.tvDriverLicenseNumber = tvDriverLicenseNumber;
    this.tvDriverLicenseType = tvDriverLicenseType;
    this.tvFirstName = tvFirstName;
    this.tvInquiryDate = tvInquiryDate;
    this.tvLastName = tvLastName;
    this.tvPrintConfirmDate = tvPrintConfirmDate;
    this.tvPrintLicenseDate = tvPrintLicenseDate;
    this.tvRequestDateTime = tvRequestDateTime;
    this.tvStatus = tvStatus;
    this.tvValidityPeriodYears = tvValidityPeriodYears;
  }

  /**
   * Returns the same view that was passed to bind. For a binding inflated without attaching, this
   * is the view the caller must place in the hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentDriverLicenseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so parent only supplies layout params. The root is
   * then added manually when attachToParent is true, which needs a non-null parent because addView
   * is called on it. The result comes from bind, so missing views throw here as well.
   */
  @NonNull
  public static FragmentDriverLicenseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_driver_license_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLicenseStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the block is left,
    // id still names the missing view. Lookups run in this fixed order, and the first absent view
    // ends the search.
    missingId: {
      id = R.id.imgBillPaymentType;
      CircleImageView imgBillPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imgBillPaymentType == null) {
        break missingId;
      }

      id = R.id.imgCopyBarcode;
      ImageView imgCopyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyBarcode == null) {
        break missingId;
      }

      id = R.id.llDriverLicenseStatusInfo;
      LinearLayout llDriverLicenseStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverLicenseStatusInfo == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header view is bound as soon as it is found, before the later lookups run.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseNumber;
      TextView tvDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseType;
      TextView tvDriverLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseType == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvInquiryDate;
      TextView tvInquiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDate == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvPrintConfirmDate;
      TextView tvPrintConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintConfirmDate == null) {
        break missingId;
      }

      id = R.id.tvPrintLicenseDate;
      TextView tvPrintLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintLicenseDate == null) {
        break missingId;
      }

      id = R.id.tvRequestDateTime;
      TextView tvRequestDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDateTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValidityPeriodYears;
      TextView tvValidityPeriodYears = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriodYears == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast to LinearLayout at
      // this point.
      return new FragmentDriverLicenseStatusBinding((LinearLayout) rootView, imgBillPaymentType,
          imgCopyBarcode, llDriverLicenseStatusInfo, llRoot, binding_rlHeader, sv, tvBarcode,
          tvDriverLicenseNumber, tvDriverLicenseType, tvFirstName, tvInquiryDate, tvLastName,
          tvPrintConfirmDate, tvPrintLicenseDate, tvRequestDateTime, tvStatus, tvValidityPeriodYears);
    }
    // Turns the missing id into its resource name for the message. For example, if tvStatus were
    // absent, every earlier lookup would succeed, id would equal R.id.tvStatus, and the message
    // would end with a name of the form package:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
