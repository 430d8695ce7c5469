/*
 * Holds typed references into the dialog_diag_commands layout, a LinearLayout root containing a
 * ListView and a title text view. inflate builds the tree, optionally attaches it to a parent, and
 * calls bind. bind finds both children under the root and builds the holder, or throws naming the
 * first missing one.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class DialogDiagCommandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCommands;

  @NonNull
  public final TextView tvTitle;

  private DialogDiagCommandsBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCommands,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvCommands = lvCommands;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiagCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiagCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the parent, if any, only
    // lends layout params during inflation; addView then needs it non-null.
    View root = inflater.inflate(R.layout.dialog_diag_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiagCommandsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // lvCommands is checked before tvTitle, so a layout lacking both reports lvCommands in the
      // exception message.
      id = R.id.lvCommands;
      ListView lvCommands = ViewBindings.findChildViewById(rootView, id);
      if (lvCommands == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDiagCommandsBinding((LinearLayout) rootView, lvCommands, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
