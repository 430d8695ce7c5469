/*
 * Gives typed access to the views of the fragment_user_plates_inquiry_history layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by id, wraps
 * the rlHeader child in its own HeaderBinding, and either returns a fully filled instance or
 * throws an exception naming the first id it could not find. Apart from these final references,
 * the class holds no state.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and bind builds one only
 * after every lookup has succeeded.
 */
public final class FragmentUserPlatesInquiryHistoryBinding implements ViewBinding {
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

  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * This field holds a nested binding, not a raw view, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPaymentPrice;

  private FragmentUserPlatesInquiryHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInquiry, @NonNull Button btnNewInquiry,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llInquiry,
      @NonNull LinearLayout llNoInquiry, @NonNull LinearLayout llRoot,
      @NonNull LottieAnimationView progressIndicator, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rv, @NonNull TextView tvPaymentPrice) {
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
    this.tvPaymentPrice = tvPaymentPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPlatesInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPlatesInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_plates_inquiry_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPlatesInquiryHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was
    // missing. The checks run in field order and stop at the first failure. For example, if
    // btnInquiry is found but btnNewInquiry is not, id ends as R.id.btnNewInquiry and no later ids
    // are tried.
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
      // This is looked up as a plain View because it is stored through HeaderBinding.bind, not
      // directly.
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

      id = R.id.tvPaymentPrice;
      TextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentUserPlatesInquiryHistoryBinding((RelativeLayout) rootView, btnInquiry,
          btnNewInquiry, imgBillPaymentType, llInquiry, llNoInquiry, llRoot, progressIndicator,
          binding_rlHeader, rv, tvPaymentPrice);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name, so
    // the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
