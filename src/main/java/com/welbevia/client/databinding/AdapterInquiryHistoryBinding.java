/*
 * Binds the adapter_inquiry_history row: a root LinearLayout, a nested details layout, and the
 * date and failed-inquiry TextViews. inflate produces the tree and hands it to bind. bind resolves
 * the children by id, throws a NullPointerException naming the first one missing, and otherwise
 * returns a binding with every field filled.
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

public final class AdapterInquiryHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llInquiryHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFailedInquiry;

  private AdapterInquiryHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llInquiryHistory,
      @NonNull TextView tvDate, @NonNull TextView tvFailedInquiry) {
    this.rootView = rootView;
    this.llDetails = llDetails;
    this.llInquiryHistory = llInquiryHistory;
    this.tvDate = tvDate;
    this.tvFailedInquiry = tvFailedInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_inquiry_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInquiryHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // llDetails is looked up before the root is cast, so a missing llDetails is reported before
      // the cast of the root below is ever tried.
      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The cast sits between lookups; if the root is not a LinearLayout it throws
      // ClassCastException instead of the missing-id message.
      LinearLayout llInquiryHistory = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFailedInquiry;
      TextView tvFailedInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedInquiry == null) {
        break missingId;
      }

      // The same root object fills both the rootView and llInquiryHistory slots.
      return new AdapterInquiryHistoryBinding((LinearLayout) rootView, llDetails, llInquiryHistory,
          tvDate, tvFailedInquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
