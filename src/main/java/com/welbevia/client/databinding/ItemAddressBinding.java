/*
 * Gives typed access to the views of the item_address row: two images and four text views inside a
 * RelativeLayout root that also fills rlAddress. inflate builds the tree from the layout and hands
 * it to bind. bind resolves the six children in declaration order and fails fast with a
 * NullPointerException naming the first missing id. Otherwise it passes every view to the private
 * constructor.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Instances are immutable: every reference is final and set once in the constructor.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgTransState;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvNegh;

  @NonNull
  public final TextView tvPelakVahed;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgTransState, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail, @NonNull TextView tvNegh,
      @NonNull TextView tvPelakVahed) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgTransState = imgTransState;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvNegh = tvNegh;
    this.tvPelakVahed = tvPelakVahed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false here, so the inflater never attaches.
    // The flag is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run in a fixed sequence. If tv_address and tv_negh are both absent, only
      // tv_address is reported, because the block exits at the first failure.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_trans_state;
      ImageView imgTransState = ViewBindings.findChildViewById(rootView, id);
      if (imgTransState == null) {
        break missingId;
      }

      RelativeLayout rlAddress = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_negh;
      TextView tvNegh = ViewBindings.findChildViewById(rootView, id);
      if (tvNegh == null) {
        break missingId;
      }

      id = R.id.tv_pelak_vahed;
      TextView tvPelakVahed = ViewBindings.findChildViewById(rootView, id);
      if (tvPelakVahed == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view.
      return new ItemAddressBinding((RelativeLayout) rootView, imgDelete, imgTransState, rlAddress,
          tvAddress, tvAddressDetail, tvNegh, tvPelakVahed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
