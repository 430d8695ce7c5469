/*
 * Binds the fragment_favorite_diag_direct_mechanics layout, a LinearLayout root with a title bar,
 * a list and an action button. bind looks up six required views by id in a fixed order and throws,
 * naming the first one absent. Both inflate overloads end in bind, so an instance always has every
 * field set.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentFavoriteDiagDirectMechanicsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so anything treating it as a button uses only View-level calls such
   * as click listeners.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnSendRequestOtherMechanics;

  @NonNull
  public final ImageView btnSupport;

  /**
   * A RecyclerView shows no rows until the caller gives it an adapter and a layout manager. This
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rcMechanicDiags;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all six views have been found.
   */
  private FragmentFavoriteDiagDirectMechanicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull Button btnSendRequestOtherMechanics,
      @NonNull ImageView btnSupport, @NonNull RecyclerView rcMechanicDiags,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendRequestOtherMechanics = btnSendRequestOtherMechanics;
    this.btnSupport = btnSupport;
    this.rcMechanicDiags = rcMechanicDiags;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDiagDirectMechanicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container resolves the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDiagDirectMechanicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. With attachToParent true
    // the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_favorite_diag_direct_mechanics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDiagDirectMechanicsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // The order decides which id is reported. For example, if rcMechanicDiags were missing,
    // btnBack, btnSendRequestOtherMechanics and btnSupport succeed, and id holds
    // R.id.rcMechanicDiags when the block exits.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSendRequestOtherMechanics;
      Button btnSendRequestOtherMechanics = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequestOtherMechanics == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.rcMechanicDiags;
      RecyclerView rcMechanicDiags = ViewBindings.findChildViewById(rootView, id);
      if (rcMechanicDiags == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFavoriteDiagDirectMechanicsBinding((LinearLayout) rootView, btnBack,
          btnSendRequestOtherMechanics, btnSupport, rcMechanicDiags, rlTitle, tvTitle);
    }
    // Converts the failed id into its package:type/entry name so the message points to the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
