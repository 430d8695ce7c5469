/*
 * Binds the custom_snackbar layout, whose LinearLayout root holds a dismiss image and a
 * description text view, to a holder with typed fields. The inflate overloads create the tree and
 * delegate to bind. bind resolves the children under the root and fails fast with the resource
 * name of the first one not found.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * The root view under a second name; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llSnackbar;

  @NonNull
  public final TextView tvDesc;

  private CustomSnackbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDismiss,
      @NonNull LinearLayout llSnackbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.llSnackbar = llSnackbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // imgDismiss is checked before tvDesc, so a layout missing both reports imgDismiss.
      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only the root's descendants
      // and would not return the root itself.
      LinearLayout llSnackbar = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new CustomSnackbarBinding((LinearLayout) rootView, imgDismiss, llSnackbar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
