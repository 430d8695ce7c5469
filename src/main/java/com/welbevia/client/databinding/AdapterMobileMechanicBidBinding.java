/*
 * Binds the mobile mechanic bid row layout to typed fields, so callers reach its two buttons,
 * profile image, rate group and five text views without repeated lookups. Callers either inflate
 * the layout through one of the inflate overloads, which finish by calling bind, or hand an
 * already inflated view straight to bind. bind resolves the nine children by resource id in a
 * fixed order and builds the instance only when all of them are found. Otherwise it throws, naming
 * the first id that was missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welbevia.client.R;

public final class AdapterMobileMechanicBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowProfile;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvTransportationPrice;

  private AdapterMobileMechanicBidBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowProfile, @NonNull Button btnSubmit, @NonNull ShapeableImageView imgProfile,
      @NonNull LinearLayout layoutRate, @NonNull TextView tvName, @NonNull TextView tvOfferAmount,
      @NonNull TextView tvRank, @NonNull TextView tvSkills,
      @NonNull TextView tvTransportationPrice) {
    this.rootView = rootView;
    this.btnShowProfile = btnShowProfile;
    this.btnSubmit = btnSubmit;
    this.imgProfile = imgProfile;
    this.layoutRate = layoutRate;
    this.tvName = tvName;
    this.tvOfferAmount = tvOfferAmount;
    this.tvRank = tvRank;
    this.tvSkills = tvSkills;
    this.tvTransportationPrice = tvTransportationPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMobileMechanicBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without parent layout params and left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMobileMechanicBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // attaching happens on the next line; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_mobile_mechanic_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMobileMechanicBidBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id that was
    // just looked up and failed, which the error message then names.
    int id;
    missingId: {
      // Lookups run in field order; if both btnSubmit and tvName were missing, only btnSubmit
      // would be reported, because the first null breaks out.
      id = R.id.btnShowProfile;
      Button btnShowProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProfile == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSkills;
      TextView tvSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSkills == null) {
        break missingId;
      }

      id = R.id.tvTransportationPrice;
      TextView tvTransportationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationPrice == null) {
        break missingId;
      }

      return new AdapterMobileMechanicBidBinding((LinearLayout) rootView, btnShowProfile,
          btnSubmit, imgProfile, layoutRate, tvName, tvOfferAmount, tvRank, tvSkills,
          tvTransportationPrice);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
