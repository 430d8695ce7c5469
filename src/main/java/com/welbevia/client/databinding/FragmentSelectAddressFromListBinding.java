/*
 * Wraps the fragment_select_address_from_list layout in an object whose final fields point at its
 * root and at each named child view. Either inflate overload produces the root view and passes it
 * to bind, which looks up every child by id and only then calls the private constructor, so an
 * instance exists only when every lookup succeeded. Nothing changes after construction, and
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentSelectAddressFromListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView imgAddAddress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlNoAddress;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvHeader;

  private FragmentSelectAddressFromListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelect, @NonNull ImageView imgAddAddress, @NonNull ImageView imgBack,
      @NonNull ImageView imgSupport, @NonNull ProgressBar pb, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlNoAddress, @NonNull RecyclerView rvAddress,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imgAddAddress = imgAddAddress;
    this.imgBack = imgBack;
    this.imgSupport = imgSupport;
    this.pb = pb;
    this.rlHeader = rlHeader;
    this.rlNoAddress = rlNoAddress;
    this.rvAddress = rvAddress;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressFromListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params, and the view stays unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself and not
    // the parent, which is the view bind needs. Adding it afterwards with addView gives the same
    // tree. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_address_from_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressFromListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed; for
    // example, if img_back is absent, btn_select and img_add_address were found and id is
    // R.id.img_back.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.img_add_address;
      ImageView imgAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAddress == null) {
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

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_no_address;
      RelativeLayout rlNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAddress == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the passed root is a RelativeLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new FragmentSelectAddressFromListBinding((RelativeLayout) rootView, btnSelect,
          imgAddAddress, imgBack, imgSupport, pb, rlHeader, rlNoAddress, rvAddress, tvHeader);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
