/*
 * Wraps the views of the activity_service_details layout so callers reach each one through a typed
 * final field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves every child id, and only when all are found does it call the
 * private constructor that stores them. The root must be a RelativeLayout and each listed id must
 * exist below it, or bind throws before any binding exists. An instance keeps no state beyond
 * these references, so getRoot and the fields return the views it was built with.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.skyfishjy.library.RippleBackground;

public final class ActivityServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxReverseSing;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rcServices;

  @NonNull
  public final RoundedImageView rivOne;

  @NonNull
  public final RoundedImageView rivThree;

  @NonNull
  public final RoundedImageView rivTwo;

  @NonNull
  public final RelativeLayout rlDefectVoice;

  @NonNull
  public final RelativeLayout rlImageOne;

  @NonNull
  public final RelativeLayout rlImageThree;

  @NonNull
  public final RelativeLayout rlImageTwo;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvMechanicDesc;

  @NonNull
  public final TextView tvVehicleProblems;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ActivityServiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxReverseSing, @NonNull Button btnClose,
      @NonNull ImageButton btnPlayReverse, @NonNull CircularProgressBar circularProgressBarPlay,
      @NonNull RippleBackground contentPlay, @NonNull HeaderBinding layoutHeader,
      @NonNull LinearLayout llImages, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rcServices, @NonNull RoundedImageView rivOne,
      @NonNull RoundedImageView rivThree, @NonNull RoundedImageView rivTwo,
      @NonNull RelativeLayout rlDefectVoice, @NonNull RelativeLayout rlImageOne,
      @NonNull RelativeLayout rlImageThree, @NonNull RelativeLayout rlImageTwo,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvImages,
      @NonNull TextView tvMechanicDesc, @NonNull TextView tvVehicleProblems,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.boxReverseSing = boxReverseSing;
    this.btnClose = btnClose;
    this.btnPlayReverse = btnPlayReverse;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.layoutHeader = layoutHeader;
    this.llImages = llImages;
    this.llRoot = llRoot;
    this.rcServices = rcServices;
    this.rivOne = rivOne;
    this.rivThree = rivThree;
    this.rivTwo = rivTwo;
    this.rlDefectVoice = rlDefectVoice;
    this.rlImageOne = rlImageOne;
    this.rlImageThree = rlImageThree;
    this.rlImageTwo = rlImageTwo;
    this.shimmer = shimmer;
    this.tvImages = tvImages;
    this.tvMechanicDesc = tvMechanicDesc;
    this.tvVehicleProblems = tvVehicleProblems;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done below by hand, so the returned root is the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_service_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // For example, if btnClose is absent, id still holds R.id.btnClose when the block is left. The
    // checks run in a fixed order, so only the first missing id is reported, and reaching the
    // return means every view was found.
    missingId: {
      id = R.id.box_reverse_sing;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSing == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPlayReverse;
      ImageButton btnPlayReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayReverse == null) {
        break missingId;
      }

      id = R.id.circularProgressBar_play;
      CircularProgressBar circularProgressBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarPlay == null) {
        break missingId;
      }

      id = R.id.content_play;
      RippleBackground contentPlay = ViewBindings.findChildViewById(rootView, id);
      if (contentPlay == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header view is found by id first; the nested bind then resolves the header's own
      // children from that view.
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rcServices;
      RecyclerView rcServices = ViewBindings.findChildViewById(rootView, id);
      if (rcServices == null) {
        break missingId;
      }

      id = R.id.riv_one;
      RoundedImageView rivOne = ViewBindings.findChildViewById(rootView, id);
      if (rivOne == null) {
        break missingId;
      }

      id = R.id.riv_three;
      RoundedImageView rivThree = ViewBindings.findChildViewById(rootView, id);
      if (rivThree == null) {
        break missingId;
      }

      id = R.id.riv_two;
      RoundedImageView rivTwo = ViewBindings.findChildViewById(rootView, id);
      if (rivTwo == null) {
        break missingId;
      }

      id = R.id.rlDefectVoice;
      RelativeLayout rlDefectVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlDefectVoice == null) {
        break missingId;
      }

      id = R.id.rl_image_one;
      RelativeLayout rlImageOne = ViewBindings.findChildViewById(rootView, id);
      if (rlImageOne == null) {
        break missingId;
      }

      id = R.id.rl_image_three;
      RelativeLayout rlImageThree = ViewBindings.findChildViewById(rootView, id);
      if (rlImageThree == null) {
        break missingId;
      }

      id = R.id.rl_image_two;
      RelativeLayout rlImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlImageTwo == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvImages;
      TextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tvMechanicDesc;
      TextView tvMechanicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDesc == null) {
        break missingId;
      }

      id = R.id.tvVehicleProblems;
      TextView tvVehicleProblems = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleProblems == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityServiceDetailsBinding((RelativeLayout) rootView, boxReverseSing, btnClose,
          btnPlayReverse, circularProgressBarPlay, contentPlay, binding_layoutHeader, llImages,
          llRoot, rcServices, rivOne, rivThree, rivTwo, rlDefectVoice, rlImageOne, rlImageThree,
          rlImageTwo, shimmer, tvImages, tvMechanicDesc, tvVehicleProblems, tvVoice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
