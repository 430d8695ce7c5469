/*
 * Binds the bottom_sheet_memory_test_loading layout, whose root is a LinearLayout, to four typed
 * view fields. inflate builds the tree and passes it to bind, which finds btnDismiss, tvDesc,
 * tvTitle and upLine by ID in that order and throws on the first one missing. The root is
 * reachable only through getRoot, not through a separate field.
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

public final class BottomSheetMemoryTestLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upLine;

  private BottomSheetMemoryTestLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDismiss, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View upLine) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMemoryTestLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMemoryTestLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. If attaching is requested, addView below does
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_memory_test_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMemoryTestLoadingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception below can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.btnDismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upLine;
      // Typed as plain View, so any kind of view that carries this ID satisfies the binding.
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a missing child
      // is reported before a wrong root type could raise ClassCastException.
      return new BottomSheetMemoryTestLoadingBinding((LinearLayout) rootView, btnDismiss, tvDesc,
          tvTitle, upLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
