/*
 * Gives direct field access to the views of the activity_edit_client_info layout, so callers do
 * not have to search the tree by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind can also be called on a tree inflated elsewhere: it finds each required child by
 * id and hands them all to the private constructor. The binding keeps only final references, each
 * set once and never changed. If a required child is missing, or the root is not a RelativeLayout,
 * bind returns no binding and throws.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding always points at
 * the views it was created with.
 */
public final class ActivityEditClientInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields can be marked NonNull because bind builds a binding only after every lookup
   * has returned a view.
   */
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final EditText edtCertificate;

  @NonNull
  public final EditText edtCertificateExpireDate;

  @NonNull
  public final EditText edtCertificateIssueDate;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtNameAndLastName;

  @NonNull
  public final EditText edtNationalCode;

  @NonNull
  public final EditText edtState;

  /**
   * P1 through P4 are four separate EditTexts, each under its own id, and bind requires all four,
   * so removing any one from the layout makes bind throw.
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
  public final EditText edtVehicleBrand;

  @NonNull
  public final EditText edtVehicleModel;

  /**
   * Found under the id img_clear; several views here have snake_case ids that differ from their
   * camelCase field names, so a renamed id has to be matched in bind, not only in the field.
   */
  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgClearNationalCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutCertificateDate;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The three error TextViews for city, name and national code are only held here; the binding
   * sets no text or visibility on them.
   */
  @NonNull
  public final TextView tvCityError;

  @NonNull
  public final TextView tvNameAndLastNameError;

  @NonNull
  public final TextView tvNationalCodeError;

  @NonNull
  public final TextView tvTitleCertificate;

  @NonNull
  public final TextView tvTitleCertificateIssueData;

  @NonNull
  public final TextView tvTitleCity;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleNationalCode;

  @NonNull
  public final TextView tvTitleState;

  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleTag;

  /**
   * Called only from bind after all lookups have succeeded, so no argument is null. Many arguments
   * share the type EditText or TextView, so the order here and in the call at the end of bind must
   * match exactly. A swap would still compile but would wire fields to the wrong views.
   */
  private ActivityEditClientInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEdit,
      @NonNull EditText edtCertificate, @NonNull EditText edtCertificateExpireDate,
      @NonNull EditText edtCertificateIssueDate, @NonNull EditText edtCity,
      @NonNull EditText edtNameAndLastName, @NonNull EditText edtNationalCode,
      @NonNull EditText edtState, @NonNull EditText edtValueVehicleTagP1,
      @NonNull EditText edtValueVehicleTagP2, @NonNull EditText edtValueVehicleTagP3,
      @NonNull EditText edtValueVehicleTagP4, @NonNull EditText edtVehicleBrand,
      @NonNull EditText edtVehicleModel, @NonNull ImageView imgClear,
      @NonNull ImageView imgClearNationalCode, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutCertificateDate, @NonNull LinearLayout llVehicleTag,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollView,
      @NonNull TextView tvCityError, @NonNull TextView tvNameAndLastNameError,
      @NonNull TextView tvNationalCodeError, @NonNull TextView tvTitleCertificate,
      @NonNull TextView tvTitleCertificateIssueData, @NonNull TextView tvTitleCity,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleNationalCode,
      @NonNull TextView tvTitleState, @NonNull TextView tvVehicleBrand,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleTag) {
    // Each argument is assigned to its field as is; no view is configured here.
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.edtCertificate = edtCertificate;
    this.edtCertificateExpireDate = edtCertificateExpireDate;
    this.edtCertificateIssueDate = edtCertificateIssueDate;
    this.edtCity = edtCity;
    this.edtNameAndLastName = edtNameAndLastName;
    this.edtNationalCode = edtNationalCode;
    this.edtState = edtState;
    this.edtValueVehicleTagP1 = edtValueVehicleTagP1;
    this.edtValueVehicleTagP2 = edtValueVehicleTagP2;
    this.edtValueVehicleTagP3 = edtValueVehicleTagP3;
    this.edtValueVehicleTagP4 = edtValueVehicleTagP4;
    this.edtVehicleBrand = edtVehicleBrand;
    this.edtVehicleModel = edtVehicleModel;
    this.imgClear = imgClear;
    this.imgClearNationalCode = imgClearNationalCode;
    this.imgClose = imgClose;
    this.layoutCertificateDate = layoutCertificateDate;
    this.llVehicleTag = llVehicleTag;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvCityError = tvCityError;
    this.tvNameAndLastNameError = tvNameAndLastNameError;
    this.tvNationalCodeError = tvNationalCodeError;
    this.tvTitleCertificate = tvTitleCertificate;
    this.tvTitleCertificateIssueData = tvTitleCertificateIssueData;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleName = tvTitleName;
    this.tvTitleNationalCode = tvTitleNationalCode;
    this.tvTitleState = tvTitleState;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleTag = tvVehicleTag;
  }

  /**
   * Returns the root that was passed to bind, the same instance on every call, for use with
   * setContentView or addView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and the caller
   * must attach it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityEditClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets parent supply layout parameters during inflation and attaches the root only when asked.
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityEditClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // rather than the layout's own root, and bind needs that root to search and cast.
    View root = inflater.inflate(R.layout.activity_edit_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so when a view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditClientInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below through
    // break. id is set before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id.
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.edtCertificate;
      EditText edtCertificate = ViewBindings.findChildViewById(rootView, id);
      if (edtCertificate == null) {
        break missingId;
      }

      id = R.id.edtCertificateExpireDate;
      EditText edtCertificateExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (edtCertificateExpireDate == null) {
        break missingId;
      }

      id = R.id.edtCertificateIssueDate;
      EditText edtCertificateIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (edtCertificateIssueDate == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtNameAndLastName;
      EditText edtNameAndLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtNameAndLastName == null) {
        break missingId;
      }

      id = R.id.edtNationalCode;
      EditText edtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalCode == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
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

      id = R.id.edtVehicleBrand;
      EditText edtVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleBrand == null) {
        break missingId;
      }

      id = R.id.edtVehicleModel;
      EditText edtVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleModel == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_clear_national_code;
      ImageView imgClearNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (imgClearNationalCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The lookups run in a fixed order from btnEdit to tvVehicleTag. If several views are
      // missing, only the earliest in this sequence appears in the message.
      id = R.id.layoutCertificateDate;
      LinearLayout layoutCertificateDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificateDate == null) {
        break missingId;
      }

      // Found under ll_vehicle_tag, one more snake_case id bound to a camelCase field.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCityError;
      TextView tvCityError = ViewBindings.findChildViewById(rootView, id);
      if (tvCityError == null) {
        break missingId;
      }

      id = R.id.tvNameAndLastNameError;
      TextView tvNameAndLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndLastNameError == null) {
        break missingId;
      }

      id = R.id.tvNationalCodeError;
      TextView tvNationalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCodeError == null) {
        break missingId;
      }

      id = R.id.tvTitleCertificate;
      TextView tvTitleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCertificate == null) {
        break missingId;
      }

      id = R.id.tvTitleCertificateIssueData;
      TextView tvTitleCertificateIssueData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCertificateIssueData == null) {
        break missingId;
      }

      id = R.id.tvTitleCity;
      TextView tvTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCity == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleNationalCode;
      TextView tvTitleNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNationalCode == null) {
        break missingId;
      }

      id = R.id.tvTitleState;
      TextView tvTitleState = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleState == null) {
        break missingId;
      }

      id = R.id.tvVehicleBrand;
      TextView tvVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleTag;
      TextView tvVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTag == null) {
        break missingId;
      }

      // Reached only after all 33 lookups have returned views. The cast throws ClassCastException
      // if the root is some other type, even when every child was found.
      return new ActivityEditClientInfoBinding((RelativeLayout) rootView, btnEdit, edtCertificate,
          edtCertificateExpireDate, edtCertificateIssueDate, edtCity, edtNameAndLastName,
          edtNationalCode, edtState, edtValueVehicleTagP1, edtValueVehicleTagP2,
          edtValueVehicleTagP3, edtValueVehicleTagP4, edtVehicleBrand, edtVehicleModel, imgClear,
          imgClearNationalCode, imgClose, layoutCertificateDate, llVehicleTag, rlTitle, scrollView,
          tvCityError, tvNameAndLastNameError, tvNationalCodeError, tvTitleCertificate,
          tvTitleCertificateIssueData, tvTitleCity, tvTitleName, tvTitleNationalCode,
          tvTitleState, tvVehicleBrand, tvVehicleModel, tvVehicleTag);
    }
    // This line is reached only through break, with id still holding the failed lookup.
    // getResourceName gives the full name, so the message reads like "Missing required view with
    // ID: com.welbevia.client:id/btnEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, and no partial binding is returned to
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
