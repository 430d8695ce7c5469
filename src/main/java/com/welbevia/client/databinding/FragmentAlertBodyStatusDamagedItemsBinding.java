/*
 * Binds the views of the fragment_alert_body_status_damaged_items layout, whose root must be a
 * RelativeLayout, including a ViewPager and a Material TabLayout. Instances come from inflate or
 * bind. bind looks up each id in field order and throws a NullPointerException naming the first
 * view it cannot find.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbevia.client.R;

public final class FragmentAlertBodyStatusDamagedItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Only the pager view itself is held. No adapter is set here, so it shows no pages until a
   * caller supplies one.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * The tab and pager are bound separately and nothing here links them, so keeping tabs in step
   * with pages is left to callers, for example through tab.setupWithViewPager(pager).
   */
  @NonNull
  public final TabLayout tab;

  /**
   * tvCancel is a TextView, not a Button like btnConfirm, and any click behaviour has to be set on
   * it by callers.
   */
  @NonNull
  public final TextView tvCancel;

  private FragmentAlertBodyStatusDamagedItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgClose, @NonNull LinearLayout llButtons,
      @NonNull ViewPager pager, @NonNull TabLayout tab, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.llButtons = llButtons;
    this.pager = pager;
    this.tab = tab;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBodyStatusDamagedItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBodyStatusDamagedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only after inflation, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_body_status_damaged_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBodyStatusDamagedItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the error code below with id still holding the id just
    // looked up. For example, a layout that has the first three views but lacks pager produces a
    // message naming pager.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentAlertBodyStatusDamagedItemsBinding((RelativeLayout) rootView, btnConfirm,
          imgClose, llButtons, pager, tab, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
