/*
 * Binds the views of one layout resource to typed, non-null fields: a root LinearLayout holding
 * two LinearLayouts and a TextView. Both inflate overloads end in bind. bind looks up each child
 * by id under the root and then either builds the holder or throws, naming the first id it could
 * not find. Callers read the public fields and use getRoot as the view to display.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityRepairmanPointShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout edtCarDefects;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityRepairmanPointShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout edtCarDefects, @NonNull LinearLayout llInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edtCarDefects = edtCarDefects;
    this.llInfo = llInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairmanPointShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairmanPointShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; the view is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repairman_point_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairmanPointShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If llInfo is absent, edtCarDefects is found, id is set to R.id.llInfo, the break leaves it
    // there, and tvName is never searched.
    missingId: {
      id = R.id.edtCarDefects;
      LinearLayout edtCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (edtCarDefects == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ActivityRepairmanPointShimmerBinding((LinearLayout) rootView, edtCarDefects,
          llInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
