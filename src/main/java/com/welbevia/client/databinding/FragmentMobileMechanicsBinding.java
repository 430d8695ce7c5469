/*
 * Binds the fragment_mobile_mechanics layout, whose RelativeLayout root holds a RecyclerView and a
 * no-item RelativeLayout with an image. Both inflate variants end in bind, which requires all
 * three children. It reports the first absent one by resource name in a NullPointerException; on
 * success the private constructor stores the views in final fields.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentMobileMechanicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoItem;

  /**
   * rl_no_item and rv_requests are separate required views. bind leaves their visibility exactly
   * as the layout inflated it.
   */
  @NonNull
  public final RelativeLayout rlNoItem;

  @NonNull
  public final RecyclerView rvRequests;

  private FragmentMobileMechanicsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoItem, @NonNull RelativeLayout rlNoItem,
      @NonNull RecyclerView rvRequests) {
    this.rootView = rootView;
    this.imgNoItem = imgNoItem;
    this.rlNoItem = rlNoItem;
    this.rvRequests = rvRequests;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself even when parent is
    // given; parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_mobile_mechanics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileMechanicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_no_item;
      ImageView imgNoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgNoItem == null) {
        break missingId;
      }

      id = R.id.rl_no_item;
      RelativeLayout rlNoItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoItem == null) {
        break missingId;
      }

      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other type throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentMobileMechanicsBinding((RelativeLayout) rootView, imgNoItem, rlNoItem,
          rvRequests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
