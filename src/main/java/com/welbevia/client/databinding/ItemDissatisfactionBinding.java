/*
 * Binds the item_dissatisfaction layout, whose RelativeLayout root holds a single required
 * ToggleButton. inflate creates the tree and calls bind. bind returns a binding when the button is
 * found and otherwise throws a NullPointerException naming its id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ItemDissatisfactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton btnDissReason;

  private ItemDissatisfactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton btnDissReason) {
    this.rootView = rootView;
    this.btnDissReason = btnDissReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDissatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDissatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens only through addView below. Passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_dissatisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDissatisfactionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_diss_reason;
      ToggleButton btnDissReason = ViewBindings.findChildViewById(rootView, id);
      if (btnDissReason == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemDissatisfactionBinding((RelativeLayout) rootView, btnDissReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
