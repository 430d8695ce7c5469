/*
 * Gives typed access to the fragment_vehicle_dialog layout: a CoordinatorLayout root with two
 * buttons and the tvDesc text view. inflate creates the views and passes them to bind. bind finds
 * each child by id and throws an exception naming the first one missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * The constructor is private, so bind is the only source of instances, and it builds one only
 * after all three lookups succeed.
 */
public final class FragmentVehicleDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEnableVehicle;

  @NonNull
  public final TextView tvDesc;

  private FragmentVehicleDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnEnableVehicle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnableVehicle = btnEnableVehicle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Passing true for
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_vehicle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run btnCancel, btnEnableVehicle, tvDesc. If btnCancel is found but
    // btnEnableVehicle is not, id is left as R.id.btnEnableVehicle and tvDesc is never searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnableVehicle;
      Button btnEnableVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableVehicle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new FragmentVehicleDialogBinding((CoordinatorLayout) rootView, btnCancel,
          btnEnableVehicle, tvDesc);
    }
    // Reached only after a break; the resource name of the failed id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
