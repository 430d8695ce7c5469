/*
 * Binds the fragment_profile layout, whose root is a LinearLayout, to twenty-five typed child-view
 * fields. Either inflate overload inflates that layout and forwards the root to bind; bind
 * resolves every child by ID in a fixed order and, only when all are found, calls the private
 * constructor, which fills the final fields. An instance is therefore all-or-nothing: callers
 * either receive one with every field set or get an exception naming the first absent view. Each
 * call creates a new instance, and no static state is kept.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private so the root is reached only via getRoot; its LinearLayout type is what bind casts the
   * received view to, so binding a view of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgTelegram;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llFavoriteRepairShops;

  @NonNull
  public final LinearLayout llMobileServicesHistory;

  @NonNull
  public final LinearLayout llMyDevices;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRepairShopTurns;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTransactionHistory;

  @NonNull
  public final LinearLayout llVehiclesList;

  @NonNull
  public final LinearLayout llViralCode;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ProgressBar pb;

  /**
   * Found by a lookup under rootView like every other field, so it is a view inside the root, not
   * the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlInboxMessage;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadMessagesCount;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Takes the root followed by the twenty-five children in field-declaration order; bind must pass
   * them in that same order, and because many neighbouring parameters share a type, a swapped pair
   * would still compile.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgTelegram,
      @NonNull ImageView imgWhatsapp, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llFavoriteRepairShops, @NonNull LinearLayout llMobileServicesHistory,
      @NonNull LinearLayout llMyDevices, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llRepairShopTurns, @NonNull LinearLayout llSupport,
      @NonNull LinearLayout llTransactionHistory, @NonNull LinearLayout llVehiclesList,
      @NonNull LinearLayout llViralCode, @NonNull LinearLayout llWallet, @NonNull ProgressBar pb,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout rlInboxMessage,
      @NonNull ScrollView sv, @NonNull TextView tvAppVersion, @NonNull TextView tvBadge,
      @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvUnreadMessagesCount, @NonNull TextView tvWalletAmount) {
    // Plain assignments with no checks: the non-null guarantee comes from bind, which calls this
    // constructor only after every lookup returned a view.
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.imgInstagram = imgInstagram;
    this.imgTelegram = imgTelegram;
    this.imgWhatsapp = imgWhatsapp;
    this.llExit = llExit;
    this.llFavoriteRepairShops = llFavoriteRepairShops;
    this.llMobileServicesHistory = llMobileServicesHistory;
    this.llMyDevices = llMyDevices;
    this.llProfile = llProfile;
    this.llRepairShopTurns = llRepairShopTurns;
    this.llSupport = llSupport;
    this.llTransactionHistory = llTransactionHistory;
    this.llVehiclesList = llVehiclesList;
    this.llViralCode = llViralCode;
    this.llWallet = llWallet;
    this.pb = pb;
    this.refresh = refresh;
    this.rlInboxMessage = rlInboxMessage;
    this.sv = sv;
    this.tvAppVersion = tvAppVersion;
    this.tvBadge = tvBadge;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvUnreadMessagesCount = tvUnreadMessagesCount;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, which is the freshly inflated root when called
    // through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build the root's layout
    // parameters for parent without attaching it yet.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, since addView
      // is called on parent directly.
      parent.addView(root);
    }
    // When attaching was requested the view is already in parent here, so a failure in bind leaves
    // it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set to the ID just searched; the block cannot fall through its end because its last
    // statement returns.
    missingId: {
      id = R.id.iconImageView;
      // The declared type picks findChildViewById's result type, so a view found under this ID but
      // of another class throws ClassCastException at this assignment instead of taking the null
      // path.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgTelegram;
      ImageView imgTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgTelegram == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.llFavoriteRepairShops;
      LinearLayout llFavoriteRepairShops = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteRepairShops == null) {
        break missingId;
      }

      id = R.id.llMobileServicesHistory;
      LinearLayout llMobileServicesHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMobileServicesHistory == null) {
        break missingId;
      }

      id = R.id.llMyDevices;
      LinearLayout llMyDevices = ViewBindings.findChildViewById(rootView, id);
      if (llMyDevices == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llRepairShopTurns;
      LinearLayout llRepairShopTurns = ViewBindings.findChildViewById(rootView, id);
      if (llRepairShopTurns == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTransactionHistory;
      LinearLayout llTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionHistory == null) {
        break missingId;
      }

      id = R.id.llVehiclesList;
      LinearLayout llVehiclesList = ViewBindings.findChildViewById(rootView, id);
      if (llVehiclesList == null) {
        break missingId;
      }

      id = R.id.llViralCode;
      LinearLayout llViralCode = ViewBindings.findChildViewById(rootView, id);
      if (llViralCode == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Lookups run in declaration order, so with both refresh and tvName absent, sixteen lookups
      // succeed and the error names refresh, never tvName.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlInboxMessage;
      RelativeLayout rlInboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlInboxMessage == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnreadMessagesCount;
      TextView tvUnreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesCount == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // Runs only when all twenty-five lookups returned non-null views; rootView is cast, not
      // looked up, so it must itself be the layout's LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, iconImageView, imgInstagram,
          imgTelegram, imgWhatsapp, llExit, llFavoriteRepairShops, llMobileServicesHistory,
          llMyDevices, llProfile, llRepairShopTurns, llSupport, llTransactionHistory,
          llVehiclesList, llViralCode, llWallet, pb, refresh, rlInboxMessage, sv, tvAppVersion,
          tvBadge, tvMobile, tvName, tvUnreadMessagesCount, tvWalletAmount);
    }
    // Converts the numeric ID left by the failing lookup into its package:type/entry resource name
    // so the message reads by name; getResourceName throws Resources.NotFoundException if the ID
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so code that wants to recover from a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
