/*
 * Wraps the view tree inflated from view_service_details_shimmer in one object that holds typed
 * references to its LinearLayout root and nine child views. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an existing root
 * straight to bind. bind resolves each child by id in a fixed order before the private constructor
 * runs. So every public field is set once and is non-null for the life of the binding.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.skyfishjy.library.RippleBackground;

public final class ViewServiceDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxReverseSing;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final LinearLayout layoutNoItem;

  /**
   * Held as a plain View, so any API of a more specific widget type needs a cast at the call site.
   */
  @NonNull
  public final View rcImages;

  @NonNull
  public final TextView tvMechanicDesc;

  @NonNull
  public final TextView tvVehicleProblems;

  private ViewServiceDetailsShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout boxReverseSing, @NonNull Button btn,
      @NonNull ImageButton btnPlayReverse, @NonNull CircularProgressBar circularProgressBarPlay,
      @NonNull RippleBackground contentPlay, @NonNull LinearLayout layoutNoItem,
      @NonNull View rcImages, @NonNull TextView tvMechanicDesc, @NonNull TextView tvVehicleProblems) {
    this.rootView = rootView;
    this.boxReverseSing = boxReverseSing;
    this.btn = btn;
    this.btnPlayReverse = btnPlayReverse;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.layoutNoItem = layoutNoItem;
    this.rcImages = rcImages;
    this.tvMechanicDesc = tvMechanicDesc;
    this.tvVehicleProblems = tvVehicleProblems;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into LayoutParams, so whoever
   * later adds the view supplies them.
   */
  @NonNull
  public static ViewServiceDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but a non-null parent still lets it build
    // LayoutParams that match that container for the root.
    View root = inflater.inflate(R.layout.view_service_details_shimmer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDetailsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the first missing view. The checks run in field order, so if both
    // btn and tvMechanicDesc are absent, the message reports btn.
    missingId: {
      id = R.id.box_reverse_sing;
      RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSing == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnPlayReverse;
      ImageButton btnPlayReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayReverse == null) {
        break missingId;
      }

      id = R.id.circularProgressBar_play;
      CircularProgressBar circularProgressBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarPlay == null) {
        break missingId;
      }

      id = R.id.content_play;
      RippleBackground contentPlay = ViewBindings.findChildViewById(rootView, id);
      if (contentPlay == null) {
        break missingId;
      }

      id = R.id.layoutNoItem;
      LinearLayout layoutNoItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoItem == null) {
        break missingId;
      }

      id = R.id.rcImages;
      View rcImages = ViewBindings.findChildViewById(rootView, id);
      if (rcImages == null) {
        break missingId;
      }

      id = R.id.tvMechanicDesc;
      TextView tvMechanicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDesc == null) {
        break missingId;
      }

      id = R.id.tvVehicleProblems;
      TextView tvVehicleProblems = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleProblems == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewServiceDetailsShimmerBinding((LinearLayout) rootView, boxReverseSing, btn,
          btnPlayReverse, circularProgressBarPlay, contentPlay, layoutNoItem, rcImages,
          tvMechanicDesc, tvVehicleProblems);
    }
    // Turns the int id left by the failed step into its package:type/entry resource name, so the
    // exception names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
