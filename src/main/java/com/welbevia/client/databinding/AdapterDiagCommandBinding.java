/*
 * Binds a row whose LinearLayout root contains one required TextView for a command name. inflate
 * creates the row from its layout and passes it to bind. bind looks up that TextView and returns a
 * holder, or throws if the view is missing.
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

public final class AdapterDiagCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null after bind, since a missing view aborts binding.
   */
  @NonNull
  public final TextView tvCommandName;

  private AdapterDiagCommandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommandName) {
    this.rootView = rootView;
    this.tvCommandName = tvCommandName;
  }

  /**
   * Returns the LinearLayout type so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiagCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiagCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate, so the inflater receives false and addView runs only when requested.
    View root = inflater.inflate(R.layout.adapter_diag_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiagCommandBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the break has a single source: id can only be tvCommandName's ID when the
    // throw below runs.
    missingId: {
      TextView tvCommandName = ViewBindings.findChildViewById(rootView, R.id.tvCommandName);
      if (tvCommandName == null) {
        id = R.id.tvCommandName;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new AdapterDiagCommandBinding((LinearLayout) rootView, tvCommandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
