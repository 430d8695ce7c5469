/*
 * Binds the fragment_diag_items layout, whose LinearLayout root holds a single required
 * RecyclerView. Both inflate overloads inflate the layout detached, attach it to a parent only
 * when asked, and call bind. bind returns a binding only when the RecyclerView is found and
 * otherwise throws with its resource name.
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

public final class FragmentDiagItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a built binding, because bind throws rather than construct one without it.
   */
  @NonNull
  public final RecyclerView rcDiagItems;

  private FragmentDiagItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcDiagItems) {
    this.rootView = rootView;
    this.rcDiagItems = rcDiagItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached after inflation so that root is the layout itself rather than the parent, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_diag_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagItemsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rcDiagItems;
      RecyclerView rcDiagItems = ViewBindings.findChildViewById(rootView, id);
      if (rcDiagItems == null) {
        break missingId;
      }

      return new FragmentDiagItemsBinding((LinearLayout) rootView, rcDiagItems);
    }
    // Reachable only when rcDiagItems was missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
