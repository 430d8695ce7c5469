/*
 * View binding for the store layout, finding the back image, RecyclerView and search bar by id and
 * exposing them as final fields.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.utils.MaterialSearchBar;

/**
 * Binding for R.layout.activity_store, rooted at a RelativeLayout.
 */
public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialSearchBar searchBar;

  /**
   * Private; instances come only from bind, which has already checked that every view exists.
   */
  private ActivityStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rv, @NonNull MaterialSearchBar searchBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rv = rv;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure the message names the first id not found.
    int id;
    missingId: {
      // Lookups run in field order; the first missing view stops the rest.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If the view under this id is a different class, the assignment fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.searchBar;
      MaterialSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ActivityStoreBinding((RelativeLayout) rootView, imgBack, rv, searchBar);
    }
    // Reached only through a break; the name is resolved with the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
