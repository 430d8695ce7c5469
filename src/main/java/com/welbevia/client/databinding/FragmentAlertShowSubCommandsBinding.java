/*
 * Binds the fragment_alert_show_sub_commands layout to final typed fields: a LinearLayout root
 * with a close Button, a RecyclerView and a title TextView. Both inflate methods delegate to bind
 * after creating the views. bind may also be called on a view the caller inflated itself, as long
 * as it contains all three IDs.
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

/**
 * Binding for R.layout.fragment_alert_show_sub_commands, rooted at a LinearLayout.
 */
public final class FragmentAlertShowSubCommandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView rvSubCommands;

  @NonNull
  public final TextView tvCommandTitle;

  private FragmentAlertShowSubCommandsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull RecyclerView rvSubCommands,
      @NonNull TextView tvCommandTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvSubCommands = rvSubCommands;
    this.tvCommandTitle = tvCommandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowSubCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowSubCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root and can go straight to bind. The
    // optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_alert_show_sub_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowSubCommandsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stops at the first missing child. Since id is set before each lookup, a
    // layout lacking both rvSubCommands and tvCommandTitle reports only rvSubCommands.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvSubCommands;
      RecyclerView rvSubCommands = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCommands == null) {
        break missingId;
      }

      id = R.id.tvCommandTitle;
      TextView tvCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new FragmentAlertShowSubCommandsBinding((LinearLayout) rootView, btnClose,
          rvSubCommands, tvCommandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
