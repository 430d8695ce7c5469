/*
 * Wraps a row view whose whole content is its RelativeLayout root, with no children to look up.
 * inflate inflates the layout and calls bind, which checks the view for null and casts it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class AdapterDateTodayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the class holds no other views.
   */
  @NonNull
  public final RelativeLayout layoutDateToday;

  private AdapterDateTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDateToday) {
    this.rootView = rootView;
    this.layoutDateToday = layoutDateToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDateTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDateTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens afterwards; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_date_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDateTodayBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only way bind reports a bad argument
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout layoutDateToday = (RelativeLayout) rootView;
    return new AdapterDateTodayBinding((RelativeLayout) rootView, layoutDateToday);
  }
}
