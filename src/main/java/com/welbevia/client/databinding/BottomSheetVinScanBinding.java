/*
 * Binds the bottom_sheet_vin_scan layout, which has a title, a description, a top line and three
 * buttons: dismiss, image-to-text and scan-barcode. Both inflate overloads route the new view into
 * bind. bind resolves each child by id in a fixed order and hands them to the private constructor.
 * If any child is missing, bind throws NullPointerException naming its id, and the root must be a
 * RelativeLayout.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class BottomSheetVinScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnImageToText;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upLine;

  /**
   * Private, so instances exist only through bind, which has already checked every view argument
   * for null.
   */
  private BottomSheetVinScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnImageToText, @NonNull Button btnScanBarcode, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnImageToText = btnImageToText;
    this.btnScanBarcode = btnScanBarcode;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVinScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done explicitly below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_vin_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVinScanBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so after a break it identifies the first missing view.
    // For example, if btn_scan_barcode is absent, id is R.id.btn_scan_barcode, and tv_desc,
    // tv_title and upLine are never searched.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_image_to_text;
      Button btnImageToText = ViewBindings.findChildViewById(rootView, id);
      if (btnImageToText == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The root cast happens only after all six children were found, so a wrongly typed root
      // raises ClassCastException only for an otherwise complete layout.
      return new BottomSheetVinScanBinding((RelativeLayout) rootView, btnDismiss, btnImageToText,
          btnScanBarcode, tvDesc, tvTitle, upLine);
    }
    // The id left by the labeled block is turned into its resource name, which the exception
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
