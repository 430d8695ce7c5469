/*
 * Binds the adapter_inquiry_history_header layout, giving typed access to its root LinearLayout
 * and the date and header-title TextViews. Construction goes through inflate or bind; bind checks
 * both children and builds the binding only when both exist.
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

public final class AdapterInquiryHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeaderTitle;

  private AdapterInquiryHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInquiryHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and attachToParent false, so the root comes back
    // detached and can be added elsewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInquiryHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_inquiry_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInquiryHistoryHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // tvDate is checked first; if both children are absent the message names tvDate, because the
      // break leaves id at the first failed lookup.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is noticed only once every
      // child has been found.
      return new AdapterInquiryHistoryHeaderBinding((LinearLayout) rootView, tvDate, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
