/*
 * Binds the fault_dialog layout: a RelativeLayout root with two LinearLayouts, a RecyclerView and
 * a nested header. bind looks each one up by id in order and passes the header view on to
 * HeaderBinding.bind, so that field holds a binding rather than the raw view. The first missing id
 * is reported by resource name in a NullPointerException. inflate simply creates the tree and then
 * calls bind.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FaultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAllFaultAiAssistant;

  @NonNull
  public final LinearLayout llEraseFaults;

  /**
   * A binding built by HeaderBinding.bind from the child with id rlHeader, not that child view
   * itself.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rv;

  private FaultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAllFaultAiAssistant, @NonNull LinearLayout llEraseFaults,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llAllFaultAiAssistant = llAllFaultAiAssistant;
    this.llEraseFaults = llEraseFaults;
    this.rlHeader = rlHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, the root is added to the
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fault_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaultDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.llAllFaultAiAssistant;
      LinearLayout llAllFaultAiAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llAllFaultAiAssistant == null) {
        break missingId;
      }

      id = R.id.llEraseFaults;
      LinearLayout llEraseFaults = ViewBindings.findChildViewById(rootView, id);
      if (llEraseFaults == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs as soon as the header view is found and before rv is checked, so a missing rv is
      // reported only after the header has already been bound.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; any other root type throws ClassCastException.
      return new FaultDialogBinding((RelativeLayout) rootView, llAllFaultAiAssistant, llEraseFaults,
          binding_rlHeader, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
