/*
 * Binds the views of the active mobile mechanic service layout to typed, final fields so a screen
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * raising an error that names that id. Otherwise it hands every view it found to the private
 * constructor, which only stores them. The binding keeps no other state, and none of its fields
 * can change after construction.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomLoadingButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.neshan.mapsdk.MapView;

/**
 * Instances come only from bind, so a caller holding one can rely on every view field being
 * non-null.
 */
public final class FragmentActiveMobileMechanicServiceBinding implements ViewBinding {
  /**
   * The layout root is the same view object that was given to bind, typed as RelativeLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLoadingButton btnPay;

  @NonNull
  public final Button btnSurvey;

  /**
   * This field is typed as plain View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llMoreItems;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTransportationPrice;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMechanicState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvTransportationPrice;

  /**
   * The constructor is private and only stores its arguments. It does no checks of its own because
   * bind has already rejected every null before calling it.
   */
  private FragmentActiveMobileMechanicServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnPay, @NonNull Button btnSurvey, @NonNull View devider,
      @NonNull FloatingActionButton fabLocation, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCancel, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout layoutRate, @NonNull LinearLayout llArrow, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llChat, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llMoreItems, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTransportationPrice,
      @NonNull MapView mapView, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlProfile,
      @NonNull TextView tvCancel, @NonNull TextView tvMechanicState, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRank, @NonNull TextView tvSkills,
      @NonNull TextView tvTransportationPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnSurvey = btnSurvey;
    this.devider = devider;
    this.fabLocation = fabLocation;
    this.imgArrow = imgArrow;
    this.imgCancel = imgCancel;
    this.imgProfile = imgProfile;
    this.layoutRate = layoutRate;
    this.llArrow = llArrow;
    this.llCall = llCall;
    this.llCancel = llCancel;
    this.llChat = llChat;
    this.llContact = llContact;
    this.llMoreItems = llMoreItems;
    this.llPrice = llPrice;
    this.llSupport = llSupport;
    this.llTransportationPrice = llTransportationPrice;
    this.mapView = mapView;
    this.rlInfo = rlInfo;
    this.rlProfile = rlProfile;
    this.tvCancel = tvCancel;
    this.tvMechanicState = tvMechanicState;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvSkills = tvSkills;
    this.tvTransportationPrice = tvTransportationPrice;
  }

  /**
   * This satisfies ViewBinding, letting generic code reach the root without knowing the concrete
   * binding class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent, so the root comes back detached. Any layout parameters the
   * root element declares are not applied until it is added to a container.
   */
  @NonNull
  public static FragmentActiveMobileMechanicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes true must also supply a parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentActiveMobileMechanicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. That way it returns the layout root itself
    // rather than the parent, and the parent is then added to by hand below.
    View root = inflater.inflate(R.layout.fragment_active_mobile_mechanic_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups see the same tree that the parent now holds.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches under rootView, and
   * the result is assigned to a typed local. A view with a matching id but an incompatible class
   * fails at that assignment rather than returning null.
   */
  @NonNull
  public static FragmentActiveMobileMechanicServiceBinding bind(@NonNull View rootView) {
    // This holds the most recent id looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block gives a single exit for every failed lookup. A break skips the return and
    // lands on the error path after the block.
    missingId: {
      // Lookups run in field order, and the first absent view decides the message. For example, if
      // both tvRank and tvSkills are missing, only tvRank is reported, because it is checked
      // first.
      id = R.id.btnPay;
      CustomLoadingButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnSurvey;
      Button btnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSurvey == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.fabLocation;
      FloatingActionButton fabLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabLocation == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.llArrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llMoreItems;
      LinearLayout llMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (llMoreItems == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTransportationPrice;
      LinearLayout llTransportationPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTransportationPrice == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map widget is looked up like any other child. This binding does nothing to start or
      // stop it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMechanicState;
      TextView tvMechanicState = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvSkills;
      TextView tvSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSkills == null) {
        break missingId;
      }

      id = R.id.tvTransportationPrice;
      TextView tvTransportationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A root of another type
      // would throw ClassCastException here even though every child was found.
      return new FragmentActiveMobileMechanicServiceBinding((RelativeLayout) rootView, btnPay,
          btnSurvey, devider, fabLocation, imgArrow, imgCancel, imgProfile, layoutRate, llArrow,
          llCall, llCancel, llChat, llContact, llMoreItems, llPrice, llSupport,
          llTransportationPrice, mapView, rlInfo, rlProfile, tvCancel, tvMechanicState, tvName,
          tvPrice, tvRank, tvSkills, tvTransportationPrice);
    }
    // The resource name, for example "com.welbevia.client:id/tvPrice", makes the message point at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partly filled binding keeps every public field non-null, so
    // callers never need to test them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
