/*
 * Binds the seven required children of the fragment_report layout to final fields: four TextViews,
 * an AppCompatButton, a ViewPager and a MaterialSpinner. Callers can inflate the layout,
 * optionally adding it to a parent, or pass an already inflated root to bind. Both routes end in
 * bind, which throws NullPointerException naming the first absent child, so an instance exists
 * only when every field is non-null.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.welbevia.client.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final TextView fromTimeTv;

  @NonNull
  public final AppCompatButton reportBtn;

  @NonNull
  public final ViewPager reportFrame;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final TextView toTimeTv;

  /**
   * Private, so instances come only from bind. Parameters follow the fields' alphabetical order,
   * and swapping two TextView arguments would still compile while binding the wrong views.
   */
  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull TextView fromDateTv,
      @NonNull TextView fromTimeTv, @NonNull AppCompatButton reportBtn,
      @NonNull ViewPager reportFrame, @NonNull MaterialSpinner spinner, @NonNull TextView toDateTv,
      @NonNull TextView toTimeTv) {
    this.rootView = rootView;
    this.fromDateTv = fromDateTv;
    this.fromTimeTv = fromTimeTv;
    this.reportBtn = reportBtn;
    this.reportFrame = reportFrame;
    this.spinner = spinner;
    this.toDateTv = toDateTv;
    this.toTimeTv = toTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; when inflate attached it, this is the added child and not
    // the parent.
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no layout parameters from a parent, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; inflating with true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.from_date_tv;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of counting as missing.
      TextView fromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.from_time_tv;
      TextView fromTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeTv == null) {
        break missingId;
      }

      id = R.id.report_btn;
      AppCompatButton reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.report_frame;
      ViewPager reportFrame = ViewBindings.findChildViewById(rootView, id);
      if (reportFrame == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The layout must declare the materialspinner library's MaterialSpinner, or a subclass of
      // it, for this assignment to succeed.
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.to_date_tv;
      TextView toDateTv = ViewBindings.findChildViewById(rootView, id);
      if (toDateTv == null) {
        break missingId;
      }

      id = R.id.to_time_tv;
      TextView toTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (toTimeTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new FragmentReportBinding((LinearLayout) rootView, fromDateTv, fromTimeTv, reportBtn,
          reportFrame, spinner, toDateTv, toTimeTv);
    }
    // getResourceName yields package:type/entry, so a missing report button is reported as
    // com.welbevia.client:id/report_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
