/*
 * Binds the adapter_mechanic_diag item and exposes its root LinearLayout with two buttons, a plain
 * image, a Material ShapeableImageView, a rating layout, and name, rank and description TextViews.
 * inflate builds the tree and calls bind, which looks up all eight children by id in turn. The
 * first absent one ends the search, and its name goes into a NullPointerException. Only when all
 * eight resolve is the binding built, so callers can use every field without null checks.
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

public final class AdapterMechanicDiagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as ShapeableImageView, so the layout must declare that class for imgProfile; a plain
   * ImageView with this id would fail the assignment in bind with a ClassCastException.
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

  private AdapterMechanicDiagBinding(@NonNull LinearLayout rootView, @NonNull Button btnProfile,
      @NonNull Button btnSubmit, @NonNull ImageView imageView3,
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
  public static AdapterMechanicDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMechanicDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is added only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mechanic_diag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMechanicDiagBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups follow field order: with btnProfile present but btnSubmit and tvRank both missing,
      // the break leaves id at btnSubmit, and that is the name reported.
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

      // The root is cast only after all eight lookups, so a non-LinearLayout root surfaces here as
      // a ClassCastException.
      return new AdapterMechanicDiagBinding((LinearLayout) rootView, btnProfile, btnSubmit,
          imageView3, imgProfile, layoutRate, tvDesc, tvName, tvRank);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
