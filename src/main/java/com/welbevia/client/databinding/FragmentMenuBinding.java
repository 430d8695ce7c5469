/*
 * Binds the fragment_menu layout: a RelativeLayout root holding a previous button, a LinearLayout
 * and a RecyclerView. inflate builds the view tree and hands it to bind. bind finds the three
 * children by ID and throws NullPointerException naming the first one missing; otherwise it builds
 * an immutable holder.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final LinearLayout layoutEcuMenu;

  @NonNull
  public final RecyclerView menuRv;

  /**
   * Not a child view: bind fills it with the root itself, so rl and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rl;

  private FragmentMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPrevious,
      @NonNull LinearLayout layoutEcuMenu, @NonNull RecyclerView menuRv,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.layoutEcuMenu = layoutEcuMenu;
    this.menuRv = menuRv;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.layoutEcuMenu;
      LinearLayout layoutEcuMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcuMenu == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById searches only below rootView. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new FragmentMenuBinding((RelativeLayout) rootView, btnPrevious, layoutEcuMenu, menuRv,
          rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if layoutEcuMenu is absent, the message ends in the resource name
    // id/layoutEcuMenu, and menu_rv is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
