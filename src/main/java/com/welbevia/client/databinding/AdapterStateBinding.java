/*
 * Gives typed access to the R.layout.adapter_state layout, whose root LinearLayout is exposed
 * twice, as getRoot and as layoutState, alongside one name TextView. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, and then call bind. bind casts the root
 * and finds the TextView by id, throwing a NullPointerException naming that id if it is absent.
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

public final class AdapterStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final TextView tvStateName;

  private AdapterStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutState,
      @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStateBinding bind(@NonNull View rootView) {
    // layoutState is the root itself, not a child found by id, so it can never be the missing view
    // and shares its object with getRoot; this cast runs before any lookup, so a root that is not
    // a LinearLayout throws ClassCastException first.
    LinearLayout layoutState = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvStateName;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      return new AdapterStateBinding((LinearLayout) rootView, layoutState, tvStateName);
    }
    // tvStateName is the only lookup, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
