/*
 * Gives typed, direct references to the views of the fragment_direct_turn_mechanic layout, so
 * callers do not have to look views up by id again. A caller either uses one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind on a view tree it
 * already has. bind looks up the 25 child views in a fixed order and throws at the first one it
 * cannot find. If all of them are found, it passes them to the private constructor. An instance
 * holds nothing beyond these final references, and getRoot returns the LinearLayout at the top of
 * the tree.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;

/**
 * Each instance is tied to the one view tree it was bound to. To use a newly inflated tree, call
 * bind or inflate again and keep the new object.
 */
public final class FragmentDirectTurnMechanicBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, already cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and non-null after construction, because bind refuses to
   * build an instance when any lookup returns null.
   */
  @NonNull
  public final Button btnProfile;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgMoreBid;

  /**
   * Typed as RoundedImageView, so the layout must declare img_profile as that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ProgressBar pb;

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
  public final RecyclerView rvDates;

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
   * Only bind calls this, after every lookup has passed its null check, so the constructor assigns
   * without checking anything.
   */
  private FragmentDirectTurnMechanicBinding(@NonNull LinearLayout rootView, @NonNull Button btnProfile,
      @NonNull Button btnSubmit, @NonNull ImageView imgMoreBid, @NonNull RoundedImageView imgProfile,
      @NonNull ImageView imgStar, @NonNull ProgressBar pb, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBidBody, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout rlDistance, @NonNull RelativeLayout rlReserved,
      @NonNull RelativeLayout rlShowOnMap, @NonNull RelativeLayout rlStatus,
      @NonNull RecyclerView rvDates, @NonNull TextView tvDesc, @NonNull TextView tvDistance,
      @NonNull TextView tvMechanicDescription, @NonNull TextView tvMechanicName,
      @NonNull TextView tvNeighbourhood, @NonNull TextView tvRank, @NonNull TextView tvReserved,
      @NonNull TextView tvReservedTitle, @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.btnSubmit = btnSubmit;
    this.imgMoreBid = imgMoreBid;
    this.imgProfile = imgProfile;
    this.imgStar = imgStar;
    this.pb = pb;
    this.rl = rl;
    this.rlBidBody = rlBidBody;
    this.rlContent = rlContent;
    this.rlDesc = rlDesc;
    this.rlDistance = rlDistance;
    this.rlReserved = rlReserved;
    this.rlShowOnMap = rlShowOnMap;
    this.rlStatus = rlStatus;
    this.rvDates = rvDates;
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_ attributes against a container,
   * and the view is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentDirectTurnMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectTurnMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the inflater can build
    // layout params of the parent's type. Attaching here would make inflate return the parent
    // rather than the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_direct_turn_mechanic, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; a partially bound object is never
   * produced.
   */
  @NonNull
  public static FragmentDirectTurnMechanicBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the exception below.
    int id;
    // Leaving this labeled block with break skips the constructor call and jumps to the exception
    // code, with id still holding the lookup that failed.
    missingId: {
      // id is set before each lookup, so at any break it names the view just searched for. For
      // example, if btn_profile and btn_submit are found but img_more_bid is not, the break at the
      // third check leaves id equal to R.id.img_more_bid.
      id = R.id.btn_profile;
      // findChildViewById searches the children of rootView and returns null when no descendant
      // has the id; the root view itself is not matched.
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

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

      id = R.id.rv_dates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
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

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with a ClassCastException rather than with the missing-view message.
      return new FragmentDirectTurnMechanicBinding((LinearLayout) rootView, btnProfile, btnSubmit,
          imgMoreBid, imgProfile, imgStar, pb, rl, rlBidBody, rlContent, rlDesc, rlDistance,
          rlReserved, rlShowOnMap, rlStatus, rvDates, tvDesc, tvDistance, tvMechanicDescription,
          tvMechanicName, tvNeighbourhood, tvRank, tvReserved, tvReservedTitle, tvStatus,
          tvStatusTitle);
    }
    // getResourceName turns the numeric id into its resource name; in the example above the
    // message would end in id/img_more_bid.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the stack trace shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
