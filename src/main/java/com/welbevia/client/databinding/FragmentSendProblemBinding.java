/*
 * Exposes the views of the fragment_send_problem layout as final typed fields, spanning platform
 * widgets, third-party recording, shimmer, ripple, progress and rounded-image widgets, and two
 * app-defined custom views. Either inflate overload produces the root view and hands it to bind,
 * which resolves each id in a fixed order, wraps the header sub-tree in a HeaderBinding, and calls
 * the private constructor only after every lookup succeeded. The first missing id ends the search
 * with a NullPointerException naming that id. No field changes after construction, and getRoot
 * returns the same LinearLayout that bind received.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;
import com.skyfishjy.library.RippleBackground;

public final class FragmentSendProblemBinding implements ViewBinding {
  /**
   * Private behind getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxPlaySong;

  @NonNull
  public final Button btnDeleteVoice;

  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final CustomLoadingButton btnRequest;

  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final CustomEditText edtCarDefects;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageButton imgbtnDeleteOne;

  @NonNull
  public final ImageButton imgbtnDeleteThree;

  @NonNull
  public final ImageButton imgbtnDeleteTwo;

  /**
   * Unlike the other fields this holds no view but the HeaderBinding built from the view with id
   * layoutHeader; that view itself is not kept.
   */
  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llUserVehicles;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RoundedImageView rivOne;

  @NonNull
  public final RoundedImageView rivThree;

  @NonNull
  public final RoundedImageView rivTwo;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RelativeLayout rlImageOne;

  @NonNull
  public final RelativeLayout rlImageThree;

  @NonNull
  public final RelativeLayout rlImageTwo;

  @NonNull
  public final RecyclerView rvUserVehicles;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerRecordVoiceWarn;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvRecordWarn;

  @NonNull
  public final TextView tvVehicleTagP1;

  @NonNull
  public final TextView tvVehicleTagP2;

  @NonNull
  public final TextView tvVehicleTagP3;

  @NonNull
  public final TextView tvVehicleTagP4;

  /**
   * Declared as a plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View view1;

  private FragmentSendProblemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout boxPlaySong, @NonNull Button btnDeleteVoice,
      @NonNull ImageButton btnPlayReverse, @NonNull CustomLoadingButton btnRequest,
      @NonNull CircularProgressBar circularProgressBarPlay, @NonNull RippleBackground contentPlay,
      @NonNull CustomEditText edtCarDefects, @NonNull ImageView imgAddImage,
      @NonNull ImageView imgArrow, @NonNull ImageButton imgbtnDeleteOne,
      @NonNull ImageButton imgbtnDeleteThree, @NonNull ImageButton imgbtnDeleteTwo,
      @NonNull HeaderBinding layoutHeader, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llUserVehicles, @NonNull LinearLayout llVehicleTag,
      @NonNull RecordButton recordButton, @NonNull RecordView recordView,
      @NonNull RoundedImageView rivOne, @NonNull RoundedImageView rivThree,
      @NonNull RoundedImageView rivTwo, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlAddImage, @NonNull RelativeLayout rlImageOne,
      @NonNull RelativeLayout rlImageThree, @NonNull RelativeLayout rlImageTwo,
      @NonNull RecyclerView rvUserVehicles, @NonNull ScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerRecordVoiceWarn, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvAddImage,
      @NonNull TextView tvCarBrand, @NonNull TextView tvDesc, @NonNull TextView tvDismiss,
      @NonNull TextView tvRecordWarn, @NonNull TextView tvVehicleTagP1,
      @NonNull TextView tvVehicleTagP2, @NonNull TextView tvVehicleTagP3,
      @NonNull TextView tvVehicleTagP4, @NonNull View view1) {
    this.rootView = rootView;
    this.boxPlaySong = boxPlaySong;
    this.btnDeleteVoice = btnDeleteVoice;
    this.btnPlayReverse = btnPlayReverse;
    this.btnRequest = btnRequest;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.edtCarDefects = edtCarDefects;
    this.imgAddImage = imgAddImage;
    this.imgArrow = imgArrow;
    this.imgbtnDeleteOne = imgbtnDeleteOne;
    this.imgbtnDeleteThree = imgbtnDeleteThree;
    this.imgbtnDeleteTwo = imgbtnDeleteTwo;
    // Stores the nested binding object, not the header's root view.
    this.layoutHeader = layoutHeader;
    this.ll1 = ll1;
    this.llUserVehicles = llUserVehicles;
    this.llVehicleTag = llVehicleTag;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rivOne = rivOne;
    this.rivThree = rivThree;
    this.rivTwo = rivTwo;
    this.rl2 = rl2;
    this.rlAddImage = rlAddImage;
    this.rlImageOne = rlImageOne;
    this.rlImageThree = rlImageThree;
    this.rlImageTwo = rlImageTwo;
    this.rvUserVehicles = rvUserVehicles;
    this.scrollView = scrollView;
    this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddImage = tvAddImage;
    this.tvCarBrand = tvCarBrand;
    this.tvDesc = tvDesc;
    this.tvDismiss = tvDismiss;
    this.tvRecordWarn = tvRecordWarn;
    this.tvVehicleTagP1 = tvVehicleTagP1;
    this.tvVehicleTagP2 = tvVehicleTagP2;
    this.tvVehicleTagP3 = tvVehicleTagP3;
    this.tvVehicleTagP4 = tvVehicleTagP4;
    this.view1 = view1;
  }

  /**
   * Returns the view bind was called with; the cast in bind guarantees it is a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent,
    // which is the view bind must receive. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_problem, parent, false);
    if (attachToParent) {
      // addView without an index places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom and stop at the first miss, so only one id is ever reported; if
    // both tv2 and view1 are absent, the message names tv2 alone and view1 is never searched.
    missingId: {
      id = R.id.box_play_song;
      RelativeLayout boxPlaySong = ViewBindings.findChildViewById(rootView, id);
      if (boxPlaySong == null) {
        break missingId;
      }

      id = R.id.btn_delete_voice;
      Button btnDeleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVoice == null) {
        break missingId;
      }

      // Each field name is its id in camelCase: R.id.box_play_song becomes boxPlaySong, while an
      // id already in camelCase such as btnPlayReverse is used unchanged.
      id = R.id.btnPlayReverse;
      ImageButton btnPlayReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayReverse == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      // The target type is inferred from the declared variable, so a view of another class under
      // this id fails with ClassCastException on this assignment, not with the missing-view error
      // below.
      CustomLoadingButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.circularProgressBar_play;
      // The same inference applies to third-party widget types: the id must resolve to this exact
      // class or a subclass of it.
      CircularProgressBar circularProgressBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarPlay == null) {
        break missingId;
      }

      id = R.id.content_play;
      RippleBackground contentPlay = ViewBindings.findChildViewById(rootView, id);
      if (contentPlay == null) {
        break missingId;
      }

      id = R.id.edtCarDefects;
      CustomEditText edtCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (edtCarDefects == null) {
        break missingId;
      }

      id = R.id.img_add_image;
      ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_one;
      ImageButton imgbtnDeleteOne = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteOne == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_three;
      ImageButton imgbtnDeleteThree = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteThree == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_two;
      ImageButton imgbtnDeleteTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteTwo == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Looked up as a bare View because it serves only as the root handed to HeaderBinding.bind
      // and is not stored.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs in the middle of the sequence: any exception from the nested bind propagates straight
      // out of this method, bypasses the labelled block and its message, and the lookups from ll1
      // onward never run.
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llUserVehicles;
      LinearLayout llUserVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llUserVehicles == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.record_button;
      // The record button and the record view are found as two separate views; nothing in this
      // class connects one to the other.
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.riv_one;
      // The three rounded image slots, their containers and their delete buttons are each resolved
      // by their own id; no array or list groups them.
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

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_add_image;
      RelativeLayout rlAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImage == null) {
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

      id = R.id.rvUserVehicles;
      RecyclerView rvUserVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvUserVehicles == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_record_voice_warn;
      ShimmerFrameLayout shimmerRecordVoiceWarn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecordVoiceWarn == null) {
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

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_record_warn;
      TextView tvRecordWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWarn == null) {
        break missingId;
      }

      id = R.id.tvVehicleTagP1;
      TextView tvVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleTagP2;
      TextView tvVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.tvVehicleTagP3;
      TextView tvVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTagP3 == null) {
        break missingId;
      }

      id = R.id.tvVehicleTagP4;
      TextView tvVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTagP4 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the variable is a plain View, only absence can fail this lookup; no type check
      // applies.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other type throws ClassCastException here, only
      // after every child and the header binding were resolved.
      return new FragmentSendProblemBinding((LinearLayout) rootView, boxPlaySong, btnDeleteVoice,
          btnPlayReverse, btnRequest, circularProgressBarPlay, contentPlay, edtCarDefects,
          imgAddImage, imgArrow, imgbtnDeleteOne, imgbtnDeleteThree, imgbtnDeleteTwo,
          binding_layoutHeader, ll1, llUserVehicles, llVehicleTag, recordButton, recordView, rivOne,
          rivThree, rivTwo, rl2, rlAddImage, rlImageOne, rlImageThree, rlImageTwo, rvUserVehicles,
          scrollView, shimmerRecordVoiceWarn, tv2, tv3, tv4, tvAddImage, tvCarBrand, tvDesc,
          tvDismiss, tvRecordWarn, tvVehicleTagP1, tvVehicleTagP2, tvVehicleTagP3, tvVehicleTagP4,
          view1);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns that
    // number into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
