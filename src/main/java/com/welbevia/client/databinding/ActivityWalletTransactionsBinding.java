/*
 * Binds the activity_wallet_transactions layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the header, rv and shimmer children by id and keeps them in
 * one object. bind needs a LinearLayout root, and it throws a NullPointerException naming the
 * first id it cannot find, so a layout that drops or renames one of these ids fails at the first
 * bind.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

public final class ActivityWalletTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of HeaderBinding.bind on the found header view, not the raw view itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityWalletTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rv,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; attachment
    // happens only through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransactionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is looked up first, so if several ids are missing, the message names rlHeader.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ActivityWalletTransactionsBinding((LinearLayout) rootView, binding_rlHeader, rv,
          shimmer);
    }
    // After a break, id still holds the id that failed, and getResourceName turns it into its
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
