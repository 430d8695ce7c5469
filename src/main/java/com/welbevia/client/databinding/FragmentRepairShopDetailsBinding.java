/*
 * Gives typed, final access to the views of the fragment_repair_shop_details layout, so a fragment
 * does not have to look them up again. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order. It then either builds the object holding
 * all of them or throws, naming the first id it could not find. The included header is wrapped in
 * its own HeaderBinding rather than kept as a bare view, so its inner views are reached through
 * rlHeader.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.neshan.mapsdk.MapView;

/**
 * Immutable holder: every field is set once in the private constructor, and instances come only
 * from bind, so a field here always refers to a view that was present when bind ran.
 */
public final class FragmentRepairShopDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLoadingButton btnCancelTurn;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomLoadingButton btnEdit;

  @NonNull
  public final CustomEditText cetDate;

  @NonNull
  public final CustomEditText cetTime;

  @NonNull
  public final ImageView imgFavoriteState;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final LinearLayout llCancelEdit;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llReservedDateTime;

  @NonNull
  public final LinearLayout llReservesCount;

  @NonNull
  public final LinearLayout llRouting;

  @NonNull
  public final LinearLayout llTakeTurnTitle;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LottieAnimationView progressIndicator;

  /**
   * Not a plain view but the binding of the included header, built in bind from the view found
   * under R.id.rlHeader.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvTurns;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllComments;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoComments;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReservesCount;

  @NonNull
  public final TextView tvServices;

  private FragmentRepairShopDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnCancelTurn, @NonNull Button btnConfirm,
      @NonNull CustomLoadingButton btnEdit, @NonNull CustomEditText cetDate,
      @NonNull CustomEditText cetTime, @NonNull ImageView imgFavoriteState,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutComments,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCalender, @NonNull LinearLayout llCancelEdit,
      @NonNull LinearLayout llComments, @NonNull LinearLayout llReservedDateTime,
      @NonNull LinearLayout llReservesCount, @NonNull LinearLayout llRouting,
      @NonNull LinearLayout llTakeTurnTitle, @NonNull MapView mapView,
      @NonNull LottieAnimationView progressIndicator, @NonNull HeaderBinding rlHeader,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvTurns, @NonNull ScrollView sv,
      @NonNull TextView tvAddress, @NonNull TextView tvAllComments,
      @NonNull TextView tvCommentsCount, @NonNull TextView tvHistory,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvName, @NonNull TextView tvNoComments,
      @NonNull TextView tvRank, @NonNull TextView tvReservesCount, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.btnCancelTurn = btnCancelTurn;
    this.btnConfirm = btnConfirm;
    this.btnEdit = btnEdit;
    this.cetDate = cetDate;
    this.cetTime = cetTime;
    this.imgFavoriteState = imgFavoriteState;
    this.imgProfile = imgProfile;
    this.layoutComments = layoutComments;
    this.layoutInfo = layoutInfo;
    this.llAddress = llAddress;
    this.llCalender = llCalender;
    this.llCancelEdit = llCancelEdit;
    this.llComments = llComments;
    this.llReservedDateTime = llReservedDateTime;
    this.llReservesCount = llReservesCount;
    this.llRouting = llRouting;
    this.llTakeTurnTitle = llTakeTurnTitle;
    this.mapView = mapView;
    this.progressIndicator = progressIndicator;
    this.rlHeader = rlHeader;
    this.rvComments = rvComments;
    this.rvTurns = rvTurns;
    this.sv = sv;
    this.tvAddress = tvAddress;
    this.tvAllComments = tvAllComments;
    this.tvCommentsCount = tvCommentsCount;
    this.tvHistory = tvHistory;
    this.tvLocationTitle = tvLocationTitle;
    this.tvName = tvName;
    this.tvNoComments = tvNoComments;
    this.tvRank = tvRank;
    this.tvReservesCount = tvReservesCount;
    this.tvServices = tvServices;
  }

  /**
   * Returns the same root on every call; this is the view a fragment hands back as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentRepairShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root afterwards only when asked, so the view
   * passed to bind is the layout's own top view; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentRepairShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params shape the root, while false stops inflate from
    // attaching the root and from returning the parent in its place.
    View root = inflater.inflate(R.layout.fragment_repair_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in constructor-parameter order, and any failed lookup jumps past the return
   * to the throw. Example: if btnEdit is absent, btnCancelTurn and btnConfirm are found, id now
   * holds R.id.btnEdit, and the exception names that id.
   */
  @NonNull
  public static FragmentRepairShopDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each null check leave with a single break while id still holds the
    // id just tried, and it keeps the view locals out of scope at the throw.
    missingId: {
      id = R.id.btnCancelTurn;
      // findChildViewById searches the subtrees of the root's children, so a view with this id
      // anywhere below the root satisfies the lookup.
      CustomLoadingButton btnCancelTurn = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTurn == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      CustomLoadingButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cetDate;
      CustomEditText cetDate = ViewBindings.findChildViewById(rootView, id);
      if (cetDate == null) {
        break missingId;
      }

      id = R.id.cetTime;
      CustomEditText cetTime = ViewBindings.findChildViewById(rootView, id);
      if (cetTime == null) {
        break missingId;
      }

      id = R.id.imgFavoriteState;
      ImageView imgFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteState == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCalender;
      LinearLayout llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.llCancelEdit;
      LinearLayout llCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCancelEdit == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llReservedDateTime;
      LinearLayout llReservedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llReservedDateTime == null) {
        break missingId;
      }

      id = R.id.llReservesCount;
      LinearLayout llReservesCount = ViewBindings.findChildViewById(rootView, id);
      if (llReservesCount == null) {
        break missingId;
      }

      id = R.id.llRouting;
      LinearLayout llRouting = ViewBindings.findChildViewById(rootView, id);
      if (llRouting == null) {
        break missingId;
      }

      id = R.id.llTakeTurnTitle;
      LinearLayout llTakeTurnTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTakeTurnTitle == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LottieAnimationView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Found as a plain View because only its presence matters here; its inner views are resolved
      // by HeaderBinding.bind on the next statement.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header is bound here, between lookups, so anything HeaderBinding.bind reports comes
      // before a missing view later in this list.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rvTurns;
      RecyclerView rvTurns = ViewBindings.findChildViewById(rootView, id);
      if (rvTurns == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllComments;
      TextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComments == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComments == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReservesCount;
      TextView tvReservesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReservesCount == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a RelativeLayout throws
      // ClassCastException here, and only after every lookup has passed.
      return new FragmentRepairShopDetailsBinding((RelativeLayout) rootView, btnCancelTurn,
          btnConfirm, btnEdit, cetDate, cetTime, imgFavoriteState, imgProfile, layoutComments,
          layoutInfo, llAddress, llCalender, llCancelEdit, llComments, llReservedDateTime,
          llReservesCount, llRouting, llTakeTurnTitle, mapView, progressIndicator, binding_rlHeader,
          rvComments, rvTurns, sv, tvAddress, tvAllComments, tvCommentsCount, tvHistory,
          tvLocationTitle, tvName, tvNoComments, tvRank, tvReservesCount, tvServices);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message ends in, for example, id/tvRank when that text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly filled binding; the whole set of views
    // is present or no object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
