/*
 * Binds the footer layout of the periodic service history list, whose root is itself the AI
 * suggest button. No child lookup is done: bind casts the given view to Button and uses it both as
 * the root and as btnAiSuggest, so both fields point to the same view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class AdapterPeriodicServiceHistoryFooterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnAiSuggest;

  private AdapterPeriodicServiceHistoryFooterBinding(@NonNull Button rootView,
      @NonNull Button btnAiSuggest) {
    this.rootView = rootView;
    this.btnAiSuggest = btnAiSuggest;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_periodic_service_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPeriodicServiceHistoryFooterBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is the only failure path; a null view fails here
    // with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any class other than Button throws ClassCastException here.
    Button btnAiSuggest = (Button) rootView;

    return new AdapterPeriodicServiceHistoryFooterBinding((Button) rootView, btnAiSuggest);
  }
}
