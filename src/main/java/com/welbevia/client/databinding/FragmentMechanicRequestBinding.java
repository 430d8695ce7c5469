/*
 * Holds typed references to the views of the fragment_mechanic_request layout: a RelativeLayout
 * root with request buttons, a voice playback control, three rounded image slots and
 * problem-detail text. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up every child by
 * ID and throws at the first required view it cannot find; otherwise it hands all views to the
 * private constructor. Six views may be absent and are then stored as null. All fields are final
 * and set once.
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

public final class FragmentMechanicRequestBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the incoming view to RelativeLayout,
   * so a root of any other type fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxReverseSing;

  @NonNull
  public final Button btnCancelRequestMechanic;

  @NonNull
  public final Button btnCarDefects;

  @NonNull
  public final Button btnMoreAboutModule;

  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final TextView etProblemDetail;

  /**
   * May be null, because bind stores the raw lookup result for this ID without checking it, so
   * code using it must test first. The same holds for llEmptyTwoMedia, rlAddImage,
   * shimmerRecordVoiceWarn, tvAddImage and tvRecordWarn; every other public field is non-null.
   */
  @Nullable
  public final ImageView imgAddImage;

  @NonNull
  public final RoundedImageView imgModule;

  @Nullable
  public final LinearLayout llEmptyTwoMedia;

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

  @Nullable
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
  public final RelativeLayout rlModuleActivationAds;

  @NonNull
  public final RelativeLayout rlProblemDetail;

  @NonNull
  public final RelativeLayout rlProblemDetailMedia;

  @Nullable
  public final ShimmerFrameLayout shimmerRecordVoiceWarn;

  @Nullable
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvModuleAbout;

  @NonNull
  public final TextView tvModuleAboutDetail;

  @NonNull
  public final TextView tvProblemTitle;

  @Nullable
  public final TextView tvRecordWarn;

  @NonNull
  public final TextView tvRequestMechanicTooltip;

  /**
   * Private, so instances come only from bind. Parameters follow the alphabetical field order, and
   * many of them share a type, so the call in bind must pass them in exactly this order. Swapping
   * rivThree and rivTwo, for example, would still compile but would wire each field to the other
   * view.
   */
  private FragmentMechanicRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxReverseSing, @NonNull Button btnCancelRequestMechanic,
      @NonNull Button btnCarDefects, @NonNull Button btnMoreAboutModule,
      @NonNull ImageButton btnPlayReverse, @NonNull CircularProgressBar circularProgressBarPlay,
      @NonNull RippleBackground contentPlay, @NonNull TextView etProblemDetail,
      @Nullable ImageView imgAddImage, @NonNull RoundedImageView imgModule,
      @Nullable LinearLayout llEmptyTwoMedia, @NonNull LinearLayout llImages,
      @NonNull LinearLayout llVoiceAndImage, @NonNull RoundedImageView rivOne,
      @NonNull RoundedImageView rivThree, @NonNull RoundedImageView rivTwo,
      @Nullable RelativeLayout rlAddImage, @NonNull RelativeLayout rlDefectVoice,
      @NonNull RelativeLayout rlImageOne, @NonNull RelativeLayout rlImageThree,
      @NonNull RelativeLayout rlImageTwo, @NonNull RelativeLayout rlModuleActivationAds,
      @NonNull RelativeLayout rlProblemDetail, @NonNull RelativeLayout rlProblemDetailMedia,
      @Nullable ShimmerFrameLayout shimmerRecordVoiceWarn, @Nullable TextView tvAddImage,
      @NonNull TextView tvModuleAbout, @NonNull TextView tvModuleAboutDetail,
      @NonNull TextView tvProblemTitle, @Nullable TextView tvRecordWarn,
      @NonNull TextView tvRequestMechanicTooltip) {
    this.rootView = rootView;
    this.boxReverseSing = boxReverseSing;
    this.btnCancelRequestMechanic = btnCancelRequestMechanic;
    this.btnCarDefects = btnCarDefects;
    this.btnMoreAboutModule = btnMoreAboutModule;
    this.btnPlayReverse = btnPlayReverse;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.etProblemDetail = etProblemDetail;
    this.imgAddImage = imgAddImage;
    this.imgModule = imgModule;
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
    this.rlModuleActivationAds = rlModuleActivationAds;
    this.rlProblemDetail = rlProblemDetail;
    this.rlProblemDetailMedia = rlProblemDetailMedia;
    this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
    this.tvAddImage = tvAddImage;
    this.tvModuleAbout = tvModuleAbout;
    this.tvModuleAboutDetail = tvModuleAboutDetail;
    this.tvProblemTitle = tvProblemTitle;
    this.tvRecordWarn = tvRecordWarn;
    this.tvRequestMechanicTooltip = tvRequestMechanicTooltip;
  }

  /**
   * Returns the same object bind received, already narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
   * against any container; the caller adds the view where it is needed.
   */
  @NonNull
  public static FragmentMechanicRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMechanicRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With false it returns the layout's own root and
    // uses parent only to build layout parameters. Attaching here would make it return parent
    // instead, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_mechanic_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as its descendants carry the expected IDs.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself. Lookups run in
   * the fixed order shown, and the first required one that returns null ends the labeled block.
   */
  @NonNull
  public static FragmentMechanicRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so that after a break it still holds the ID that failed.
    // The label and the string built after the block share a name, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      // Pattern for every required view: set id, search, and on null break out with id naming this
      // view, skipping all later lookups.
      id = R.id.box_reverse_sing;
      RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSing == null) {
        break missingId;
      }

      id = R.id.btn_cancel_request_mechanic;
      Button btnCancelRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequestMechanic == null) {
        break missingId;
      }

      id = R.id.btn_car_defects;
      Button btnCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDefects == null) {
        break missingId;
      }

      id = R.id.btn_more_about_module;
      Button btnMoreAboutModule = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAboutModule == null) {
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

      // Optional in some layout variants
      id = R.id.img_add_image;
      ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_module;
      RoundedImageView imgModule = ViewBindings.findChildViewById(rootView, id);
      if (imgModule == null) {
        break missingId;
      }

      id = R.id.ll_empty_two_media;
      // Like img_add_image, this lookup has no null check, so a layout without ll_empty_two_media
      // still binds and the field is left null.
      LinearLayout llEmptyTwoMedia = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.rl_module_activation_ads;
      RelativeLayout rlModuleActivationAds = ViewBindings.findChildViewById(rootView, id);
      if (rlModuleActivationAds == null) {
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

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_module_about;
      TextView tvModuleAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleAbout == null) {
        break missingId;
      }

      id = R.id.tv_module_about_detail;
      TextView tvModuleAboutDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleAboutDetail == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_warn;
      TextView tvRecordWarn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_request_mechanic_tooltip;
      TextView tvRequestMechanicTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMechanicTooltip == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. If rootView were a FrameLayout holding
      // all the IDs, every lookup would pass and this cast would throw ClassCastException rather
      // than the NullPointerException below.
      return new FragmentMechanicRequestBinding((RelativeLayout) rootView, boxReverseSing,
          btnCancelRequestMechanic, btnCarDefects, btnMoreAboutModule, btnPlayReverse,
          circularProgressBarPlay, contentPlay, etProblemDetail, imgAddImage, imgModule,
          llEmptyTwoMedia, llImages, llVoiceAndImage, rivOne, rivThree, rivTwo, rlAddImage,
          rlDefectVoice, rlImageOne, rlImageThree, rlImageTwo, rlModuleActivationAds,
          rlProblemDetail, rlProblemDetailMedia, shimmerRecordVoiceWarn, tvAddImage, tvModuleAbout,
          tvModuleAboutDetail, tvProblemTitle, tvRecordWarn, tvRequestMechanicTooltip);
    }
    // Reached only through a break, when the view with ID id was not found. The message carries
    // the full resource name, for example "com.welbevia.client:id/btn_car_defects".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If img_module and riv_one are both absent, the
    // break at img_module fires first and only img_module is named; after that is fixed, a new
    // bind would report riv_one. The exception is unchecked, so a layout mismatch surfaces at
    // inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
