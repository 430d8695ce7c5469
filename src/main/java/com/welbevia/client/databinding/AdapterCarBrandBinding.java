/*
 * Binds the adapter_car_brand layout: a LinearLayout root, also exposed as layoutBrand, holding a
 * logo image view and a brand text view. inflate passes the root to bind, which checks
 * imgCarBrandLogo first and tvCarBrand second. The first one missing is named in the
 * NullPointerException it throws, so a returned binding never has a null field.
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

public final class AdapterCarBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarBrandLogo;

  /**
   * Same object as rootView and getRoot(); bind assigns it by a cast.
   */
  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final TextView tvCarBrand;

  private AdapterCarBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCarBrandLogo, @NonNull LinearLayout layoutBrand,
      @NonNull TextView tvCarBrand) {
    this.rootView = rootView;
    this.imgCarBrandLogo = imgCarBrandLogo;
    this.layoutBrand = layoutBrand;
    this.tvCarBrand = tvCarBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment waits for the attachToParent check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.adapter_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarBrandBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCarBrandLogo;
      ImageView imgCarBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCarBrandLogo == null) {
        break missingId;
      }

      // findChildViewById looks only beneath the root, so this field comes from a cast; a root of
      // the wrong type gives ClassCastException here.
      LinearLayout layoutBrand = (LinearLayout) rootView;

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      return new AdapterCarBrandBinding((LinearLayout) rootView, imgCarBrandLogo, layoutBrand,
          tvCarBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
