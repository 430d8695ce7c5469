/*
 * Binds a diagnostic item row: a LinearLayout root with an image and two TextViews, all required.
 * inflate inflates the row and defers to bind. bind finds each child by ID in a fixed order,
 * treats the root as layoutDiagItem, and returns the holder or throws for the first missing child.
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

public final class AdapterDiagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view checked in bind, so its absence is reported ahead of any other.
   */
  @NonNull
  public final ImageView imgDiagItem;

  /**
   * Refers to the root view, not a separate nested layout.
   */
  @NonNull
  public final LinearLayout layoutDiagItem;

  /**
   * Distinct view from tvRootCommandTitle, and each is looked up by its own ID.
   */
  @NonNull
  public final TextView tvCommandDesc;

  @NonNull
  public final TextView tvRootCommandTitle;

  private AdapterDiagItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDiagItem,
      @NonNull LinearLayout layoutDiagItem, @NonNull TextView tvCommandDesc,
      @NonNull TextView tvRootCommandTitle) {
    this.rootView = rootView;
    this.imgDiagItem = imgDiagItem;
    this.layoutDiagItem = layoutDiagItem;
    this.tvCommandDesc = tvCommandDesc;
    this.tvRootCommandTitle = tvRootCommandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and adding to it is done after inflation.
    View root = inflater.inflate(R.layout.adapter_diag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiagItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as imgDiagItem, tvCommandDesc, tvRootCommandTitle, and each miss records its ID
    // and jumps to the throw. If tvCommandDesc and tvRootCommandTitle are both missing, only
    // tvCommandDesc is named.
    missingId: {
      ImageView imgDiagItem = ViewBindings.findChildViewById(rootView, R.id.imgDiagItem);
      if (imgDiagItem == null) {
        id = R.id.imgDiagItem;
        break missingId;
      }

      // Cast after imgDiagItem is found, so a non-LinearLayout root raises ClassCastException only
      // when that image exists.
      LinearLayout layoutDiagItem = (LinearLayout) rootView;

      TextView tvCommandDesc = ViewBindings.findChildViewById(rootView, R.id.tvCommandDesc);
      if (tvCommandDesc == null) {
        id = R.id.tvCommandDesc;
        break missingId;
      }

      TextView tvRootCommandTitle = ViewBindings.findChildViewById(rootView, R.id.tvRootCommandTitle);
      if (tvRootCommandTitle == null) {
        id = R.id.tvRootCommandTitle;
        break missingId;
      }

      // The first two arguments are the same root reference under two names.
      return new AdapterDiagItemBinding((LinearLayout) rootView, imgDiagItem, layoutDiagItem,
          tvCommandDesc, tvRootCommandTitle);
    }
    // Reached only by a break, which guarantees id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
