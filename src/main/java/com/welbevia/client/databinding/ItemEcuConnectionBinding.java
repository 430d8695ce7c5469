/*
 * Binds the inflated item_ecu_connection layout to typed references for its root RelativeLayout, a
 * vehicle-tag LinearLayout and six TextViews. Callers can get an instance only through the static
 * inflate overloads or bind, because the constructor is private. inflate builds the view tree and
 * then hands it to bind, which resolves each child by ID and throws a NullPointerException naming
 * the first ID it cannot find. All fields are final and set once, so a binding keeps the same view
 * objects for its whole life.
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

public final class ItemEcuConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVehicleTag;

  /**
   * Not a child: bind fills this by casting the root view, so rl and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  private ItemEcuConnectionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llVehicleTag,
      @NonNull RelativeLayout rl, @NonNull TextView tvCompanyName, @NonNull TextView tvDetails,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.llVehicleTag = llVehicleTag;
    this.rl = rl;
    this.tvCompanyName = tvCompanyName;
    this.tvDetails = tvDetails;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcuConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from any container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcuConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build layout parameters for the root, while
    // the returned view stays the item root rather than the parent. Attaching is then done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ecu_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcuConnectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_vehicle_tag;
      // findChildViewById searches only the descendants of rootView, never rootView itself. The
      // cast is inferred from the variable type, so a view with this ID but of another class
      // throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.ll_vehicle_tag until the next step. A root
      // that is not a RelativeLayout throws ClassCastException here, before any later lookup runs.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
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

      id = R.id.tv_value_vehicle_tag_p4;
      TextView tvValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP4 == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; rootView is cast again for the private
      // root field.
      return new ItemEcuConnectionBinding((RelativeLayout) rootView, llVehicleTag, rl, tvCompanyName,
          tvDetails, tvValueVehicleTagP1, tvValueVehicleTagP2, tvValueVehicleTagP3,
          tvValueVehicleTagP4);
    }
    // Only the first missing ID in lookup order is reported, e.g.
    // "com.welbevia.client:id/tv_details", even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
