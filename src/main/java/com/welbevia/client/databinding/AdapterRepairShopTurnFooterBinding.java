/*
 * Binds the turn-list footer, whose whole layout is a single LinearLayout exposed both as the root
 * and as llSubmitNewTurn. bind does no child lookups, so the only ways it can fail are a null view
 * or a root of another type.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class AdapterRepairShopTurnFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubmitNewTurn;

  private AdapterRepairShopTurnFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubmitNewTurn) {
    this.rootView = rootView;
    this.llSubmitNewTurn = llSubmitNewTurn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRepairShopTurnFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static AdapterRepairShopTurnFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_repair_shop_turn_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepairShopTurnFooterBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check gives a null root a named error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object; the cast throws ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout llSubmitNewTurn = (LinearLayout) rootView;

    return new AdapterRepairShopTurnFooterBinding((LinearLayout) rootView, llSubmitNewTurn);
  }
}
