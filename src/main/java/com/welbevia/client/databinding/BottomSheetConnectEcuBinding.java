/*
 * Wraps the inflated bottom_sheet_connect_ecu layout in one object with typed references to its
 * root and five child views: two buttons, a LinearLayout button row, a title TextView and a plain
 * divider View. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or from bind directly on a root inflated elsewhere. bind looks up the children by
 * id in a fixed order and throws on the first one that is absent, so a returned instance never
 * holds a null field.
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

public final class BottomSheetConnectEcuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for both this field and bottomSheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwDiv;

  /**
   * Private, so an instance can only be built by bind after every child lookup has succeeded.
   */
  private BottomSheetConnectEcuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnCancel, @NonNull Button btnConnect,
      @NonNull LinearLayout llBtns, @NonNull TextView tvTitle, @NonNull View vwDiv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.llBtns = llBtns;
    this.tvTitle = tvTitle;
    this.vwDiv = vwDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConnectEcuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConnectEcuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false here so that the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_connect_ecu, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConnectEcuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that is reported.
    int id;
    missingId: {
      // The root doubles as bottomSheet; a root that is not a RelativeLayout fails here with a
      // ClassCastException before any child is looked up.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_div;
      View vwDiv = ViewBindings.findChildViewById(rootView, id);
      if (vwDiv == null) {
        break missingId;
      }

      return new BottomSheetConnectEcuBinding((RelativeLayout) rootView, bottomSheet, btnCancel,
          btnConnect, llBtns, tvTitle, vwDiv);
    }
    // For example, if btn_cancel is found but btn_connect is not, id still holds R.id.btn_connect,
    // ll_btns and the later ids are never checked, and the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
