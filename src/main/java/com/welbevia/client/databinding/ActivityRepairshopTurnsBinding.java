/*
 * Holds typed references to a screen whose RelativeLayout root holds a header, a RecyclerView, a
 * ShimmerFrameLayout and an empty-state group with an image. inflate loads the layout without
 * attaching it, optionally adds it to a parent, then hands it to bind. bind resolves each child by
 * id in a fixed order. The header is wrapped in its own HeaderBinding, so its inner views are
 * reached through layoutHeader rather than directly. If any required child is absent, bind throws
 * with the name of the first missing id instead of returning a partly filled object.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

public final class ActivityRepairshopTurnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoOrder;

  /**
   * Nested binding built from the view found under R.id.layoutHeader, not a plain view reference.
   */
  @NonNull
  public final HeaderBinding layoutHeader;

  /**
   * Refers to the same object as rootView; bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlNoItem;

  @NonNull
  public final RelativeLayout rlRapairshopTurn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityRepairshopTurnsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoOrder, @NonNull HeaderBinding layoutHeader,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout rlNoItem,
      @NonNull RelativeLayout rlRapairshopTurn, @NonNull RecyclerView rv,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.imgNoOrder = imgNoOrder;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.rlNoItem = rlNoItem;
    this.rlRapairshopTurn = rlRapairshopTurn;
    this.rv = rv;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairshopTurnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairshopTurnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repairshop_turns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairshopTurnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With six lookups, a layout lacking only rl_no_item passes img_no_order and layoutHeader,
    // builds the header binding, then breaks with id equal to R.id.rl_no_item; rv and shimmer are
    // never searched.
    missingId: {
      id = R.id.img_no_order;
      ImageView imgNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgNoOrder == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so HeaderBinding.bind always receives a real
      // view.
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      // No id is recorded for this step: the root is taken as layoutRoot by casting rather than by
      // a child search, and a failed cast throws ClassCastException, not the missing-view
      // exception.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rl_no_item;
      RelativeLayout rlNoItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoItem == null) {
        break missingId;
      }

      id = R.id.rl_rapairshop_turn;
      RelativeLayout rlRapairshopTurn = ViewBindings.findChildViewById(rootView, id);
      if (rlRapairshopTurn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // rootView and layoutRoot are passed the same object, so both fields point at one view.
      return new ActivityRepairshopTurnsBinding((RelativeLayout) rootView, imgNoOrder,
          binding_layoutHeader, layoutRoot, rlNoItem, rlRapairshopTurn, rv, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
