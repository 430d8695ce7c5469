/*
 * Gives typed access to the one toggle button in the parameter row layout. inflate inflates that
 * layout and passes the result to bind, which finds the toggle by id and throws with its name if
 * it is absent; bind can also be called directly on a view inflated elsewhere.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnCommand;

  private AdapterParameterBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnCommand) {
    this.rootView = rootView;
    this.btnCommand = btnCommand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so parent only
    // lends layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParameterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports btnCommand.
      id = R.id.btnCommand;
      ToggleButton btnCommand = ViewBindings.findChildViewById(rootView, id);
      if (btnCommand == null) {
        break missingId;
      }

      return new AdapterParameterBinding((LinearLayout) rootView, btnCommand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
