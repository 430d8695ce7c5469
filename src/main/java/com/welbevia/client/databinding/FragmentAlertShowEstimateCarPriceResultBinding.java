/*
 * Gives typed access to the root LinearLayout and ten child views of the
 * fragment_alert_show_estimate_car_price_result layout. Inflation and binding follow one path:
 * inflate builds the tree, optionally adds it to a parent, then hands it to bind. bind resolves
 * every required view before any instance exists, so a returned binding always has all ten
 * references filled.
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

public final class FragmentAlertShowEstimateCarPriceResultBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEstimateAgain;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMaxPriceMore;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvMinPriceMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upLine;

  /**
   * Callable only from bind, which passes each argument here only after its lookup returned
   * non-null.
   */
  private FragmentAlertShowEstimateCarPriceResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEstimateAgain, @NonNull ImageView imgShare,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvMaxPrice,
      @NonNull TextView tvMaxPriceMore, @NonNull TextView tvMinPrice,
      @NonNull TextView tvMinPriceMore, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View upLine) {
    this.rootView = rootView;
    this.btnEstimateAgain = btnEstimateAgain;
    this.imgShare = imgShare;
    this.tvLastUpdate = tvLastUpdate;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMaxPriceMore = tvMaxPriceMore;
    this.tvMinPrice = tvMinPrice;
    this.tvMinPriceMore = tvMinPriceMore;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowEstimateCarPriceResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container. The caller is then responsible for placing
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowEstimateCarPriceResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The tree is built detached and added below
    // only when requested, so bind always runs on the complete tree.
    View root = inflater.inflate(R.layout.fragment_alert_show_estimate_car_price_result, parent, false);
    // A true flag with a null parent fails at addView, so this combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowEstimateCarPriceResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was just found
    // missing. For example, if imgShare is absent, only btnEstimateAgain has been found and id
    // equals R.id.imgShare.
    missingId: {
      id = R.id.btnEstimateAgain;
      Button btnEstimateAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnEstimateAgain == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvMaxPrice;
      TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxPriceMore;
      TextView tvMaxPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPriceMore == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvMinPriceMore;
      TextView tvMinPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPriceMore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // Casts the root unchecked. A root that is not a LinearLayout throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new FragmentAlertShowEstimateCarPriceResultBinding((LinearLayout) rootView,
          btnEstimateAgain, imgShare, tvLastUpdate, tvMaxPrice, tvMaxPriceMore, tvMinPrice,
          tvMinPriceMore, tvPrice, tvTitle, upLine);
    }
    // Converts the failing id to its resource name, so the exception text shows a readable entry
    // such as id/tvPrice with its package prefix instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
