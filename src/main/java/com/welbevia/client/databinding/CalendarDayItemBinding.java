/*
 * Binds the calendar_day_item layout, whose FrameLayout root holds one required text view for the
 * day. inflate creates the view tree and passes it to bind. bind either returns the binding or
 * throws NullPointerException naming the missing id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayText;

  private CalendarDayItemBinding(@NonNull FrameLayout rootView, @NonNull TextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below when requested, and in that
    // case the parent must be non-null.
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means day_text was not found, and id still holds
    // R.id.day_text.
    missingId: {
      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CalendarDayItemBinding((FrameLayout) rootView, dayText);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
