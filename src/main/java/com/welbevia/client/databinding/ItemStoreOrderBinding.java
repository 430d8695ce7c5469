/*
 * Binds one store-order row from item_store_order, exposing its list, code, date, price and status
 * views as final fields. inflate creates the row and passes it to bind, which resolves six child
 * ids in order and throws on the first one absent. The root itself is published twice, as rootView
 * and as rlAddress.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ItemStoreOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: it is the root RelativeLayout, so anything done to rlAddress, such as
   * changing visibility, applies to the whole row.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Nested RecyclerView inside the row; this binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusValue;

  private ItemStoreOrderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAddress,
      @NonNull RecyclerView rv, @NonNull TextView tvCodeTitle, @NonNull TextView tvCodeValue,
      @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvStatusValue) {
    this.rootView = rootView;
    this.rlAddress = rlAddress;
    this.rv = rv;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCodeValue = tvCodeValue;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so the
    // returned binding's root is always the row.
    View root = inflater.inflate(R.layout.item_store_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Taken before any id is assigned; the cast cannot yield null, so there is no break, and a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlAddress = (RelativeLayout) rootView;

      id = R.id.rv;
      // Example: if this lookup returns null, id is still R.id.rv at the break, so the message
      // names rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      return new ItemStoreOrderBinding((RelativeLayout) rootView, rlAddress, rv, tvCodeTitle,
          tvCodeValue, tvDate, tvPrice, tvStatusTitle, tvStatusValue);
    }
    // Uses the last id assigned before the break; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
