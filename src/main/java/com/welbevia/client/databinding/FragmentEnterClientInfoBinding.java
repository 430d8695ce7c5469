/*
 * Binds the fragment_enter_client_info layout, a LinearLayout root holding a name field, vehicle
 * fields, a vehicle tag split into four inputs, an OTP view and an included header. bind looks up
 * each required view by id in a fixed order and stops at the first one it cannot find. The header
 * is handled differently from the rest: its root view is found by id and then wrapped in its own
 * HeaderBinding, so callers reach header views through rlHeader.<field> instead of a plain View.
 * Both inflate overloads funnel into bind, so any instance has passed every lookup.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class FragmentEnterClientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLoadingButton btnSubmit;

  @NonNull
  public final CustomEditText edtCarYear;

  @NonNull
  public final CustomEditText edtName;

  @NonNull
  public final CustomEditText edtVehicleBrand;

  @NonNull
  public final CustomEditText edtVehicleModel;

  /**
   * The tag is held as four separate inputs, P1 to P4, while llVehicleTag is a separate field for
   * their container.
   */
  @NonNull
  public final CustomEditText edtVehicleTagP1;

  @NonNull
  public final CustomEditText edtVehicleTagP2;

  @NonNull
  public final CustomEditText edtVehicleTagP3;

  @NonNull
  public final CustomEditText edtVehicleTagP4;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final OtpView otpView;

  /**
   * Typed as HeaderBinding, not View. The constructor receives the nested binding that bind built
   * from the included layout's root.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvVehicleTagError;

  @NonNull
  public final TextView txt;

  /**
   * Private, so callers obtain instances only through bind, after every lookup has succeeded.
   */
  private FragmentEnterClientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLoadingButton btnSubmit, @NonNull CustomEditText edtCarYear,
      @NonNull CustomEditText edtName, @NonNull CustomEditText edtVehicleBrand,
      @NonNull CustomEditText edtVehicleModel, @NonNull CustomEditText edtVehicleTagP1,
      @NonNull CustomEditText edtVehicleTagP2, @NonNull CustomEditText edtVehicleTagP3,
      @NonNull CustomEditText edtVehicleTagP4, @NonNull LinearLayout llVehicleTag,
      @NonNull OtpView otpView, @NonNull HeaderBinding rlHeader, @NonNull TextView tvNameError,
      @NonNull TextView tvRequired, @NonNull TextView tvVehicleTagError, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCarYear = edtCarYear;
    this.edtName = edtName;
    this.edtVehicleBrand = edtVehicleBrand;
    this.edtVehicleModel = edtVehicleModel;
    this.edtVehicleTagP1 = edtVehicleTagP1;
    this.edtVehicleTagP2 = edtVehicleTagP2;
    this.edtVehicleTagP3 = edtVehicleTagP3;
    this.edtVehicleTagP4 = edtVehicleTagP4;
    this.llVehicleTag = llVehicleTag;
    this.otpView = otpView;
    this.rlHeader = rlHeader;
    this.tvNameError = tvNameError;
    this.tvRequired = tvRequired;
    this.tvVehicleTagError = tvVehicleTagError;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root's layout params are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, which
    // bind needs. The manual addView afterwards means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterClientInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // Each step sets id before the lookup, so at a break id names exactly the view that was not
    // found. For example, if edtVehicleTagP3 were missing, id would hold R.id.edtVehicleTagP3 and
    // later views would never be searched.
    missingId: {
      // The same id constants, such as btn_submit and otp_view, appear in other layouts too. Each
      // lookup searches only the tree under this rootView, so they do not clash.
      id = R.id.btn_submit;
      CustomLoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCarYear;
      CustomEditText edtCarYear = ViewBindings.findChildViewById(rootView, id);
      if (edtCarYear == null) {
        break missingId;
      }

      id = R.id.edtName;
      CustomEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtVehicleBrand;
      CustomEditText edtVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleBrand == null) {
        break missingId;
      }

      id = R.id.edtVehicleModel;
      CustomEditText edtVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleModel == null) {
        break missingId;
      }

      id = R.id.edtVehicleTagP1;
      CustomEditText edtVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.edtVehicleTagP2;
      CustomEditText edtVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.edtVehicleTagP3;
      CustomEditText edtVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleTagP3 == null) {
        break missingId;
      }

      id = R.id.edtVehicleTagP4;
      CustomEditText edtVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleTagP4 == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Found as a plain View because the id marks the included layout's root, not a single
      // widget.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The outer id check only proves the include root exists. Building the header's own fields
      // is left to HeaderBinding.bind on that root.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvVehicleTagError;
      TextView tvVehicleTagError = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTagError == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Runs only after all sixteen child lookups succeeded. Casting rootView to LinearLayout
      // throws ClassCastException if the layout root is another type.
      return new FragmentEnterClientInfoBinding((LinearLayout) rootView, btnSubmit, edtCarYear,
          edtName, edtVehicleBrand, edtVehicleModel, edtVehicleTagP1, edtVehicleTagP2,
          edtVehicleTagP3, edtVehicleTagP4, llVehicleTag, otpView, binding_rlHeader, tvNameError,
          tvRequired, tvVehicleTagError, txt);
    }
    // The message uses the resource entry name in package:type/entry form, so a maintainer can
    // match it to the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
