/*
 * Binds the item_favorite_location layout: a root RelativeLayout with two ImageViews and a
 * location-name TextView beneath it. inflate creates the tree and forwards it to bind. bind checks
 * the children in the order img_company, img_delete, tv_location_name and throws on the first one
 * missing. The root is exposed twice, through getRoot and through the rl field.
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

public final class ItemFavoriteLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Never looked up: bind sets rl to the root view itself.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvLocationName;

  private ItemFavoriteLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCompany, @NonNull ImageView imgDelete, @NonNull RelativeLayout rl,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.imgDelete = imgDelete;
    this.rl = rl;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_location, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_company;
      ImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // id keeps R.id.img_delete through this cast and is overwritten by the next lookup. A root
      // of another type throws ClassCastException here, not the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view; rootView is cast again for the private
      // root field.
      return new ItemFavoriteLocationBinding((RelativeLayout) rootView, imgCompany, imgDelete, rl,
          tvLocationName);
    }
    // Only the first missing ID in lookup order is named, e.g. "com.welbevia.client:id/img_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
