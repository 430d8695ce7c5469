/*
 * Binds the item_reoairshop_available_times layout: a RelativeLayout root with TextViews tv_date,
 * tv_day_of_week and tv_status. inflate builds the tree and passes its root to bind. bind looks
 * the children up in that order and returns one binding holding them and the root, which is also
 * kept as rl. A missing child makes bind throw a NullPointerException naming it rather than return
 * a partial binding.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ItemReoairshopAvailableTimesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after all three lookups returned non-null views.
   */
  private ItemReoairshopAvailableTimesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull TextView tvDate, @NonNull TextView tvDayOfWeek,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReoairshopAvailableTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReoairshopAvailableTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns this layout's root rather than parent. Attaching is
    // done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_reoairshop_available_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReoairshopAvailableTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rl = (RelativeLayout) rootView;

    int id;
    // Lookups stop at the first absent view, and id keeps that view's id. For example, if tv_date
    // exists but tv_day_of_week does not, tv_status is never searched and the message names
    // tv_day_of_week.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemReoairshopAvailableTimesBinding((RelativeLayout) rootView, rl, tvDate,
          tvDayOfWeek, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
