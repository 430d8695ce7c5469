/*
 * Binds the fragment_alert_show_update_identity layout to final typed fields: a LinearLayout root
 * with a submit Button, two CustomEditText inputs and one error TextView for each input. inflate
 * creates the tree and passes its root to bind, which resolves the five children once. The same
 * object then serves every later access, so each view is found only a single time per inflation.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;

/**
 * Binding for R.layout.fragment_alert_show_update_identity, rooted at a LinearLayout.
 */
public final class FragmentAlertShowUpdateIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText cetLicenceCode;

  @NonNull
  public final CustomEditText cetNationalCode;

  @NonNull
  public final TextView tvLicenceCodeError;

  @NonNull
  public final TextView tvNationalCodeError;

  private FragmentAlertShowUpdateIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CustomEditText cetLicenceCode,
      @NonNull CustomEditText cetNationalCode, @NonNull TextView tvLicenceCodeError,
      @NonNull TextView tvNationalCodeError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cetLicenceCode = cetLicenceCode;
    this.cetNationalCode = cetNationalCode;
    this.tvLicenceCodeError = tvLicenceCodeError;
    this.tvNationalCodeError = tvNationalCodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowUpdateIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowUpdateIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the method always gets the layout's
    // root back. The root is then added to parent by hand, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_alert_show_update_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowUpdateIdentityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. If cetNationalCode is absent,
    // the block breaks with id equal to R.id.cetNationalCode, and the later error views are never
    // searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cetLicenceCode;
      // The lookup is typed to CustomEditText, so a view with this ID of another class throws
      // ClassCastException rather than the missing-view exception.
      CustomEditText cetLicenceCode = ViewBindings.findChildViewById(rootView, id);
      if (cetLicenceCode == null) {
        break missingId;
      }

      id = R.id.cetNationalCode;
      CustomEditText cetNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (cetNationalCode == null) {
        break missingId;
      }

      id = R.id.tvLicenceCodeError;
      TextView tvLicenceCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceCodeError == null) {
        break missingId;
      }

      id = R.id.tvNationalCodeError;
      TextView tvNationalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCodeError == null) {
        break missingId;
      }

      return new FragmentAlertShowUpdateIdentityBinding((LinearLayout) rootView, btnSubmit,
          cetLicenceCode, cetNationalCode, tvLicenceCodeError, tvNationalCodeError);
    }
    // Runs only after a break, building the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
