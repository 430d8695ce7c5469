/*
 * Binds the activity_remote_diag layout to typed fields: a LinearLayout root with six required
 * children, among them a FrameLayout and two TextViews. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order, and either
 * returns an immutable holder or throws a NullPointerException naming the first view that is
 * missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityRemoteDiagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final TextView newSupportmsgcount;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a holder exists only once bind has found every view.
   */
  private ActivityRemoteDiagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView btnSupport, @NonNull FrameLayout layoutFragment,
      @NonNull TextView newSupportmsgcount, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSupport = btnSupport;
    this.layoutFragment = layoutFragment;
    this.newSupportmsgcount = newSupportmsgcount;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteDiagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_remote_diag, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteDiagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Lookups search only the descendants of rootView, not the root itself.
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // Like every lookup here, this returns the first descendant with the id, so if the layout
      // repeats an id, later matches are ignored.
      id = R.id.layoutFragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.newSupportmsgcount;
      TextView newSupportmsgcount = ViewBindings.findChildViewById(rootView, id);
      if (newSupportmsgcount == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // only after every child was found.
      return new ActivityRemoteDiagBinding((LinearLayout) rootView, btnBack, btnSupport,
          layoutFragment, newSupportmsgcount, rlTitle, tvTitle);
    }
    // id names the view whose lookup broke out of the block, since each step sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
