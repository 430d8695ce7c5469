/*
 * Binds the item_mechanic_bids layout to typed references for its root RelativeLayout and its
 * child views. The children are two Buttons, two ImageViews, a RoundedImageView from the
 * shapeimageview library, five nested RelativeLayouts and eight TextViews. inflate builds the tree
 * and delegates to bind, which finds each of those eighteen children by ID in a fixed order. bind
 * fills rl from the root itself. Any lookup that comes back null stops the sequence and raises a
 * NullPointerException with that ID's resource name, so no binding is ever built with a missing
 * view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;

public final class ItemMechanicBidsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptMechanic;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final ImageView imgMoreBid;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgStar;

  /**
   * Same object as the private root view: bind assigns it by casting, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBidAmount;

  @NonNull
  public final RelativeLayout rlBidBody;

  @NonNull
  public final RelativeLayout rlBidBodyMore;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTransportationAmount;

  @NonNull
  public final TextView tvBidBody;

  @NonNull
  public final TextView tvCurrencyAmount;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvMechanicDescription;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTransportationCurrencyAmount;

  @NonNull
  public final TextView tvTransportationCurrencyUnit;

  /**
   * Only bind calls this constructor, passing the views in field order after the root. Several
   * parameters share a type, such as the eight TextViews, so swapping two arguments would still
   * compile and would silently wire the wrong views.
   */
  private ItemMechanicBidsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptMechanic, @NonNull Button btnProfile, @NonNull ImageView imgMoreBid,
      @NonNull RoundedImageView imgProfile, @NonNull ImageView imgStar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBidAmount, @NonNull RelativeLayout rlBidBody,
      @NonNull RelativeLayout rlBidBodyMore, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTransportationAmount, @NonNull TextView tvBidBody,
      @NonNull TextView tvCurrencyAmount, @NonNull TextView tvCurrencyUnit,
      @NonNull TextView tvMechanicDescription, @NonNull TextView tvMechanicName,
      @NonNull TextView tvRank, @NonNull TextView tvTransportationCurrencyAmount,
      @NonNull TextView tvTransportationCurrencyUnit) {
    this.rootView = rootView;
    this.btnAcceptMechanic = btnAcceptMechanic;
    this.btnProfile = btnProfile;
    this.imgMoreBid = imgMoreBid;
    this.imgProfile = imgProfile;
    this.imgStar = imgStar;
    this.rl = rl;
    this.rlBidAmount = rlBidAmount;
    this.rlBidBody = rlBidBody;
    this.rlBidBodyMore = rlBidBodyMore;
    this.rlContent = rlContent;
    this.rlTransportationAmount = rlTransportationAmount;
    this.tvBidBody = tvBidBody;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvMechanicDescription = tvMechanicDescription;
    this.tvMechanicName = tvMechanicName;
    this.tvRank = tvRank;
    this.tvTransportationCurrencyAmount = tvTransportationCurrencyAmount;
    this.tvTransportationCurrencyUnit = tvTransportationCurrencyUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMechanicBidsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMechanicBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only produces layout parameters, and the returned view stays the item root.
    // Attaching follows on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mechanic_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMechanicBidsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_accept_mechanic;
      // findChildViewById searches the whole subtree below rootView but skips rootView itself. Its
      // result is cast to the variable's type, so a view with this ID of a different class throws
      // ClassCastException.
      Button btnAcceptMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptMechanic == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.img_more_bid;
      ImageView imgMoreBid = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreBid == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // Must be a RoundedImageView: a plain ImageView carrying img_profile would fail the inferred
      // cast with ClassCastException rather than report a missing view.
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      // No lookup, so id still holds R.id.img_star until the next step. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining thirteen lookups run.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_bid_amount;
      RelativeLayout rlBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlBidAmount == null) {
        break missingId;
      }

      id = R.id.rl_bid_body;
      RelativeLayout rlBidBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBidBody == null) {
        break missingId;
      }

      id = R.id.rl_bid_body_more;
      RelativeLayout rlBidBodyMore = ViewBindings.findChildViewById(rootView, id);
      if (rlBidBodyMore == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_transportation_amount;
      RelativeLayout rlTransportationAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportationAmount == null) {
        break missingId;
      }

      // Lookups match IDs anywhere in the subtree, so these TextViews need not be direct children
      // of the root; one nested inside rlBidBody is found the same way.
      id = R.id.tv_bid_body;
      TextView tvBidBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBidBody == null) {
        break missingId;
      }

      id = R.id.tv_currency_amount;
      TextView tvCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_description;
      TextView tvMechanicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDescription == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_name;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_transportation_currency_amount;
      TextView tvTransportationCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_transportation_currency_unit;
      TextView tvTransportationCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationCurrencyUnit == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The argument order here must match the
      // constructor's parameter order exactly, and rootView and rl are passed as the same object.
      return new ItemMechanicBidsBinding((RelativeLayout) rootView, btnAcceptMechanic, btnProfile,
          imgMoreBid, imgProfile, imgStar, rl, rlBidAmount, rlBidBody, rlBidBodyMore, rlContent,
          rlTransportationAmount, tvBidBody, tvCurrencyAmount, tvCurrencyUnit, tvMechanicDescription,
          tvMechanicName, tvRank, tvTransportationCurrencyAmount, tvTransportationCurrencyUnit);
    }
    // Gives the full resource name of the missing view, e.g. "com.welbevia.client:id/tv_rank". An ID
    // absent from resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
