/*
 * Wraps the inflated bottom_sheet_delete_address layout, giving typed references to its root and
 * six child views: an adjuster View, cancel and delete buttons, a LinearLayout button row and two
 * TextViews. inflate builds the view tree, optionally adds it to a parent, and hands the root to
 * bind; bind can also be called on a root inflated elsewhere. bind resolves the children by id one
 * at a time and throws on the first one missing, so every field of a returned instance is set.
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

public final class BottomSheetDeleteAddressBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the very object stored in bottomSheet, because bind passes the
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adjuster;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView tvOpenTime;

  /**
   * Private, so only bind creates instances, and only once all six lookups have succeeded.
   */
  private BottomSheetDeleteAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull View adjuster, @NonNull RelativeLayout bottomSheet, @NonNull Button btnCancel,
      @NonNull Button btnDelete, @NonNull LinearLayout llBtns, @NonNull TextView sheetTitle,
      @NonNull TextView tvOpenTime) {
    this.rootView = rootView;
    this.adjuster = adjuster;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.llBtns = llBtns;
    this.sheetTitle = sheetTitle;
    this.tvOpenTime = tvOpenTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens in the step below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_address, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteAddressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // Unlike the other lookups, adjuster is checked before the root is cast, so a root of the
      // wrong type that also lacks adjuster fails with the missing-view exception rather than a
      // ClassCastException.
      id = R.id.adjuster;
      View adjuster = ViewBindings.findChildViewById(rootView, id);
      if (adjuster == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException at this cast.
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

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      return new BottomSheetDeleteAddressBinding((RelativeLayout) rootView, adjuster, bottomSheet,
          btnCancel, btnDelete, llBtns, sheetTitle, tvOpenTime);
    }
    // For example, if only sheet_title is missing, the lookups for adjuster, btn_cancel,
    // btn_delete and ll_btns succeed, id is left at R.id.sheet_title, and tv_open_time is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
