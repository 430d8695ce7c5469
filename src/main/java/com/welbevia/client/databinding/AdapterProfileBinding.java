/*
 * Wraps one inflated profile row whose root is a CardView holding a checkbox and two text inputs,
 * so callers reach those views through typed final fields instead of repeated lookups. Either
 * inflate overload builds the view tree from the layout resource and hands it to bind. bind
 * resolves each child once and then builds the binding, and it can also be called on a view
 * inflated elsewhere. Every field is set once in the private constructor and never changes
 * afterwards.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtDuration;

  /**
   * Holds the same object as the root, because bind passes the cast rootView for both arguments,
   * so item and getRoot() are interchangeable.
   */
  @NonNull
  public final CardView item;

  private AdapterProfileBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull EditText edtCount, @NonNull EditText edtDuration, @NonNull CardView item) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.edtCount = edtCount;
    this.edtDuration = edtDuration;
    this.item = item;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static AdapterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that parent only supplies layout params, then adds the
   * root itself; when attachToParent is true, parent must not be null or addView throws.
   */
  @NonNull
  public static AdapterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtCount;
      EditText edtCount = ViewBindings.findChildViewById(rootView, id);
      if (edtCount == null) {
        break missingId;
      }

      id = R.id.edtDuration;
      EditText edtDuration = ViewBindings.findChildViewById(rootView, id);
      if (edtDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CardView, and that error
      // bypasses the missing-view message below.
      CardView item = (CardView) rootView;

      return new AdapterProfileBinding((CardView) rootView, checkBox, edtCount, edtDuration, item);
    }
    // id still holds the failed lookup, giving e.g. "com.welbevia.client:id/edtCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
