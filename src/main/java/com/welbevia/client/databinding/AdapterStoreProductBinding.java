/*
 * Gives typed access to the R.layout.adapter_store_product layout, whose root is a RelativeLayout
 * that is exposed both as getRoot and as rl. The layout also holds a product CircleImageView and
 * four TextViews for the title and the price values. The inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then call bind. bind looks up the image and
 * then the text views by id, stopping at the first missing one with a NullPointerException that
 * names it; otherwise every field is non-null.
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

import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterStoreProductBinding implements ViewBinding {
  /**
   * The same object as rl, since bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgProduct;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvOffPercent;

  @NonNull
  public final TextView tvPayableValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithoutOff;

  private AdapterStoreProductBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgProduct, @NonNull RelativeLayout rl,
      @NonNull TextView tvOffPercent, @NonNull TextView tvPayableValue, @NonNull TextView tvTitle,
      @NonNull TextView tvWithoutOff) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.rl = rl;
    this.tvOffPercent = tvOffPercent;
    this.tvPayableValue = tvPayableValue;
    this.tvTitle = tvTitle;
    this.tvWithoutOff = tvWithoutOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreProductBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id so the throw below can report which view was not found.
    int id;
    missingId: {
      id = R.id.imgProduct;
      // The first lookup; if the image is missing, its id is reported and the root cast below
      // never runs.
      CircleImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // rl is the root itself, so it needs no id check; this cast runs only after imgProduct is
      // found, so with a non-RelativeLayout root and a missing image the missing-view error wins.
      RelativeLayout rl = (RelativeLayout) rootView;

      // The resource ids use snake_case names while the fields are camelCase, so the name in any
      // error message is tv_off_percent rather than the field name.
      id = R.id.tv_off_percent;
      TextView tvOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPercent == null) {
        break missingId;
      }

      id = R.id.tv_payable_value;
      TextView tvPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_without_off;
      TextView tvWithoutOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutOff == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as rl, so both refer to one view.
      return new AdapterStoreProductBinding((RelativeLayout) rootView, imgProduct, rl, tvOffPercent,
          tvPayableValue, tvTitle, tvWithoutOff);
    }
    // Converts the id left by the break into its resource name, such as tv_title when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
