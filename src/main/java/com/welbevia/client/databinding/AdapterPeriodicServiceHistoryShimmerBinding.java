/*
 * Binds the shimmer placeholder row for periodic service history, which exposes the same three
 * fields as the real history row binding. The root LinearLayout is reused as llPeriodicService,
 * and the current service kilometres and date text views are found by id. Either inflate overload
 * feeds the inflated view to bind, which fails on the first missing text view and reports its
 * resource name. The placeholder layout must therefore keep both ids, or binding throws.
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

public final class AdapterPeriodicServiceHistoryShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPeriodicService;

  @NonNull
  public final TextView tvCurrentServiceKm;

  @NonNull
  public final TextView tvDate;

  private AdapterPeriodicServiceHistoryShimmerBinding(@NonNull LinearLayout rootView,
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
  public static AdapterPeriodicServiceHistoryShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, giving an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added to parent
    // afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.adapter_periodic_service_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the llPeriodicService group, so no lookup is needed; a non-LinearLayout
      // root throws ClassCastException before id is set.
      LinearLayout llPeriodicService = (LinearLayout) rootView;
      id = R.id.tvCurrentServiceKm;
      TextView tvCurrentServiceKm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentServiceKm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView is cast a second time, so the same object fills both the root and
      // llPeriodicService.
      return new AdapterPeriodicServiceHistoryShimmerBinding((LinearLayout) rootView,
          llPeriodicService, tvCurrentServiceKm, tvDate);
    }
    // Reached only through a break, by which time id holds whichever text view id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
