/*
 * Binds the bottom_sheet_car_defects layout to 25 typed public fields, with its RelativeLayout
 * root also exposed as bottomSheet. The views are a dismiss button, an ImageButton, a
 * CircularProgressBar, a RippleBackground, a ShimmerFrameLayout, three RoundedImageView slots with
 * their containers, an add-image image and text, and several text views and layouts. inflate
 * builds the tree and delegates to bind, which resolves 24 child ids one by one. It reaches the
 * constructor only if every id is found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * All public fields are final and non-null once bind returns, so code using the binding can read
 * them without null checks.
 */
public final class BottomSheetCarDefectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking it up.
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

  /**
   * Bound as a plain TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etProblemDetail;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final LinearLayout llEmptyTwoMedia;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llVoiceAndImage;

  /**
   * The three image slots are declared in alphabetical order of their names (one, three, two), and
   * the constructor and bind keep that same order.
   */
  @NonNull
  public final RoundedImageView rivOne;

  @NonNull
  public final RoundedImageView rivThree;

  @NonNull
  public final RoundedImageView rivTwo;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RelativeLayout rlDefectVoice;

  @NonNull
  public final RelativeLayout rlImageOne;

  @NonNull
  public final RelativeLayout rlImageThree;

  @NonNull
  public final RelativeLayout rlImageTwo;

  @NonNull
  public final RelativeLayout rlProblemDetail;

  @NonNull
  public final RelativeLayout rlProblemDetailMedia;

  @NonNull
  public final ShimmerFrameLayout shimmerRecordVoiceWarn;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvRecordWarn;

  /**
   * All 26 arguments are positional and many share a type, such as the nine RelativeLayout
   * parameters after rootView. The call in bind must pass them in exactly this order, because
   * swapping two same-typed views would still compile.
   */
  private BottomSheetCarDefectsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RelativeLayout boxReverseSing,
      @NonNull Button btnDismiss, @NonNull ImageButton btnPlayReverse,
      @NonNull CircularProgressBar circularProgressBarPlay, @NonNull RippleBackground contentPlay,
      @NonNull TextView etProblemDetail, @NonNull ImageView imgAddImage,
      @NonNull LinearLayout llEmptyTwoMedia, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llVoiceAndImage, @NonNull RoundedImageView rivOne,
      @NonNull RoundedImageView rivThree, @NonNull RoundedImageView rivTwo,
      @NonNull RelativeLayout rlAddImage, @NonNull RelativeLayout rlDefectVoice,
      @NonNull RelativeLayout rlImageOne, @NonNull RelativeLayout rlImageThree,
      @NonNull RelativeLayout rlImageTwo, @NonNull RelativeLayout rlProblemDetail,
      @NonNull RelativeLayout rlProblemDetailMedia,
      @NonNull ShimmerFrameLayout shimmerRecordVoiceWarn, @NonNull TextView tvAddImage,
      @NonNull TextView tvProblemTitle, @NonNull TextView tvRecordWarn) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.boxReverseSing = boxReverseSing;
    this.btnDismiss = btnDismiss;
    this.btnPlayReverse = btnPlayReverse;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.etProblemDetail = etProblemDetail;
    this.imgAddImage = imgAddImage;
    this.llEmptyTwoMedia = llEmptyTwoMedia;
    this.llImages = llImages;
    this.llVoiceAndImage = llVoiceAndImage;
    this.rivOne = rivOne;
    this.rivThree = rivThree;
    this.rivTwo = rivTwo;
    this.rlAddImage = rlAddImage;
    this.rlDefectVoice = rlDefectVoice;
    this.rlImageOne = rlImageOne;
    this.rlImageThree = rlImageThree;
    this.rlImageTwo = rlImageTwo;
    this.rlProblemDetail = rlProblemDetail;
    this.rlProblemDetailMedia = rlProblemDetailMedia;
    this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
    this.tvAddImage = tvAddImage;
    this.tvProblemTitle = tvProblemTitle;
    this.tvRecordWarn = tvRecordWarn;
  }

  /**
   * Returns the RelativeLayout the binding was built from, the same object as bottomSheet. Add
   * this view, not a fresh inflation, so the fields refer to the views that are shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout parameters from a container until the
   * caller adds it.
   */
  @NonNull
  public static BottomSheetCarDefectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarDefectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters and returns the layout root. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_car_defects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarDefectsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the 24 lookups sets id first and breaks on null, so the throw after the block names
    // the earliest missing view in this order. If only tv_record_warn, the last one, is missing,
    // all 23 earlier searches still run before the failure.
    missingId: {
      // Cast before any search, so a root that is not a RelativeLayout throws ClassCastException
      // and no id is reported.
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
      // The result type is inferred from the variable, so a view with this id whose class is not
      // CircularProgressBar throws ClassCastException at this assignment instead of breaking out.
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

      id = R.id.img_add_image;
      ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.ll_empty_two_media;
      LinearLayout llEmptyTwoMedia = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTwoMedia == null) {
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
      // Lookups follow the same alphabetical order as the fields, so riv_three is searched before
      // riv_two.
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

      id = R.id.rl_add_image;
      RelativeLayout rlAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImage == null) {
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

      id = R.id.rl_problem_detail;
      RelativeLayout rlProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetail == null) {
        break missingId;
      }

      id = R.id.rl_problem_detail_media;
      RelativeLayout rlProblemDetailMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetailMedia == null) {
        break missingId;
      }

      id = R.id.shimmer_record_voice_warn;
      ShimmerFrameLayout shimmerRecordVoiceWarn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecordVoiceWarn == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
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

      // This is the only return path. It is reached after the last lookup succeeds and passes the
      // cast root twice, as rootView and as bottomSheet, followed by the 24 found views.
      return new BottomSheetCarDefectsBinding((RelativeLayout) rootView, bottomSheet, boxReverseSing,
          btnDismiss, btnPlayReverse, circularProgressBarPlay, contentPlay, etProblemDetail,
          imgAddImage, llEmptyTwoMedia, llImages, llVoiceAndImage, rivOne, rivThree, rivTwo,
          rlAddImage, rlDefectVoice, rlImageOne, rlImageThree, rlImageTwo, rlProblemDetail,
          rlProblemDetailMedia, shimmerRecordVoiceWarn, tvAddImage, tvProblemTitle, tvRecordWarn);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, for example one ending in id/tv_record_warn, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
