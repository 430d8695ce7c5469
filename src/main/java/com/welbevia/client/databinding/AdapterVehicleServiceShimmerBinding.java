/*
 * Binds the adapter_vehicle_service_shimmer layout, a placeholder row holding the brand text, the
 * periodic-service row, the tag row and four tag-part texts. The inflate overloads produce the
 * LinearLayout root, and bind fills eight fields from it. One field is the root itself, and the
 * other seven come from ID lookups done in a fixed order. If any lookup returns null, bind throws
 * with the resource name of the ID that failed.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterVehicleServiceShimmerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view an adapter would hand to its view holder.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView; bind takes it straight from the cast root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutVehicle;

  @NonNull
  public final LinearLayout llPeriodicService;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  /**
   * Only bind calls this, after every argument has been checked, which is what keeps the NonNull
   * annotations true.
   */
  private AdapterVehicleServiceShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVehicle, @NonNull LinearLayout llPeriodicService,
      @NonNull LinearLayout llVehicleTag, @NonNull TextView tvCarBrand,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.layoutVehicle = layoutVehicle;
    this.llPeriodicService = llPeriodicService;
    this.llVehicleTag = llVehicleTag;
    this.tvCarBrand = tvCarBrand;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVehicleServiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVehicleServiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added to it below only when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vehicle_service_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVehicleServiceShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is not set before the first statement because the cast needs no lookup; every break
    // follows an assignment to id, so the error path always has an ID to report.
    missingId: {
      // This is the first step of bind, so a root that is not a LinearLayout fails here with
      // ClassCastException before any child is searched.
      LinearLayout layoutVehicle = (LinearLayout) rootView;

      id = R.id.llPeriodicService;
      LinearLayout llPeriodicService = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodicService == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p1;
      TextView tvValueVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p2;
      TextView tvValueVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p3;
      TextView tvValueVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP3 == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all seven child IDs were found under the
      // root.
      id = R.id.tv_value_vehicle_tag_p4;
      TextView tvValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP4 == null) {
        break missingId;
      }

      return new AdapterVehicleServiceShimmerBinding((LinearLayout) rootView, layoutVehicle,
          llPeriodicService, llVehicleTag, tvCarBrand, tvValueVehicleTagP1, tvValueVehicleTagP2,
          tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // For example, a layout missing tv_value_vehicle_tag_p3 breaks with id set to that entry, and
    // the message ends in id/tv_value_vehicle_tag_p3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
