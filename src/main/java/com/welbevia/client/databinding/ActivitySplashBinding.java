/*
 * View binding for the splash layout: inflate turns the layout into views, and bind looks up six
 * required children by id, throwing if any is absent, then wraps them in one immutable object.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

/**
 * Binding for R.layout.activity_splash, rooted at a RelativeLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot for setContentView or for adding to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOfflineDiag;

  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final TextView tvVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOfflineDiag,
      @NonNull Button btnReconnect, @NonNull ImageView imgLogo,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView tvNoNet,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnOfflineDiag = btnOfflineDiag;
    this.btnReconnect = btnReconnect;
    this.imgLogo = imgLogo;
    this.lottieLoading = lottieLoading;
    this.tvNoNet = tvNoNet;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so XML layout params are built for it, but attach is false here and
    // done by addView below instead.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Leaving by break skips the return and lands on the error below; the block is only left
    // normally through the return.
    missingId: {
      id = R.id.btnOfflineDiag;
      Button btnOfflineDiag = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineDiag == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tvNoNet;
      TextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type gives
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnOfflineDiag, btnReconnect,
          imgLogo, lottieLoading, tvNoNet, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
