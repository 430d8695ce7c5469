/*
 * Binds the activity_faqs layout. inflate builds the tree, and bind collects the llFaqs container,
 * the included header, the shimmer view and the scroll view into one object, throwing when any of
 * them is missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

public final class ActivityFaqsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFaqs;

  /**
   * Holds a nested binding for the included header rather than its raw view, so header children
   * are reached through rlHeader's own fields.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ScrollView sv;

  private ActivityFaqsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFaqs,
      @NonNull HeaderBinding rlHeader, @NonNull ShimmerFrameLayout shimmer, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.llFaqs = llFaqs;
    this.rlHeader = rlHeader;
    this.shimmer = shimmer;
    this.sv = sv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llFaqs;
      LinearLayout llFaqs = ViewBindings.findChildViewById(rootView, id);
      if (llFaqs == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header view found by id becomes the root passed to HeaderBinding.bind. The constructor
      // receives that nested binding, not the plain view.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityFaqsBinding((LinearLayout) rootView, llFaqs, binding_rlHeader, shimmer,
          sv);
    }
    // id still holds the lookup that hit break, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
