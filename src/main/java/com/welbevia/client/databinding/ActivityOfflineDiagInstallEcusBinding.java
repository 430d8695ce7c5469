/*
 * Binds the views of the activity_offline_diag_install_ecus layout, whose root is a LinearLayout,
 * to typed fields. inflate builds the layout and passes its root to bind; bind can also be given a
 * view inflated elsewhere. bind fills the fields in a fixed order and stops at the first child it
 * cannot find. Instances are created only through bind, so a caller either gets every field
 * non-null or gets an exception.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityOfflineDiagInstallEcusBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot and layoutRoot return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutDetectEcu;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rcEcus;

  /**
   * The result of HeaderBinding.bind on the header view, not the view itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final TextView tvAutoDetectStatus;

  private ActivityOfflineDiagInstallEcusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutDetectEcu, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rcEcus, @NonNull HeaderBinding rlHeader,
      @NonNull TextView tvAutoDetectStatus) {
    this.rootView = rootView;
    this.layoutDetectEcu = layoutDetectEcu;
    this.layoutRoot = layoutRoot;
    this.rcEcus = rcEcus;
    this.rlHeader = rlHeader;
    this.tvAutoDetectStatus = tvAutoDetectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDiagInstallEcusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDiagInstallEcusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, which is what bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_offline_diag_install_ecus, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException. The view is
    // attached before bind, so it remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDiagInstallEcusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out skips the return; id then holds the child that was not found, for the throw
    // below.
    missingId: {
      id = R.id.layoutDetectEcu;
      FrameLayout layoutDetectEcu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectEcu == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. A root that is not a LinearLayout
      // throws ClassCastException after layoutDetectEcu was found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rcEcus;
      RecyclerView rcEcus = ViewBindings.findChildViewById(rootView, id);
      if (rcEcus == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Kept as a generic View since only the HeaderBinding built from it is stored.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvAutoDetectStatus;
      TextView tvAutoDetectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectStatus == null) {
        break missingId;
      }

      return new ActivityOfflineDiagInstallEcusBinding((LinearLayout) rootView, layoutDetectEcu,
          layoutRoot, rcEcus, binding_rlHeader, tvAutoDetectStatus);
    }
    // Reports the last id tried, for example "com.welbevia.client:id/rcEcus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
