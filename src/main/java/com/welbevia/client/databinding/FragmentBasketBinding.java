/*
 * Binds the basket screen layout to typed view references. inflate builds the view tree from the
 * fragment_basket layout and passes its root to bind. bind looks up eleven child views by id and
 * hands them, with the root, to the private constructor. The object holds only these references,
 * fixed at creation. If a child is missing, binding stops with a NullPointerException that names
 * the missing id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlOffs;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBasketSumValue;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOffs;

  @NonNull
  public final TextView tvPriceWithoutOff;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * constructor stores the views without checking them again.
   */
  private FragmentBasketBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView imgBack, @NonNull ImageView imgSupport,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlOffs, @NonNull RecyclerView rv,
      @NonNull TextView tvBasketSumValue, @NonNull TextView tvCount, @NonNull TextView tvHeader,
      @NonNull TextView tvOffs, @NonNull TextView tvPriceWithoutOff) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgBack = imgBack;
    this.imgSupport = imgSupport;
    this.rlHeader = rlHeader;
    this.rlOffs = rlOffs;
    this.rv = rv;
    this.tvBasketSumValue = tvBasketSumValue;
    this.tvCount = tvCount;
    this.tvHeader = tvHeader;
    this.tvOffs = tvOffs;
    this.tvPriceWithoutOff = tvPriceWithoutOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for that container
    // type without attaching the view. Attaching is done just below, and only when asked. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it. Reaching
    // the return means all eleven views were found. Lookups run in field order, so if both
    // img_back and tv_count were missing, only img_back is reported.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_offs;
      RelativeLayout rlOffs = ViewBindings.findChildViewById(rootView, id);
      if (rlOffs == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_basket_sum_value;
      TextView tvBasketSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketSumValue == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_offs;
      TextView tvOffs = ViewBindings.findChildViewById(rootView, id);
      if (tvOffs == null) {
        break missingId;
      }

      id = R.id.tv_price_without_off;
      TextView tvPriceWithoutOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithoutOff == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind is
      // called on a view inflated from another layout.
      return new FragmentBasketBinding((RelativeLayout) rootView, btnContinue, imgBack, imgSupport,
          rlHeader, rlOffs, rv, tvBasketSumValue, tvCount, tvHeader, tvOffs, tvPriceWithoutOff);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the error
    // names the view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
