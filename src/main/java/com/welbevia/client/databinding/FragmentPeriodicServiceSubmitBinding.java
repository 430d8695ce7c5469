/*
 * Gives typed, final access to the children of the fragment_periodic_service_submit layout,
 * including custom edit fields, a ChipGroup and a nested HeaderBinding. Both inflate overloads
 * build the layout and hand its root to bind. bind runs thirteen id lookups in a fixed order,
 * wraps the header child, and only then calls the private constructor with the root and fourteen
 * bound views. No field changes after construction, and the first child found missing ends binding
 * with a NullPointerException, so no partly filled instance is returned.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class FragmentPeriodicServiceSubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very object also stored in rl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CustomLoadingButton btnSubmit;

  @NonNull
  public final CustomEditText cetCurrentServiceKm;

  @NonNull
  public final CustomEditText cetDate;

  @NonNull
  public final CustomEditText cetDesc;

  @NonNull
  public final CustomEditText cetNextServiceKm;

  @NonNull
  public final ChipGroup chipGroupSelectedItems;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llUpdateDelete;

  /**
   * Not found by id: bind casts the root into this field, so rl and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * Holds the nested binding made from the header child, not the header view itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCurrentServiceKmError;

  private FragmentPeriodicServiceSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull CustomLoadingButton btnSubmit,
      @NonNull CustomEditText cetCurrentServiceKm, @NonNull CustomEditText cetDate,
      @NonNull CustomEditText cetDesc, @NonNull CustomEditText cetNextServiceKm,
      @NonNull ChipGroup chipGroupSelectedItems, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llUpdateDelete, @NonNull RelativeLayout rl,
      @NonNull HeaderBinding rlHeader, @NonNull ScrollView sv,
      @NonNull TextView tvCurrentServiceKmError) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.cetCurrentServiceKm = cetCurrentServiceKm;
    this.cetDate = cetDate;
    this.cetDesc = cetDesc;
    this.cetNextServiceKm = cetNextServiceKm;
    this.chipGroupSelectedItems = chipGroupSelectedItems;
    this.llInfo = llInfo;
    this.llUpdateDelete = llUpdateDelete;
    this.rl = rl;
    this.rlHeader = rlHeader;
    this.sv = sv;
    this.tvCurrentServiceKmError = tvCurrentServiceKmError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodicServiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodicServiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root that bind expects rather
    // than parent; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_periodic_service_submit, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodicServiceSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id naming the failed lookup; e.g. if btnDelete and btnEdit
    // are found but btnSubmit is not, id stays R.id.btnSubmit and the later ids are never tried.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of giving the missing-view message.
      CustomLoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cetCurrentServiceKm;
      CustomEditText cetCurrentServiceKm = ViewBindings.findChildViewById(rootView, id);
      if (cetCurrentServiceKm == null) {
        break missingId;
      }

      id = R.id.cetDate;
      CustomEditText cetDate = ViewBindings.findChildViewById(rootView, id);
      if (cetDate == null) {
        break missingId;
      }

      id = R.id.cetDesc;
      CustomEditText cetDesc = ViewBindings.findChildViewById(rootView, id);
      if (cetDesc == null) {
        break missingId;
      }

      id = R.id.cetNextServiceKm;
      CustomEditText cetNextServiceKm = ViewBindings.findChildViewById(rootView, id);
      if (cetNextServiceKm == null) {
        break missingId;
      }

      id = R.id.chipGroupSelectedItems;
      ChipGroup chipGroupSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSelectedItems == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llUpdateDelete;
      LinearLayout llUpdateDelete = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateDelete == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it records no id and can't trigger the missing-view
      // path; a root that is not a RelativeLayout fails here with ClassCastException before
      // rlHeader is tried.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is bound only after its view is found, and this HeaderBinding is what the
      // constructor receives.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvCurrentServiceKmError;
      TextView tvCurrentServiceKmError = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentServiceKmError == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView is passed twice, as the root and
      // as rl.
      return new FragmentPeriodicServiceSubmitBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          btnSubmit, cetCurrentServiceKm, cetDate, cetDesc, cetNextServiceKm, chipGroupSelectedItems,
          llInfo, llUpdateDelete, rl, binding_rlHeader, sv, tvCurrentServiceKmError);
    }
    // getResourceName turns the int id into its package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
