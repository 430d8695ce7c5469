/*
 * Binds the fragment_alert_show_available_times layout, a LinearLayout root holding a single
 * RecyclerView, to a typed object. inflate creates the views and passes the root to bind, which
 * fetches the RecyclerView once and stores it with the root in final fields.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Binding for R.layout.fragment_alert_show_available_times, rooted at a LinearLayout.
 */
public final class FragmentAlertShowAvailableTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAvailableTimes;

  private FragmentAlertShowAvailableTimesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAvailableTimes) {
    this.rootView = rootView;
    this.rvAvailableTimes = rvAvailableTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowAvailableTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowAvailableTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root. The one-argument inflate also
    // passes a null parent, so there is no parent to build the root's layout parameters from.
    View root = inflater.inflate(R.layout.fragment_alert_show_available_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowAvailableTimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAvailableTimes;
      RecyclerView rvAvailableTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableTimes == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after the RecyclerView was already found.
      return new FragmentAlertShowAvailableTimesBinding((LinearLayout) rootView, rvAvailableTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
