/*
 * Binds the fragment_mechanic_list_remote_diag layout, a LinearLayout root holding a send button,
 * a RecyclerView and a dismiss text view. bind looks up those three children in order and throws
 * on the first one that is absent. The root is exposed twice, through getRoot and as the
 * layoutRoot field.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentMechanicListRemoteDiagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendRequest;

  /**
   * The same object as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rcMechanics;

  @NonNull
  public final TextView tvDismiss;

  /**
   * Argument order must match the call in bind. rootView and layoutRoot share the LinearLayout
   * type, so swapping them would still compile.
   */
  private FragmentMechanicListRemoteDiagBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendRequest, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rcMechanics, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.layoutRoot = layoutRoot;
    this.rcMechanics = rcMechanics;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechanicListRemoteDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechanicListRemoteDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. bind casts that root
    // and also stores it as layoutRoot.
    View root = inflater.inflate(R.layout.fragment_mechanic_list_remote_diag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechanicListRemoteDiagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSendRequest;
      Button btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      // layoutRoot is taken from rootView directly instead of by lookup, so it needs no null check
      // and can never trigger the break. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rcMechanics;
      RecyclerView rcMechanics = ViewBindings.findChildViewById(rootView, id);
      if (rcMechanics == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      return new FragmentMechanicListRemoteDiagBinding((LinearLayout) rootView, btnSendRequest,
          layoutRoot, rcMechanics, tvDismiss);
    }
    // id holds whichever of btnSendRequest, rcMechanics or tvDismiss failed first. For example, a
    // layout that has the button but no rcMechanics reports rcMechanics, and tvDismiss is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
