/*
 * Wraps one inflated bottom_sheet_mechanic_profile layout and exposes its views as typed, non-null
 * fields. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * required child by ID in a fixed order, then either returns a complete binding or throws naming
 * the first ID it could not find. The root is itself a RelativeLayout and is reachable two ways,
 * through getRoot and through the bottomSheet field. All fields are final, so the set of views is
 * fixed once bind returns.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;

public final class BottomSheetMechanicProfileBinding implements ViewBinding {
  /**
   * This is the same object as bottomSheet, because bind casts the one root view and passes it for
   * both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMechanicInfo;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvMechanicDescription;

  @NonNull
  public final TextView tvMechanicName;

  /**
   * The constructor is private so that bind is the only way to build an instance, which means
   * every field has already passed its null check.
   */
  private BottomSheetMechanicProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RoundedImageView imgProfile,
      @NonNull ImageView imgSave, @NonNull ImageView imgShare, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMechanicInfo, @NonNull RecyclerView rvComments,
      @NonNull TextView tvComments, @NonNull TextView tvMechanicDescription,
      @NonNull TextView tvMechanicName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.imgProfile = imgProfile;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.rlMain = rlMain;
    this.rlMechanicInfo = rlMechanicInfo;
    this.rvComments = rvComments;
    this.tvComments = tvComments;
    this.tvMechanicDescription = tvMechanicDescription;
    this.tvMechanicName = tvMechanicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMechanicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMechanicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so parent only shapes the root's
    // layout parameters here; attaching happens just below.
    View root = inflater.inflate(R.layout.bottom_sheet_mechanic_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMechanicProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break this still holds the ID
    // that failed.
    int id;
    missingId: {
      // The root is not looked up by ID; it is taken as the bottom sheet itself. A root that is
      // not a RelativeLayout fails this cast with ClassCastException before any lookup runs.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.img_profile;
      // findChildViewById searches below rootView and returns null when no descendant has the ID;
      // the check after each lookup turns that null into the error path. The generic result is
      // cast to RoundedImageView, so a view of another type at this ID throws ClassCastException
      // instead.
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_mechanic_info;
      RelativeLayout rlMechanicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanicInfo == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_description;
      TextView tvMechanicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDescription == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_name;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
        break missingId;
      }

      return new BottomSheetMechanicProfileBinding((RelativeLayout) rootView, bottomSheet,
          imgProfile, imgSave, imgShare, rlMain, rlMechanicInfo, rvComments, tvComments,
          tvMechanicDescription, tvMechanicName);
    }
    // This is reached only through a break. For example, a layout lacking imgShare is reported by
    // the resource name of R.id.imgShare rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
