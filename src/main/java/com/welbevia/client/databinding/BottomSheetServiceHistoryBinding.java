/*
 * Holds typed references to every required view of the bottom_sheet_service_history layout. These
 * include a dismiss button, a playback control with its circular progress bar and ripple
 * background, three rounded image slots in their own containers, and text views for problem and
 * service details. Instances come only from inflate or bind. Both inflate overloads finish in
 * bind, which looks up twenty-two children by id in a fixed order and passes them with the root to
 * the private constructor. A missing child raises NullPointerException carrying its resource name,
 * and the root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * points to. To reach the views of another inflation, bind a new instance.
 */
public final class BottomSheetServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so this field and
   * rootView are the same object.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RelativeLayout boxReverseSing;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final TextView etProblemDetail;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llVoiceAndImage;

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
  public final RelativeLayout rlProblemDetailMedia;

  @NonNull
  public final ShimmerFrameLayout shimmerRecordVoiceWarn;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvRecordWarn;

  @NonNull
  public final TextView tvServicesDetail;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final View vwDivider;

  /**
   * Private, so bind is the only caller. By the time this runs, each of the twenty-two looked-up
   * arguments has already passed a null check.
   */
  private BottomSheetServiceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RelativeLayout boxReverseSing,
      @NonNull Button btnDismiss, @NonNull ImageButton btnPlayReverse,
      @NonNull CircularProgressBar circularProgressBarPlay, @NonNull RippleBackground contentPlay,
      @NonNull TextView etProblemDetail, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llVoiceAndImage, @NonNull RoundedImageView rivOne,
      @NonNull RoundedImageView rivThree, @NonNull RoundedImageView rivTwo,
      @NonNull RelativeLayout rlDefectVoice, @NonNull RelativeLayout rlImageOne,
      @NonNull RelativeLayout rlImageThree, @NonNull RelativeLayout rlImageTwo,
      @NonNull RelativeLayout rlProblemDetailMedia,
      @NonNull ShimmerFrameLayout shimmerRecordVoiceWarn, @NonNull TextView tvProblemTitle,
      @NonNull TextView tvRecordWarn, @NonNull TextView tvServicesDetail,
      @NonNull TextView tvServicesTitle, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.boxReverseSing = boxReverseSing;
    this.btnDismiss = btnDismiss;
    this.btnPlayReverse = btnPlayReverse;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.etProblemDetail = etProblemDetail;
    this.llImages = llImages;
    this.llVoiceAndImage = llVoiceAndImage;
    this.rivOne = rivOne;
    this.rivThree = rivThree;
    this.rivTwo = rivTwo;
    this.rlDefectVoice = rlDefectVoice;
    this.rlImageOne = rlImageOne;
    this.rlImageThree = rlImageThree;
    this.rlImageTwo = rlImageTwo;
    this.rlProblemDetailMedia = rlProblemDetailMedia;
    this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
    this.tvProblemTitle = tvProblemTitle;
    this.tvRecordWarn = tvRecordWarn;
    this.tvServicesDetail = tvServicesDetail;
    this.tvServicesTitle = tvServicesTitle;
    this.vwDivider = vwDivider;
  }

  /**
   * Returns the root that was inflated or passed to bind, which is the same object held in
   * bottomSheet.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root. attachToParent
    // is forced to false here so that the explicit addView below is the single place the view is
    // attached.
    View root = inflater.inflate(R.layout.bottom_sheet_service_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServiceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view. For example, if content_play is missing, id equals
    // R.id.content_play. The lookups from et_problem_detail onward are skipped, and control jumps
    // to the throw after the block.
    missingId: {
      // The cast runs before any id lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.box_reverse_sing;
      RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSing == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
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

      id = R.id.et_problem_detail;
      TextView etProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDetail == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.ll_voice_and_image;
      LinearLayout llVoiceAndImage = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceAndImage == null) {
        break missingId;
      }

      id = R.id.riv_one;
      RoundedImageView rivOne = ViewBindings.findChildViewById(rootView, id);
      if (rivOne == null) {
        break missingId;
      }

      // Lookups run riv_one, then riv_three, then riv_two. If several of them are missing, only
      // the first in this order appears in the exception.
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

      id = R.id.rl_defect_voice;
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

      id = R.id.rl_problem_detail_media;
      RelativeLayout rlProblemDetailMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetailMedia == null) {
        break missingId;
      }

      // A missing shimmer_record_voice_warn stops binding like any other view. None of these
      // children is optional, so a layout variant without it cannot be bound.
      id = R.id.shimmer_record_voice_warn;
      ShimmerFrameLayout shimmerRecordVoiceWarn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecordVoiceWarn == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_warn;
      TextView tvRecordWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWarn == null) {
        break missingId;
      }

      id = R.id.tv_services_detail;
      TextView tvServicesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDetail == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.vw_divider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already held in bottomSheet, so two
      // constructor arguments refer to one view.
      return new BottomSheetServiceHistoryBinding((RelativeLayout) rootView, bottomSheet,
          boxReverseSing, btnDismiss, btnPlayReverse, circularProgressBarPlay, contentPlay,
          etProblemDetail, llImages, llVoiceAndImage, rivOne, rivThree, rivTwo, rlDefectVoice,
          rlImageOne, rlImageThree, rlImageTwo, rlProblemDetailMedia, shimmerRecordVoiceWarn,
          tvProblemTitle, tvRecordWarn, tvServicesDetail, tvServicesTitle, vwDivider);
    }
    // getResourceName maps the numeric id stored in the block above to its resource name, which
    // makes the exception message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
