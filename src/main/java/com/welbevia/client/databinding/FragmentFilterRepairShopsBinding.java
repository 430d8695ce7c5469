/*
 * Binds the fragment_filter_repair_shops layout, a RelativeLayout root with one required
 * ChipGroup. The inflate overloads build the tree and pass it to bind, which finds the chip group
 * by id or throws naming the missing view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.welbevia.client.R;

public final class FragmentFilterRepairShopsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view exposed. Chips are not fields of this binding, so they must be reached
   * through this group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  private FragmentFilterRepairShopsBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterRepairShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterRepairShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_repair_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterRepairShopsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // With a single lookup, id at the break can only be R.id.chip_group, so that is the only name
    // the exception can report.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // Reached once the chip group is found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentFilterRepairShopsBinding((RelativeLayout) rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
