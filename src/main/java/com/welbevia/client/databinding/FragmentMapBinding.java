/*
 * Holds typed references to the seventeen views of the fragment_map layout under a RelativeLayout
 * root. These are buttons, a MapView from the imported map SDK, two RecyclerViews, text views and
 * container layouts. inflate builds the tree and hands its root to bind. bind checks each id in a
 * fixed order, and the constructor receives only views that were found. The binding keeps no state
 * besides these final fields.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.R;

import org.neshan.mapsdk.MapView;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a RelativeLayout. Otherwise bind
   * throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMarker;

  @NonNull
  public final Button btnRequest;

  /**
   * Typed as the library's CircularProgressButton, so the view under this id must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CircularProgressButton btnSearch;

  @NonNull
  public final Button btnSubmitLocation;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final ImageView imgMechanic;

  @NonNull
  public final LinearLayout layoutDesc;

  /**
   * A RelativeLayout found below the root by lookup. It has the same type as rootView but is a
   * separate view.
   */
  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutSpecialities;

  @NonNull
  public final LinearLayout llShowRepairShopsList;

  /**
   * The binding only stores this map view reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rcSpecialities;

  @NonNull
  public final RecyclerView rvRepairShops;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the call in bind. Same-typed pairs such as rcSpecialities and
   * rvRepairShops, or tvDesc and tvTitle, would still compile if swapped, so the order in that
   * call must be kept.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnMarker, @NonNull Button btnRequest,
      @NonNull CircularProgressButton btnSearch, @NonNull Button btnSubmitLocation,
      @NonNull FloatingActionButton fabLocation, @NonNull ImageView imgMechanic,
      @NonNull LinearLayout layoutDesc, @NonNull RelativeLayout layoutFooter,
      @NonNull LinearLayout layoutSpecialities, @NonNull LinearLayout llShowRepairShopsList,
      @NonNull MapView mapView, @NonNull RecyclerView rcSpecialities,
      @NonNull RecyclerView rvRepairShops, @NonNull TextView tvDesc,
      @NonNull TextView tvServiceType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMarker = btnMarker;
    this.btnRequest = btnRequest;
    this.btnSearch = btnSearch;
    this.btnSubmitLocation = btnSubmitLocation;
    this.fabLocation = fabLocation;
    this.imgMechanic = imgMechanic;
    this.layoutDesc = layoutDesc;
    this.layoutFooter = layoutFooter;
    this.layoutSpecialities = layoutSpecialities;
    this.llShowRepairShopsList = llShowRepairShopsList;
    this.mapView = mapView;
    this.rcSpecialities = rcSpecialities;
    this.rvRepairShops = rvRepairShops;
    this.tvDesc = tvDesc;
    this.tvServiceType = tvServiceType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so attachToParent must stay false here. The root is inflated without
   * layout params from a parent.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind expects. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: lookups stop at the first missing id. For example, a layout lacking both btnBack
   * and tvTitle reports only btnBack, because btnBack is checked first.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // A null result means no view below rootView has this id, so control breaks out with id left
      // at this value.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMarker;
      ImageButton btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      CircularProgressButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSubmitLocation;
      Button btnSubmitLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLocation == null) {
        break missingId;
      }

      id = R.id.fabLocation;
      FloatingActionButton fabLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabLocation == null) {
        break missingId;
      }

      id = R.id.imgMechanic;
      ImageView imgMechanic = ViewBindings.findChildViewById(rootView, id);
      if (imgMechanic == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutSpecialities;
      LinearLayout layoutSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialities == null) {
        break missingId;
      }

      id = R.id.llShowRepairShopsList;
      LinearLayout llShowRepairShopsList = ViewBindings.findChildViewById(rootView, id);
      if (llShowRepairShopsList == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Assigned straight to the SDK's MapView type. A view of a different class under this id
      // raises ClassCastException here, not the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rcSpecialities;
      RecyclerView rcSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (rcSpecialities == null) {
        break missingId;
      }

      id = R.id.rvRepairShops;
      RecyclerView rvRepairShops = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairShops == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The RelativeLayout cast of rootView is
      // the last check.
      return new FragmentMapBinding((RelativeLayout) rootView, btnBack, btnMarker, btnRequest,
          btnSearch, btnSubmitLocation, fabLocation, imgMechanic, layoutDesc, layoutFooter,
          layoutSpecialities, llShowRepairShopsList, mapView, rcSpecialities, rvRepairShops, tvDesc,
          tvServiceType, tvTitle);
    }
    // getResourceName gives the full resource name, for example "com.welbevia.client:id/mapView"
    // when mapView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
