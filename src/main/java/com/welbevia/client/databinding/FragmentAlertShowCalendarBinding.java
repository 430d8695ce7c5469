/*
 * Gives typed access to the eight child views of the fragment_alert_show_calendar layout, whose
 * root must be a LinearLayout. inflate builds the view tree and hands its root to bind. bind
 * resolves every child once in a fixed order and passes them all to the private constructor. The
 * fields are final, so inflating the layout again needs a new binding.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

/**
 * Binding for R.layout.fragment_alert_show_calendar, rooted at a LinearLayout.
 */
public final class FragmentAlertShowCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final GridView calendarGrid;

  @NonNull
  public final ImageView imgBeforeMonth;

  @NonNull
  public final ImageView imgNextMonth;

  @NonNull
  public final ShimmerFrameLayout shimmerCalender;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectedDate;

  private FragmentAlertShowCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull GridView calendarGrid,
      @NonNull ImageView imgBeforeMonth, @NonNull ImageView imgNextMonth,
      @NonNull ShimmerFrameLayout shimmerCalender, @NonNull TextView tvDate,
      @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.calendarGrid = calendarGrid;
    this.imgBeforeMonth = imgBeforeMonth;
    this.imgNextMonth = imgNextMonth;
    this.shimmerCalender = shimmerCalender;
    this.tvDate = tvDate;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root view itself rather than parent.
    // Attaching is then done with addView only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_alert_show_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still names the
    // missing view. For example, if only shimmerCalender is absent, the first five lookups succeed
    // and the exception names shimmerCalender.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.calendarGrid;
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.imgBeforeMonth;
      ImageView imgBeforeMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeMonth == null) {
        break missingId;
      }

      id = R.id.imgNextMonth;
      ImageView imgNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgNextMonth == null) {
        break missingId;
      }

      id = R.id.shimmerCalender;
      // findChildViewById returns the view typed to the assignment. A view with this ID that is
      // not a ShimmerFrameLayout throws ClassCastException instead of reaching the missing-ID
      // path.
      ShimmerFrameLayout shimmerCalender = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCalender == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      return new FragmentAlertShowCalendarBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          calendarGrid, imgBeforeMonth, imgNextMonth, shimmerCalender, tvDate, tvSelectedDate);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
