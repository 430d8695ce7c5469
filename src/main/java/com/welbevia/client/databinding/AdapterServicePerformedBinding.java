/*
 * Gives typed access to the price and service title TextViews of the
 * R.layout.adapter_service_performed layout, whose root is a LinearLayout. The inflate overloads
 * inflate the layout detached, add it to the parent only if asked, and then hand the root to bind.
 * bind finds both TextViews by id and throws a NullPointerException naming the first one missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterServicePerformedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceTitle;

  private AdapterServicePerformedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServicePerformedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServicePerformedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the inflated layout itself, not the parent, because attachToRoot
    // is false; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_service_performed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServicePerformedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvPrice is checked before tvServiceTitle, so if both are absent the message names tvPrice.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException here.
      return new AdapterServicePerformedBinding((LinearLayout) rootView, tvPrice, tvServiceTitle);
    }
    // Runs only after a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
