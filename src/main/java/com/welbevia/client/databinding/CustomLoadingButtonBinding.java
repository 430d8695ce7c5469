/*
 * Holds typed references into the custom_loading_button layout: a LinearLayout root, a Lottie
 * animation view, a RelativeLayout and a text view. inflate builds the tree and calls bind. bind
 * casts the root and looks up the other three children in order, then returns the holder or throws
 * a NullPointerException naming the first missing ID.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class CustomLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LottieAnimationView progressIndicator;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TextView tvBtn;

  private CustomLoadingButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull LottieAnimationView progressIndicator,
      @NonNull RelativeLayout rlBtn, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.progressIndicator = progressIndicator;
    this.rlBtn = rlBtn;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, because findChildViewById only searches descendants
      // and cannot return the root. A root that is not a LinearLayout throws ClassCastException
      // before any missing-ID message is built.
      LinearLayout llButton = (LinearLayout) rootView;

      // Recording the ID ahead of each lookup lets the break report which view failed, for example
      // R.id.rlBtn when the progress indicator exists but rlBtn does not.
      id = R.id.progressIndicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlBtn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new CustomLoadingButtonBinding((LinearLayout) rootView, llButton, progressIndicator,
          rlBtn, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
