/*
 * Gives typed access to the views of the fragment_vehicle_details layout: two CustomLoadingButton
 * actions, ten CustomEditText inputs, several LinearLayout containers, text views, a ScrollView, a
 * Lottie progress view and a nested header binding. inflate creates the view tree and passes it to
 * bind. bind resolves twenty-four children in a fixed order and either returns an instance holding
 * all of them or throws an exception naming the first absent id. Once an instance exists, every
 * public field is final and non-null, and getRoot returns the RelativeLayout that bind received.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;

/**
 * Callers get instances only through bind or inflate, because the constructor is private.
 */
public final class FragmentVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are typed as CustomLoadingButton. If the layout declared another type under these
   * ids, the assignment in bind would fail with ClassCastException instead of returning null.
   */
  @NonNull
  public final CustomLoadingButton btnRemoveVehicle;

  @NonNull
  public final CustomLoadingButton btnSubmit;

  @NonNull
  public final CustomEditText editYear;

  @NonNull
  public final CustomEditText edtMotor;

  @NonNull
  public final CustomEditText edtShasi;

  @NonNull
  public final CustomEditText edtVehicleBrand;

  @NonNull
  public final CustomEditText edtVehicleModel;

  /**
   * The four tag parts use separate fields and ids. bind resolves them P1 through P4 in that
   * order, so the lowest-numbered missing part is the one reported.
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
  public final CustomEditText edtVin;

  @NonNull
  public final LinearLayout layoutAddVehicle;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * This field holds a nested binding, so the header's inner views are reached through it and not
   * through this class.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final ScrollView sv;

  /**
   * The error text views and tvRequired are only bound here. No code in this class sets their text
   * or visibility; that is left to whoever holds the binding.
   */
  @NonNull
  public final TextView tvMotorError;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvShasiError;

  @NonNull
  public final TextView tvVehicleTagError;

  @NonNull
  public final TextView tvVinNumberError;

  @NonNull
  public final TextView txt;

  /**
   * Parameter order must match the argument order in bind's final return. Most parameters share
   * the type CustomEditText or TextView, so a swapped pair would still compile but put the wrong
   * view in a field.
   */
  private FragmentVehicleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnRemoveVehicle, @NonNull CustomLoadingButton btnSubmit,
      @NonNull CustomEditText editYear, @NonNull CustomEditText edtMotor,
      @NonNull CustomEditText edtShasi, @NonNull CustomEditText edtVehicleBrand,
      @NonNull CustomEditText edtVehicleModel, @NonNull CustomEditText edtVehicleTagP1,
      @NonNull CustomEditText edtVehicleTagP2, @NonNull CustomEditText edtVehicleTagP3,
      @NonNull CustomEditText edtVehicleTagP4, @NonNull CustomEditText edtVin,
      @NonNull LinearLayout layoutAddVehicle, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llVehicleTag, @NonNull LottieAnimationView progressIndicator,
      @NonNull HeaderBinding rlHeader, @NonNull ScrollView sv, @NonNull TextView tvMotorError,
      @NonNull TextView tvRequired, @NonNull TextView tvShasiError,
      @NonNull TextView tvVehicleTagError, @NonNull TextView tvVinNumberError,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnRemoveVehicle = btnRemoveVehicle;
    this.btnSubmit = btnSubmit;
    this.editYear = editYear;
    this.edtMotor = edtMotor;
    this.edtShasi = edtShasi;
    this.edtVehicleBrand = edtVehicleBrand;
    this.edtVehicleModel = edtVehicleModel;
    this.edtVehicleTagP1 = edtVehicleTagP1;
    this.edtVehicleTagP2 = edtVehicleTagP2;
    this.edtVehicleTagP3 = edtVehicleTagP3;
    this.edtVehicleTagP4 = edtVehicleTagP4;
    this.edtVin = edtVin;
    this.layoutAddVehicle = layoutAddVehicle;
    this.llButtons = llButtons;
    this.llVehicleTag = llVehicleTag;
    this.progressIndicator = progressIndicator;
    this.rlHeader = rlHeader;
    this.sv = sv;
    this.tvMotorError = tvMotorError;
    this.tvRequired = tvRequired;
    this.tvShasiError = tvShasiError;
    this.tvVehicleTagError = tvVehicleTagError;
    this.tvVinNumberError = tvVinNumberError;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere; the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attaching happens
    // through the addView call below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break out of this block leaves it pointing at the failed
    // view. For example, if both buttons are found but editYear is absent, the block exits with id
    // equal to R.id.editYear, and edtMotor and all later ids are never searched.
    missingId: {
      id = R.id.btnRemoveVehicle;
      CustomLoadingButton btnRemoveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveVehicle == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomLoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editYear;
      CustomEditText editYear = ViewBindings.findChildViewById(rootView, id);
      if (editYear == null) {
        break missingId;
      }

      id = R.id.edtMotor;
      CustomEditText edtMotor = ViewBindings.findChildViewById(rootView, id);
      if (edtMotor == null) {
        break missingId;
      }

      id = R.id.edtShasi;
      CustomEditText edtShasi = ViewBindings.findChildViewById(rootView, id);
      if (edtShasi == null) {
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

      id = R.id.edtVin;
      CustomEditText edtVin = ViewBindings.findChildViewById(rootView, id);
      if (edtVin == null) {
        break missingId;
      }

      id = R.id.layoutAddVehicle;
      LinearLayout layoutAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVehicle == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // The layout id ll_vehicle_tag is written differently from the field llVehicleTag, so
      // searching the layout for the field name will not find this view. The same applies to
      // tv_motor_error, tv_shasi_error, tv_vehicle_tag_error and tv_vin_number_error below.
      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // This is fetched as a plain View because it is wrapped with HeaderBinding.bind on the next
      // step.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_motor_error;
      TextView tvMotorError = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorError == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_shasi_error;
      TextView tvShasiError = ViewBindings.findChildViewById(rootView, id);
      if (tvShasiError == null) {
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

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException at this point.
      return new FragmentVehicleDetailsBinding((RelativeLayout) rootView, btnRemoveVehicle,
          btnSubmit, editYear, edtMotor, edtShasi, edtVehicleBrand, edtVehicleModel, edtVehicleTagP1,
          edtVehicleTagP2, edtVehicleTagP3, edtVehicleTagP4, edtVin, layoutAddVehicle, llButtons,
          llVehicleTag, progressIndicator, binding_rlHeader, sv, tvMotorError, tvRequired,
          tvShasiError, tvVehicleTagError, tvVinNumberError, txt);
    }
    // Runs only after a break. getResourceName converts the numeric id kept in id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
