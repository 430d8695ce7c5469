/*
 * Gives typed, final access to the map, the two buttons and the address views of the
 * fragment_repair_shop_location2 layout. Either inflate method builds the view tree and hands it
 * to bind. bind finds each required child by id and either returns a filled binding or throws,
 * naming the first id it did not find. The map here is the org.neshan MapView, held under map,
 * whereas FragmentRepairShopLocationBinding keeps a Mapbox MapView under mapView and otherwise
 * uses the same ids.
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

import org.neshan.mapsdk.MapView;

public final class FragmentRepairShopLocation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * Typed as the org.neshan MapView; the view under R.id.map must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlAddressSelected;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressSelected;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentRepairShopLocation2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrevious, @NonNull Button btnSubmit, @NonNull LinearLayout llBtns,
      @NonNull MapView map, @NonNull RelativeLayout rlAddressSelected,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressSelected) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.llBtns = llBtns;
    this.map = map;
    this.rlAddressSelected = rlAddressSelected;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressSelected = tvAddressSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairShopLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is this layout's root, then adds it to parent
   * only when asked; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentRepairShopLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repair_shop_location2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in constructor order; at the first null, id holds that view's id and control
   * jumps to the throw.
   */
  @NonNull
  public static FragmentRepairShopLocation2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids use underscores, such as btn_previous, while the fields carry the camel-case
      // form of the same name.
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

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      // The root must be a RelativeLayout; otherwise this cast throws, after all seven lookups
      // have passed.
      return new FragmentRepairShopLocation2Binding((RelativeLayout) rootView, btnPrevious,
          btnSubmit, llBtns, map, rlAddressSelected, tvAddressCity, tvAddressSelected);
    }
    // Reached only via break; the numeric id is turned into its resource name for the message,
    // which ends in, for example, id/tv_address_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
