/*
 * Holds typed references to the fragment_command layout's ConstraintLayout root and its two
 * ExpandableListViews. The inflate overloads inflate the layout detached, add it to a parent only
 * when asked, then call bind. bind looks up both lists by id and never throws when one is missing,
 * so either field may be null and callers must check before use.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the view passed to bind has no child with R.id.expandable_listView.
   */
  @Nullable
  public final ExpandableListView expandableListView;

  @Nullable
  public final ExpandableListView logsExpandable;

  private FragmentCommandBinding(@NonNull ConstraintLayout rootView,
      @Nullable ExpandableListView expandableListView,
      @Nullable ExpandableListView logsExpandable) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.logsExpandable = logsExpandable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately so that the returned view is this layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandBinding bind(@NonNull View rootView) {
    // Both lists are optional in the layout and may be null.
    ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, R.id.expandable_listView);
    ExpandableListView logsExpandable = ViewBindings.findChildViewById(rootView, R.id.logs_expandable);
    return new FragmentCommandBinding((ConstraintLayout) rootView, expandableListView,
        logsExpandable);
  }
}
