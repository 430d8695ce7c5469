/*
 * Binds a row showing an ECU entry: a LinearLayout root with a type image and a name TextView,
 * both required. inflate inflates the row and hands it to bind. bind looks up the image and then
 * the text, uses the root as layoutEcu, and returns the holder or throws for the first missing
 * child.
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

public final class AdapterEcuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked before tvEcuName, so it is named first when both are absent.
   */
  @NonNull
  public final ImageView imgEcuType;

  /**
   * Aliases rootView because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout layoutEcu;

  @NonNull
  public final TextView tvEcuName;

  private AdapterEcuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEcuType,
      @NonNull LinearLayout layoutEcu, @NonNull TextView tvEcuName) {
    this.rootView = rootView;
    this.imgEcuType = imgEcuType;
    this.layoutEcu = layoutEcu;
    this.tvEcuName = tvEcuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEcuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is performed separately, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_ecu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcuBinding bind(@NonNull View rootView) {
    int id;
    // A missing child records its ID and breaks to the throw: with imgEcuType present and
    // tvEcuName absent, the message names tvEcuName.
    missingId: {
      ImageView imgEcuType = ViewBindings.findChildViewById(rootView, R.id.imgEcuType);
      if (imgEcuType == null) {
        id = R.id.imgEcuType;
        break missingId;
      }

      // Runs only after imgEcuType is found, so a wrong root type is reported after that lookup.
      LinearLayout layoutEcu = (LinearLayout) rootView;

      TextView tvEcuName = ViewBindings.findChildViewById(rootView, R.id.tvEcuName);
      if (tvEcuName == null) {
        id = R.id.tvEcuName;
        break missingId;
      }

      return new AdapterEcuBinding((LinearLayout) rootView, imgEcuType, layoutEcu, tvEcuName);
    }
    // Turns the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
