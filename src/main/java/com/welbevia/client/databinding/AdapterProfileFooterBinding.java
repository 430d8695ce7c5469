/*
 * Binds the profile footer layout, a LinearLayout root holding one confirm button, to typed
 * fields. inflate builds the view tree and passes it to bind, which finds the button once; the
 * binding keeps the root for getRoot().
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterProfileFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProfileConfirm;

  private AdapterProfileFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProfileConfirm) {
    this.rootView = rootView;
    this.btnProfileConfirm = btnProfileConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added as the parent's last child, so parent must then be
   * non-null.
   */
  @NonNull
  public static AdapterProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_profile_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for the button; if it is absent, the resource name of its id
   * goes into a NullPointerException, so a layout without that id fails here instead of leaving a
   * null field.
   */
  @NonNull
  public static AdapterProfileFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnProfileConfirm;
      Button btnProfileConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileConfirm == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new AdapterProfileFooterBinding((LinearLayout) rootView, btnProfileConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
