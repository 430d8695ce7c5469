/*
 * Binds the fragment_alert_support_call_numbers layout, a LinearLayout root holding one
 * RecyclerView, to a typed object. inflate builds the tree and hands its root to bind, which finds
 * the RecyclerView once and keeps it with the root in final fields.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Binding for R.layout.fragment_alert_support_call_numbers, rooted at a LinearLayout.
 */
public final class FragmentAlertSupportCallNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCallNumbers;

  private FragmentAlertSupportCallNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCallNumbers) {
    this.rootView = rootView;
    this.rvCallNumbers = rvCallNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSupportCallNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSupportCallNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the call returns its root, not parent. addView
    // runs only if attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_support_call_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSupportCallNumbersBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the break path is taken only when rvCallNumbers is absent, and
    // id then names it in the message.
    missingId: {
      id = R.id.rvCallNumbers;
      RecyclerView rvCallNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvCallNumbers == null) {
        break missingId;
      }

      return new FragmentAlertSupportCallNumbersBinding((LinearLayout) rootView, rvCallNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
