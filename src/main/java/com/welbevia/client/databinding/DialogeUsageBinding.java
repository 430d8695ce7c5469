/*
 * Gives typed access to the views of the dialoge_usage layout. inflate builds the tree and
 * forwards its root to bind, which collects three buttons, two plain views and a text view by id,
 * then stores them with the root in a new instance. Lookups stop at the first missing id, whose
 * resource name goes into a NullPointerException, so a returned binding never has a null field.
 * The usageLayout field and getRoot return the same LinearLayout.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class DialogeUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dashboardBtn;

  @NonNull
  public final AppCompatButton defaultSerialBtn;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final View upLine;

  /**
   * Set from the root view in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout usageLayout;

  @NonNull
  public final TextView usageTxt;

  @NonNull
  public final View view3;

  private DialogeUsageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dashboardBtn, @NonNull AppCompatButton defaultSerialBtn,
      @NonNull AppCompatButton registerBtn, @NonNull View upLine,
      @NonNull LinearLayout usageLayout, @NonNull TextView usageTxt, @NonNull View view3) {
    this.rootView = rootView;
    this.dashboardBtn = dashboardBtn;
    this.defaultSerialBtn = defaultSerialBtn;
    this.registerBtn = registerBtn;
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
  public static DialogeUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, if any, still shapes the root's
    // layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialoge_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeUsageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with dashboardBtn
      // present but registerBtn missing, id holds registerBtn when the block is left.
      id = R.id.dashboardBtn;
      AppCompatButton dashboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBtn == null) {
        break missingId;
      }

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

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // Cast of the root, so a root that is not a LinearLayout throws ClassCastException before
      // usageTxt is even checked.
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

      return new DialogeUsageBinding((LinearLayout) rootView, dashboardBtn, defaultSerialBtn,
          registerBtn, upLine, usageLayout, usageTxt, view3);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
