/*
 * Binds the fragment_mechanic_items layout, a LinearLayout root with one required RecyclerView,
 * and throws at bind time if that list is absent.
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

import com.welbevia.client.R;

public final class FragmentMechanicItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding looks up. It is final and non-null once bind returns.
   */
  @NonNull
  public final RecyclerView rvMechanics;

  private FragmentMechanicItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMechanics) {
    this.rootView = rootView;
    this.rvMechanics = rvMechanics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own LinearLayout root,
    // which bind casts.
    View root = inflater.inflate(R.layout.fragment_mechanic_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvMechanics;
      RecyclerView rvMechanics = ViewBindings.findChildViewById(rootView, id);
      if (rvMechanics == null) {
        break missingId;
      }

      return new FragmentMechanicItemsBinding((LinearLayout) rootView, rvMechanics);
    }
    // With a single lookup, id can only be rvMechanics here. getResourceName turns it into the
    // full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
