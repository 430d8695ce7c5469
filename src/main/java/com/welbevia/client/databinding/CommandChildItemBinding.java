/*
 * Holds typed references to the image and text views of the command_child_item layout, whose root
 * is a RelativeLayout. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by ID in turn and either returns the holder or throws a NullPointerException
 * naming the first ID not found.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class CommandChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childImg;

  @NonNull
  public final TextView childTv;

  private CommandChildItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView childImg,
      @NonNull TextView childTv) {
    this.rootView = rootView;
    this.childImg = childImg;
    this.childTv = childTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps one path for both cases; addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.command_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // The ID is stored before each lookup, so a null result breaks out carrying the exact ID
      // that failed; a layout lacking childTv leaves id at R.id.childTv.
      id = R.id.childImg;
      ImageView childImg = ViewBindings.findChildViewById(rootView, id);
      if (childImg == null) {
        break missingId;
      }

      id = R.id.childTv;
      TextView childTv = ViewBindings.findChildViewById(rootView, id);
      if (childTv == null) {
        break missingId;
      }

      return new CommandChildItemBinding((RelativeLayout) rootView, childImg, childTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
