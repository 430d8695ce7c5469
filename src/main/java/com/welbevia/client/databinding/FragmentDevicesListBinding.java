/*
 * Binds the fragment_devices_list layout to its RelativeLayout root, two optional views and four
 * required ones. Inflation goes through inflate, which always ends in bind. bind first looks up
 * imgEmpty and lottieBle, keeping them even when null, then checks the required views inside a
 * labeled block and throws with the resource name of the first missing one. As a result rlEmpty,
 * rv, tvDesc and tvEmpty are non-null in every binding that bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class FragmentDevicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * May be null because bind stores it without a check, so code that uses it must test for null
   * first.
   */
  @Nullable
  public final ImageView imgEmpty;

  @Nullable
  public final LottieAnimationView lottieBle;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDevicesListBinding(@NonNull RelativeLayout rootView, @Nullable ImageView imgEmpty,
      @Nullable LottieAnimationView lottieBle, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rv, @NonNull TextView tvDesc, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lottieBle = lottieBle;
    this.rlEmpty = rlEmpty;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesListBinding bind(@NonNull View rootView) {
    // Optional views may be null; required views are looked up in order and the first
    // missing one leaves the block with its id.
    ImageView imgEmpty = ViewBindings.findChildViewById(rootView, R.id.img_empty);
    // Both optional lookups run before the labeled block, so their null results never lead to the
    // missing-view exception.
    LottieAnimationView lottieBle = ViewBindings.findChildViewById(rootView, R.id.lottieBle);
    int id;
    missingId: {
      // id is set before each lookup; if rl_empty and rv are found but tv_desc is absent, the
      // break leaves id at R.id.tv_desc and the thrown message names that view.
      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentDevicesListBinding((RelativeLayout) rootView, imgEmpty, lottieBle, rlEmpty,
          rv, tvDesc, tvEmpty);
    }
    // Reached only through a break; the numeric id is converted to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
