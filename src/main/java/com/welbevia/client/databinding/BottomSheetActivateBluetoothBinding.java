/*
 * Binds the bottom_sheet_activate_bluetooth layout to typed fields for its two buttons, the button
 * row and a text view. The root RelativeLayout is itself exposed as bottomSheet. inflate builds
 * the tree and delegates to bind, which checks each child id in turn. bind either builds the
 * binding or throws, naming the first id it could not find.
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

public final class BottomSheetActivateBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the private root returned by getRoot, since bind fills both from
   * rootView.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnBluetoothActivate;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvDeleteImage;

  private BottomSheetActivateBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnBluetoothActivate,
      @NonNull Button btnCancel, @NonNull LinearLayout llBtns, @NonNull TextView tvDeleteImage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBluetoothActivate = btnBluetoothActivate;
    this.btnCancel = btnCancel;
    this.llBtns = llBtns;
    this.tvDeleteImage = tvDeleteImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActivateBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActivateBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but never attaches. Attaching is done by
    // addView only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_activate_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActivateBluetoothBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btn_bluetooth_activate;
      Button btnBluetoothActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothActivate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      return new BottomSheetActivateBluetoothBinding((RelativeLayout) rootView, bottomSheet,
          btnBluetoothActivate, btnCancel, llBtns, tvDeleteImage);
    }
    // Reached only by a break, when id still holds the lookup that returned null. getResourceName
    // turns it into a readable name, such as one ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
