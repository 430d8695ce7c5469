/*
 * Binds a date row built from a LinearLayout root holding two nested RelativeLayouts, a close
 * container and four TextViews. inflate inflates the row layout and passes the view to bind. bind
 * resolves seven children by ID in a fixed order and treats the root itself as llRoot. It returns
 * the holder only when every child is found and otherwise throws for the first gap.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root; the first view checked in bind.
   */
  @NonNull
  public final LinearLayout llClose;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so llRoot and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Distinct from rlToday; both RelativeLayouts must be present for binding to succeed.
   */
  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  private AdapterDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlToday, @NonNull TextView tvDay, @NonNull TextView tvDayOfWeek,
      @NonNull TextView tvMonth, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llRoot = llRoot;
    this.rlDate = rlDate;
    this.rlToday = rlToday;
    this.tvDay = tvDay;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attaching, leaving layout params to whoever adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done in the following step, so the inflater only uses the parent for layout
    // params.
    View root = inflater.inflate(R.layout.adapter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDateBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child sets id and breaks out, skipping the constructor call and landing on the
    // throw. For example, if rlToday and tvMonth are both absent, the lookups stop at rlToday, its
    // name goes into the message, and tvDay onward are never searched.
    missingId: {
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, R.id.llClose);
      if (llClose == null) {
        id = R.id.llClose;
        break missingId;
      }

      // Cast after llClose is found: a non-LinearLayout root with llClose missing yields the
      // missing-ID exception, while one with llClose present yields ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, R.id.rlDate);
      if (rlDate == null) {
        id = R.id.rlDate;
        break missingId;
      }

      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, R.id.rlToday);
      if (rlToday == null) {
        id = R.id.rlToday;
        break missingId;
      }

      TextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        id = R.id.tvDay;
        break missingId;
      }

      // Must be found by its own ID; it is not derived from tvDay.
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, R.id.tvDayOfWeek);
      if (tvDayOfWeek == null) {
        id = R.id.tvDayOfWeek;
        break missingId;
      }

      TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
      if (tvMonth == null) {
        id = R.id.tvMonth;
        break missingId;
      }

      TextView tvToday = ViewBindings.findChildViewById(rootView, R.id.tvToday);
      if (tvToday == null) {
        id = R.id.tvToday;
        break missingId;
      }

      // llRoot and the first argument are both the root, so rootView and llRoot hold the same
      // reference.
      return new AdapterDateBinding((LinearLayout) rootView, llClose, llRoot, rlDate, rlToday,
          tvDay, tvDayOfWeek, tvMonth, tvToday);
    }
    // Resolves the stored ID to its resource name, which requires the view's resources to know
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
