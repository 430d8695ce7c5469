/*
 * Binds one identification_items layout, a CardView whose three text views are exposed as typed
 * fields alongside the card itself. bind checks that each text view exists and throws a
 * NullPointerException naming the first missing id; the inflate overloads inflate the layout and
 * then call bind. The root must be a CardView, and it is exposed both through getRoot and as item.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class IdentificationItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind fills it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView paramNameTv;

  @NonNull
  public final TextView paramUnitTv;

  @NonNull
  public final TextView paramValueTv;

  private IdentificationItemsBinding(@NonNull CardView rootView, @NonNull CardView item,
      @NonNull TextView paramNameTv, @NonNull TextView paramUnitTv,
      @NonNull TextView paramValueTv) {
    this.rootView = rootView;
    this.item = item;
    this.paramNameTv = paramNameTv;
    this.paramUnitTv = paramUnitTv;
    this.paramValueTv = paramValueTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the card itself is returned for bind. parent only supplies layout
    // params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.identification_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is first assigned. Every break follows an assignment, so id is
      // always set when the throw is reached. A root that is not a CardView fails here with
      // ClassCastException.
      CardView item = (CardView) rootView;

      id = R.id.paramName_tv;
      TextView paramNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paramNameTv == null) {
        break missingId;
      }

      id = R.id.paramUnit_tv;
      TextView paramUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (paramUnitTv == null) {
        break missingId;
      }

      id = R.id.paramValue_tv;
      TextView paramValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paramValueTv == null) {
        break missingId;
      }

      return new IdentificationItemsBinding((CardView) rootView, item, paramNameTv, paramUnitTv,
          paramValueTv);
    }
    // Builds the message from the resource name of the first text view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
