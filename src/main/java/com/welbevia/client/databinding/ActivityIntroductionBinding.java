/*
 * Binds the introduction layout: a ViewPager, a dots indicator, a skip text and a next control
 * held in a LinearLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds the four children in order and throws on the first one that is absent.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welbevia.client.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout, so only LinearLayout and View methods are available through it
   * without a cast.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView tvSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a true attachToParent adds the root afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Looked up by the id dots_indicator, so an absent indicator is reported under that
      // underscored name, not under the field name.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException after all lookups have passed.
      return new ActivityIntroductionBinding((RelativeLayout) rootView, btnNext, dotsIndicator,
          tvSkip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
