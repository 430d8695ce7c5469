/*
 * Wraps the periodic item row layout, whose one required child is a check box for a periodic
 * service. Both inflate overloads end in bind, which looks the check box up by id under the root,
 * casts the root to LinearLayout and, if the check box is missing, throws a NullPointerException
 * carrying its resource name.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterPeriodicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkPeriodicService;

  private AdapterPeriodicItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkPeriodicService) {
    this.rootView = rootView;
    this.checkPeriodicService = checkPeriodicService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPeriodicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPeriodicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the add happens below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_periodic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPeriodicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkPeriodicService;
      CheckBox checkPeriodicService = ViewBindings.findChildViewById(rootView, id);
      if (checkPeriodicService == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterPeriodicItemBinding((LinearLayout) rootView, checkPeriodicService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
