/*
 * Binds the activity_rdip_support layout, whose root is a LinearLayout, to typed fields. Both
 * inflate overloads build the view tree and delegate to bind. bind resolves six child views by id
 * in a fixed order, then either returns a holder with all of them or throws a NullPointerException
 * naming the first id it could not find.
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

import com.welbevia.client.R;

public final class ActivityRdipSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; bind assigns the found view to this type, so a view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llRdipclean;

  @NonNull
  public final LinearLayout llTestHW;

  @NonNull
  public final LinearLayout llTestMemory;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only place that creates an instance, and only after every lookup
   * succeeds.
   */
  private ActivityRdipSupportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout llRdipclean, @NonNull LinearLayout llTestHW,
      @NonNull LinearLayout llTestMemory, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llRdipclean = llRdipclean;
    this.llTestHW = llTestHW;
    this.llTestMemory = llTestMemory;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdipSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdipSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching by hand only when asked, means bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_rdip_support, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdipSupportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llRdipclean;
      LinearLayout llRdipclean = ViewBindings.findChildViewById(rootView, id);
      if (llRdipclean == null) {
        break missingId;
      }

      id = R.id.llTestHW;
      LinearLayout llTestHW = ViewBindings.findChildViewById(rootView, id);
      if (llTestHW == null) {
        break missingId;
      }

      id = R.id.llTestMemory;
      LinearLayout llTestMemory = ViewBindings.findChildViewById(rootView, id);
      if (llTestMemory == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // throws ClassCastException at this point.
      return new ActivityRdipSupportBinding((LinearLayout) rootView, btnBack, llRdipclean, llTestHW,
          llTestMemory, rlHeader, tvTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
