/*
 * Binds the bottom_sheet_sort_list layout: a title, a container for the filter list and two
 * selectable rows. inflate creates the view tree and passes it to bind. bind finds each required
 * child by id, in order, and either returns a fully populated binding or throws
 * NullPointerException naming the first missing id. The root view doubles as the bottomSheet
 * field, and it must be a RelativeLayout.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class BottomSheetSortListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a plain View, so any view type carrying the adjuster id is accepted.
   */
  @NonNull
  public final View adjuster;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout llFiltersList;

  @NonNull
  public final RelativeLayout rlNearest;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, and reached only from bind after every looked-up child has passed its null check.
   */
  private BottomSheetSortListBinding(@NonNull RelativeLayout rootView, @NonNull View adjuster,
      @NonNull RelativeLayout bottomSheet, @NonNull LinearLayout llFiltersList,
      @NonNull RelativeLayout rlNearest, @NonNull RelativeLayout rlRank,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.adjuster = adjuster;
    this.bottomSheet = bottomSheet;
    this.llFiltersList = llFiltersList;
    this.rlNearest = rlNearest;
    this.rlRank = rlRank;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Adding the root to the parent is
    // done by addView below, and only when requested; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so breaking out of this block leaves id naming the
    // first missing child. For example, if rl_nearest is absent, id is R.id.rl_nearest, and
    // rl_rank and sheet_title are never searched.
    missingId: {
      id = R.id.adjuster;
      View adjuster = ViewBindings.findChildViewById(rootView, id);
      if (adjuster == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child. The cast follows the adjuster check, so a
      // missing adjuster is reported before a wrong root type fails here.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.ll_filters_list;
      LinearLayout llFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (llFiltersList == null) {
        break missingId;
      }

      id = R.id.rl_nearest;
      RelativeLayout rlNearest = ViewBindings.findChildViewById(rootView, id);
      if (rlNearest == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and bottomSheet.
      return new BottomSheetSortListBinding((RelativeLayout) rootView, adjuster, bottomSheet,
          llFiltersList, rlNearest, rlRank, sheetTitle);
    }
    // getResourceName gives the readable resource name of the id left over from the labeled block,
    // which is then used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
