/*
 * Binds the fault_items layout: a LinearLayout root holding four TextViews and two more
 * LinearLayouts, all required. inflate creates the tree and calls bind, which checks each id in a
 * fixed order and leaves the labelled block at the first one not found, so the exception names
 * only that id. The item field is not looked up; it is the root itself, the same object getRoot
 * returns.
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

public final class FaultItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faultDetailTv;

  @NonNull
  public final TextView faultExtenstionTv;

  @NonNull
  public final TextView faultNameTv;

  @NonNull
  public final TextView faultStatusTv;

  /**
   * Same object as rootView; bind fills it with the cast root.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout layoutSearchAi;

  @NonNull
  public final LinearLayout llFreezeFrame;

  private FaultItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView faultDetailTv,
      @NonNull TextView faultExtenstionTv, @NonNull TextView faultNameTv,
      @NonNull TextView faultStatusTv, @NonNull LinearLayout item,
      @NonNull LinearLayout layoutSearchAi, @NonNull LinearLayout llFreezeFrame) {
    this.rootView = rootView;
    this.faultDetailTv = faultDetailTv;
    this.faultExtenstionTv = faultExtenstionTv;
    this.faultNameTv = faultNameTv;
    this.faultStatusTv = faultStatusTv;
    this.item = item;
    this.layoutSearchAi = layoutSearchAi;
    this.llFreezeFrame = llFreezeFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaultItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaultItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only contributes layout parameters. The explicit addView
    // below attaches the root when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fault_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaultItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The view ids use underscore names such as faultDetail_tv, while the fields drop the
      // underscore; the id constants here are what must match the layout.
      id = R.id.faultDetail_tv;
      TextView faultDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (faultDetailTv == null) {
        break missingId;
      }

      id = R.id.faultExtenstion_tv;
      TextView faultExtenstionTv = ViewBindings.findChildViewById(rootView, id);
      if (faultExtenstionTv == null) {
        break missingId;
      }

      id = R.id.faultName_tv;
      TextView faultNameTv = ViewBindings.findChildViewById(rootView, id);
      if (faultNameTv == null) {
        break missingId;
      }

      id = R.id.faultStatus_tv;
      TextView faultStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (faultStatusTv == null) {
        break missingId;
      }

      // Cast in the middle of the lookups. If all four text views are present but the root is not
      // a LinearLayout, a ClassCastException is thrown before layoutSearchAi is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.layoutSearchAi;
      LinearLayout layoutSearchAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAi == null) {
        break missingId;
      }

      id = R.id.llFreezeFrame;
      LinearLayout llFreezeFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFreezeFrame == null) {
        break missingId;
      }

      return new FaultItemsBinding((LinearLayout) rootView, faultDetailTv, faultExtenstionTv,
          faultNameTv, faultStatusTv, item, layoutSearchAi, llFreezeFrame);
    }
    // Only reached by a break, so id is the last one assigned, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
