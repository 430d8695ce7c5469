/*
 * Holds typed references into the periodic service history row: the root LinearLayout plus text
 * views for the current service kilometres and the date. bind does not look llPeriodicService up
 * by id. It reuses the root view itself, so llPeriodicService and getRoot return the same object.
 * The two text views are found by id in order, and the first one missing stops binding with an
 * exception that names it.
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

public final class AdapterPeriodicServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPeriodicService;

  @NonNull
  public final TextView tvCurrentServiceKm;

  @NonNull
  public final TextView tvDate;

  private AdapterPeriodicServiceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPeriodicService, @NonNull TextView tvCurrentServiceKm,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llPeriodicService = llPeriodicService;
    this.tvCurrentServiceKm = tvCurrentServiceKm;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.adapter_periodic_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llPeriodicService. The cast comes before id is assigned, but a failed
      // cast throws ClassCastException rather than breaking out, so id is always set before any
      // break reaches the error path.
      LinearLayout llPeriodicService = (LinearLayout) rootView;
      id = R.id.tvCurrentServiceKm;
      TextView tvCurrentServiceKm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentServiceKm == null) {
        break missingId;
      }

      // Checked after tvCurrentServiceKm, so if both are missing the message names
      // tvCurrentServiceKm.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new AdapterPeriodicServiceHistoryBinding((LinearLayout) rootView, llPeriodicService,
          tvCurrentServiceKm, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
