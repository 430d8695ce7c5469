/*
 * Binds the activity_repairman_point layout, whose root is a RelativeLayout, to typed fields that
 * mix platform widgets, app views and third-party views. Both inflate overloads create the tree
 * and pass its root to bind. bind finds twelve required views by id in a fixed order. The view
 * with id rlHeader is wrapped in its own HeaderBinding, so header children are reached through
 * that nested object rather than through fields here. Any missing id ends in a
 * NullPointerException naming it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fuzzproductions.ratingbar.RatingBar;
import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.ui.views.CustomLoadingButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRepairmanPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLoadingButton btnSubmit;

  @NonNull
  public final CustomEditText cetComment;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llDissatisfaction;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Not a View: a nested binding built in bind from the view with id rlHeader, so its views are
   * reached through this object.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RecyclerView rvDissatisfaction;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvMechanicName;

  /**
   * Private, so a holder exists only after bind has found every view and built the header binding.
   */
  private ActivityRepairmanPointBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnSubmit, @NonNull CustomEditText cetComment,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llDissatisfaction,
      @NonNull LinearLayout llInfo, @NonNull ProgressBar pb, @NonNull RatingBar ratingBar,
      @NonNull HeaderBinding rlHeader, @NonNull RelativeLayout rlRate,
      @NonNull RecyclerView rvDissatisfaction, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tvMechanicName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cetComment = cetComment;
    this.imgProfile = imgProfile;
    this.llDissatisfaction = llDissatisfaction;
    this.llInfo = llInfo;
    this.pb = pb;
    this.ratingBar = ratingBar;
    this.rlHeader = rlHeader;
    this.rlRate = rlRate;
    this.rvDissatisfaction = rvDissatisfaction;
    this.shimmer = shimmer;
    this.tvMechanicName = tvMechanicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairmanPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairmanPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_repairman_point, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairmanPointBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Each lookup searches the descendants of rootView and returns the first view with the id.
      CustomLoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cetComment;
      CustomEditText cetComment = ViewBindings.findChildViewById(rootView, id);
      if (cetComment == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llDissatisfaction;
      LinearLayout llDissatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (llDissatisfaction == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Found as a plain View, since only HeaderBinding.bind below uses it.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // The header's own binding runs in the middle of this sequence; anything HeaderBinding.bind
      // throws propagates from this method unchanged, and the missing-id message below is not
      // reached.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rlRate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rvDissatisfaction;
      RecyclerView rvDissatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rvDissatisfaction == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvMechanicName;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException only after every lookup passed; the nested binding, not the raw header
      // view, is stored.
      return new ActivityRepairmanPointBinding((RelativeLayout) rootView, btnSubmit, cetComment,
          imgProfile, llDissatisfaction, llInfo, pb, ratingBar, binding_rlHeader, rlRate,
          rvDissatisfaction, shimmer, tvMechanicName);
    }
    // id holds the lookup that failed; for example, with the header present but rvDissatisfaction
    // absent, id equals R.id.rvDissatisfaction and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
