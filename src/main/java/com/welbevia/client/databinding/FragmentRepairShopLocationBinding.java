/*
 * Gives typed, final access to the fragment_repair_shop_location layout: the previous and submit
 * buttons and the row that holds them, a Mapbox map view, and the selected-address box with its
 * two texts. Both inflate methods produce the root and pass it to bind. bind resolves every id in
 * turn and builds the binding only when all of them are present; otherwise it throws with the name
 * of the first missing id. The ids match those of the location2 layout except the map's, which
 * here is R.id.mapView.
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

import com.mapbox.mapboxsdk.maps.MapView;
import com.welbevia.client.R;

public final class FragmentRepairShopLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Typed as the Mapbox MapView; the view inflated under R.id.mapView must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlAddressSelected;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressSelected;

  /**
   * Private so that an instance exists only after bind has found all seven views.
   */
  private FragmentRepairShopLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrevious, @NonNull Button btnSubmit, @NonNull LinearLayout llBtns,
      @NonNull MapView mapView, @NonNull RelativeLayout rlAddressSelected,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressSelected) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.llBtns = llBtns;
    this.mapView = mapView;
    this.rlAddressSelected = rlAddressSelected;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressSelected = tvAddressSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentRepairShopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by inflate itself; addView runs only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentRepairShopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repair_shop_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so after a break id names exactly the view that was missing.
   */
  @NonNull
  public static FragmentRepairShopLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      // Unlike the location2 layout, this map is looked up under mapView rather than map.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_address_selected;
      RelativeLayout rlAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressSelected == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_selected;
      TextView tvAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelected == null) {
        break missingId;
      }

      // Cast to RelativeLayout runs last; a root of another type throws here instead of at the
      // first lookup.
      return new FragmentRepairShopLocationBinding((RelativeLayout) rootView, btnPrevious,
          btnSubmit, llBtns, mapView, rlAddressSelected, tvAddressCity, tvAddressSelected);
    }
    // getResourceName gives the package:type/name form, so a missing submit button yields a
    // message ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
