/*
 * Binds the fragment_diag_direct_mechanics layout, giving typed access to its RelativeLayout root
 * and eight child views that are all required. inflate inflates the layout detached, adds it to
 * the parent only when asked, and passes the result to bind. bind checks each view in a fixed
 * order and throws a NullPointerException naming the first one that is absent. A returned binding
 * therefore always has every field set. btnBack is typed as a LinearLayout and btnSupport as an
 * ImageView, not as Button.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDiagDirectMechanicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById is generic, so if the view with this id is not a LinearLayout, the mismatch
   * surfaces as a ClassCastException when bind assigns the result.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final ImageView imgNoItem;

  @NonNull
  public final RecyclerView rcMechanicDiags;

  @NonNull
  public final RelativeLayout rlNoItem;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentDiagDirectMechanicsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView btnSupport, @NonNull ImageView imgNoItem,
      @NonNull RecyclerView rcMechanicDiags, @NonNull RelativeLayout rlNoItem,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSupport = btnSupport;
    this.imgNoItem = imgNoItem;
    this.rcMechanicDiags = rcMechanicDiags;
    this.rlNoItem = rlNoItem;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagDirectMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagDirectMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diag_direct_mechanics, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagDirectMechanicsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // The lookup ids use mixed naming styles, such as R.id.img_no_item for the imgNoItem field;
      // it is the id, not the field name, that must match the layout.
      id = R.id.img_no_item;
      ImageView imgNoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgNoItem == null) {
        break missingId;
      }

      id = R.id.rcMechanicDiags;
      RecyclerView rcMechanicDiags = ViewBindings.findChildViewById(rootView, id);
      if (rcMechanicDiags == null) {
        break missingId;
      }

      id = R.id.rl_no_item;
      RelativeLayout rlNoItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoItem == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root is cast to RelativeLayout here,
      // after the child checks.
      return new FragmentDiagDirectMechanicsBinding((RelativeLayout) rootView, btnBack, btnSupport,
          imgNoItem, rcMechanicDiags, rlNoItem, rlTitle, tvCancel, tvTitle);
    }
    // getResourceName yields the full package:type/name form of the id; for example, if only the
    // view under R.id.tvCancel was missing, the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
