/*
 * Binds the item_repair_shop_turns layout: a RelativeLayout root holding three Buttons, three
 * image views, eight nested RelativeLayouts and thirteen TextViews. inflate builds the tree from
 * the resource and hands its root to bind. bind looks up each child by id in a fixed order and
 * returns one immutable binding only when all are present. The root is kept twice: privately as
 * rootView for getRoot and publicly as rl. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, so a layout edit that drops or renames a view
 * fails at bind time.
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

public final class ItemRepairShopTurnsBinding implements ViewBinding {
  /**
   * Private handle returned by getRoot; the same object is also published as rl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnReserve;

  /**
   * imgMoreBid and imgStar are plain ImageViews, while imgProfile below is a RoundedImageView.
   * Each declared type must match what the layout inflates, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgMoreBid;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgStar;

  /**
   * Not looked up by id. bind sets it to the root itself, so rl, rootView and getRoot all refer to
   * one view.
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
  public final RelativeLayout rlPayed;

  @NonNull
  public final RelativeLayout rlReserved;

  @NonNull
  public final RelativeLayout rlReservedDate;

  @NonNull
  public final RelativeLayout rlShowOnMap;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMechanicDescription;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvNeighbourhood;

  @NonNull
  public final TextView tvPayedAmount;

  @NonNull
  public final TextView tvPayedUnit;

  @NonNull
  public final TextView tvPayedValue;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final TextView tvReservedDate;

  @NonNull
  public final TextView tvReservedTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  private ItemRepairShopTurnsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnProfile, @NonNull Button btnReserve, @NonNull ImageView imgMoreBid,
      @NonNull RoundedImageView imgProfile, @NonNull ImageView imgStar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBidBody, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlPayed,
      @NonNull RelativeLayout rlReserved, @NonNull RelativeLayout rlReservedDate,
      @NonNull RelativeLayout rlShowOnMap, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvDesc, @NonNull TextView tvMechanicDescription,
      @NonNull TextView tvMechanicName, @NonNull TextView tvNeighbourhood,
      @NonNull TextView tvPayedAmount, @NonNull TextView tvPayedUnit,
      @NonNull TextView tvPayedValue, @NonNull TextView tvRank, @NonNull TextView tvReserved,
      @NonNull TextView tvReservedDate, @NonNull TextView tvReservedTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProfile = btnProfile;
    this.btnReserve = btnReserve;
    this.imgMoreBid = imgMoreBid;
    this.imgProfile = imgProfile;
    this.imgStar = imgStar;
    this.rl = rl;
    this.rlBidBody = rlBidBody;
    this.rlContent = rlContent;
    this.rlDesc = rlDesc;
    this.rlPayed = rlPayed;
    this.rlReserved = rlReserved;
    this.rlReservedDate = rlReservedDate;
    this.rlShowOnMap = rlShowOnMap;
    this.rlStatus = rlStatus;
    this.tvDesc = tvDesc;
    this.tvMechanicDescription = tvMechanicDescription;
    this.tvMechanicName = tvMechanicName;
    this.tvNeighbourhood = tvNeighbourhood;
    this.tvPayedAmount = tvPayedAmount;
    this.tvPayedUnit = tvPayedUnit;
    this.tvPayedValue = tvPayedValue;
    this.tvRank = tvRank;
    this.tvReserved = tvReserved;
    this.tvReservedDate = tvReservedDate;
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
   * Inflates with no parent, so the root's own layout attributes have no parent to resolve
   * against. The view stays unattached until a caller adds it.
   */
  @NonNull
  public static ItemRepairShopTurnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairShopTurnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated RelativeLayout rather than parent, which bind
    // requires. parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.item_repair_shop_turns, parent, false);
    // Attaching by hand gives the same result as inflating with attachToRoot true while still
    // keeping root. With attachToParent true, a null parent throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairShopTurnsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: the three buttons, the three images, the root cast, the eight
    // RelativeLayouts, then the TextViews. Each one stores its id before searching, so a break
    // carries out the id that failed, and later children are never searched.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns null when no view below the root has the id. Its result is cast
      // to the declared type, so a view of another type throws ClassCastException instead of
      // reaching the null check.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_profile;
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

      // The root is cast between lookups. A non-RelativeLayout root throws ClassCastException only
      // if the buttons and images were all found; otherwise the NullPointerException comes first.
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

      id = R.id.rl_payed;
      RelativeLayout rlPayed = ViewBindings.findChildViewById(rootView, id);
      if (rlPayed == null) {
        break missingId;
      }

      id = R.id.rl_reserved;
      RelativeLayout rlReserved = ViewBindings.findChildViewById(rootView, id);
      if (rlReserved == null) {
        break missingId;
      }

      id = R.id.rl_reserved_date;
      RelativeLayout rlReservedDate = ViewBindings.findChildViewById(rootView, id);
      if (rlReservedDate == null) {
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

      id = R.id.tv_payed_amount;
      TextView tvPayedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedAmount == null) {
        break missingId;
      }

      id = R.id.tv_payed_unit;
      TextView tvPayedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedUnit == null) {
        break missingId;
      }

      id = R.id.tv_payed_value;
      TextView tvPayedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedValue == null) {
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

      id = R.id.tv_reserved_date;
      TextView tvReservedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedDate == null) {
        break missingId;
      }

      id = R.id.tv_reserved_title;
      TextView tvReservedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedTitle == null) {
        break missingId;
      }

      // Second to last lookup. With every earlier view present but tv_status absent, id equals
      // R.id.tv_status and tv_status_title is never checked.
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

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // a type, so swapping two TextViews or two RelativeLayouts here would compile yet wire
      // fields to the wrong views.
      return new ItemRepairShopTurnsBinding((RelativeLayout) rootView, btnCancel, btnProfile,
          btnReserve, imgMoreBid, imgProfile, imgStar, rl, rlBidBody, rlContent, rlDesc, rlPayed,
          rlReserved, rlReservedDate, rlShowOnMap, rlStatus, tvDesc, tvMechanicDescription,
          tvMechanicName, tvNeighbourhood, tvPayedAmount, tvPayedUnit, tvPayedValue, tvRank,
          tvReserved, tvReservedDate, tvReservedTitle, tvStatus, tvStatusTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
