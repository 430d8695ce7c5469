/*
 * Holds the RelativeLayout root of view_tab_button_bold together with its tabBadge and tabTitle
 * TextViews. Code either inflates the layout, optionally into a parent, or hands an existing root
 * to bind. Both paths resolve the two ids under the root and throw if either is absent, so a
 * partly filled binding is never returned.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ViewTabButtonBoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final TextView tabTitle;

  private ViewTabButtonBoldBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabBadge,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabButtonBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabButtonBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets that parent shape the root's layout params
    // without the view being added twice.
    View root = inflater.inflate(R.layout.view_tab_button_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabButtonBoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_badge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root of any type other than RelativeLayout
      // throws ClassCastException here.
      return new ViewTabButtonBoldBinding((RelativeLayout) rootView, tabBadge, tabTitle);
    }
    // Maps the id left by the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
