/*
 * Gives typed, non-null access to eleven child views of one inflated layout rooted at a
 * LinearLayout, so callers never repeat id lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind resolves each child by id, wraps the
 * header include in its own binding, and calls the private constructor only after every lookup has
 * succeeded. The fields never change after construction, and all of them point into the single
 * tree that getRoot returns.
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

public final class FragmentDiagMainMenuBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout; getRoot exposes it so a
   * fragment can return it as its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFault;

  @NonNull
  public final LinearLayout layoutDiagnosticParams;

  @NonNull
  public final LinearLayout llFault;

  @NonNull
  public final LinearLayout llFaultCounts;

  @NonNull
  public final LinearLayout llFaultExist;

  @NonNull
  public final LinearLayout llIdentification;

  @NonNull
  public final LinearLayout llParameters;

  /**
   * Stores a nested binding rather than a raw view, so views inside the header include are reached
   * as fields of rlHeader.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvEcuName;

  @NonNull
  public final TextView tvFaultCounts;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentDiagMainMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFault,
      @NonNull LinearLayout layoutDiagnosticParams, @NonNull LinearLayout llFault,
      @NonNull LinearLayout llFaultCounts, @NonNull LinearLayout llFaultExist,
      @NonNull LinearLayout llIdentification, @NonNull LinearLayout llParameters,
      @NonNull HeaderBinding rlHeader, @NonNull TextView tvCarModel, @NonNull TextView tvEcuName,
      @NonNull TextView tvFaultCounts) {
    this.rootView = rootView;
    this.imgFault = imgFault;
    this.layoutDiagnosticParams = layoutDiagnosticParams;
    this.llFault = llFault;
    this.llFaultCounts = llFaultCounts;
    this.llFaultExist = llFaultExist;
    this.llIdentification = llIdentification;
    this.llParameters = llParameters;
    this.rlHeader = rlHeader;
    this.tvCarModel = tvCarModel;
    this.tvEcuName = tvEcuName;
    this.tvFaultCounts = tvFaultCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is never
   * attached.
   */
  @NonNull
  public static FragmentDiagMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while this method decides on attaching; it also makes inflate return the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_diag_main_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already-inflated tree of this layout; if a required child is missing, the call
   * throws and no partly filled binding is returned.
   */
  @NonNull
  public static FragmentDiagMainMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // The success path returns inside this labelled block, so execution reaches the code after it
    // only through a break, and id then holds the id that failed.
    missingId: {
      id = R.id.imgFault;
      ImageView imgFault = ViewBindings.findChildViewById(rootView, id);
      if (imgFault == null) {
        break missingId;
      }

      id = R.id.layoutDiagnosticParams;
      LinearLayout layoutDiagnosticParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnosticParams == null) {
        break missingId;
      }

      id = R.id.llFault;
      LinearLayout llFault = ViewBindings.findChildViewById(rootView, id);
      if (llFault == null) {
        break missingId;
      }

      id = R.id.llFaultCounts;
      LinearLayout llFaultCounts = ViewBindings.findChildViewById(rootView, id);
      if (llFaultCounts == null) {
        break missingId;
      }

      id = R.id.llFaultExist;
      LinearLayout llFaultExist = ViewBindings.findChildViewById(rootView, id);
      if (llFaultExist == null) {
        break missingId;
      }

      id = R.id.llIdentification;
      LinearLayout llIdentification = ViewBindings.findChildViewById(rootView, id);
      if (llIdentification == null) {
        break missingId;
      }

      id = R.id.llParameters;
      LinearLayout llParameters = ViewBindings.findChildViewById(rootView, id);
      if (llParameters == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Fetched as a plain View because the header is a separate layout; HeaderBinding.bind then
      // resolves that layout's own children.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvEcuName;
      TextView tvEcuName = ViewBindings.findChildViewById(rootView, id);
      if (tvEcuName == null) {
        break missingId;
      }

      id = R.id.tvFaultCounts;
      TextView tvFaultCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCounts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new FragmentDiagMainMenuBinding((LinearLayout) rootView, imgFault,
          layoutDiagnosticParams, llFault, llFaultCounts, llFaultExist, llIdentification,
          llParameters, binding_rlHeader, tvCarModel, tvEcuName, tvFaultCounts);
    }
    // Converts the numeric id to its package:type/entry resource name, so the message shows which
    // view the layout lacks rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
