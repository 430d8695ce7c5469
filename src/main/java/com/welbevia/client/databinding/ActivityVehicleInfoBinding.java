/*
 * Holds typed references to the views of the vehicle info layout, all found once when the binding
 * is built. inflate builds the view tree from R.layout.activity_vehicle_info, adds it to a parent
 * if asked, then passes the root to bind. bind looks up each required child by id and builds an
 * instance only when every one is found. All fields are final and set once in the private
 * constructor, so instances come only from inflate or bind. If a child is missing, bind throws a
 * NullPointerException that names the resource id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Implements ViewBinding, so getRoot hands the layout's top LinearLayout to any code that accepts
 * a binding of any type.
 */
public final class ActivityVehicleInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so this type must match the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  /**
   * Input fields for the vehicle's details. Like every public view field here, each is non-null
   * once an instance exists, because bind rejects any child it cannot find.
   */
  @NonNull
  public final EditText edtCarBrand;

  @NonNull
  public final EditText edtCarModel;

  @NonNull
  public final EditText edtCarName;

  @NonNull
  public final EditText edtCarYear;

  @NonNull
  public final EditText edtMotor;

  @NonNull
  public final EditText edtShasi;

  /**
   * The four tag inputs P1 to P4 are separate views, each looked up by its own id, so all four
   * must be present in the layout or binding fails.
   */
  @NonNull
  public final EditText edtValueVehicleTagP1;

  @NonNull
  public final EditText edtValueVehicleTagP2;

  @NonNull
  public final EditText edtValueVehicleTagP3;

  @NonNull
  public final EditText edtValueVehicleTagP4;

  @NonNull
  public final EditText edtVin;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClearVehicleType;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutAddVehicle;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarYear;

  /**
   * This class sets no text or visibility on these error views. It only holds them for callers to
   * use.
   */
  @NonNull
  public final TextView tvMotorError;

  @NonNull
  public final TextView tvShasiError;

  @NonNull
  public final TextView tvShasiKeyName;

  @NonNull
  public final TextView tvTitleKeyName;

  @NonNull
  public final TextView tvVehicleMotorTitle;

  @NonNull
  public final TextView tvVehicleTag;

  @NonNull
  public final TextView tvVehicleTagError;

  @NonNull
  public final TextView tvVinNumberError;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in the call at the end of bind.
   */
  private ActivityVehicleInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull EditText edtCarBrand, @NonNull EditText edtCarModel, @NonNull EditText edtCarName,
      @NonNull EditText edtCarYear, @NonNull EditText edtMotor, @NonNull EditText edtShasi,
      @NonNull EditText edtValueVehicleTagP1, @NonNull EditText edtValueVehicleTagP2,
      @NonNull EditText edtValueVehicleTagP3, @NonNull EditText edtValueVehicleTagP4,
      @NonNull EditText edtVin, @NonNull ImageView imgClear, @NonNull ImageView imgClearVehicleType,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutAddVehicle,
      @NonNull LinearLayout llVehicleTag, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCarBrand, @NonNull TextView tvCarModel, @NonNull TextView tvCarName,
      @NonNull TextView tvCarYear, @NonNull TextView tvMotorError, @NonNull TextView tvShasiError,
      @NonNull TextView tvShasiKeyName, @NonNull TextView tvTitleKeyName,
      @NonNull TextView tvVehicleMotorTitle, @NonNull TextView tvVehicleTag,
      @NonNull TextView tvVehicleTagError, @NonNull TextView tvVinNumberError) {
    // Each view is assigned once to a final field, so a binding always refers to the views of the
    // single tree it was built from.
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.edtCarBrand = edtCarBrand;
    this.edtCarModel = edtCarModel;
    this.edtCarName = edtCarName;
    this.edtCarYear = edtCarYear;
    this.edtMotor = edtMotor;
    this.edtShasi = edtShasi;
    this.edtValueVehicleTagP1 = edtValueVehicleTagP1;
    this.edtValueVehicleTagP2 = edtValueVehicleTagP2;
    this.edtValueVehicleTagP3 = edtValueVehicleTagP3;
    this.edtValueVehicleTagP4 = edtValueVehicleTagP4;
    this.edtVin = edtVin;
    this.imgClear = imgClear;
    this.imgClearVehicleType = imgClearVehicleType;
    this.imgClose = imgClose;
    this.layoutAddVehicle = layoutAddVehicle;
    this.llVehicleTag = llVehicleTag;
    this.rlTitle = rlTitle;
    this.tvCarBrand = tvCarBrand;
    this.tvCarModel = tvCarModel;
    this.tvCarName = tvCarName;
    this.tvCarYear = tvCarYear;
    this.tvMotorError = tvMotorError;
    this.tvShasiError = tvShasiError;
    this.tvShasiKeyName = tvShasiKeyName;
    this.tvTitleKeyName = tvTitleKeyName;
    this.tvVehicleMotorTitle = tvVehicleMotorTitle;
    this.tvVehicleTag = tvVehicleTag;
    this.tvVehicleTagError = tvVehicleTagError;
    this.tvVinNumberError = tvVinNumberError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object every time. After inflate it is the freshly inflated view; after
    // bind it is the view that was passed in.
    return rootView;
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested. The parent can
    // still inform the root's layout params, and attaching is done below with addView, so the
    // value returned is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_vehicle_info, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so they share the same set of id checks.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block. Any failed lookup breaks out past the return, leaving id holding the id that
    // failed. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.btnEdit;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null if no match exists. The lookup order decides which missing view is reported: if both
      // btnEdit and edtVin are absent, btnEdit's name appears in the message.
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.edtCarBrand;
      EditText edtCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtCarBrand == null) {
        break missingId;
      }

      id = R.id.edtCarModel;
      EditText edtCarModel = ViewBindings.findChildViewById(rootView, id);
      if (edtCarModel == null) {
        break missingId;
      }

      id = R.id.edtCarName;
      EditText edtCarName = ViewBindings.findChildViewById(rootView, id);
      if (edtCarName == null) {
        break missingId;
      }

      id = R.id.edtCarYear;
      EditText edtCarYear = ViewBindings.findChildViewById(rootView, id);
      if (edtCarYear == null) {
        break missingId;
      }

      id = R.id.edtMotor;
      EditText edtMotor = ViewBindings.findChildViewById(rootView, id);
      if (edtMotor == null) {
        break missingId;
      }

      id = R.id.edtShasi;
      EditText edtShasi = ViewBindings.findChildViewById(rootView, id);
      if (edtShasi == null) {
        break missingId;
      }

      id = R.id.edtValueVehicleTagP1;
      EditText edtValueVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (edtValueVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.edtValueVehicleTagP2;
      EditText edtValueVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (edtValueVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.edtValueVehicleTagP3;
      EditText edtValueVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (edtValueVehicleTagP3 == null) {
        break missingId;
      }

      id = R.id.edtValueVehicleTagP4;
      EditText edtValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (edtValueVehicleTagP4 == null) {
        break missingId;
      }

      id = R.id.edtVin;
      EditText edtVin = ViewBindings.findChildViewById(rootView, id);
      if (edtVin == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_clear_vehicle_type;
      ImageView imgClearVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (imgClearVehicleType == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutAddVehicle;
      LinearLayout layoutAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVehicle == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarYear;
      TextView tvCarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCarYear == null) {
        break missingId;
      }

      id = R.id.tv_motor_error;
      TextView tvMotorError = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorError == null) {
        break missingId;
      }

      id = R.id.tv_shasi_error;
      TextView tvShasiError = ViewBindings.findChildViewById(rootView, id);
      if (tvShasiError == null) {
        break missingId;
      }

      id = R.id.tv_shasi_key_name;
      TextView tvShasiKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvShasiKeyName == null) {
        break missingId;
      }

      id = R.id.tv_title_key_name;
      TextView tvTitleKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKeyName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_motor_title;
      TextView tvVehicleMotorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleMotorTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_tag;
      TextView tvVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTag == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_tag_error;
      TextView tvVehicleTagError = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTagError == null) {
        break missingId;
      }

      id = R.id.tv_vin_number_error;
      TextView tvVinNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvVinNumberError == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of any other
      // type fails here with a ClassCastException.
      return new ActivityVehicleInfoBinding((LinearLayout) rootView, btnEdit, edtCarBrand,
          edtCarModel, edtCarName, edtCarYear, edtMotor, edtShasi, edtValueVehicleTagP1,
          edtValueVehicleTagP2, edtValueVehicleTagP3, edtValueVehicleTagP4, edtVin, imgClear,
          imgClearVehicleType, imgClose, layoutAddVehicle, llVehicleTag, rlTitle, tvCarBrand,
          tvCarModel, tvCarName, tvCarYear, tvMotorError, tvShasiError, tvShasiKeyName,
          tvTitleKeyName, tvVehicleMotorTitle, tvVehicleTag, tvVehicleTagError, tvVinNumberError);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a mismatch between the layout and this class surfaces
    // at bind time rather than later, at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
