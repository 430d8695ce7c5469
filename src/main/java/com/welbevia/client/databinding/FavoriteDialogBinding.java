/*
 * Binds the favorite_dialog layout: a RelativeLayout root with a TextView, a RecyclerView and a
 * Toolbar, each required. inflate creates the tree and calls bind. bind resolves the ids in order
 * and either returns an instance holding all three with the root, or throws a NullPointerException
 * naming the first id not found.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FavoriteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolBar;

  private FavoriteDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView rv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rv = rv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens in the next step, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.favorite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookup order is empty_view, rv, tool_bar. With only tool_bar present, the message
      // names empty_view.
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting the root here means a root of another type gives a ClassCastException rather than
      // the missing-view message.
      return new FavoriteDialogBinding((RelativeLayout) rootView, emptyView, rv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
