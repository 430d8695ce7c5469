/*
 * Binds the views of the activity_bluetooth layout to typed fields so they are reached without
 * repeated id lookups. inflate creates the tree and passes it to bind. bind checks the required
 * children in order, turns the included header into a nested HeaderBinding, and throws as soon as
 * one is absent. The private constructor then stores the results. Its fields and lookup sequence
 * match the add-device binding in this package but are tied to a different layout.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class ActivityBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Not a separate child: it refers to the same RelativeLayout as the private root.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LottieAnimationView lottieBle;

  @NonNull
  public final RecyclerView rcDevices;

  /**
   * Wraps the included header view in its own HeaderBinding rather than exposing it as a bare
   * View.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final TextView tvStatusTitle;

  private ActivityBluetoothBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout llDiscover,
      @NonNull LottieAnimationView lottieBle, @NonNull RecyclerView rcDevices,
      @NonNull HeaderBinding rlHeader, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layoutRoot = layoutRoot;
    this.llDiscover = llDiscover;
    this.lottieBle = lottieBle;
    this.rcDevices = rcDevices;
    this.rlHeader = rlHeader;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the new root, which bind needs. When
   * attachToParent is true the root is added by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      // This casts the root itself, with no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before the later lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.llDiscover;
      LinearLayout llDiscover = ViewBindings.findChildViewById(rootView, id);
      if (llDiscover == null) {
        break missingId;
      }

      id = R.id.lottieBle;
      LottieAnimationView lottieBle = ViewBindings.findChildViewById(rootView, id);
      if (lottieBle == null) {
        break missingId;
      }

      id = R.id.rcDevices;
      RecyclerView rcDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcDevices == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is bound only after its view is found, so this call does not pass a null to
      // HeaderBinding.bind.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new ActivityBluetoothBinding((RelativeLayout) rootView, imgRefresh, layoutRoot,
          llDiscover, lottieBle, rcDevices, binding_rlHeader, tvStatusTitle);
    }
    // id still holds the id of the failed lookup, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
