/*
 * Binds a location-picking layout with a RelativeLayout root: a Mapbox MapView, a floating
 * current-location button, a marker image button, a close image, help text, a title bar and a
 * submit button. Both inflate overloads feed the inflated root into bind. bind resolves seven
 * children by id in a fixed order and builds the holder only when all are present. Unlike a
 * plain-View field, the map field here is typed as MapView, so bind also needs that view to be of
 * that class.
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
import com.mapbox.mapboxsdk.maps.MapView;
import com.welbevia.client.R;

public final class ActivitySelectLocationBinding implements ViewBinding {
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
   * Typed as the Mapbox MapView, so callers can use map methods without a cast; the typed lookup
   * in bind means a view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHelp;

  private ActivitySelectLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitLocation, @NonNull FloatingActionButton fabCurrLoc,
      @NonNull ImageButton icCustomerLocMeduim, @NonNull ImageView imgClose,
      @NonNull MapView mapView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvHelp) {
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
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the view is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is btn_submit_location, fab_curr_loc, ic_customer_loc_meduim, img_close, mapView,
    // rl_title, tv_help; if only tv_help is missing, six lookups succeed and the exception names
    // tv_help.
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
      // The generic lookup result is cast to MapView on assignment, so a wrong view class fails
      // here rather than at a later use.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActivitySelectLocationBinding((RelativeLayout) rootView, btnSubmitLocation,
          fabCurrLoc, icCustomerLocMeduim, imgClose, mapView, rlTitle, tvHelp);
    }
    // id still holds the lookup that failed, so getResourceName yields that view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
