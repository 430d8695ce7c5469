/*
 * Binds the adapter_wallet_transaction layout to typed fields for a transaction row: the type icon
 * and its container, the vehicle model and tag rows, and the texts for date, title, amount and the
 * four tag parts. The inflate overloads create the detached LinearLayout root and hand it to bind.
 * bind checks all eleven child IDs in order and then builds the binding. The root is reached only
 * through getRoot, since no public field aliases it here.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterWalletTransactionBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout; bind casts the passed root to this type, so changing the
   * layout root's class breaks bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTransactionType;

  /**
   * Unlike the vehicle-service bindings, this row container is found by ID under the root, so it
   * is a descendant and not the root itself.
   */
  @NonNull
  public final LinearLayout layoutVehicleModel;

  @NonNull
  public final LinearLayout llTransactionType;

  @NonNull
  public final LinearLayout llVehicleTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  /**
   * Instances exist only through bind; every reference passed here has passed a null check.
   */
  private AdapterWalletTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTransactionType, @NonNull LinearLayout layoutVehicleModel,
      @NonNull LinearLayout llTransactionType, @NonNull LinearLayout llVehicleTag,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.imgTransactionType = imgTransactionType;
    this.layoutVehicleModel = layoutVehicleModel;
    this.llTransactionType = llTransactionType;
    this.llVehicleTag = llVehicleTag;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTransactionAmount = tvTransactionAmount;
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
  public static AdapterWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent yet; no addView happens, so the root stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attachToRoot false even when attachToParent is true, so the returned
    // view is always this layout's root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.adapter_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break is taken, the code after the block can
    // name exactly which view was absent.
    missingId: {
      id = R.id.imgTransactionType;
      ImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.layoutVehicleModel;
      LinearLayout layoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleModel == null) {
        break missingId;
      }

      id = R.id.llTransactionType;
      LinearLayout llTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionType == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The amount text is required like the others; a layout variant without it makes bind throw
      // rather than return a binding with a null field.
      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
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

      // The root cast happens only here, after all eleven lookups, so a missing child is reported
      // before a wrong root type would be.
      return new AdapterWalletTransactionBinding((LinearLayout) rootView, imgTransactionType,
          layoutVehicleModel, llTransactionType, llVehicleTag, tvDate, tvTitle, tvTransactionAmount,
          tvValueVehicleTagP1, tvValueVehicleTagP2, tvValueVehicleTagP3, tvValueVehicleTagP4);
    }
    // getResourceName converts the int ID into its package:type/entry name, for example one ending
    // in id/tvTransactionAmount when that view is missing, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
