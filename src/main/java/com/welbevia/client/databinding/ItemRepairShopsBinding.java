/*
 * Wraps one repair-shop list row and exposes its views as typed, non-null fields, so callers do
 * not look them up by id. Both inflate methods build the row from the item_repair_shops layout and
 * pass the root to bind. bind searches the tree for each required id in a fixed order and either
 * returns a fully filled binding or throws on the first id it cannot find. A binding holds no
 * other state: every field is final and set once by the private constructor, so it stays tied to
 * the one view tree it was built from.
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

public final class ItemRepairShopsBinding implements ViewBinding {
  /**
   * Root of the row; bind sets both this field and the public rl field from the same view, so both
   * name one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnReserve;

  @NonNull
  public final ImageView imgMoreBid;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgStar;

  /**
   * Filled by casting the root, not by an id lookup, so it equals getRoot() on every binding this
   * class returns.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBidBody;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlReserved;

  @NonNull
  public final RelativeLayout rlShowOnMap;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMechanicDescription;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvNeighbourhood;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final TextView tvReservedTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Private, so bind is the only caller; it receives views that have already been checked for null
   * and just stores them.
   */
  private ItemRepairShopsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProfile,
      @NonNull Button btnReserve, @NonNull ImageView imgMoreBid,
      @NonNull RoundedImageView imgProfile, @NonNull ImageView imgStar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBidBody, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlDistance,
      @NonNull RelativeLayout rlReserved, @NonNull RelativeLayout rlShowOnMap,
      @NonNull RelativeLayout rlStatus, @NonNull TextView tvDesc, @NonNull TextView tvDistance,
      @NonNull TextView tvMechanicDescription, @NonNull TextView tvMechanicName,
      @NonNull TextView tvNeighbourhood, @NonNull TextView tvRank, @NonNull TextView tvReserved,
      @NonNull TextView tvReservedTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.btnReserve = btnReserve;
    this.imgMoreBid = imgMoreBid;
    this.imgProfile = imgProfile;
    this.imgStar = imgStar;
    this.rl = rl;
    this.rlBidBody = rlBidBody;
    this.rlContent = rlContent;
    this.rlDesc = rlDesc;
    this.rlDistance = rlDistance;
    this.rlReserved = rlReserved;
    this.rlShowOnMap = rlShowOnMap;
    this.rlStatus = rlStatus;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvMechanicDescription = tvMechanicDescription;
    this.tvMechanicName = tvMechanicName;
    this.tvNeighbourhood = tvNeighbourhood;
    this.tvRank = tvRank;
    this.tvReserved = tvReserved;
    this.tvReservedTitle = tvReservedTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the row gets no layout params from a
   * container; prefer the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemRepairShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false stops it from
    // adding the view itself, so root is always the row, never the parent.
    View root = inflater.inflate(R.layout.item_repair_shops, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view exception, a found view of the wrong widget type throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ItemRepairShopsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each successful lookup falls through to the return at the end of the block, so reaching the
    // lines after it means id holds the lookup that failed. Example: with btn_profile and
    // btn_reserve present but img_more_bid absent, the block exits with id == R.id.img_more_bid,
    // and later ids are never checked.
    missingId: {
      id = R.id.btn_profile;
      // Looks only below rootView, not at rootView itself, and returns null rather than throwing
      // when no descendant has the id.
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_reserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.img_more_bid;
      ImageView imgMoreBid = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreBid == null) {
        break missingId;
      }

      id = R.id.img_profile;
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      // Taken by cast, so there is no null check; a root that is not a RelativeLayout throws
      // ClassCastException here, after the first five lookups have passed.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_bid_body;
      RelativeLayout rlBidBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBidBody == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_distance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.rl_reserved;
      RelativeLayout rlReserved = ViewBindings.findChildViewById(rootView, id);
      if (rlReserved == null) {
        break missingId;
      }

      id = R.id.rl_show_on_map;
      RelativeLayout rlShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (rlShowOnMap == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_neighbourhood;
      TextView tvNeighbourhood = ViewBindings.findChildViewById(rootView, id);
      if (tvNeighbourhood == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_reserved;
      TextView tvReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvReserved == null) {
        break missingId;
      }

      id = R.id.tv_reserved_title;
      TextView tvReservedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rl and getRoot() hold the same view.
      return new ItemRepairShopsBinding((RelativeLayout) rootView, btnProfile, btnReserve,
          imgMoreBid, imgProfile, imgStar, rl, rlBidBody, rlContent, rlDesc, rlDistance, rlReserved,
          rlShowOnMap, rlStatus, tvDesc, tvDistance, tvMechanicDescription, tvMechanicName,
          tvNeighbourhood, tvRank, tvReserved, tvReservedTitle, tvStatus, tvStatusTitle);
    }
    // Resolves the numeric id to its package:type/entry resource name, so the message names the
    // view, for example ending in id/img_more_bid.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
