/*
 * Binds the adapter_log row and holds its root LinearLayout, a state ImageView and the log
 * TextView. inflate creates the views and passes the root to bind. bind finds the image and the
 * text by id and throws a NullPointerException with the id's name for the first one missing.
 * Otherwise it builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  /**
   * Not a separate child: bind fills it with the root, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout layoutLogRoot;

  @NonNull
  public final TextView tvLog;

  private AdapterLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgState,
      @NonNull LinearLayout layoutLogRoot, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.layoutLogRoot = layoutLogRoot;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates adapter_log afresh, so each binding owns its own view tree;
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so imgState is checked before the root type
      // and tvLog after it.
      LinearLayout layoutLogRoot = (LinearLayout) rootView;

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      return new AdapterLogBinding((LinearLayout) rootView, imgState, layoutLogRoot, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
