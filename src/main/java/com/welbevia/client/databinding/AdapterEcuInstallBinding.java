/*
 * Binds the adapter_ecu_install layout: the root LinearLayout doubles as layoutEcu, and imgEcuType
 * and tvEcu must exist below it. Both inflate overloads end in bind. bind checks the children in
 * field order and throws a NullPointerException naming the first id that is absent.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterEcuInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEcuType;

  @NonNull
  public final LinearLayout layoutEcu;

  @NonNull
  public final TextView tvEcu;

  private AdapterEcuInstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEcuType,
      @NonNull LinearLayout layoutEcu, @NonNull TextView tvEcu) {
    this.rootView = rootView;
    this.imgEcuType = imgEcuType;
    this.layoutEcu = layoutEcu;
    this.tvEcu = tvEcu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEcuInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcuInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is inflated unattached so its root is returned; when attachToParent is true the
    // caller must pass a non-null parent, which then receives the view through addView.
    View root = inflater.inflate(R.layout.adapter_ecu_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcuInstallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgEcuType;
      ImageView imgEcuType = ViewBindings.findChildViewById(rootView, id);
      if (imgEcuType == null) {
        break missingId;
      }

      LinearLayout layoutEcu = (LinearLayout) rootView;

      // Checked after imgEcuType, so if both are missing the message names imgEcuType, not tvEcu.
      id = R.id.tvEcu;
      TextView tvEcu = ViewBindings.findChildViewById(rootView, id);
      if (tvEcu == null) {
        break missingId;
      }

      return new AdapterEcuInstallBinding((LinearLayout) rootView, imgEcuType, layoutEcu, tvEcu);
    }
    // getResourceName turns the failing int id into a readable name, for example one ending in
    // id/tvEcu when only tvEcu is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
