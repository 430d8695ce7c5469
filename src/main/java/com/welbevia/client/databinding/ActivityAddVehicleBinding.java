/*
 * Gives typed access to the 23 child views of the activity_add_vehicle layout: text inputs, error
 * labels, clear and close icons, a title row, a button and a RecyclerView. Control runs inflate →
 * bind → private constructor. bind finds each view by id in a fixed order, stops at the first one
 * absent, and reports its resource name in a NullPointerException. Nothing is stored until every
 * lookup succeeds, so a returned binding has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityAddVehicleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. No public field in this binding aliases the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluetoothBtn;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etValueMotor;

  @NonNull
  public final EditText etValueShasi;

  /**
   * P1 to P4 are four distinct EditText views with their own ids. bind requires each one, so
   * removing any of them from the layout makes binding fail.
   */
  @NonNull
  public final EditText etValueVehicleTagP1;

  @NonNull
  public final EditText etValueVehicleTagP2;

  @NonNull
  public final EditText etValueVehicleTagP3;

  @NonNull
  public final EditText etValueVehicleTagP4;

  @NonNull
  public final EditText etVinNumber;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClearVehicleType;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * The error labels are bound like any other view and are required, so a layout variant without
   * one fails in bind.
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
   * Arguments are stored without checks. The only caller is bind, which has already confirmed that
   * each one is non-null.
   */
  private ActivityAddVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluetoothBtn, @NonNull Button btnSubmit, @NonNull EditText etValueMotor,
      @NonNull EditText etValueShasi, @NonNull EditText etValueVehicleTagP1,
      @NonNull EditText etValueVehicleTagP2, @NonNull EditText etValueVehicleTagP3,
      @NonNull EditText etValueVehicleTagP4, @NonNull EditText etVinNumber,
      @NonNull ImageView imgClear, @NonNull ImageView imgClearVehicleType,
      @NonNull ImageView imgClose, @NonNull LinearLayout llVehicleTag,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv, @NonNull TextView tvMotorError,
      @NonNull TextView tvShasiError, @NonNull TextView tvShasiKeyName,
      @NonNull TextView tvTitleKeyName, @NonNull TextView tvVehicleMotorTitle,
      @NonNull TextView tvVehicleTag, @NonNull TextView tvVehicleTagError,
      @NonNull TextView tvVinNumberError) {
    // Every field is final, so the set of views is fixed for the lifetime of the binding.
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.btnSubmit = btnSubmit;
    this.etValueMotor = etValueMotor;
    this.etValueShasi = etValueShasi;
    this.etValueVehicleTagP1 = etValueVehicleTagP1;
    this.etValueVehicleTagP2 = etValueVehicleTagP2;
    this.etValueVehicleTagP3 = etValueVehicleTagP3;
    this.etValueVehicleTagP4 = etValueVehicleTagP4;
    this.etVinNumber = etVinNumber;
    this.imgClear = imgClear;
    this.imgClearVehicleType = imgClearVehicleType;
    this.imgClose = imgClose;
    this.llVehicleTag = llVehicleTag;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvMotorError = tvMotorError;
    this.tvShasiError = tvShasiError;
    this.tvShasiKeyName = tvShasiKeyName;
    this.tvTitleKeyName = tvTitleKeyName;
    this.tvVehicleMotorTitle = tvVehicleMotorTitle;
    this.tvVehicleTag = tvVehicleTag;
    this.tvVehicleTagError = tvVehicleTagError;
    this.tvVinNumberError = tvVinNumberError;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the tree all the fields
   * belong to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false makes the inflater return the new root rather than the parent, which bind
   * needs. The root is then added by hand only when asked, so a null parent with attachToParent
   * true throws.
   */
  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top RelativeLayout, because the cast in the constructor call
   * throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one reached
      // here is reported.
      id = R.id.bluetooth_btn;
      ImageView bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_value_motor;
      EditText etValueMotor = ViewBindings.findChildViewById(rootView, id);
      if (etValueMotor == null) {
        break missingId;
      }

      id = R.id.et_value_shasi;
      EditText etValueShasi = ViewBindings.findChildViewById(rootView, id);
      if (etValueShasi == null) {
        break missingId;
      }

      // Each of the four P parts is checked separately, so the error names the exact one that is
      // missing.
      id = R.id.et_value_vehicle_tag_p1;
      EditText etValueVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (etValueVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.et_value_vehicle_tag_p2;
      EditText etValueVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (etValueVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.et_value_vehicle_tag_p3;
      EditText etValueVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (etValueVehicleTagP3 == null) {
        break missingId;
      }

      id = R.id.et_value_vehicle_tag_p4;
      EditText etValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (etValueVehicleTagP4 == null) {
        break missingId;
      }

      id = R.id.et_vin_number;
      EditText etVinNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVinNumber == null) {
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

      // findChildViewById searches the root's descendants, so these views may sit at any depth,
      // not only as direct children.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // This is the last lookup. Reaching the return below means all 23 views were found.
      id = R.id.tv_vin_number_error;
      TextView tvVinNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvVinNumberError == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many arguments
      // share a type (nine TextViews, seven EditTexts), so a swap would compile and bind the wrong
      // view.
      return new ActivityAddVehicleBinding((RelativeLayout) rootView, bluetoothBtn, btnSubmit,
          etValueMotor, etValueShasi, etValueVehicleTagP1, etValueVehicleTagP2, etValueVehicleTagP3,
          etValueVehicleTagP4, etVinNumber, imgClear, imgClearVehicleType, imgClose, llVehicleTag,
          rlTitle, rv, tvMotorError, tvShasiError, tvShasiKeyName, tvTitleKeyName,
          tvVehicleMotorTitle, tvVehicleTag, tvVehicleTagError, tvVinNumberError);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
