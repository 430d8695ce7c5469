/*
 * Binds the activity_crop_image layout: a submit button, a CropImageView from the
 * com.canhub.cropper library, two image buttons, and a header wrapped as a nested HeaderBinding.
 * inflate builds the layout and hands its root to bind. bind checks all five IDs in order and
 * throws, naming the first one absent; otherwise it builds an immutable holder of the views.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.welbevia.client.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageButton imgbtnFlipleft;

  @NonNull
  public final ImageButton imgbtnFlipright;

  /**
   * Nested binding made by HeaderBinding.bind from the view with R.id.rlHeader, not the raw header
   * view.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  private ActivityCropImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CropImageView cropImageView, @NonNull ImageButton imgbtnFlipleft,
      @NonNull ImageButton imgbtnFlipright, @NonNull HeaderBinding rlHeader) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cropImageView = cropImageView;
    this.imgbtnFlipleft = imgbtnFlipleft;
    this.imgbtnFlipright = imgbtnFlipright;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the ID of the first required view not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The library view is fetched like any other. A view of another class under this ID fails
      // with ClassCastException at this assignment.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.imgbtn_flipleft;
      ImageButton imgbtnFlipleft = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFlipleft == null) {
        break missingId;
      }

      id = R.id.imgbtn_flipright;
      ImageButton imgbtnFlipright = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnFlipright == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderBinding.bind never receives null; whatever it
      // throws escapes bind unchanged.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // has another type.
      return new ActivityCropImageBinding((RelativeLayout) rootView, btnSubmit, cropImageView,
          imgbtnFlipleft, imgbtnFlipright, binding_rlHeader);
    }
    // Example: if the first three views exist but imgbtn_flipright does not, id is
    // R.id.imgbtn_flipright here. The header check never runs, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
