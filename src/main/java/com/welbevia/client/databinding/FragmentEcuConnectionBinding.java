/*
 * Binds the ECU connection layout, a RelativeLayout root holding an add button, a RecyclerView and
 * a no-item panel with an image. bind maps snake_case ids such as btn_add_ecu to camelCase fields
 * and looks up four child views in order. It uses the root itself as layoutRoot and throws with
 * the missing view's resource name if any child is absent.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentEcuConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddEcu;

  @NonNull
  public final ImageView imgNoResult;

  /**
   * Same object that getRoot returns. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlNoitem;

  @NonNull
  public final RecyclerView rv;

  private FragmentEcuConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddEcu, @NonNull ImageView imgNoResult,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout rlNoitem,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnAddEcu = btnAddEcu;
    this.imgNoResult = imgNoResult;
    this.layoutRoot = layoutRoot;
    this.rlNoitem = rlNoitem;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcuConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies only layout params during inflation. When attachToParent is true, the root is
   * added with addView, so parent must then be non-null.
   */
  @NonNull
  public static FragmentEcuConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ecu_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcuConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add_ecu;
      Button btnAddEcu = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEcu == null) {
        break missingId;
      }

      id = R.id.img_no_result;
      ImageView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      // No lookup is done for the root, so this step cannot break out. The same cast is made again
      // for the constructor's first argument.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rl_noitem;
      RelativeLayout rlNoitem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoitem == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentEcuConnectionBinding((RelativeLayout) rootView, btnAddEcu, imgNoResult,
          layoutRoot, rlNoitem, rv);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
