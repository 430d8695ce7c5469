/*
 * Holds typed references to the close ImageView and the RecyclerView inside the
 * fragment_alert_dialog_general_obd layout, whose root must be a LinearLayout. Both inflate
 * methods end in bind. bind looks up each child once and keeps the results in final fields, so a
 * binding stays tied to one view tree.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Binding for R.layout.fragment_alert_dialog_general_obd, rooted at a LinearLayout.
 */
public final class FragmentAlertDialogGeneralObdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvGeneralObdEcus;

  private FragmentAlertDialogGeneralObdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvGeneralObdEcus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvGeneralObdEcus = rvGeneralObdEcus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogGeneralObdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialogGeneralObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's root instead of parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_alert_dialog_general_obd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogGeneralObdBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so the break carries the first missing view's ID to
    // the error message. For example, with imgClose found and the list absent, the message names
    // rvGeneralObdEcus.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvGeneralObdEcus;
      RecyclerView rvGeneralObdEcus = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralObdEcus == null) {
        break missingId;
      }

      return new FragmentAlertDialogGeneralObdBinding((LinearLayout) rootView, imgClose,
          rvGeneralObdEcus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
