/*
 * Binds the adapter_call_number layout: a LinearLayout root, also exposed as llCallNumber, a plain
 * View field devider, and a text view tvCallNumber. inflate hands the inflated root to bind, which
 * finds devider and then tvCallNumber, and throws a NullPointerException naming the first missing
 * id.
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

public final class AdapterCallNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class may carry this id in the layout without breaking the
   * assignment.
   */
  @NonNull
  public final View devider;

  /**
   * The root itself, assigned by a cast in bind.
   */
  @NonNull
  public final LinearLayout llCallNumber;

  @NonNull
  public final TextView tvCallNumber;

  private AdapterCallNumberBinding(@NonNull LinearLayout rootView, @NonNull View devider,
      @NonNull LinearLayout llCallNumber, @NonNull TextView tvCallNumber) {
    this.rootView = rootView;
    this.devider = devider;
    this.llCallNumber = llCallNumber;
    this.tvCallNumber = tvCallNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCallNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and then calls addView, so the view is attached only when asked; a
    // parent is required in that case.
    View root = inflater.inflate(R.layout.adapter_call_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCallNumberBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root of the wrong type fails with
      // ClassCastException after devider is found but before tvCallNumber is searched.
      LinearLayout llCallNumber = (LinearLayout) rootView;

      id = R.id.tvCallNumber;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      return new AdapterCallNumberBinding((LinearLayout) rootView, devider, llCallNumber,
          tvCallNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
