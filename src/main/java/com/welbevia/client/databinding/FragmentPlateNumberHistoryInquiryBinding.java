/*
 * Maps the fragment_plate_number_history_inquiry layout to typed final fields: a CircleImageView,
 * a LinearLayout, a header binding and a RecyclerView. Both inflate overloads build the layout and
 * hand its root to bind. bind finds the four children in a fixed order and only then calls the
 * private constructor. A missing child ends binding with a NullPointerException naming it.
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

import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPlateNumberHistoryInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBillPaymentType;

  /**
   * A child found by id, distinct from rootView, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  private FragmentPlateNumberHistoryInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llRoot,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.imgBillPaymentType = imgBillPaymentType;
    this.llRoot = llRoot;
    this.rlHeader = rlHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateNumberHistoryInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateNumberHistoryInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root bind needs, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plate_number_history_inquiry, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateNumberHistoryInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break lands on the throw with id on the failed lookup; e.g. if imgBillPaymentType is
    // absent, the first check breaks and no other id is tried.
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

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentPlateNumberHistoryInquiryBinding((RelativeLayout) rootView,
          imgBillPaymentType, llRoot, binding_rlHeader, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
