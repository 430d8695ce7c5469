/*
 * Wraps the inflated bottom_sheet_delete_image layout in an object with typed references to its
 * RelativeLayout root and four children: cancel and delete buttons, a LinearLayout button row and
 * a TextView. inflate creates the view tree and passes its root to bind, which can also be called
 * on an already inflated root. bind finds the children by id in a fixed order and throws on the
 * first one absent, so no field of an instance is ever null.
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

public final class BottomSheetDeleteImageBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same object bind also stores as bottomSheet.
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
   * Private, so instances exist only after bind has found all four children.
   */
  private BottomSheetDeleteImageBinding(@NonNull RelativeLayout rootView,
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
  public static BottomSheetDeleteImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must place the root in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent only lends
    // layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_image, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // The root is cast before the children are looked up, so a non-RelativeLayout root throws a
      // ClassCastException first.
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

      return new BottomSheetDeleteImageBinding((RelativeLayout) rootView, bottomSheet, btnCancel,
          btnDelete, llBtns, tvDeleteImage);
    }
    // For example, if ll_btns is the first id not found, id still equals R.id.ll_btns,
    // tv_delete_image is never looked up, and the message names ll_btns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
