/*
 * Wraps the inflated bottom_sheet_devices layout, giving typed references to its RelativeLayout
 * root, a RecyclerView and a title TextView. inflate creates the view tree, optionally adds it to
 * a parent, and passes the root to bind, which looks up both children by id and throws on the
 * first one missing, so an instance never holds a null field.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class BottomSheetDevicesBinding implements ViewBinding {
  /**
   * Same object as bottomSheet, since bind passes the root for both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final TextView sheetTitle;

  private BottomSheetDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull RecyclerView rvModules,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.rvModules = rvModules;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind gets the layout
    // root, and a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.bottom_sheet_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDevicesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws a ClassCastException here, before rv_modules is
      // looked up.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.rv_modules;
      // The found view is cast to RecyclerView on assignment, so a view with this id of another
      // type throws a ClassCastException rather than being reported as missing.
      RecyclerView rvModules = ViewBindings.findChildViewById(rootView, id);
      if (rvModules == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new BottomSheetDevicesBinding((RelativeLayout) rootView, bottomSheet, rvModules,
          sheetTitle);
    }
    // For example, if rv_modules is found but sheet_title is not, id holds R.id.sheet_title and
    // the message names sheet_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
