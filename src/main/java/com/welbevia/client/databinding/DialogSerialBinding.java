/*
 * Holds typed references to the views of the dialog_serial layout. The static factories build
 * every instance: inflate creates the layout and hands its root to bind, or bind is called on an
 * existing view tree. bind looks up each required child by id in a fixed order and tracks the id
 * being checked, so the first missing one can be named in the exception. The constructor is
 * private, so every instance comes from bind with all fields non-null, and usageLayout is the same
 * LinearLayout that getRoot returns.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class DialogSerialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton defaultSerialBtn;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final EditText serialTxt;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final View upLine;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout usageLayout;

  @NonNull
  public final TextView usageTxt;

  @NonNull
  public final View view3;

  private DialogSerialBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton defaultSerialBtn, @NonNull AppCompatButton registerBtn,
      @NonNull EditText serialTxt, @NonNull TextView textView12, @NonNull View upLine,
      @NonNull LinearLayout usageLayout, @NonNull TextView usageTxt, @NonNull View view3) {
    this.rootView = rootView;
    this.defaultSerialBtn = defaultSerialBtn;
    this.registerBtn = registerBtn;
    this.serialTxt = serialTxt;
    this.textView12 = textView12;
    this.upLine = upLine;
    this.usageLayout = usageLayout;
    this.usageTxt = usageTxt;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from it.
    // Attaching happens separately below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSerialBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order. If both defaultSerialBtn and usageTxt are missing, only
      // defaultSerialBtn's name appears in the exception, because the first failed check breaks
      // out.
      id = R.id.defaultSerialBtn;
      AppCompatButton defaultSerialBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultSerialBtn == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      AppCompatButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.serialTxt;
      EditText serialTxt = ViewBindings.findChildViewById(rootView, id);
      if (serialTxt == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The root fills this field instead of a child lookup. A root that is not a LinearLayout
      // fails here with a ClassCastException, not with the missing-view exception.
      LinearLayout usageLayout = (LinearLayout) rootView;

      id = R.id.usageTxt;
      TextView usageTxt = ViewBindings.findChildViewById(rootView, id);
      if (usageTxt == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DialogSerialBinding((LinearLayout) rootView, defaultSerialBtn, registerBtn,
          serialTxt, textView12, upLine, usageLayout, usageTxt, view3);
    }
    // Reached only through a break, with id holding the id that failed; it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
