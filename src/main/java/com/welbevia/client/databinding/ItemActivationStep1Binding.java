/*
 * Holds typed references to the views of the item_activation_step1 layout: an image and a text
 * view under a RelativeLayout root that is also exposed as rl. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each required child by id and either returns a
 * filled instance or throws, naming the first absent id. Callers place the row through getRoot and
 * fill it through the public final fields.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;

public final class ItemActivationStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCompanyName;

  private ItemActivationStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgCompany, @NonNull RelativeLayout rl,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.rl = rl;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params
    // and attaching happens in the next step. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_activation_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivationStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_company;
      RoundedImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so rl and getRoot return the same object. A root of
      // any other type throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemActivationStep1Binding((RelativeLayout) rootView, imgCompany, rl,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
