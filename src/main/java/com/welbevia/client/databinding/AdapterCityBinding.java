/*
 * Binds a row view whose LinearLayout root wraps a single required TextView. inflate creates the
 * row from its layout and defers to bind, which resolves and checks the child and returns the
 * holder. Callers then use the fields directly.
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

public final class AdapterCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final TextView tvCity;

  private AdapterCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCity,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.layoutCity = layoutCity;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does any attaching.
    View root = inflater.inflate(R.layout.adapter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCityBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the supplied view's root is not a LinearLayout.
    LinearLayout layoutCity = (LinearLayout) rootView;

    TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tvCity);
    // Missing tvCity stops binding with a NullPointerException naming the ID's resource.
    if (tvCity == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvCity);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCityBinding((LinearLayout) rootView, layoutCity, tvCity);
  }
}
