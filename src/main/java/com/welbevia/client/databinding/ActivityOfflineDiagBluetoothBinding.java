/*
 * Gives typed, non-null access to the views of the activity_offline_diag_bluetooth layout. inflate
 * creates the layout and forwards its root to bind, and bind also accepts a view inflated
 * elsewhere. bind finds each required child by id, takes the root itself as layoutRoot and wraps
 * the header through HeaderBinding. It calls the private constructor only when all of these
 * succeed, so a returned instance has every field filled.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

public final class ActivityOfflineDiagBluetoothBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LottieAnimationView lottieBle;

  @NonNull
  public final RecyclerView rcDevices;

  /**
   * A nested binding built from the header view, so the header's own children are reached through
   * it.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final TextView tvStatusTitle;

  private ActivityOfflineDiagBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout llDiscover, @NonNull LottieAnimationView lottieBle,
      @NonNull RecyclerView rcDevices, @NonNull HeaderBinding rlHeader,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layoutRoot = layoutRoot;
    this.llDiscover = llDiscover;
    this.lottieBle = lottieBle;
    this.rcDevices = rcDevices;
    this.rlHeader = rlHeader;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDiagBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are taken from a parent and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDiagBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_offline_diag_bluetooth, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. Once added, the
    // view remains in parent even when bind fails afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDiagBluetoothBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return and falls through to the throw, with id naming the child that was
    // not found.
    missingId: {
      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. A non-RelativeLayout root throws
      // ClassCastException after imgRefresh has been found and before llDiscover is searched.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.llDiscover;
      LinearLayout llDiscover = ViewBindings.findChildViewById(rootView, id);
      if (llDiscover == null) {
        break missingId;
      }

      id = R.id.lottieBle;
      LottieAnimationView lottieBle = ViewBindings.findChildViewById(rootView, id);
      if (lottieBle == null) {
        break missingId;
      }

      id = R.id.rcDevices;
      RecyclerView rcDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcDevices == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Read as a generic View because only the HeaderBinding wrapping it is kept.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and layoutRoot end up as the same view.
      return new ActivityOfflineDiagBluetoothBinding((RelativeLayout) rootView, imgRefresh,
          layoutRoot, llDiscover, lottieBle, rcDevices, binding_rlHeader, tvStatusTitle);
    }
    // Example message: "Missing required view with ID: com.welbevia.client:id/lottieBle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
