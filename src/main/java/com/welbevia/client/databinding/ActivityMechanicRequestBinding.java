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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbevia.client.R;

public final class ActivityMechanicRequestBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind, cast to RelativeLayout there and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelRequestMechanic;

  @NonNull
  public final Button btnCarDefects;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNotifs;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBtns;

  @NonNull
  public final RelativeLayout rlNotifs;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A Material Components TabLayout found by the id tab_layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNotifs;

  @NonNull
  public final TextView tvRequestMechanicTooltip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancelRequestMechanic;

  /**
   * An androidx ViewPager found by the id view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind creates instances, once every view has been found.
   */
  private ActivityMechanicRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelRequestMechanic, @NonNull Button btnCarDefects,
      @NonNull ImageView imgBack, @NonNull ImageView imgNotifs, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBtns, @NonNull RelativeLayout rlNotifs,
      @NonNull RelativeLayout rlTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvNotifs,
      @NonNull TextView tvRequestMechanicTooltip, @NonNull TextView tvTitle,
      @NonNull TextView txtCancelRequestMechanic, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancelRequestMechanic = btnCancelRequestMechanic;
    this.btnCarDefects = btnCarDefects;
    this.imgBack = imgBack;
    this.imgNotifs = imgNotifs;
    this.rl = rl;
    this.rlBtns = rlBtns;
    this.rlNotifs = rlNotifs;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvNotifs = tvNotifs;
    this.tvRequestMechanicTooltip = tvRequestMechanicTooltip;
    this.tvTitle = tvTitle;
    this.txtCancelRequestMechanic = txtCancelRequestMechanic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMechanicRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMechanicRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so root is always the layout's own root view, which bind
    // needs. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_mechanic_request, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids checked here are snake_case resource names while the fields are camelCase, so a
   * failure reads, for example, package:id/img_back rather than imgBack. Lookups run in field
   * order and stop at the first null, with id still holding the failing resource id.
   */
  @NonNull
  public static ActivityMechanicRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_request_mechanic;
      // findChildViewById looks only among the descendants of rootView and returns null when no
      // view has the id.
      Button btnCancelRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequestMechanic == null) {
        break missingId;
      }

      id = R.id.btn_car_defects;
      Button btnCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDefects == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_notifs;
      ImageView imgNotifs = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifs == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_btns;
      RelativeLayout rlBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlBtns == null) {
        break missingId;
      }

      id = R.id.rl_notifs;
      RelativeLayout rlNotifs = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifs == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_notifs;
      TextView tvNotifs = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifs == null) {
        break missingId;
      }

      id = R.id.tv_request_mechanic_tooltip;
      TextView tvRequestMechanicTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMechanicTooltip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancel_request_mechanic;
      TextView txtCancelRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelRequestMechanic == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All fourteen views were found. The root cast requires a RelativeLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityMechanicRequestBinding((RelativeLayout) rootView, btnCancelRequestMechanic,
          btnCarDefects, imgBack, imgNotifs, rl, rlBtns, rlNotifs, rlTitle, tabLayout, tvNotifs,
          tvRequestMechanicTooltip, tvTitle, txtCancelRequestMechanic, viewPager);
    }
    // Builds the exception message from the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
