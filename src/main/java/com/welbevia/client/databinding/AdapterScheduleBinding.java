/*
 * Binds a schedule row: a LinearLayout root, also exposed as layoutScheduleRoot, plus one text
 * view for the name. inflate creates the tree, and bind resolves the single child or throws a
 * NullPointerException naming the id if it is missing.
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

public final class AdapterScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so listeners or visibility changes through either act on one
   * view.
   */
  @NonNull
  public final LinearLayout layoutScheduleRoot;

  @NonNull
  public final TextView tvScheduleName;

  private AdapterScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutScheduleRoot, @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.layoutScheduleRoot = layoutScheduleRoot;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added to it.
   */
  @NonNull
  public static AdapterScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before the only lookup and throws ClassCastException for a root of another
      // type; id is assigned before the only break, as Java requires for reading id after the
      // block.
      LinearLayout layoutScheduleRoot = (LinearLayout) rootView;

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      return new AdapterScheduleBinding((LinearLayout) rootView, layoutScheduleRoot, tvScheduleName);
    }
    // Reports the missing child, e.g. "com.welbevia.client:id/tvScheduleName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
