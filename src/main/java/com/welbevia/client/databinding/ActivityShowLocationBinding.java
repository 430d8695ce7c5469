/*
 * Wraps the activity_show_location layout with the same seven-view shape as
 * ActivityShowLocation2Binding. The difference is that the map is the MapView imported from
 * com.mapbox.mapboxsdk.maps, found under id mapView. inflate builds the tree and passes its root
 * to bind, which requires every listed child and throws on the first one missing. Only when all
 * seven are found does it call the private constructor, so every field is non-null once the
 * binding exists.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityShowLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabCurrLoc;

  @NonNull
  public final ImageView imgClose;

  /**
   * The map type here is not the one used by ActivityShowLocation2Binding, so code written against
   * one binding's map field will not compile against the other.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlRouting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRouting;

  private ActivityShowLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabCurrLoc, @NonNull ImageView imgClose,
      @NonNull MapView mapView, @NonNull RelativeLayout rlRouting, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvPageTitle, @NonNull TextView tvRouting) {
    this.rootView = rootView;
    this.fabCurrLoc = fabCurrLoc;
    this.imgClose = imgClose;
    this.mapView = mapView;
    this.rlRouting = rlRouting;
    this.rlTitle = rlTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvRouting = tvRouting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the layout are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a true attachToParent adds the root by hand and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_show_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLocationBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    // id is assigned before each search, so the first absent view, for example mapView, is the one
    // named in the exception.
    missingId: {
      id = R.id.fab_curr_loc;
      FloatingActionButton fabCurrLoc = ViewBindings.findChildViewById(rootView, id);
      if (fabCurrLoc == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_routing;
      RelativeLayout rlRouting = ViewBindings.findChildViewById(rootView, id);
      if (rlRouting == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_routing;
      TextView tvRouting = ViewBindings.findChildViewById(rootView, id);
      if (tvRouting == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new ActivityShowLocationBinding((RelativeLayout) rootView, fabCurrLoc, imgClose,
          mapView, rlRouting, rlTitle, tvPageTitle, tvRouting);
    }
    // Only a break reaches here; the resource name makes the exception identify the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
