/*
 * Holds typed references to the views of the fragment_set_schedule layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes the new root
 * to bind. bind finds each required child by id under that root and hands them all to the private
 * constructor. Callers that already have an inflated root can call bind directly. Construction is
 * all-or-nothing: an instance exists only when every one of the fifteen child views was found, so
 * its fields hold checked, non-null views.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class FragmentSetScheduleBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnParameterSelect;

  @NonNull
  public final Button btnSetDiagSchedule;

  @NonNull
  public final Button btnSetLocationSchedule;

  @NonNull
  public final EditText edtDiagEndData;

  @NonNull
  public final EditText edtDiagScheduleName;

  @NonNull
  public final EditText edtInterval;

  @NonNull
  public final EditText edtLocationEndData;

  @NonNull
  public final EditText edtLocationInterval;

  @NonNull
  public final EditText edtLocationScheduleName;

  @NonNull
  public final LinearLayout layoutConfigLocation;

  @NonNull
  public final LinearLayout layoutConfigParamsSelection;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutParameters;

  /**
   * Only the RecyclerView itself is bound; nothing here attaches an adapter, so whoever uses the
   * binding must set one before the list shows items.
   */
  @NonNull
  public final RecyclerView rcParameterCommands;

  @NonNull
  public final TextView tvDevice;

  /**
   * Only stores the views that bind has already checked; it does no lookups or validation of its
   * own.
   */
  private FragmentSetScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnParameterSelect,
      @NonNull Button btnSetDiagSchedule, @NonNull Button btnSetLocationSchedule,
      @NonNull EditText edtDiagEndData, @NonNull EditText edtDiagScheduleName,
      @NonNull EditText edtInterval, @NonNull EditText edtLocationEndData,
      @NonNull EditText edtLocationInterval, @NonNull EditText edtLocationScheduleName,
      @NonNull LinearLayout layoutConfigLocation,
      @NonNull LinearLayout layoutConfigParamsSelection, @NonNull LinearLayout layoutLocation,
      @NonNull LinearLayout layoutParameters, @NonNull RecyclerView rcParameterCommands,
      @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.btnParameterSelect = btnParameterSelect;
    this.btnSetDiagSchedule = btnSetDiagSchedule;
    this.btnSetLocationSchedule = btnSetLocationSchedule;
    this.edtDiagEndData = edtDiagEndData;
    this.edtDiagScheduleName = edtDiagScheduleName;
    this.edtInterval = edtInterval;
    this.edtLocationEndData = edtLocationEndData;
    this.edtLocationInterval = edtLocationInterval;
    this.edtLocationScheduleName = edtLocationScheduleName;
    this.layoutConfigLocation = layoutConfigLocation;
    this.layoutConfigParamsSelection = layoutConfigParamsSelection;
    this.layoutLocation = layoutLocation;
    this.layoutParameters = layoutParameters;
    this.rcParameterCommands = rcParameterCommands;
    this.tvDevice = tvDevice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached for the caller to add somewhere.
   */
  @NonNull
  public static FragmentSetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root receives layout params suited to it.
   * Attaching is done separately with addView, and only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentSetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_set_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere. Every lookup is relative to
   * that root, and the first id not found, in the order checked below, is the one reported.
   */
  @NonNull
  public static FragmentSetScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each id is written to the shared variable before its lookup, so on a break id still names
      // the view that was not found. For example, if edtInterval and tvDevice are both absent, the
      // block stops at edtInterval and only that one is reported.
      id = R.id.btnParameterSelect;
      ImageView btnParameterSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnParameterSelect == null) {
        break missingId;
      }

      id = R.id.btnSetDiagSchedule;
      Button btnSetDiagSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDiagSchedule == null) {
        break missingId;
      }

      id = R.id.btnSetLocationSchedule;
      Button btnSetLocationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLocationSchedule == null) {
        break missingId;
      }

      id = R.id.edtDiagEndData;
      EditText edtDiagEndData = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagEndData == null) {
        break missingId;
      }

      id = R.id.edtDiagScheduleName;
      EditText edtDiagScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagScheduleName == null) {
        break missingId;
      }

      id = R.id.edtInterval;
      EditText edtInterval = ViewBindings.findChildViewById(rootView, id);
      if (edtInterval == null) {
        break missingId;
      }

      id = R.id.edtLocationEndData;
      EditText edtLocationEndData = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationEndData == null) {
        break missingId;
      }

      id = R.id.edtLocationInterval;
      EditText edtLocationInterval = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationInterval == null) {
        break missingId;
      }

      id = R.id.edtLocationScheduleName;
      EditText edtLocationScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationScheduleName == null) {
        break missingId;
      }

      id = R.id.layoutConfigLocation;
      LinearLayout layoutConfigLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigLocation == null) {
        break missingId;
      }

      id = R.id.layoutConfigParamsSelection;
      LinearLayout layoutConfigParamsSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigParamsSelection == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutParameters;
      LinearLayout layoutParameters = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameters == null) {
        break missingId;
      }

      id = R.id.rcParameterCommands;
      RecyclerView rcParameterCommands = ViewBindings.findChildViewById(rootView, id);
      if (rcParameterCommands == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentSetScheduleBinding((LinearLayout) rootView, btnParameterSelect,
          btnSetDiagSchedule, btnSetLocationSchedule, edtDiagEndData, edtDiagScheduleName,
          edtInterval, edtLocationEndData, edtLocationInterval, edtLocationScheduleName,
          layoutConfigLocation, layoutConfigParamsSelection, layoutLocation, layoutParameters,
          rcParameterCommands, tvDevice);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.welbevia.client:id/btnParameterSelect, so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling layout errors must catch that type;
    // nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
