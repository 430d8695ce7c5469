/*
 * Holds typed references to the five child views of the fragment_user_plates_inquiry layout, under
 * a RelativeLayout root. inflate builds the layout and passes its root to bind. bind finds each
 * child by id and constructs the binding only when all of them are present; otherwise it throws
 * with the first missing id. The header is held as a nested HeaderBinding rather than as a plain
 * view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserPlatesInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBillPaymentType;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * Nested header binding made by HeaderBinding.bind from the view with id rlHeader.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  private FragmentUserPlatesInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llRoot,
      @NonNull LottieAnimationView progressIndicator, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.imgBillPaymentType = imgBillPaymentType;
    this.llRoot = llRoot;
    this.progressIndicator = progressIndicator;
    this.rlHeader = rlHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPlatesInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPlatesInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_plates_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order. For example, if progressIndicator is the first absent view, the
   * block ends there and its id goes into the message, with rlHeader and rv never checked.
   */
  @NonNull
  public static FragmentUserPlatesInquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBillPaymentType;
      CircleImageView imgBillPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imgBillPaymentType == null) {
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
      // Runs only after the null check, so HeaderBinding.bind always gets a non-null view.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the given root is of another
      // type.
      return new FragmentUserPlatesInquiryBinding((RelativeLayout) rootView, imgBillPaymentType,
          llRoot, progressIndicator, binding_rlHeader, rv);
    }
    // Resolves the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
