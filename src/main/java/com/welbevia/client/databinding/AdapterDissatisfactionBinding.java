/*
 * Binds a selectable row with a tick image, an inner LinearLayout and a name label, under a
 * LinearLayout root. inflate inflates the layout and passes the view to bind. bind checks three
 * children by ID in order and also exposes the root as layoutRoot. It returns the holder when all
 * are present, or throws naming the first missing one.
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

public final class AdapterDissatisfactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a missing tick is reported before the other children.
   */
  @NonNull
  public final ImageView imgTick;

  /**
   * The root view itself, so layoutRoot and getRoot return one object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A child container found by ID, separate from layoutRoot; both are LinearLayouts, but only this
   * one is searched for.
   */
  @NonNull
  public final LinearLayout llDissatisfaction;

  @NonNull
  public final TextView tvName;

  private AdapterDissatisfactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTick, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llDissatisfaction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.layoutRoot = layoutRoot;
    this.llDissatisfaction = llDissatisfaction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDissatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDissatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params; attaching is left to addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dissatisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDissatisfactionBinding bind(@NonNull View rootView) {
    int id;
    // Check order is imgTick, llDissatisfaction, tvName, and the first null sets id and breaks
    // past the return. A layout missing only tvName fails after both earlier lookups succeed.
    missingId: {
      ImageView imgTick = ViewBindings.findChildViewById(rootView, R.id.imgTick);
      if (imgTick == null) {
        id = R.id.imgTick;
        break missingId;
      }

      // Throws ClassCastException for a root of another type, but only once imgTick has been
      // found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      LinearLayout llDissatisfaction = ViewBindings.findChildViewById(rootView, R.id.llDissatisfaction);
      if (llDissatisfaction == null) {
        id = R.id.llDissatisfaction;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The first two arguments are the same root reference.
      return new AdapterDissatisfactionBinding((LinearLayout) rootView, imgTick, layoutRoot,
          llDissatisfaction, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
