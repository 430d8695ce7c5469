/*
 * Binds the adapter_car_menu layout, whose root is a RelativeLayout rather than a LinearLayout, to
 * an image view, a vehicle name text view and rl, which is the root itself. inflate creates the
 * tree and calls bind, which finds imageView and then tv_vehicle_name, and throws a
 * NullPointerException naming the first absent id.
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

import com.welbevia.client.R;

public final class AdapterCarMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; bind assigns it by a cast.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvVehicleName;

  private AdapterCarMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout rl, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rl = rl;
    this.tvVehicleName = tvVehicleName;
  }

  /**
   * Returns RelativeLayout, narrowing the View return type of ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_car_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarMenuBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      RelativeLayout rl = (RelativeLayout) rootView;

      // The id is tv_vehicle_name while the field is tvVehicleName; the lookup must use the
      // layout's spelling.
      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // A root of any other type makes the cast throw ClassCastException, even though both
      // children were found.
      return new AdapterCarMenuBinding((RelativeLayout) rootView, imageView, rl, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
