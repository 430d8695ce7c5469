/*
 * Wraps the bottom_sheet_drawer layout so callers get typed references to its drawer rows, icons,
 * notification-count views and dividers without repeated lookups. Either inflate overload creates
 * the layout and passes its root to bind. bind can also be called directly on a view inflated
 * elsewhere; it finds each child by id in a fixed order and hands them all to the private
 * constructor. Every reference is final and set once, so a binding always reflects the view tree
 * it was built from. A missing child stops construction with an exception naming the first absent
 * id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Holds one reference per required view, and all of them are non-null once bind returns.
 */
public final class BottomSheetDrawerBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this is not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView icArrowLeft;

  @NonNull
  public final ImageView imgFavoriteLocations;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRayanModule;

  @NonNull
  public final ImageView imgRayanModuleActivation;

  @NonNull
  public final ImageView imgRecentServices;

  @NonNull
  public final ImageView imgRepairShopTurns;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imgStoreOrders;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ImageView imgUserInfo;

  @NonNull
  public final LinearLayout layoutNotifCount;

  @NonNull
  public final RelativeLayout rlAboutRayanModule;

  @NonNull
  public final RelativeLayout rlFavoriteLocations;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final RelativeLayout rlRayanModuleActivation;

  @NonNull
  public final RelativeLayout rlRecentServices;

  @NonNull
  public final RelativeLayout rlRepairShopTurns;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlStoreOrders;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final TextView tvRepairShopTurns;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View vwNotifSign;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. Many
   * parameters share a type, so a swapped argument in the call from bind would still compile; the
   * order there must match this list exactly.
   */
  private BottomSheetDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView icArrowLeft,
      @NonNull ImageView imgFavoriteLocations, @NonNull ImageView imgLogin,
      @NonNull ImageView imgLogout, @NonNull ImageView imgNotification,
      @NonNull ImageView imgRayanModule, @NonNull ImageView imgRayanModuleActivation,
      @NonNull ImageView imgRecentServices, @NonNull ImageView imgRepairShopTurns,
      @NonNull ImageView imgStore, @NonNull ImageView imgStoreOrders,
      @NonNull ImageView imgSupport, @NonNull ImageView imgUserInfo,
      @NonNull LinearLayout layoutNotifCount, @NonNull RelativeLayout rlAboutRayanModule,
      @NonNull RelativeLayout rlFavoriteLocations, @NonNull RelativeLayout rlLogin,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlNotifications,
      @NonNull RelativeLayout rlRayanModuleActivation, @NonNull RelativeLayout rlRecentServices,
      @NonNull RelativeLayout rlRepairShopTurns, @NonNull RelativeLayout rlStore,
      @NonNull RelativeLayout rlStoreOrders, @NonNull RelativeLayout rlSupport,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvNotifCount,
      @NonNull TextView tvRepairShopTurns, @NonNull View view1, @NonNull View view2,
      @NonNull View vwNotifSign) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.icArrowLeft = icArrowLeft;
    this.imgFavoriteLocations = imgFavoriteLocations;
    this.imgLogin = imgLogin;
    this.imgLogout = imgLogout;
    this.imgNotification = imgNotification;
    this.imgRayanModule = imgRayanModule;
    this.imgRayanModuleActivation = imgRayanModuleActivation;
    this.imgRecentServices = imgRecentServices;
    this.imgRepairShopTurns = imgRepairShopTurns;
    this.imgStore = imgStore;
    this.imgStoreOrders = imgStoreOrders;
    this.imgSupport = imgSupport;
    this.imgUserInfo = imgUserInfo;
    this.layoutNotifCount = layoutNotifCount;
    this.rlAboutRayanModule = rlAboutRayanModule;
    this.rlFavoriteLocations = rlFavoriteLocations;
    this.rlLogin = rlLogin;
    this.rlLogout = rlLogout;
    this.rlNotifications = rlNotifications;
    this.rlRayanModuleActivation = rlRayanModuleActivation;
    this.rlRecentServices = rlRecentServices;
    this.rlRepairShopTurns = rlRepairShopTurns;
    this.rlStore = rlStore;
    this.rlStoreOrders = rlStoreOrders;
    this.rlSupport = rlSupport;
    this.rlUserInfo = rlUserInfo;
    this.tvNotifCount = tvNotifCount;
    this.tvRepairShopTurns = tvRepairShopTurns;
    this.view1 = view1;
    this.view2 = view2;
    this.vwNotifSign = vwNotifSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static BottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters for the root. This way bind runs on the inflated root rather than on parent;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_drawer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    // A lookup failure in bind propagates out of inflate, even after the root has been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is a LinearLayout; any other root type fails at the cast with
   * ClassCastException before any lookup runs. Lookups run in declaration order and stop at the
   * first missing id.
   */
  @NonNull
  public static BottomSheetDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it and skips the return, so control reaches
    // the throw below with id still holding the failing resource.
    missingId: {
      // The root doubles as bottomSheet, so it is never looked up by id and can never be reported
      // as missing.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // For example, if icArrowLeft is absent, id keeps R.id.icArrowLeft and the break skips
      // everything below. The exception then names that id, and later ids are not checked.
      id = R.id.icArrowLeft;
      ImageView icArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (icArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_favorite_locations;
      ImageView imgFavoriteLocations = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteLocations == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      // Resource ids mix camelCase and snake_case, while the field names are all camelCase; each
      // constant must match the layout's id exactly.
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_rayan_module;
      ImageView imgRayanModule = ViewBindings.findChildViewById(rootView, id);
      if (imgRayanModule == null) {
        break missingId;
      }

      id = R.id.img_rayan_module_activation;
      ImageView imgRayanModuleActivation = ViewBindings.findChildViewById(rootView, id);
      if (imgRayanModuleActivation == null) {
        break missingId;
      }

      id = R.id.img_recent_services;
      ImageView imgRecentServices = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentServices == null) {
        break missingId;
      }

      id = R.id.img_repair_shop_turns;
      ImageView imgRepairShopTurns = ViewBindings.findChildViewById(rootView, id);
      if (imgRepairShopTurns == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.img_store_orders;
      ImageView imgStoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreOrders == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.img_user_info;
      ImageView imgUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserInfo == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException rather than with the missing-view exception.
      id = R.id.layoutNotifCount;
      LinearLayout layoutNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifCount == null) {
        break missingId;
      }

      id = R.id.rl_about_rayan_module;
      RelativeLayout rlAboutRayanModule = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutRayanModule == null) {
        break missingId;
      }

      id = R.id.rl_favorite_locations;
      RelativeLayout rlFavoriteLocations = ViewBindings.findChildViewById(rootView, id);
      if (rlFavoriteLocations == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlNotifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = R.id.rl_rayan_module_activation;
      RelativeLayout rlRayanModuleActivation = ViewBindings.findChildViewById(rootView, id);
      if (rlRayanModuleActivation == null) {
        break missingId;
      }

      id = R.id.rl_recent_services;
      RelativeLayout rlRecentServices = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentServices == null) {
        break missingId;
      }

      id = R.id.rl_repair_shop_turns;
      RelativeLayout rlRepairShopTurns = ViewBindings.findChildViewById(rootView, id);
      if (rlRepairShopTurns == null) {
        break missingId;
      }

      id = R.id.rl_store;
      RelativeLayout rlStore = ViewBindings.findChildViewById(rootView, id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.rl_store_orders;
      RelativeLayout rlStoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreOrders == null) {
        break missingId;
      }

      id = R.id.rl_support;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvNotifCount;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.tv_repair_shop_turns;
      TextView tvRepairShopTurns = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairShopTurns == null) {
        break missingId;
      }

      // Plain View references, so a view of any class with this id is accepted.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vw_notif_sign;
      View vwNotifSign = ViewBindings.findChildViewById(rootView, id);
      if (vwNotifSign == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every field of the new binding is
      // non-null.
      return new BottomSheetDrawerBinding((LinearLayout) rootView, bottomSheet, icArrowLeft,
          imgFavoriteLocations, imgLogin, imgLogout, imgNotification, imgRayanModule,
          imgRayanModuleActivation, imgRecentServices, imgRepairShopTurns, imgStore,
          imgStoreOrders, imgSupport, imgUserInfo, layoutNotifCount, rlAboutRayanModule,
          rlFavoriteLocations, rlLogin, rlLogout, rlNotifications, rlRayanModuleActivation,
          rlRecentServices, rlRepairShopTurns, rlStore, rlStoreOrders, rlSupport, rlUserInfo,
          tvNotifCount, tvRepairShopTurns, view1, view2, vwNotifSign);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. getResourceName
    // turns it into its package:type/entry name, and it throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so a layout missing a view fails at bind time
    // rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
