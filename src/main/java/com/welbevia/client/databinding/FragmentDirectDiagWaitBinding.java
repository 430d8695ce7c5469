/*
 * Gives typed, non-null access to nine child views of one inflated layout rooted at a
 * RelativeLayout. inflate creates the tree from the layout resource and passes the root to bind.
 * bind resolves each child in turn and builds the instance only if none is missing; otherwise it
 * throws, naming the first absent id. All references are final and point into the tree that
 * getRoot returns.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentDirectDiagWaitBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnCancelRequestMechanic;

  @NonNull
  public final Button btnCarDefects;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final ImageView imgNoItem;

  /**
   * The field rlBtns is declared as a LinearLayout, so callers get LinearLayout methods on it, not
   * RelativeLayout ones.
   */
  @NonNull
  public final LinearLayout rlBtns;

  @NonNull
  public final RelativeLayout rlNoItem;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private: only bind creates instances, and it does so after all nine lookups
   * have returned non-null.
   */
  private FragmentDirectDiagWaitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull Button btnCancelRequestMechanic,
      @NonNull Button btnCarDefects, @NonNull ImageView btnSupport, @NonNull ImageView imgNoItem,
      @NonNull LinearLayout rlBtns, @NonNull RelativeLayout rlNoItem, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelRequestMechanic = btnCancelRequestMechanic;
    this.btnCarDefects = btnCarDefects;
    this.btnSupport = btnSupport;
    this.imgNoItem = imgNoItem;
    this.rlBtns = rlBtns;
    this.rlNoItem = rlNoItem;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDiagWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDiagWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params; attachToRoot false means the
    // layout root itself comes back, and bind requires that root.
    View root = inflater.inflate(R.layout.fragment_direct_diag_wait, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDiagWaitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // Reaching the end of this block without returning means a break fired, and id still holds the
    // value assigned just before the failed lookup.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Several entries here use snake_case, such as btn_cancel_request_mechanic, while the
      // matching fields use camelCase.
      id = R.id.btn_cancel_request_mechanic;
      Button btnCancelRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequestMechanic == null) {
        break missingId;
      }

      id = R.id.btn_car_defects;
      Button btnCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDefects == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.img_no_item;
      ImageView imgNoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgNoItem == null) {
        break missingId;
      }

      id = R.id.rl_btns;
      LinearLayout rlBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlBtns == null) {
        break missingId;
      }

      id = R.id.rl_no_item;
      RelativeLayout rlNoItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoItem == null) {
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

      // Throws ClassCastException if the supplied root is not a RelativeLayout, even when all nine
      // children were found.
      return new FragmentDirectDiagWaitBinding((RelativeLayout) rootView, btnBack,
          btnCancelRequestMechanic, btnCarDefects, btnSupport, imgNoItem, rlBtns, rlNoItem, rlTitle,
          tvTitle);
    }
    // Turns the failing id into its package:type/entry name for the message; an id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
