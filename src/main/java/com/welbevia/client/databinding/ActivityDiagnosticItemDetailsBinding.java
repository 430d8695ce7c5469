/*
 * Binds the views of the activity_diagnostic_item_details layout into one object with a final,
 * typed field for each view, so callers need no lookups of their own. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required view by ID. It either
 * builds the binding or throws an exception naming the first ID it could not find.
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

public final class ActivityDiagnosticItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutDiagnosticParams;

  @NonNull
  public final RecyclerView rcDiagItemDetails;

  /**
   * Looked up under the ID tool_bar, not toolBar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEcuName;

  @NonNull
  public final TextView tvHeaderTitle;

  private ActivityDiagnosticItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout layoutDiagnosticParams,
      @NonNull RecyclerView rcDiagItemDetails, @NonNull Toolbar toolBar,
      @NonNull TextView tvEcuName, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutDiagnosticParams = layoutDiagnosticParams;
    this.rcDiagItemDetails = rcDiagItemDetails;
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
  public static ActivityDiagnosticItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false because an attaching inflate returns the parent instead of the
    // new root, and bind needs the root. Attaching happens afterwards through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diagnostic_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id at the first missing view in
    // the order shown. If btnBack is found but layoutDiagnosticParams is not, the exception names
    // layoutDiagnosticParams and the later IDs are never checked.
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

      id = R.id.rcDiagItemDetails;
      RecyclerView rcDiagItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcDiagItemDetails == null) {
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

      return new ActivityDiagnosticItemDetailsBinding((LinearLayout) rootView, btnBack,
          layoutDiagnosticParams, rcDiagItemDetails, toolBar, tvEcuName, tvHeaderTitle);
    }
    // Turns the numeric ID into its resource name for the message. This local shares the name
    // missingId with the label, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
