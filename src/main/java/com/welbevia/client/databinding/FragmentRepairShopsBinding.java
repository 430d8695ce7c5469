/*
 * Gives typed, final access to the fragment_repair_shops layout: a sort row with its label, a
 * top-options row, an image and a RecyclerView. Either inflate method creates the view tree and
 * passes its root to bind. bind resolves the five ids in order and returns a binding holding them,
 * or throws naming the first id that is absent.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

/**
 * Fields are final and set only by the private constructor, which bind calls after all five
 * lookups succeed.
 */
public final class FragmentRepairShopsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMoreTodayBest;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlTopOptions;

  /**
   * Nothing in this class sets an adapter or layout manager, so the caller must attach both before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final TextView tvSort;

  private FragmentRepairShopsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMoreTodayBest, @NonNull RelativeLayout rlSort,
      @NonNull RelativeLayout rlTopOptions, @NonNull RecyclerView rvRequests,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.imgMoreTodayBest = imgMoreTodayBest;
    this.rlSort = rlSort;
    this.rlTopOptions = rlTopOptions;
    this.rvRequests = rvRequests;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so parent layout params are not applied, and the root stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentRepairShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when asked, so bind always
   * receives the layout's own root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentRepairShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repair_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out with id set to the view just tried, skipping the constructor.
   */
  @NonNull
  public static FragmentRepairShopsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_more_today_best;
      ImageView imgMoreTodayBest = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreTodayBest == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rl_top_options;
      RelativeLayout rlTopOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlTopOptions == null) {
        break missingId;
      }

      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another type throws ClassCastException here.
      return new FragmentRepairShopsBinding((RelativeLayout) rootView, imgMoreTodayBest, rlSort,
          rlTopOptions, rvRequests, tvSort);
    }
    // Only a break reaches this point; the id becomes a readable resource name, for example ending
    // in id/rv_requests, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
