/*
 * Binds the ECU list layout: a RelativeLayout root with an add-ECU button, a RecyclerView, and a
 * no-item container with its image. It has the same view ids and fields as the ECU connection
 * binding, but inflate loads fragment_ecus_list, so the two are tied to different layouts. bind
 * resolves each child in turn and either returns a complete binding or throws naming the missing
 * view.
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

public final class FragmentEcusListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddEcu;

  @NonNull
  public final ImageView imgNoResult;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlNoitem;

  @NonNull
  public final RecyclerView rv;

  private FragmentEcusListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddEcu,
      @NonNull ImageView imgNoResult, @NonNull RelativeLayout layoutRoot,
      @NonNull RelativeLayout rlNoitem, @NonNull RecyclerView rv) {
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
  public static FragmentEcusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params. Attaching happens afterward through addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentEcusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ecus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcusListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several views are missing: the first null
    // result breaks out with id set to that view's id.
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

      // Taken from the root by a cast rather than a search, so it can never trigger the
      // missing-view error.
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

      return new FragmentEcusListBinding((RelativeLayout) rootView, btnAddEcu, imgNoResult,
          layoutRoot, rlNoitem, rv);
    }
    // Builds the message from the resource name of the last id assigned, which is the id of the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
