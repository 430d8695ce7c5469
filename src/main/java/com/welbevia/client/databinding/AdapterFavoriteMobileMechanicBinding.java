/*
 * Binds the adapter_favorite_mobile_mechanic layout, exposing two buttons, two images, a nested
 * layoutRate container and three text views under a root LinearLayout. inflate creates the tree
 * without attaching it, adds it to the parent only when asked, and passes it to bind. bind looks
 * up the eight children in field order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welbevia.client.R;

public final class AdapterFavoriteMobileMechanicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as the Material ShapeableImageView, so the layout must declare that class or a subclass
   * at imgProfile, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private AdapterFavoriteMobileMechanicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProfile, @NonNull Button btnSubmit, @NonNull ImageView imageView3,
      @NonNull ShapeableImageView imgProfile, @NonNull LinearLayout layoutRate,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.btnSubmit = btnSubmit;
    this.imageView3 = imageView3;
    this.imgProfile = imgProfile;
    this.layoutRate = layoutRate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoriteMobileMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriteMobileMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_favorite_mobile_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriteMobileMechanicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnProfile;
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Unlike the root, layoutRate is a nested LinearLayout, so it needs its own lookup and null
      // check.
      id = R.id.layoutRate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new AdapterFavoriteMobileMechanicBinding((LinearLayout) rootView, btnProfile, btnSubmit,
          imageView3, imgProfile, layoutRate, tvDesc, tvName, tvRank);
    }
    // id is the first lookup that failed. For example, if every view up to imgProfile is present
    // but layoutRate is not, the name ends in id/layoutRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
