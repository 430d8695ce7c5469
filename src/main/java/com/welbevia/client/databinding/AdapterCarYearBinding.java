/*
 * Holds typed references into a row view made of a LinearLayout root and one required TextView.
 * Rows come either from inflate, which inflates the layout and then calls bind, or from bind on an
 * existing view. bind checks the child is present before building the holder.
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

public final class AdapterCarYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a nested layout.
   */
  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvCarYear;

  private AdapterCarYearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llYear,
      @NonNull TextView tvCarYear) {
    this.rootView = rootView;
    this.llYear = llYear;
    this.tvCarYear = tvCarYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static AdapterCarYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_car_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarYearBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before the child lookup
    // runs.
    LinearLayout llYear = (LinearLayout) rootView;

    TextView tvCarYear = ViewBindings.findChildViewById(rootView, R.id.tvCarYear);
    // When tvCarYear is absent, the exception message names it by its resource name rather than by
    // its numeric ID.
    if (tvCarYear == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvCarYear);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCarYearBinding((LinearLayout) rootView, llYear, tvCarYear);
  }
}
