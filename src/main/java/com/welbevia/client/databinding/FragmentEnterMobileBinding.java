/*
 * Binds the fragment_enter_mobile layout: a phone number input, a submit button and five text
 * views under a RelativeLayout root. bind looks up the seven required children by id in a fixed
 * order and throws for the first one absent. The inflate overloads create the tree and hand it to
 * bind, so every binding has all fields set.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class FragmentEnterMobileBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLoadingButton btnSubmit;

  /**
   * A plain EditText, unlike the custom input types other bindings here use, so only standard
   * EditText methods are available on it.
   */
  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvTitleKeyName;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private FragmentEnterMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnSubmit, @NonNull EditText edtPhoneNumber,
      @NonNull TextView tvInfo, @NonNull TextView tvPhoneNumberError, @NonNull TextView tvRules,
      @NonNull TextView tvSample, @NonNull TextView tvTitleKeyName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tvInfo = tvInfo;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvRules = tvRules;
    this.tvSample = tvSample;
    this.tvTitleKeyName = tvTitleKeyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. Attaching is then done by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMobileBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // The first failed lookup ends the block. For example, with tvPhoneNumberError missing, id
    // holds R.id.tvPhoneNumberError at the break, and tv_rules onward are never checked.
    missingId: {
      id = R.id.btn_submit;
      CustomLoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberError;
      TextView tvPhoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberError == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvSample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_title_key_name;
      TextView tvTitleKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKeyName == null) {
        break missingId;
      }

      // Reached only with all seven views present. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentEnterMobileBinding((RelativeLayout) rootView, btnSubmit, edtPhoneNumber,
          tvInfo, tvPhoneNumberError, tvRules, tvSample, tvTitleKeyName);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
