/*
 * Wraps the fragment_alert_general_support layout in final typed fields: a LinearLayout root
 * holding a confirm Button and two TextViews, one for cancel and one for the description. Callers
 * get an instance either from inflate, which inflates the layout and can add it to a parent, or
 * from bind on a view they already inflated. Either way, bind finds each child once.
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

/**
 * Binding for R.layout.fragment_alert_general_support, rooted at a LinearLayout.
 */
public final class FragmentAlertGeneralSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGeneralSupportDesc;

  private FragmentAlertGeneralSupportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvCancel,
      @NonNull TextView tvGeneralSupportDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.tvGeneralSupportDesc = tvGeneralSupportDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertGeneralSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertGeneralSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so inflate returns the new root rather than parent, and the
    // root is added by hand only when asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_alert_general_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertGeneralSupportBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order. The first one not found ends the block with id still
    // set to it, and its resource name goes into the NullPointerException.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGeneralSupportDesc;
      TextView tvGeneralSupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralSupportDesc == null) {
        break missingId;
      }

      return new FragmentAlertGeneralSupportBinding((LinearLayout) rootView, btnConfirm, tvCancel,
          tvGeneralSupportDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
