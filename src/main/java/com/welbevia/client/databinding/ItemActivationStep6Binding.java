/*
 * Binds the item_activation_step6 layout to typed fields for an image, a progress bar, a text
 * view, the RelativeLayout root (also rl) and an optional status image. bind requires three
 * children and a RelativeLayout root, and lets only imgStatus be absent. inflate delegates to bind
 * after building the tree.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ItemActivationStep6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Null when the inflated layout has no imgStatus child. Unlike the other fields, callers must
   * check it before use.
   */
  @Nullable
  public final ImageView imgStatus;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  private ItemActivationStep6Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @Nullable ImageView imgStatus, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgStatus = imgStatus;
    this.pb = pb;
    this.rl = rl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivationStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivationStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout params; inflate does not attach the
    // tree through the inflater.
    View root = inflater.inflate(R.layout.item_activation_step6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivationStep6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, R.id.imgStatus);

      // imgStatus is looked up with a literal id rather than through id, so a missing imgStatus
      // never triggers a break. id still holds R.id.imageView until this assignment.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemActivationStep6Binding((RelativeLayout) rootView, imageView, imgStatus, pb, rl,
          tvName);
    }
    // Reached only through a break. If pb is absent, for example, id is R.id.pb and the message
    // ends with the resource name of pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
