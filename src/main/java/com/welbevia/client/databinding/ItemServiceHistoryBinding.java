/*
 * Holds typed references to the views of one service-history row, built from the
 * item_service_history layout. Callers either use inflate, which creates the row and passes it to
 * bind, or call bind directly on a row they already have. bind checks each required id in a fixed
 * sequence and either returns a binding with all fields set or throws, naming the first id it
 * could not find. Fields are final and assigned once in the private constructor, so each binding
 * describes exactly one view tree and never changes.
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

/**
 * Implementing ViewBinding lets code written against that interface reach the row through getRoot
 * without depending on this concrete class.
 */
public final class ItemServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnServiceDetail;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgStar;

  /**
   * Same object as the private root: bind assigns it by casting the root rather than by searching
   * for an id.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBidBodyMore;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPayedValue;

  @NonNull
  public final RelativeLayout rlRankStatus;

  @NonNull
  public final RelativeLayout rlRankedValue;

  @NonNull
  public final RelativeLayout rlTransportationAmount;

  @NonNull
  public final RelativeLayout rlWaitingToRank;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvPayed;

  @NonNull
  public final TextView tvPayedTitle;

  @NonNull
  public final TextView tvPayedUnit;

  @NonNull
  public final TextView tvRankStatus;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvTransportationCurrencyAmount;

  @NonNull
  public final TextView tvTransportationCurrencyUnit;

  /**
   * Reached only from bind, after every argument has been found non-null; it stores the references
   * and performs no checks of its own.
   */
  private ItemServiceHistoryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProfile,
      @NonNull Button btnServiceDetail, @NonNull RoundedImageView imgProfile,
      @NonNull ImageView imgStar, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBidBodyMore,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlPayedValue,
      @NonNull RelativeLayout rlRankStatus, @NonNull RelativeLayout rlRankedValue,
      @NonNull RelativeLayout rlTransportationAmount, @NonNull RelativeLayout rlWaitingToRank,
      @NonNull TextView tvCurrencyUnit, @NonNull TextView tvMechanicName, @NonNull TextView tvPayed,
      @NonNull TextView tvPayedTitle, @NonNull TextView tvPayedUnit, @NonNull TextView tvRankStatus,
      @NonNull TextView tvServiceDate, @NonNull TextView tvStarCount,
      @NonNull TextView tvTransportationCurrencyAmount,
      @NonNull TextView tvTransportationCurrencyUnit) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.btnServiceDetail = btnServiceDetail;
    this.imgProfile = imgProfile;
    this.imgStar = imgStar;
    this.rl = rl;
    this.rlBidBodyMore = rlBidBodyMore;
    this.rlContent = rlContent;
    this.rlPayedValue = rlPayedValue;
    this.rlRankStatus = rlRankStatus;
    this.rlRankedValue = rlRankedValue;
    this.rlTransportationAmount = rlTransportationAmount;
    this.rlWaitingToRank = rlWaitingToRank;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvMechanicName = tvMechanicName;
    this.tvPayed = tvPayed;
    this.tvPayedTitle = tvPayedTitle;
    this.tvPayedUnit = tvPayedUnit;
    this.tvRankStatus = tvRankStatus;
    this.tvServiceDate = tvServiceDate;
    this.tvStarCount = tvStarCount;
    this.tvTransportationCurrencyAmount = tvTransportationCurrencyAmount;
    this.tvTransportationCurrencyUnit = tvTransportationCurrencyUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the row's root, typed as RelativeLayout because bind casts the view to that type.
    return rootView;
  }

  @NonNull
  public static ItemServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated row carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent, when given, only shapes the layout params, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_service_history, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent id ends the search with a NullPointerException, and a view of the
   * wrong widget type ends it with a ClassCastException at its assignment.
   */
  @NonNull
  public static ItemServiceHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The label marks the block that the breaks leave; the only normal way out is the return at
    // its end, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.btn_profile;
      // Searches the descendants of rootView for the id and yields null, not an exception, when
      // none matches.
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_service_detail;
      Button btnServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDetail == null) {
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

      // No lookup and no break here: the root is cast to RelativeLayout and stored as rl, so a
      // root of any other type fails with ClassCastException before the remaining ids are checked.
      RelativeLayout rl = (RelativeLayout) rootView;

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

      id = R.id.rl_payed_value;
      RelativeLayout rlPayedValue = ViewBindings.findChildViewById(rootView, id);
      if (rlPayedValue == null) {
        break missingId;
      }

      id = R.id.rl_rank_status;
      RelativeLayout rlRankStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlRankStatus == null) {
        break missingId;
      }

      id = R.id.rl_ranked_value;
      RelativeLayout rlRankedValue = ViewBindings.findChildViewById(rootView, id);
      if (rlRankedValue == null) {
        break missingId;
      }

      id = R.id.rl_transportation_amount;
      RelativeLayout rlTransportationAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportationAmount == null) {
        break missingId;
      }

      id = R.id.rl_waiting_to_rank;
      RelativeLayout rlWaitingToRank = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitingToRank == null) {
        break missingId;
      }

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_name;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
        break missingId;
      }

      id = R.id.tv_payed;
      TextView tvPayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPayed == null) {
        break missingId;
      }

      id = R.id.tv_payed_title;
      TextView tvPayedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedTitle == null) {
        break missingId;
      }

      id = R.id.tv_payed_unit;
      TextView tvPayedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayedUnit == null) {
        break missingId;
      }

      id = R.id.tv_rank_status;
      TextView tvRankStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRankStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      // Example of ordering: if both tv_transportation_currency_amount and
      // tv_transportation_currency_unit were absent, only the amount id is reported, because the
      // break happens before the unit id is assigned.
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

      // rootView is cast once more for the private root field, so rl and getRoot() return one and
      // the same view.
      return new ItemServiceHistoryBinding((RelativeLayout) rootView, btnProfile, btnServiceDetail,
          imgProfile, imgStar, rl, rlBidBodyMore, rlContent, rlPayedValue, rlRankStatus,
          rlRankedValue, rlTransportationAmount, rlWaitingToRank, tvCurrencyUnit, tvMechanicName,
          tvPayed, tvPayedTitle, tvPayedUnit, tvRankStatus, tvServiceDate, tvStarCount,
          tvTransportationCurrencyAmount, tvTransportationCurrencyUnit);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
