/*
 * Wraps the inflated calendar_week_item layout, a LinearLayout root holding one GridView, so
 * callers reach the grid through a typed field instead of a lookup. Both inflate overloads end in
 * bind, which finds the grid under the root and builds the holder, or throws naming the missing
 * ID.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class CalendarWeekItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView weekGrid;

  private CalendarWeekItemBinding(@NonNull LinearLayout rootView, @NonNull GridView weekGrid) {
    this.rootView = rootView;
    this.weekGrid = weekGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from the
    // parent without being added to it. Attaching is done separately below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.calendar_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      GridView weekGrid = ViewBindings.findChildViewById(rootView, R.id.week_grid);
      if (weekGrid == null) {
        id = R.id.week_grid;
        break missingId;
      }

      return new CalendarWeekItemBinding((LinearLayout) rootView, weekGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
