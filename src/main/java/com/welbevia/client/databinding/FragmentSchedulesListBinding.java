/*
 * Binds the views of the fragment_schedules_list layout, whose root must be a RelativeLayout.
 * inflate builds the tree and hands the root to bind. bind looks up four children by ID, takes
 * layoutRoot from the root itself, and passes all of them to the private constructor. Any absent
 * child ends binding with a NullPointerException naming it, so every field of an instance is
 * non-null.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentSchedulesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSetSchedule;

  @NonNull
  public final ImageView imgNoResult;

  /**
   * Refers to the same object as the private root rather than to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView rcSchedules;

  @NonNull
  public final RelativeLayout rlNoitem;

  private FragmentSchedulesListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSetSchedule, @NonNull ImageView imgNoResult,
      @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView rcSchedules,
      @NonNull RelativeLayout rlNoitem) {
    this.rootView = rootView;
    this.btnSetSchedule = btnSetSchedule;
    this.imgNoResult = imgNoResult;
    this.layoutRoot = layoutRoot;
    this.rcSchedules = rcSchedules;
    this.rlNoitem = rlNoitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. A non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedules_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSetSchedule;
      Button btnSetSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSchedule == null) {
        break missingId;
      }

      id = R.id.img_no_result;
      ImageView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      // Cast from rootView without a lookup, so it never breaks out. A root of another type throws
      // ClassCastException here, before rcSchedules and rl_noitem are checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rcSchedules;
      RecyclerView rcSchedules = ViewBindings.findChildViewById(rootView, id);
      if (rcSchedules == null) {
        break missingId;
      }

      id = R.id.rl_noitem;
      RelativeLayout rlNoitem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoitem == null) {
        break missingId;
      }

      return new FragmentSchedulesListBinding((RelativeLayout) rootView, btnSetSchedule, imgNoResult,
          layoutRoot, rcSchedules, rlNoitem);
    }
    // Uses the id of the failed lookup. layoutRoot never sets id, so the value is always one of
    // the four searched IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
