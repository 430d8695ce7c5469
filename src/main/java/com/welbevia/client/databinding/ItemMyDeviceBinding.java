/*
 * Binds the item_my_device layout. inflate builds the view tree from the resource and passes its
 * root to bind. bind finds the two TextViews by id and stores them with the root in one immutable
 * object. rootLayout and getRoot return the same RelativeLayout.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ItemMyDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvHwType;

  @NonNull
  public final TextView tvSerial;

  private ItemMyDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvHwType, @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvHwType = tvHwType;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. parent still supplies the root's layout params. Attaching is done by hand
    // below and fails at addView if parent is null.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its id in id before searching, so a break arrives below with the id that
    // was missing. If tvHwType is present but tvSerial is not, the message ends with tvSerial's
    // resource name in package:type/entry form.
    missingId: {
      id = R.id.tvHwType;
      TextView tvHwType = ViewBindings.findChildViewById(rootView, id);
      if (tvHwType == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      return new ItemMyDeviceBinding((RelativeLayout) rootView, rootLayout, tvHwType, tvSerial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
