/*
 * Binds the adapter_ecu_header layout, whose root LinearLayout is exposed both through getRoot and
 * as llGeneralObd. inflate builds the tree and passes it to bind. bind requires imgGeneralObdInfo
 * below the root and throws, naming that id, if it is missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterEcuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGeneralObdInfo;

  @NonNull
  public final LinearLayout llGeneralObd;

  private AdapterEcuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGeneralObdInfo, @NonNull LinearLayout llGeneralObd) {
    this.rootView = rootView;
    this.imgGeneralObdInfo = imgGeneralObdInfo;
    this.llGeneralObd = llGeneralObd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEcuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ecu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgGeneralObdInfo;
      ImageView imgGeneralObdInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneralObdInfo == null) {
        break missingId;
      }

      // The root itself is the llGeneralObd view, so no lookup is made; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llGeneralObd = (LinearLayout) rootView;

      return new AdapterEcuHeaderBinding((LinearLayout) rootView, imgGeneralObdInfo, llGeneralObd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
