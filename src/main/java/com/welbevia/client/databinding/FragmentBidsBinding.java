/*
 * Binds the bids screen layout to typed view references. inflate builds the tree from
 * fragment_bids and passes its root to bind. bind finds eight child views by id, wraps the one
 * with id layoutHeader in a HeaderBinding, and passes them all to the private constructor. Lookups
 * stop at the first missing id, which is reported by resource name in a NullPointerException.
 * Apart from these references, fixed at creation, the object holds no state.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentBidsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequestDetails;

  @NonNull
  public final ImageView imgTire;

  /**
   * Holds a nested binding rather than a plain view. bind builds it from the view with id
   * layoutHeader.
   */
  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutWaiting;

  @NonNull
  public final LinearLayout llTire;

  /**
   * Stored with its LottieAnimationView type, so callers get that type without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieRipple;

  @NonNull
  public final RecyclerView rvMobileMechanics;

  @NonNull
  public final TextView tvCancel;

  private FragmentBidsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRequestDetails,
      @NonNull ImageView imgTire, @NonNull HeaderBinding layoutHeader,
      @NonNull LinearLayout layoutWaiting, @NonNull LinearLayout llTire,
      @NonNull LottieAnimationView lottieRipple, @NonNull RecyclerView rvMobileMechanics,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnRequestDetails = btnRequestDetails;
    this.imgTire = imgTire;
    this.layoutHeader = layoutHeader;
    this.layoutWaiting = layoutWaiting;
    this.llTire = llTire;
    this.lottieRipple = lottieRipple;
    this.rvMobileMechanics = rvMobileMechanics;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can resolve the root's LayoutParams, and attaching
    // happens below on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidsBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so the error path reports the first missing view.
    int id;
    // Each null result breaks to the error path. The return at the end runs only when all eight
    // lookups succeed.
    missingId: {
      id = R.id.btnRequestDetails;
      Button btnRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestDetails == null) {
        break missingId;
      }

      id = R.id.imgTire;
      ImageView imgTire = ViewBindings.findChildViewById(rootView, id);
      if (imgTire == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Looked up as a plain View, because it goes to HeaderBinding.bind next instead of being
      // stored directly.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing header view is reported through this block's
      // error path before HeaderBinding.bind is reached.
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      id = R.id.layoutWaiting;
      LinearLayout layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }

      id = R.id.llTire;
      LinearLayout llTire = ViewBindings.findChildViewById(rootView, id);
      if (llTire == null) {
        break missingId;
      }

      id = R.id.lottieRipple;
      LottieAnimationView lottieRipple = ViewBindings.findChildViewById(rootView, id);
      if (lottieRipple == null) {
        break missingId;
      }

      id = R.id.rvMobileMechanics;
      RecyclerView rvMobileMechanics = ViewBindings.findChildViewById(rootView, id);
      if (rvMobileMechanics == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentBidsBinding((RelativeLayout) rootView, btnRequestDetails, imgTire,
          binding_layoutHeader, layoutWaiting, llTire, lottieRipple, rvMobileMechanics, tvCancel);
    }
    // Converts the recorded numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
