/*
 * Gives typed access to the R.layout.adapter_sub_command layout, whose root LinearLayout is
 * exposed both as getRoot and as llSubCommand, next to an arrow ImageView and a TextView. The
 * inflate overloads inflate the layout detached, optionally add it to the parent, and then call
 * bind. bind finds the arrow, casts the root, then finds the TextView, throwing a
 * NullPointerException naming the first missing id.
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

public final class AdapterSubCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llSubCommand;

  @NonNull
  public final TextView tvSubCommand;

  private AdapterSubCommandBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llSubCommand, @NonNull TextView tvSubCommand) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llSubCommand = llSubCommand;
    this.tvSubCommand = tvSubCommand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false hands bind the layout root; attaching later needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_sub_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubCommandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgArrow;
      // Checked first, so if both this and the TextView are missing, the error names imgArrow.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The root doubles as llSubCommand, so that field is never looked up by id and shares its
      // object with getRoot; a root that is not a LinearLayout throws ClassCastException here, but
      // only once imgArrow is found.
      LinearLayout llSubCommand = (LinearLayout) rootView;

      id = R.id.tvSubCommand;
      TextView tvSubCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCommand == null) {
        break missingId;
      }

      return new AdapterSubCommandBinding((LinearLayout) rootView, imgArrow, llSubCommand,
          tvSubCommand);
    }
    // Only a null lookup reaches this point, with id still set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
