/*
 * Binds the fragment_alert_show_former_ecus layout, exposing its RecyclerView rcFormerEcus, the
 * title text view and the upLine view under a LinearLayout root. Creation always passes through
 * bind, which fails fast with the name of the first absent id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentAlertShowFormerEcusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcFormerEcus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upLine;

  /**
   * Private; bind supplies three views it has already verified as non-null.
   */
  private FragmentAlertShowFormerEcusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcFormerEcus, @NonNull TextView tvTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.rcFormerEcus = rcFormerEcus;
    this.tvTitle = tvTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowFormerEcusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowFormerEcusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; any attaching is done by the next
    // statement.
    View root = inflater.inflate(R.layout.fragment_alert_show_former_ecus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowFormerEcusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rcFormerEcus, tvTitle, upLine, and the first null stops the search.
    // If rcFormerEcus is missing, the other two are never looked up.
    missingId: {
      id = R.id.rcFormerEcus;
      RecyclerView rcFormerEcus = ViewBindings.findChildViewById(rootView, id);
      if (rcFormerEcus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new FragmentAlertShowFormerEcusBinding((LinearLayout) rootView, rcFormerEcus, tvTitle,
          upLine);
    }
    // Reached only by a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
