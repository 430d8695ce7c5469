/*
 * Wraps the inflated bottom_sheet_delete_favorite_location layout, holding typed references to its
 * RelativeLayout root and four children: cancel and delete buttons, a LinearLayout button row and
 * a TextView. inflate inflates the layout, optionally attaches it, and delegates to bind, which
 * finds each child by id in a fixed order and throws on the first one missing. A returned instance
 * therefore has all its fields non-null.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class BottomSheetDeleteFavoriteLocationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the root for both this field and bottomSheet, so the two
   * are the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvDeleteImage;

  /**
   * Private; bind is the only caller and runs it only after every lookup succeeds.
   */
  private BottomSheetDeleteFavoriteLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnCancel, @NonNull Button btnDelete,
      @NonNull LinearLayout llBtns, @NonNull TextView tvDeleteImage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.llBtns = llBtns;
    this.tvDeleteImage = tvDeleteImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done separately below
    // so that the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_favorite_location, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteFavoriteLocationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with a ClassCastException before
      // any missing child is reported.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tv_delete_image;
      TextView tvDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteImage == null) {
        break missingId;
      }

      return new BottomSheetDeleteFavoriteLocationBinding((RelativeLayout) rootView, bottomSheet,
          btnCancel, btnDelete, llBtns, tvDeleteImage);
    }
    // For example, with btn_delete absent, id holds R.id.btn_delete when the block is left, so the
    // exception names btn_delete and ll_btns and tv_delete_image are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
