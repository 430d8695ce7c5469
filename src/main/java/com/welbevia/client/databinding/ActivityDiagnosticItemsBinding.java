/*
 * Binds the activity_diagnostic_items layout, with a LinearLayout root, a back image, a parameters
 * container, a RecyclerView, a toolbar and two text views, into final fields. The inflate
 * overloads create the tree and hand its root to bind. bind requires every view to be present: it
 * returns the binding only when all six lookups succeed, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityDiagnosticItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutDiagnosticParams;

  @NonNull
  public final RecyclerView rcDiagItems;

  /**
   * Found under the resource ID tool_bar, which differs from the field name.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEcuName;

  @NonNull
  public final TextView tvHeaderTitle;

  private ActivityDiagnosticItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout layoutDiagnosticParams,
      @NonNull RecyclerView rcDiagItems, @NonNull Toolbar toolBar, @NonNull TextView tvEcuName,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutDiagnosticParams = layoutDiagnosticParams;
    this.rcDiagItems = rcDiagItems;
    this.toolBar = toolBar;
    this.tvEcuName = tvEcuName;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent supplies layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root stays the layout's own root instead of
    // the parent an attaching inflate would return. When attaching is requested, addView does it,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.activity_diagnostic_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticItemsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so leaving the block by break reports exactly the view that
    // failed. Lookups stop at the first failure; for example, a missing rcDiagItems means toolBar,
    // tvEcuName and tvHeaderTitle are never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutDiagnosticParams;
      LinearLayout layoutDiagnosticParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnosticParams == null) {
        break missingId;
      }

      id = R.id.rcDiagItems;
      RecyclerView rcDiagItems = ViewBindings.findChildViewById(rootView, id);
      if (rcDiagItems == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvEcuName;
      TextView tvEcuName = ViewBindings.findChildViewById(rootView, id);
      if (tvEcuName == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new ActivityDiagnosticItemsBinding((LinearLayout) rootView, btnBack,
          layoutDiagnosticParams, rcDiagItems, toolBar, tvEcuName, tvHeaderTitle);
    }
    // The resource name of the failing ID, not its number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
