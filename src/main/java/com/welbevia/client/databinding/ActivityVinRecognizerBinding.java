/*
 * Binds the VIN recognizer layout. inflate builds it from R.layout.activity_vin_recognizer and
 * hands the root to bind, which finds each required child by id and creates an instance only when
 * all of them are present. The header is not held as a plain view; it is wrapped in its own
 * HeaderBinding, so callers reach the header's views through rlHeader. A missing view ends bind
 * with a NullPointerException naming its id, so a partly filled binding is never returned.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityVinRecognizerBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout, so this type must match the layout's root
   * element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextOfPanel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView imageOfVin;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Four image buttons, each found by its own id. This class attaches no listeners to them.
   */
  @NonNull
  public final ImageButton imgbtnCamera;

  @NonNull
  public final ImageButton imgbtnDelete;

  @NonNull
  public final ImageButton imgbtnEdit;

  @NonNull
  public final ImageButton imgbtnGallery;

  @NonNull
  public final RelativeLayout rlBtn;

  /**
   * Held as a HeaderBinding built from the view found under R.id.rlHeader, not as that raw view.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPanel;

  @NonNull
  public final RelativeLayout rlPick;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView textDesc;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument order in the call at the end of bind.
   */
  private ActivityVinRecognizerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextOfPanel, @NonNull Button btnSubmit, @NonNull EditText etVin,
      @NonNull ImageView imageOfVin, @NonNull ImageView imgInfo, @NonNull ImageButton imgbtnCamera,
      @NonNull ImageButton imgbtnDelete, @NonNull ImageButton imgbtnEdit,
      @NonNull ImageButton imgbtnGallery, @NonNull RelativeLayout rlBtn,
      @NonNull HeaderBinding rlHeader, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlPanel,
      @NonNull RelativeLayout rlPick, @NonNull TextView subText, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.TextOfPanel = TextOfPanel;
    this.btnSubmit = btnSubmit;
    this.etVin = etVin;
    this.imageOfVin = imageOfVin;
    this.imgInfo = imgInfo;
    this.imgbtnCamera = imgbtnCamera;
    this.imgbtnDelete = imgbtnDelete;
    this.imgbtnEdit = imgbtnEdit;
    this.imgbtnGallery = imgbtnGallery;
    this.rlBtn = rlBtn;
    this.rlHeader = rlHeader;
    this.rlImage = rlImage;
    this.rlInfo = rlInfo;
    this.rlPanel = rlPanel;
    this.rlPick = rlPick;
    this.subText = subText;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVinRecognizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVinRecognizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent only if asked, so the returned
    // binding wraps the inflated root rather than the parent. A null parent with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_vin_recognizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVinRecognizerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block. A failed lookup breaks out with id still holding the failing id. Falling
    // through to the return means all views were found.
    missingId: {
      id = R.id.Text_of_panel;
      // findChildViewById searches below the root and returns null when the id is absent. Lookups
      // run in this fixed order, so the first missing view in the sequence is the one reported.
      TextView TextOfPanel = ViewBindings.findChildViewById(rootView, id);
      if (TextOfPanel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.image_of_vin;
      ImageView imageOfVin = ViewBindings.findChildViewById(rootView, id);
      if (imageOfVin == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgbtn_camera;
      ImageButton imgbtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnCamera == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete;
      ImageButton imgbtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDelete == null) {
        break missingId;
      }

      id = R.id.imgbtn_edit;
      ImageButton imgbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEdit == null) {
        break missingId;
      }

      id = R.id.imgbtn_gallery;
      ImageButton imgbtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnGallery == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Looked up as a plain View because it is only needed as input to HeaderBinding.bind on the
      // next line.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Called only after the null check, so HeaderBinding.bind never receives null. Any exception
      // it throws propagates out of this method.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_panel;
      RelativeLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.rl_pick;
      RelativeLayout rlPick = ViewBindings.findChildViewById(rootView, id);
      if (rlPick == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Passes binding_rlHeader, not the raw header view. A root that is not a RelativeLayout
      // throws a ClassCastException at this cast.
      return new ActivityVinRecognizerBinding((RelativeLayout) rootView, TextOfPanel, btnSubmit,
          etVin, imageOfVin, imgInfo, imgbtnCamera, imgbtnDelete, imgbtnEdit, imgbtnGallery, rlBtn,
          binding_rlHeader, rlImage, rlInfo, rlPanel, rlPick, subText, textDesc);
    }
    // Reached only through a break. id holds the first missing id in lookup order, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
