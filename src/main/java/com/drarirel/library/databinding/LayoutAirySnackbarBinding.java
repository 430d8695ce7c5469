/*
 * Binds layout_airy_snackbar, whose root is itself the AirySnackbarView. Inflate adds the root to
 * the parent by hand when asked, and bind casts that root. The same object is therefore exposed
 * both by getRoot and as snackbarView.
 */
package com.drarirel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.library.AirySnackbarView;
import com.drarirel.library.R;

public final class LayoutAirySnackbarBinding implements ViewBinding {
  @NonNull
  private final AirySnackbarView rootView;

  @NonNull
  public final AirySnackbarView snackbarView;

  private LayoutAirySnackbarBinding(@NonNull AirySnackbarView rootView,
      @NonNull AirySnackbarView snackbarView) {
    this.rootView = rootView;
    this.snackbarView = snackbarView;
  }

  @Override
  @NonNull
  public AirySnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirySnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_airy_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirySnackbarBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because casting null would succeed and yield a holder with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AirySnackbarView; no child
    // lookup happens, because the root is the only view bound.
    AirySnackbarView snackbarView = (AirySnackbarView) rootView;

    return new LayoutAirySnackbarBinding((AirySnackbarView) rootView, snackbarView);
  }
}
