/*
 * Holds typed references to the views of the fragment_traffic_fine_history layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind resolves twenty
 * child views by id in a fixed order and calls the private constructor only if every one is found;
 * otherwise it throws, naming the first missing id. The header is wrapped in a nested
 * HeaderBinding instead of being held as a plain view. Besides buttons and text views, it holds a
 * Lottie animation view and a circular image view, so the views with those ids must be of those
 * classes.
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
 * Final, with a private constructor; bind, called directly or through inflate, is the only way to
 * get an instance.
 */
public final class FragmentTrafficFineHistoryBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one. llRoot
   * below is a separate child, not this root.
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

  /**
   * A Lottie animation view; this class only holds it and never starts or stops the animation.
   */
  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * Nested binding for the header, created in bind by HeaderBinding.bind from the view found under
   * rlHeader.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rvTrafficFines;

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

  @NonNull
  public final TextView tvTrafficFineHistory;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  /**
   * Stores the already checked views in the same order that bind passes them. The two must stay
   * aligned whenever a view is added or removed: many parameters share the TextView or
   * LinearLayout type, so a swap would still compile.
   */
  private FragmentTrafficFineHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInquiry, @NonNull Button btnNewInquiry,
      @NonNull CircleImageView imgBillPaymentType, @NonNull LinearLayout llInquiry,
      @NonNull LinearLayout llNoInquiry, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llVehicleTag, @NonNull LottieAnimationView progressIndicator,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rvTrafficFines,
      @NonNull TextView tvCarBrand, @NonNull TextView tvPaymentBillDesc,
      @NonNull TextView tvPaymentBillSubTitle, @NonNull TextView tvPaymentBillTitle,
      @NonNull TextView tvPaymentPrice, @NonNull TextView tvTrafficFineHistory,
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
    this.rvTrafficFines = rvTrafficFines;
    this.tvCarBrand = tvCarBrand;
    this.tvPaymentBillDesc = tvPaymentBillDesc;
    this.tvPaymentBillSubTitle = tvPaymentBillSubTitle;
    this.tvPaymentBillTitle = tvPaymentBillTitle;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvTrafficFineHistory = tvTrafficFineHistory;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
  }

  /**
   * Narrowed to RelativeLayout so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so it carries no parent-specific layout
   * params.
   */
  @NonNull
  public static FragmentTrafficFineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficFineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the layout root itself. Attaching, if requested,
    // happens on the next line, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_traffic_fine_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order; the first absent id ends the block and is the one reported, even if
   * later ones are missing too.
   */
  @NonNull
  public static FragmentTrafficFineHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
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
      // The generic lookup result is cast to CircleImageView on assignment, so a view with this id
      // of another class fails with ClassCastException rather than with the missing-view error.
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

      // Layout id ll_vehicle_tag, bound to the camelCase field llVehicleTag.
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
      // Looked up as a plain View; only HeaderBinding needs its contents.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderBinding.bind always receives a view. If it
      // throws, the later lookups are skipped.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rvTrafficFines;
      RecyclerView rvTrafficFines = ViewBindings.findChildViewById(rootView, id);
      if (rvTrafficFines == null) {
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

      id = R.id.tvTrafficFineHistory;
      TextView tvTrafficFineHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficFineHistory == null) {
        break missingId;
      }

      // The four tag parts use snake_case ids ending p1 to p4, each bound to its own TextView
      // field.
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

      // Reached only when all twenty lookups succeeded; the argument order must match the
      // constructor's parameter list.
      return new FragmentTrafficFineHistoryBinding((RelativeLayout) rootView, btnInquiry,
          btnNewInquiry, imgBillPaymentType, llInquiry, llNoInquiry, llRoot, llVehicleTag,
          progressIndicator, binding_rlHeader, rvTrafficFines, tvCarBrand, tvPaymentBillDesc,
          tvPaymentBillSubTitle, tvPaymentBillTitle, tvPaymentPrice, tvTrafficFineHistory,
          tvValueVehicleTagP1, tvValueVehicleTagP2, tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.welbevia.client:id/btnInquiry when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the method, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
