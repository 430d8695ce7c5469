/*
 * Binds the children of the fragment_periodic_services_list layout (a floating action button, a
 * header binding, a RecyclerView and a ShimmerFrameLayout) to typed final fields. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child in a fixed order
 * and only then calls the private constructor. A missing child ends binding with a
 * NullPointerException naming it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.R;

public final class FragmentPeriodicServicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Same object as the root returned by getRoot, set by a cast in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rvPeriodicServices;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentPeriodicServicesListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout rl, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rvPeriodicServices, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.fab = fab;
    this.rl = rl;
    this.rlHeader = rlHeader;
    this.rvPeriodicServices = rvPeriodicServices;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodicServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodicServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind instead of parent; parent,
    // when given, only sets layout params.
    View root = inflater.inflate(R.layout.fragment_periodic_services_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodicServicesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id on the failed lookup; e.g. with fab
    // and rlHeader present but rvPeriodicServices absent, the message names rvPeriodicServices and
    // shimmer is never looked up.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // This cast runs after fab is found and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rvPeriodicServices;
      RecyclerView rvPeriodicServices = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriodicServices == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentPeriodicServicesListBinding((RelativeLayout) rootView, fab, rl,
          binding_rlHeader, rvPeriodicServices, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
