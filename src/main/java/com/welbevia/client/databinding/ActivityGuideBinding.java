/*
 * Binds the activity_guide layout: a close icon, a title bar and title text, a ViewPager and a
 * SpringDotsIndicator. Callers get them as fields instead of searching by id. Both inflate
 * overloads build the tree and pass it to bind, which looks up each child in a fixed order. bind
 * throws on the first one that is missing and casts the root to RelativeLayout only after all are
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welbevia.client.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The indicator is stored next to viewPager, but the binding does not connect the two; any
   * linking has to be done by the code using this binding.
   */
  @NonNull
  public final SpringDotsIndicator pageIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and reached only from bind, with every argument already checked for null. The order
   * must match the call in bind.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull SpringDotsIndicator pageIndicator, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.pageIndicator = pageIndicator;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // img_close, rl_title and tv_title are snake_case ids behind camelCase fields, so a renamed
      // id must be changed in these lookups.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      SpringDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewPager is the last lookup, so it is reported only when all four earlier views exist.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when all five lookups succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityGuideBinding((RelativeLayout) rootView, imgClose, pageIndicator, rlTitle,
          tvTitle, viewPager);
    }
    // id holds the id of the failed lookup, turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
