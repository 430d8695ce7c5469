/*
 * Holds typed references to the views of the fragment_report_problem_remote_diag layout, so
 * callers can reach them without repeated lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind is also the entry point when the tree already exists: it finds every
 * required child by ID and hands them all to the private constructor. bind either returns a
 * complete instance or throws a NullPointerException naming the first absent ID, so every public
 * field of an instance is non-null. The fields are final and set once, so an instance stays tied
 * to the single view tree it was built from.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.skyfishjy.library.RippleBackground;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Holding an instance keeps references to every view it stores.
 */
public final class FragmentReportProblemRemoteDiagBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxReverseSing;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final CircularProgressButton btnCarDefects;

  @NonNull
  public final Button btnDeleteVoice;

  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final EditText edtProblemDetail;

  @NonNull
  public final ImageView imgAddImage;

  /**
   * The delete buttons, rounded images and image RelativeLayouts come in parallel sets suffixed
   * One, Two and Three. Each view is looked up on its own, so the layout must supply every one of
   * them or bind fails.
   */
  @NonNull
  public final ImageButton imgbtnDeleteOne;

  @NonNull
  public final ImageButton imgbtnDeleteThree;

  @NonNull
  public final ImageButton imgbtnDeleteTwo;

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
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RelativeLayout rlImageOne;

  @NonNull
  public final RelativeLayout rlImageThree;

  @NonNull
  public final RelativeLayout rlImageTwo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerRecordVoiceWarn;

  @NonNull
  public final Spinner spUserVehicle;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvRecordWarn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing, because bind has already confirmed each view is
   * non-null. Argument order must match the fields: parameters of the same type, such as the many
   * TextViews, would be swapped silently if the order drifted.
   */
  private FragmentReportProblemRemoteDiagBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout boxReverseSing, @NonNull LinearLayout btnBack,
      @NonNull CircularProgressButton btnCarDefects, @NonNull Button btnDeleteVoice,
      @NonNull ImageButton btnPlayReverse, @NonNull ImageView btnSupport,
      @NonNull CircularProgressBar circularProgressBarPlay, @NonNull RippleBackground contentPlay,
      @NonNull EditText edtProblemDetail, @NonNull ImageView imgAddImage,
      @NonNull ImageButton imgbtnDeleteOne, @NonNull ImageButton imgbtnDeleteThree,
      @NonNull ImageButton imgbtnDeleteTwo, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull RoundedImageView rivOne,
      @NonNull RoundedImageView rivThree, @NonNull RoundedImageView rivTwo,
      @NonNull RelativeLayout rlAddImage, @NonNull RelativeLayout rlImageOne,
      @NonNull RelativeLayout rlImageThree, @NonNull RelativeLayout rlImageTwo,
      @NonNull RelativeLayout rlTitle, @NonNull ShimmerFrameLayout shimmerRecordVoiceWarn,
      @NonNull Spinner spUserVehicle, @NonNull TextView tvAddImage, @NonNull TextView tvDismiss,
      @NonNull TextView tvProblemTitle, @NonNull TextView tvRecordWarn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boxReverseSing = boxReverseSing;
    this.btnBack = btnBack;
    this.btnCarDefects = btnCarDefects;
    this.btnDeleteVoice = btnDeleteVoice;
    this.btnPlayReverse = btnPlayReverse;
    this.btnSupport = btnSupport;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.edtProblemDetail = edtProblemDetail;
    this.imgAddImage = imgAddImage;
    this.imgbtnDeleteOne = imgbtnDeleteOne;
    this.imgbtnDeleteThree = imgbtnDeleteThree;
    this.imgbtnDeleteTwo = imgbtnDeleteTwo;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rivOne = rivOne;
    this.rivThree = rivThree;
    this.rivTwo = rivTwo;
    this.rlAddImage = rlAddImage;
    this.rlImageOne = rlImageOne;
    this.rlImageThree = rlImageThree;
    this.rlImageTwo = rlImageTwo;
    this.rlTitle = rlTitle;
    this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
    this.spUserVehicle = spUserVehicle;
    this.tvAddImage = tvAddImage;
    this.tvDismiss = tvDismiss;
    this.tvProblemTitle = tvProblemTitle;
    this.tvRecordWarn = tvRecordWarn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProblemRemoteDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProblemRemoteDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout
    // parameters for the root, and attaching is done separately below, so that inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_report_problem_remote_diag, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view, the root stays
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportProblemRemoteDiagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // below. id is declared outside the block so its value survives the jump.
    missingId: {
      id = R.id.box_reverse_sing;
      // findChildViewById searches the root's descendants and yields null when none carries the
      // ID. The assignment to a typed local casts the result, so a view of the wrong class under
      // this ID throws ClassCastException instead of reaching the null check.
      RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSing == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCarDefects;
      CircularProgressButton btnCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDefects == null) {
        break missingId;
      }

      id = R.id.btn_delete_voice;
      Button btnDeleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVoice == null) {
        break missingId;
      }

      id = R.id.btnPlayReverse;
      ImageButton btnPlayReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayReverse == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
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

      id = R.id.edt_problem_detail;
      EditText edtProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtProblemDetail == null) {
        break missingId;
      }

      id = R.id.img_add_image;
      ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImage == null) {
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

      id = R.id.record_button;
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_record_voice_warn;
      ShimmerFrameLayout shimmerRecordVoiceWarn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecordVoiceWarn == null) {
        break missingId;
      }

      id = R.id.sp_user_vehicle;
      Spinner spUserVehicle = ViewBindings.findChildViewById(rootView, id);
      if (spUserVehicle == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides which ID is reported. For example, if
      // both tv_add_image and tvDismiss were absent, the error would name tv_add_image because its
      // check runs first.
      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type with all
      // children present fails with ClassCastException rather than the missing-view error.
      return new FragmentReportProblemRemoteDiagBinding((LinearLayout) rootView, boxReverseSing,
          btnBack, btnCarDefects, btnDeleteVoice, btnPlayReverse, btnSupport,
          circularProgressBarPlay, contentPlay, edtProblemDetail, imgAddImage, imgbtnDeleteOne,
          imgbtnDeleteThree, imgbtnDeleteTwo, recordButton, recordView, rivOne, rivThree, rivTwo,
          rlAddImage, rlImageOne, rlImageThree, rlImageTwo, rlTitle, shimmerRecordVoiceWarn,
          spUserVehicle, tvAddImage, tvDismiss, tvProblemTitle, tvRecordWarn, tvTitle);
    }
    // id still holds the value assigned just before the break, which is the failed lookup.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
