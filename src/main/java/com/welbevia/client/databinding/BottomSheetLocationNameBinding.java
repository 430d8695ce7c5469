/*
 * Wraps the bottom_sheet_location_name layout, a RelativeLayout root holding a submit button, an
 * edit field and a text label, with typed final references. inflate creates the layout and hands
 * its root to bind. bind looks up the three children by id and fails with a NullPointerException
 * naming the first one that is absent.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class BottomSheetLocationNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etLocationName;

  @NonNull
  public final TextView tvLocationName;

  private BottomSheetLocationNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull Button btnSubmit,
      @NonNull EditText etLocationName, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.etLocationName = etLocationName;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind works on the layout root; parent, if given, supplies layout
    // parameters only.
    View root = inflater.inflate(R.layout.bottom_sheet_location_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view. For example, if
    // et_location_name is absent, btn_submit was found, the break skips tv_location_name, and the
    // message names et_location_name.
    missingId: {
      // The root must be a RelativeLayout, otherwise this cast throws before any lookup.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_location_name;
      EditText etLocationName = ViewBindings.findChildViewById(rootView, id);
      if (etLocationName == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new BottomSheetLocationNameBinding((RelativeLayout) rootView, bottomSheet, btnSubmit,
          etLocationName, tvLocationName);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
