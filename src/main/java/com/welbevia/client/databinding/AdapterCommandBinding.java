/*
 * Binds a command row whose LinearLayout root contains an arrow image and a label, both required.
 * inflate builds the row and passes it to bind. bind looks up each child in a fixed order and
 * either returns a holder with every field set or throws for the first child it cannot find.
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

public final class AdapterCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID among the root's descendants; bind fails if it is absent.
   */
  @NonNull
  public final ImageView imgArrow;

  /**
   * Same object as the root view rather than a separate child.
   */
  @NonNull
  public final LinearLayout llCommand;

  @NonNull
  public final TextView tvCommand;

  private AdapterCommandBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llCommand, @NonNull TextView tvCommand) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llCommand = llCommand;
    this.tvCommand = tvCommand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommandBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks out of this block, skipping the return so control
    // reaches the throw below. Only the first missing view in check order is reported: with both
    // imgArrow and tvCommand absent, the message names imgArrow.
    missingId: {
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, R.id.imgArrow);
      if (imgArrow == null) {
        id = R.id.imgArrow;
        break missingId;
      }

      // The cast runs only after imgArrow is found, so a non-LinearLayout root with imgArrow
      // missing reports the missing ID instead of a ClassCastException.
      LinearLayout llCommand = (LinearLayout) rootView;

      TextView tvCommand = ViewBindings.findChildViewById(rootView, R.id.tvCommand);
      if (tvCommand == null) {
        id = R.id.tvCommand;
        break missingId;
      }

      return new AdapterCommandBinding((LinearLayout) rootView, imgArrow, llCommand, tvCommand);
    }
    // Converts the recorded numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
