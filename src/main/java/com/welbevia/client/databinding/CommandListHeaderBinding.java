/*
 * Gives typed access to the command_list_header layout, a CardView root with an expand icon image
 * and a header text view. inflate builds the tree and optionally attaches it. It then calls bind,
 * which resolves both children and casts the root, throwing if either child is absent.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class CommandListHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView expandableIcon;

  @NonNull
  public final TextView headerTv;

  private CommandListHeaderBinding(@NonNull CardView rootView,
      @NonNull ImageView expandableIcon, @NonNull TextView headerTv) {
    this.rootView = rootView;
    this.expandableIcon = expandableIcon;
    this.headerTv = headerTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.command_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, icon then header text, and the first missing one ends the
      // block; the message names that view's resource, so a layout missing both reports only
      // expandable_icon.
      id = R.id.expandable_icon;
      ImageView expandableIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableIcon == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of another type fails here with
      // ClassCastException rather than in the null checks.
      return new CommandListHeaderBinding((CardView) rootView, expandableIcon, headerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
