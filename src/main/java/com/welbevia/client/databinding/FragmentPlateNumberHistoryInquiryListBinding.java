/*
 * Holds typed, final references to the children of the fragment_plate_number_history_inquiry_list
 * layout: two buttons, an image, four LinearLayouts, a Lottie progress view, a header binding, a
 * RecyclerView and six TextViews. Both inflate overloads build the layout and pass its root to
 * bind. bind runs sixteen id lookups in a fixed order, wraps the header child, and only then calls
 * the private constructor. No field changes after construction, and the first missing child ends
 * binding with a NullPointerException, so no partly filled instance escapes.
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

public final class FragmentPlateNumberHistoryInquiryListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; llRoot below is a separate child looked up by id.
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
   * Bound from the id ll_vehicle_tag, so a missing-view message shows that resource name, not this
   * field name.
   */
  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvPaymentPrice;

  /**
   * The four vehicle tag TextViews come from ids tv_value_vehicle_tag_p1 to p4 and are looked up
   * in that order.
   */
  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  private FragmentPlateNumberHistoryInquiryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInquiry, @NonNull Button btnNewInquiry,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llInquiry,
      @NonNull LinearLayout llNoInquiry, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llVehicleTag, @NonNull LottieAnimationView progressIndicator,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rv, @NonNull TextView tvCarBrand,
      @NonNull TextView tvPaymentPrice, @NonNull TextView tvValueVehicleTagP1,
      @NonNull TextView tvValueVehicleTagP2, @NonNull TextView tvValueVehicleTagP3,
      @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.btnInquiry = btnInquiry;
    this.btnNewInquiry = btnNewInquiry;
    this.imgBillPaymentType = imgBillPaymentType;
    this.llInquiry = llInquiry;
    this.llNoInquiry = llNoInquiry;
    this.llRoot = llRoot;
    this.llVehicleTag = llVehicleTag;
    this.progressIndicator = progressIndicator;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tvCarBrand = tvCarBrand;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlateNumberHistoryInquiryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateNumberHistoryInquiryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind rather than parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plate_number_history_inquiry_list, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateNumberHistoryInquiryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id on the failed lookup; e.g. if the
    // first ten children are found but tvCarBrand is not, id holds R.id.tvCarBrand and the five
    // later ids are never tried.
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

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // The generic lookup casts to LottieAnimationView, so a view of another class under this id
      // throws ClassCastException rather than giving the missing-view message.
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is bound only once its view is found; the constructor gets this HeaderBinding,
      // not the view.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvPaymentPrice;
      TextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      // Resource ids here are snake case, so if this view is missing the message ends with
      // id/tv_value_vehicle_tag_p1 rather than the field name tvValueVehicleTagP1.
      id = R.id.tv_value_vehicle_tag_p1;
      TextView tvValueVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p2;
      TextView tvValueVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p3;
      TextView tvValueVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP3 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p4;
      TextView tvValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP4 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups pass; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPlateNumberHistoryInquiryListBinding((RelativeLayout) rootView, btnInquiry,
          btnNewInquiry, imgBillPaymentType, llInquiry, llNoInquiry, llRoot, llVehicleTag,
          progressIndicator, binding_rlHeader, rv, tvCarBrand, tvPaymentPrice, tvValueVehicleTagP1,
          tvValueVehicleTagP2, tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
