/*
 * Binds the adapter_ecu_footer layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which finds each
 * required child by id and throws as soon as one is absent. bind can also be called on a view
 * inflated elsewhere. Each instance holds fixed references to one inflated tree, so each row or
 * view needs its own binding.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterEcuFooterBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; llAddEcu points at this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgSpecializedDiag;

  @NonNull
  public final LinearLayout llAddEcu;

  @NonNull
  public final TextView tvEcuFooterTitle;

  private AdapterEcuFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgSpecializedDiag, @NonNull LinearLayout llAddEcu,
      @NonNull TextView tvEcuFooterTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSpecializedDiag = imgSpecializedDiag;
    this.llAddEcu = llAddEcu;
    this.tvEcuFooterTitle = tvEcuFooterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEcuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, while the
    // parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_ecu_footer, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcuFooterBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup failed, which the code after this block uses
    // to name the missing view.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgSpecializedDiag;
      ImageView imgSpecializedDiag = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecializedDiag == null) {
        break missingId;
      }

      LinearLayout llAddEcu = (LinearLayout) rootView;

      id = R.id.tvEcuFooterTitle;
      TextView tvEcuFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcuFooterTitle == null) {
        break missingId;
      }

      return new AdapterEcuFooterBinding((LinearLayout) rootView, imgArrow, imgSpecializedDiag,
          llAddEcu, tvEcuFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
