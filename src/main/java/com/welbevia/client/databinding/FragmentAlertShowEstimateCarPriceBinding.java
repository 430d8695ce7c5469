/*
 * Holds typed references to the root LinearLayout and fourteen child views of the
 * fragment_alert_show_estimate_car_price layout, so callers reach them without their own lookups.
 * Both inflate overloads turn the layout resource into a view tree and pass it to bind. bind looks
 * up each required id in a fixed order and only then calls the private constructor. Code that
 * already has an inflated tree can call bind directly. Every field is final and set once, so an
 * instance never changes after it is built.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomEditText;

public final class FragmentAlertShowEstimateCarPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEstimate;

  @NonNull
  public final CustomEditText cetKm;

  @NonNull
  public final View devider;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llBodyStatus;

  @NonNull
  public final LinearLayout llBodyStatusItems;

  @NonNull
  public final TextView tvBodyStatus;

  @NonNull
  public final TextView tvDamaged;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHealthy;

  @NonNull
  public final TextView tvKmError;

  @NonNull
  public final TextView tvPainted;

  @NonNull
  public final TextView tvRepainted;

  @NonNull
  public final TextView txt;

  private FragmentAlertShowEstimateCarPriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEstimate, @NonNull CustomEditText cetKm, @NonNull View devider,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llBodyStatus,
      @NonNull LinearLayout llBodyStatusItems, @NonNull TextView tvBodyStatus,
      @NonNull TextView tvDamaged, @NonNull TextView tvDesc, @NonNull TextView tvHealthy,
      @NonNull TextView tvKmError, @NonNull TextView tvPainted, @NonNull TextView tvRepainted,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnEstimate = btnEstimate;
    this.cetKm = cetKm;
    this.devider = devider;
    this.imgArrow = imgArrow;
    this.llBodyStatus = llBodyStatus;
    this.llBodyStatusItems = llBodyStatusItems;
    this.tvBodyStatus = tvBodyStatus;
    this.tvDamaged = tvDamaged;
    this.tvDesc = tvDesc;
    this.tvHealthy = tvHealthy;
    this.tvKmError = tvKmError;
    this.tvPainted = tvPainted;
    this.tvRepainted = tvRepainted;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowEstimateCarPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes have no container
    // to be resolved against, so they do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowEstimateCarPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent is still passed
    // so that the root's layout parameters are built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_alert_show_estimate_car_price, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Attaching happens before bind runs, so a layout missing an id is already inside the parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowEstimateCarPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, and a null result breaks out of this
    // labeled block. The code after the block therefore reports only the first id that was not
    // found. Because the order is fixed, if both cetKm and tvDesc are absent, the message names
    // cetKm.
    missingId: {
      id = R.id.btnEstimate;
      Button btnEstimate = ViewBindings.findChildViewById(rootView, id);
      if (btnEstimate == null) {
        break missingId;
      }

      id = R.id.cetKm;
      CustomEditText cetKm = ViewBindings.findChildViewById(rootView, id);
      if (cetKm == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llBodyStatus;
      LinearLayout llBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBodyStatus == null) {
        break missingId;
      }

      id = R.id.llBodyStatusItems;
      LinearLayout llBodyStatusItems = ViewBindings.findChildViewById(rootView, id);
      if (llBodyStatusItems == null) {
        break missingId;
      }

      id = R.id.tvBodyStatus;
      TextView tvBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyStatus == null) {
        break missingId;
      }

      id = R.id.tvDamaged;
      TextView tvDamaged = ViewBindings.findChildViewById(rootView, id);
      if (tvDamaged == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHealthy;
      TextView tvHealthy = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthy == null) {
        break missingId;
      }

      id = R.id.tvKmError;
      TextView tvKmError = ViewBindings.findChildViewById(rootView, id);
      if (tvKmError == null) {
        break missingId;
      }

      id = R.id.tvPainted;
      TextView tvPainted = ViewBindings.findChildViewById(rootView, id);
      if (tvPainted == null) {
        break missingId;
      }

      id = R.id.tvRepainted;
      TextView tvRepainted = ViewBindings.findChildViewById(rootView, id);
      if (tvRepainted == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentAlertShowEstimateCarPriceBinding((LinearLayout) rootView, btnEstimate,
          cetKm, devider, imgArrow, llBodyStatus, llBodyStatusItems, tvBodyStatus, tvDamaged,
          tvDesc, tvHealthy, tvKmError, tvPainted, tvRepainted, txt);
    }
    // Reached only through a break. For example, if tvKmError is absent, the ten earlier lookups
    // succeed and id holds R.id.tvKmError. getResourceName then turns that id into a name of the
    // form package:id/tvKmError, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
