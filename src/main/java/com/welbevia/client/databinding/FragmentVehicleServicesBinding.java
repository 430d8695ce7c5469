/*
 * Binds the views of the fragment_vehicle_services layout to typed final fields, so callers reach
 * each child without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind; bind can also be called directly on a view already inflated from that layout. bind
 * looks up each required child by id in a fixed order and builds the binding only when all of them
 * are found. The first missing child stops the lookups with a NullPointerException that names its
 * id. The root must be a RelativeLayout, and it is stored both as the private root and as the
 * public layoutRoot field.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentVehicleServicesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind checks, so if several views are missing and this is one of them, its
   * name is the one reported.
   */
  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final CircleImageView img4;

  @NonNull
  public final CircleImageView img5;

  @NonNull
  public final CircleImageView img6;

  @NonNull
  public final ImageView imgArrowNext;

  @NonNull
  public final ImageView imgArrowPrev;

  /**
   * This view is not looked up by id. bind fills it with the root view itself, so it and getRoot
   * always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llAddVehicle;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPrevious;

  @NonNull
  public final LinearLayout llVehicleMovement;

  @NonNull
  public final LinearLayout llVehicleToolbar;

  @NonNull
  public final RelativeLayout rlCarCardDocument;

  @NonNull
  public final RelativeLayout rlDriverLicenseNegativePoint;

  @NonNull
  public final RelativeLayout rlDriverLicenseStatus;

  @NonNull
  public final RelativeLayout rlPlateInquiry;

  @NonNull
  public final RelativeLayout rlPlateNumberHistoryInquiry;

  @NonNull
  public final RelativeLayout rlService6;

  @NonNull
  public final RelativeLayout rlService7;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvVehicleCounter;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them in the matching fields.
   */
  private FragmentVehicleServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout gridView, @NonNull CircleImageView img, @NonNull CircleImageView img1,
      @NonNull CircleImageView img2, @NonNull CircleImageView img3, @NonNull CircleImageView img4,
      @NonNull CircleImageView img5, @NonNull CircleImageView img6, @NonNull ImageView imgArrowNext,
      @NonNull ImageView imgArrowPrev, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout llAddVehicle, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llPrevious, @NonNull LinearLayout llVehicleMovement,
      @NonNull LinearLayout llVehicleToolbar, @NonNull RelativeLayout rlCarCardDocument,
      @NonNull RelativeLayout rlDriverLicenseNegativePoint,
      @NonNull RelativeLayout rlDriverLicenseStatus, @NonNull RelativeLayout rlPlateInquiry,
      @NonNull RelativeLayout rlPlateNumberHistoryInquiry, @NonNull RelativeLayout rlService6,
      @NonNull RelativeLayout rlService7, @NonNull RecyclerView rvVehicles,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ScrollView sv, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvVehicleCounter) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.imgArrowNext = imgArrowNext;
    this.imgArrowPrev = imgArrowPrev;
    this.layoutRoot = layoutRoot;
    this.llAddVehicle = llAddVehicle;
    this.llNext = llNext;
    this.llPrevious = llPrevious;
    this.llVehicleMovement = llVehicleMovement;
    this.llVehicleToolbar = llVehicleToolbar;
    this.rlCarCardDocument = rlCarCardDocument;
    this.rlDriverLicenseNegativePoint = rlDriverLicenseNegativePoint;
    this.rlDriverLicenseStatus = rlDriverLicenseStatus;
    this.rlPlateInquiry = rlPlateInquiry;
    this.rlPlateNumberHistoryInquiry = rlPlateNumberHistoryInquiry;
    this.rlService6 = rlService6;
    this.rlService7 = rlService7;
    this.rvVehicles = rvVehicles;
    this.shimmer = shimmer;
    this.sv = sv;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvVehicleCounter = tvVehicleCounter;
  }

  /**
   * Implements ViewBinding by handing back the root that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentVehicleServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentVehicleServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the root. It
    // also makes inflate return the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_vehicle_services, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout's root view, while still giving
      // the caller the attached result.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks every required view in order and returns a binding only if all lookups succeed;
   * otherwise control falls out of the block to the throw. A root that is not a RelativeLayout
   * fails with ClassCastException at the casts.
   */
  @NonNull
  public static FragmentVehicleServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block. Each break jumps past the return to the throw below, and id still holds the
    // id of the view that was just searched.
    missingId: {
      id = R.id.gridView;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches. That null is the only signal of a missing view here.
      GridLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      CircleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CircleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      CircleImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      CircleImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      CircleImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      // The declared type must match the view class in the layout. A view of another class under
      // this id fails with ClassCastException at this assignment, not at the null check.
      id = R.id.imgArrowNext;
      ImageView imgArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowNext == null) {
        break missingId;
      }

      id = R.id.imgArrowPrev;
      ImageView imgArrowPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPrev == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root itself is cast, so a root of another type
      // fails with ClassCastException, not with the missing-view exception.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.llAddVehicle;
      LinearLayout llAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llAddVehicle == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llPrevious;
      LinearLayout llPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llPrevious == null) {
        break missingId;
      }

      id = R.id.llVehicleMovement;
      LinearLayout llVehicleMovement = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleMovement == null) {
        break missingId;
      }

      id = R.id.llVehicleToolbar;
      LinearLayout llVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleToolbar == null) {
        break missingId;
      }

      id = R.id.rlCarCardDocument;
      RelativeLayout rlCarCardDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlCarCardDocument == null) {
        break missingId;
      }

      id = R.id.rlDriverLicenseNegativePoint;
      RelativeLayout rlDriverLicenseNegativePoint = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverLicenseNegativePoint == null) {
        break missingId;
      }

      id = R.id.rlDriverLicenseStatus;
      RelativeLayout rlDriverLicenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverLicenseStatus == null) {
        break missingId;
      }

      id = R.id.rlPlateInquiry;
      RelativeLayout rlPlateInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlPlateInquiry == null) {
        break missingId;
      }

      id = R.id.rlPlateNumberHistoryInquiry;
      RelativeLayout rlPlateNumberHistoryInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlPlateNumberHistoryInquiry == null) {
        break missingId;
      }

      id = R.id.rlService6;
      RelativeLayout rlService6 = ViewBindings.findChildViewById(rootView, id);
      if (rlService6 == null) {
        break missingId;
      }

      id = R.id.rlService7;
      RelativeLayout rlService7 = ViewBindings.findChildViewById(rootView, id);
      if (rlService7 == null) {
        break missingId;
      }

      // Only the RecyclerView itself is stored; this binding sets no adapter or layout manager on
      // it.
      id = R.id.rvVehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 33 looked-up children were found.
      id = R.id.tvVehicleCounter;
      TextView tvVehicleCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCounter == null) {
        break missingId;
      }

      // The root is cast again for the private root field; it is the same object as layoutRoot.
      return new FragmentVehicleServicesBinding((RelativeLayout) rootView, gridView, img, img1,
          img2, img3, img4, img5, img6, imgArrowNext, imgArrowPrev, layoutRoot, llAddVehicle,
          llNext, llPrevious, llVehicleMovement, llVehicleToolbar, rlCarCardDocument,
          rlDriverLicenseNegativePoint, rlDriverLicenseStatus, rlPlateInquiry,
          rlPlateNumberHistoryInquiry, rlService6, rlService7, rvVehicles, shimmer, sv, tv, tv1, tv2,
          tv3, tv4, tv5, tv6, tvVehicleCounter);
    }
    // Example: if rlService6 is absent, id holds R.id.rlService6 and getResourceName gives a name
    // such as com.welbevia.client:id/rlService6 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. Later views are never checked, so once that id is added,
    // another missing one may be reported next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
