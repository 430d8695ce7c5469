/*
 * Wraps an inflated fragment_car_documents_status_inquiry_history layout in one object that holds
 * typed references to its RelativeLayout root, eighteen child views and one nested HeaderBinding.
 * Callers either use an inflate overload, which always ends in bind, or pass an already inflated
 * view straight to bind. bind resolves every listed view by id and throws at the first one that is
 * absent, so it only ever builds a binding when all nineteen lookups succeed. All fields are final
 * and set once in the private constructor, so a binding never changes after creation.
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

public final class FragmentCarDocumentsStatusInquiryHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to RelativeLayout
   * only after every child lookup has succeeded.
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

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * Holds a binding of the included header rather than a view, built by HeaderBinding.bind on the
   * view found under R.id.rlHeader.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvPaymentBillDesc;

  @NonNull
  public final TextView tvPaymentBillSubTitle;

  @NonNull
  public final TextView tvPaymentBillTitle;

  @NonNull
  public final TextView tvPaymentPrice;

  /**
   * One of four text views, P1 to P4, bound under R.id.tv_value_vehicle_tag_p1 through p4; each is
   * required and checked separately.
   */
  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  /**
   * Private, so instances come only from bind, which passes arguments that have already passed
   * their null checks; the constructor itself checks nothing.
   */
  private FragmentCarDocumentsStatusInquiryHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInquiry, @NonNull Button btnNewInquiry,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llInquiry,
      @NonNull LinearLayout llNoInquiry, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llVehicleTag, @NonNull LottieAnimationView progressIndicator,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rv, @NonNull TextView tvCarBrand,
      @NonNull TextView tvPaymentBillDesc, @NonNull TextView tvPaymentBillSubTitle,
      @NonNull TextView tvPaymentBillTitle, @NonNull TextView tvPaymentPrice,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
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
    this.tvPaymentBillDesc = tvPaymentBillDesc;
    this.tvPaymentBillSubTitle = tvPaymentBillSubTitle;
    this.tvPaymentBillTitle = tvPaymentBillTitle;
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

  /**
   * Passes no parent and no attachment, so the inflater has no parent from which to build layout
   * params for the root.
   */
  @NonNull
  public static FragmentCarDocumentsStatusInquiryHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDocumentsStatusInquiryHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, because with true the
    // inflater returns the parent instead of the layout's own root, and bind needs that root to
    // cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_car_documents_status_inquiry_history, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarDocumentsStatusInquiryHistoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnInquiry;
      Button btnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnInquiry == null) {
        break missingId;
      }

      // id is set before each lookup, so after a break it names the missing view; for example, if
      // btnInquiry is found but btnNewInquiry is absent, id still holds R.id.btnNewInquiry when
      // the block exits.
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
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found; any exception from HeaderBinding.bind
      // propagates out of this method before the remaining lookups run.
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

      // Reached only when all nineteen lookups returned non-null; the unchecked cast throws
      // ClassCastException if the passed view is not a RelativeLayout.
      return new FragmentCarDocumentsStatusInquiryHistoryBinding((RelativeLayout) rootView,
          btnInquiry, btnNewInquiry, imgBillPaymentType, llInquiry, llNoInquiry, llRoot,
          llVehicleTag, progressIndicator, binding_rlHeader, rv, tvCarBrand, tvPaymentBillDesc,
          tvPaymentBillSubTitle, tvPaymentBillTitle, tvPaymentPrice, tvValueVehicleTagP1,
          tvValueVehicleTagP2, tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
