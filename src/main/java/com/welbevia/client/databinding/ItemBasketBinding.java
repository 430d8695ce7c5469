/*
 * Holds typed references to the child views of the item_basket row layout: two image buttons, a
 * linear layout, a rounded image and five text views, with the RelativeLayout root reused as rl.
 * inflate builds the view tree and forwards it to bind. bind checks nine children one after
 * another and constructs the binding only if all are present. A missing child ends the checks at
 * once and is reported by resource name in a NullPointerException, so the order of lookups decides
 * which id appears in the message.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;

public final class ItemBasketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgbtnDecrease;

  @NonNull
  public final ImageButton imgbtnIncrease;

  @NonNull
  public final LinearLayout llAddBnt;

  @NonNull
  public final RoundedImageView rimgv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOffPercent;

  @NonNull
  public final TextView tvPayableValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithoutOff;

  /**
   * Takes eleven views so that every public field is filled. Only bind calls it, after confirming
   * each child is non-null.
   */
  private ItemBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgbtnDecrease, @NonNull ImageButton imgbtnIncrease,
      @NonNull LinearLayout llAddBnt, @NonNull RoundedImageView rimgv, @NonNull RelativeLayout rl,
      @NonNull TextView tvCount, @NonNull TextView tvOffPercent, @NonNull TextView tvPayableValue,
      @NonNull TextView tvTitle, @NonNull TextView tvWithoutOff) {
    this.rootView = rootView;
    this.imgbtnDecrease = imgbtnDecrease;
    this.imgbtnIncrease = imgbtnIncrease;
    this.llAddBnt = llAddBnt;
    this.rimgv = rimgv;
    this.rl = rl;
    this.tvCount = tvCount;
    this.tvOffPercent = tvOffPercent;
    this.tvPayableValue = tvPayableValue;
    this.tvTitle = tvTitle;
    this.tvWithoutOff = tvWithoutOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With nine lookups, a layout missing both rimgv and tv_title reports rimgv, since rimgv is
    // checked fourth and tv_title eighth.
    missingId: {
      id = R.id.imgbtn_decrease;
      ImageButton imgbtnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDecrease == null) {
        break missingId;
      }

      id = R.id.imgbtn_increase;
      ImageButton imgbtnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnIncrease == null) {
        break missingId;
      }

      id = R.id.ll_add_bnt;
      LinearLayout llAddBnt = ViewBindings.findChildViewById(rootView, id);
      if (llAddBnt == null) {
        break missingId;
      }

      id = R.id.rimgv;
      RoundedImageView rimgv = ViewBindings.findChildViewById(rootView, id);
      if (rimgv == null) {
        break missingId;
      }

      // rl is just the root cast to RelativeLayout, so it is never searched for and can never be
      // reported missing.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_off_percent;
      TextView tvOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPercent == null) {
        break missingId;
      }

      id = R.id.tv_payable_value;
      TextView tvPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_without_off;
      TextView tvWithoutOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutOff == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as rl.
      return new ItemBasketBinding((RelativeLayout) rootView, imgbtnDecrease, imgbtnIncrease,
          llAddBnt, rimgv, rl, tvCount, tvOffPercent, tvPayableValue, tvTitle, tvWithoutOff);
    }
    // The message is built with getResourceName, so it shows the id's resource name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
