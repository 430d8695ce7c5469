/*
 * Gives typed, final references to views of the profile layout. inflate builds the layout from
 * R.layout.activity_profile and passes its root to bind, and bind can also be called on a
 * hierarchy inflated elsewhere. bind looks up each required id under the root and wraps the
 * included header in a HeaderBinding. It constructs the object only once all lookups succeed;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated profile layout; getRoot returns it, and bind also stores the same object
   * in rl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLoadingButton btnEdit;

  @NonNull
  public final CustomEditText cetCity;

  @NonNull
  public final CustomEditText cetExpireDate;

  @NonNull
  public final CustomEditText cetIssueDate;

  @NonNull
  public final CustomEditText cetLicenceCode;

  @NonNull
  public final CustomEditText cetMobile;

  @NonNull
  public final CustomEditText cetName;

  @NonNull
  public final CustomEditText cetNationalCode;

  @NonNull
  public final CustomEditText cetState;

  /**
   * Holds a HeaderBinding rather than a View, so callers reach the header's own views through this
   * object.
   */
  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llVehicles;

  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvNationalCodeError;

  /**
   * Private so that bind is the only way to build an instance; bind calls it only after every
   * required lookup returned a non-null view.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnEdit, @NonNull CustomEditText cetCity,
      @NonNull CustomEditText cetExpireDate, @NonNull CustomEditText cetIssueDate,
      @NonNull CustomEditText cetLicenceCode, @NonNull CustomEditText cetMobile,
      @NonNull CustomEditText cetName, @NonNull CustomEditText cetNationalCode,
      @NonNull CustomEditText cetState, @NonNull HeaderBinding layoutHeader,
      @NonNull LinearLayout llVehicles, @NonNull LottieAnimationView progressIndicator,
      @NonNull RelativeLayout rl, @NonNull ScrollView sv,
      @NonNull TextView tvNationalCodeError) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.cetCity = cetCity;
    this.cetExpireDate = cetExpireDate;
    this.cetIssueDate = cetIssueDate;
    this.cetLicenceCode = cetLicenceCode;
    this.cetMobile = cetMobile;
    this.cetName = cetName;
    this.cetNationalCode = cetNationalCode;
    this.cetState = cetState;
    this.layoutHeader = layoutHeader;
    this.llVehicles = llVehicles;
    this.progressIndicator = progressIndicator;
    this.rl = rl;
    this.sv = sv;
    this.tvNationalCodeError = tvNationalCodeError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without any parent's layout
    // parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each required lookup first stores its id, so when a null check breaks out of the block, id
      // still names the view that failed; lookups run in this order, so if several views are
      // missing only the first in this sequence is reported.
      id = R.id.btn_edit;
      CustomLoadingButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cetCity;
      CustomEditText cetCity = ViewBindings.findChildViewById(rootView, id);
      if (cetCity == null) {
        break missingId;
      }

      id = R.id.cetExpireDate;
      CustomEditText cetExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (cetExpireDate == null) {
        break missingId;
      }

      id = R.id.cetIssueDate;
      CustomEditText cetIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (cetIssueDate == null) {
        break missingId;
      }

      id = R.id.cetLicenceCode;
      CustomEditText cetLicenceCode = ViewBindings.findChildViewById(rootView, id);
      if (cetLicenceCode == null) {
        break missingId;
      }

      id = R.id.cetMobile;
      CustomEditText cetMobile = ViewBindings.findChildViewById(rootView, id);
      if (cetMobile == null) {
        break missingId;
      }

      id = R.id.cetName;
      CustomEditText cetName = ViewBindings.findChildViewById(rootView, id);
      if (cetName == null) {
        break missingId;
      }

      id = R.id.cetNationalCode;
      CustomEditText cetNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (cetNationalCode == null) {
        break missingId;
      }

      id = R.id.cetState;
      CustomEditText cetState = ViewBindings.findChildViewById(rootView, id);
      if (cetState == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Only reached after the null check, so HeaderBinding.bind always receives the included view
      // that was found under the root.
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      id = R.id.llVehicles;
      LinearLayout llVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llVehicles == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point instead of reaching the
      // missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvNationalCodeError;
      TextView tvNationalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCodeError == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the root is cast again for rootView,
      // which is the same object as rl.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnEdit, cetCity, cetExpireDate,
          cetIssueDate, cetLicenceCode, cetMobile, cetName, cetNationalCode, cetState,
          binding_layoutHeader, llVehicles, progressIndicator, rl, sv, tvNationalCodeError);
    }
    // Runs only after a break; getResourceName turns the numeric id held in id into its resource
    // name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
