/*
 * Binds the adapter_ecus_offline layout, holding arrow, imgEcuType and tvEcu as children of a root
 * LinearLayout that is also exposed as layoutEcu. inflate creates the tree detached, adds it to a
 * parent only when asked, and passes it to bind. bind looks up the three children in turn and
 * throws on the first one not found, so a returned binding has every field set.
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

public final class AdapterEcusOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imgEcuType;

  @NonNull
  public final LinearLayout layoutEcu;

  @NonNull
  public final TextView tvEcu;

  private AdapterEcusOfflineBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView imgEcuType, @NonNull LinearLayout layoutEcu, @NonNull TextView tvEcu) {
    this.rootView = rootView;
    this.arrow = arrow;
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
  public static AdapterEcusOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcusOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent; attachToParent
    // true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.adapter_ecus_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcusOfflineBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out with id set to that
    // view's id. For example, if arrow is found but imgEcuType is missing, id is left at
    // R.id.imgEcuType.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imgEcuType;
      ImageView imgEcuType = ViewBindings.findChildViewById(rootView, id);
      if (imgEcuType == null) {
        break missingId;
      }

      LinearLayout layoutEcu = (LinearLayout) rootView;

      id = R.id.tvEcu;
      TextView tvEcu = ViewBindings.findChildViewById(rootView, id);
      if (tvEcu == null) {
        break missingId;
      }

      return new AdapterEcusOfflineBinding((LinearLayout) rootView, arrow, imgEcuType, layoutEcu,
          tvEcu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
