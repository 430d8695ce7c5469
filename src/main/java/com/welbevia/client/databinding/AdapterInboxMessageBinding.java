/*
 * Binds the adapter_inbox_message row and keeps typed handles to its root LinearLayout, two nested
 * layouts and the title, date and body TextViews. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and stops at the first one missing. A binding is
 * built only when all five lookups succeed, so every public field is non-null for callers.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterInboxMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so layoutMain and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMessageUnRead;

  @NonNull
  public final LinearLayout layoutShowDetails;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private AdapterInboxMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutMessageUnRead,
      @NonNull LinearLayout layoutShowDetails, @NonNull TextView tvBody, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutMessageUnRead = layoutMessageUnRead;
    this.layoutShowDetails = layoutShowDetails;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_inbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInboxMessageBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Taken from the root before any lookup, so this cast runs first and a wrong root type fails
      // before any id is checked.
      LinearLayout layoutMain = (LinearLayout) rootView;

      // Lookups run in this order, so if both tvDate and tvTitle are absent the exception names
      // tvDate, the one checked earlier.
      id = R.id.layoutMessageUnRead;
      LinearLayout layoutMessageUnRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageUnRead == null) {
        break missingId;
      }

      id = R.id.layoutShowDetails;
      LinearLayout layoutShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowDetails == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterInboxMessageBinding((LinearLayout) rootView, layoutMain,
          layoutMessageUnRead, layoutShowDetails, tvBody, tvDate, tvTitle);
    }
    // Reached only by a break, while id still holds the failing lookup, so getResourceName turns
    // that number into the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
