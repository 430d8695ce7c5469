/*
 * Binds a location-picking layout: a RelativeLayout root with a map view, a floating
 * current-location button, a marker image button, a close image, a help text, a title bar and a
 * submit button. inflate creates and optionally attaches the views, then bind resolves seven
 * children by id in order. The map is held only as a plain View, so map-specific calls need a cast
 * by the caller. A missing child makes bind throw a NullPointerException naming the first id not
 * found.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.R;

public final class ActivitySelectLocation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitLocation;

  @NonNull
  public final FloatingActionButton fabCurrLoc;

  @NonNull
  public final ImageButton icCustomerLocMeduim;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as View, so bind checks only that some view carries R.id.mapView, not its class; code
   * needing map methods must cast it itself.
   */
  @NonNull
  public final View mapView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHelp;

  private ActivitySelectLocation2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitLocation, @NonNull FloatingActionButton fabCurrLoc,
      @NonNull ImageButton icCustomerLocMeduim, @NonNull ImageView imgClose,
      @NonNull View mapView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.btnSubmitLocation = btnSubmitLocation;
    this.fabCurrLoc = fabCurrLoc;
    this.icCustomerLocMeduim = icCustomerLocMeduim;
    this.imgClose = imgClose;
    this.mapView = mapView;
    this.rlTitle = rlTitle;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and addView below needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_location2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in a fixed order; if fab_curr_loc is absent, btn_submit_location is found,
    // id is left at R.id.fab_curr_loc, and the other five are never searched.
    missingId: {
      id = R.id.btn_submit_location;
      Button btnSubmitLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLocation == null) {
        break missingId;
      }

      id = R.id.fab_curr_loc;
      FloatingActionButton fabCurrLoc = ViewBindings.findChildViewById(rootView, id);
      if (fabCurrLoc == null) {
        break missingId;
      }

      id = R.id.ic_customer_loc_meduim;
      ImageButton icCustomerLocMeduim = ViewBindings.findChildViewById(rootView, id);
      if (icCustomerLocMeduim == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Assigning to View cannot fail on type, so any view class under this id is accepted here.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException at this cast, after all seven children
      // were found.
      return new ActivitySelectLocation2Binding((RelativeLayout) rootView, btnSubmitLocation,
          fabCurrLoc, icCustomerLocMeduim, imgClose, mapView, rlTitle, tvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
