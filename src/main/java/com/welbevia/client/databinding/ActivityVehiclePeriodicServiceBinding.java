/*
 * Wraps the periodic service layout, whose root is a FrameLayout with no child views looked up by
 * id. bind checks the root for null and casts it, and the same view is stored both as the private
 * root and as the public fl field.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class ActivityVehiclePeriodicServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  private ActivityVehiclePeriodicServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl) {
    this.rootView = rootView;
    this.fl = fl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclePeriodicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclePeriodicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only if asked, so the inflated
    // FrameLayout is always the view that gets bound.
    View root = inflater.inflate(R.layout.activity_vehicle_periodic_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclePeriodicServiceBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, since there are no child lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fl and rootView are the same object. A root that is not a FrameLayout throws a
    // ClassCastException here.
    FrameLayout fl = (FrameLayout) rootView;

    return new ActivityVehiclePeriodicServiceBinding((FrameLayout) rootView, fl);
  }
}
