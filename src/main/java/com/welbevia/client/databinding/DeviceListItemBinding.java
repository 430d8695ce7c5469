/*
 * Provides typed access to the device_list_item layout: a RelativeLayout root with two text views
 * and an image view. Both inflate overloads end in bind, which resolves the children under the
 * root in a fixed order. It either returns the holder or throws a NullPointerException carrying
 * the resource name of the first ID it could not find.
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

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bleMac;

  @NonNull
  public final TextView bleName;

  /**
   * The root view itself, held under a second name alongside getRoot.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageView setDefault;

  private DeviceListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bleMac,
      @NonNull TextView bleName, @NonNull RelativeLayout rl, @NonNull ImageView setDefault) {
    this.rootView = rootView;
    this.bleMac = bleMac;
    this.bleName = bleName;
    this.rl = rl;
    this.setDefault = setDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // Checks run bleMac, bleName, then setDefault; because id is set before each lookup, a row
      // missing only set_default reports set_default even though both text views were found.
      id = R.id.ble_mac;
      TextView bleMac = ViewBindings.findChildViewById(rootView, id);
      if (bleMac == null) {
        break missingId;
      }

      id = R.id.ble_name;
      TextView bleName = ViewBindings.findChildViewById(rootView, id);
      if (bleName == null) {
        break missingId;
      }

      // Taken by cast between lookups, since findChildViewById searches below the root and cannot
      // supply the root itself; a cast does not yield null, so no check follows.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.set_default;
      ImageView setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      return new DeviceListItemBinding((RelativeLayout) rootView, bleMac, bleName, rl, setDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
