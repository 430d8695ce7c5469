/*
 * Binds the driver license status inquiry history layout, whose root is a RelativeLayout, giving
 * typed access to its two buttons, list, Lottie progress animation, header and text views. Both
 * inflate overloads end in bind. bind finds each required view in order and hands them all to the
 * private constructor, or throws naming the first view it could not find. The binding holds
 * nothing beyond these final references, each set once at construction.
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

public final class FragmentDriverLicenseStatusInquiryHistoryBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, and returned with that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Lottie animation view. bind requires it like every other view, so the layout must contain it
   * even when no progress is shown.
   */
  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * Holds the result of HeaderBinding.bind applied to the rlHeader view that bind finds.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPaymentBillDesc;

  @NonNull
  public final TextView tvPaymentBillTitle;

  @NonNull
  public final TextView tvPaymentPrice;

  private FragmentDriverLicenseStatusInquiryHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInquiry, @NonNull Button btnNewInquiry,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llInquiry,
      @NonNull LinearLayout llNoInquiry, @NonNull LinearLayout llRoot,
      @NonNull LottieAnimationView progressIndicator, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rv, @NonNull TextView tvPaymentBillDesc,
      @NonNull TextView tvPaymentBillTitle, @NonNull TextView tvPaymentPrice) {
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
    this.tvPaymentBillTitle = tvPaymentBillTitle;
    this.tvPaymentPrice = tvPaymentPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverLicenseStatusInquiryHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only contributes layout params. The root is then added
   * manually when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentDriverLicenseStatusInquiryHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_driver_license_status_inquiry_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLicenseStatusInquiryHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it identifies the first missing view.
    // Once an earlier lookup fails, no later view in the order is looked up.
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
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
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

      // All twelve child lookups succeeded, so no field can be null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentDriverLicenseStatusInquiryHistoryBinding((RelativeLayout) rootView,
          btnInquiry, btnNewInquiry, imgBillPaymentType, llInquiry, llNoInquiry, llRoot,
          progressIndicator, binding_rlHeader, rv, tvPaymentBillDesc, tvPaymentBillTitle,
          tvPaymentPrice);
    }
    // Example: if btnNewInquiry is missing, the first lookup succeeds and the second breaks out
    // with id equal to R.id.btnNewInquiry. The thrown NullPointerException then names that id's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
