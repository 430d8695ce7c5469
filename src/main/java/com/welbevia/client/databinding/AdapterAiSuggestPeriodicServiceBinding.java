/*
 * Binds the adapter_ai_suggest_periodic_service layout, a LinearLayout holding a check box and two
 * text views, to final fields. Either inflate overload ends in bind. bind looks the three views up
 * in the order check box, description, price, and throws a NullPointerException naming the first
 * one that is absent, so a returned binding has no null field.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterAiSuggestPeriodicServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAiSuggest;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  private AdapterAiSuggestPeriodicServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAiSuggest, @NonNull TextView tvDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkAiSuggest = checkAiSuggest;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiSuggestPeriodicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiSuggestPeriodicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, in which case the root gets no layout params from a container.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_ai_suggest_periodic_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiSuggestPeriodicServiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkAiSuggest;
      // findChildViewById searches below rootView, so an id placed on the root itself would not be
      // found here.
      CheckBox checkAiSuggest = ViewBindings.findChildViewById(rootView, id);
      if (checkAiSuggest == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is changed to another
      // type.
      return new AdapterAiSuggestPeriodicServiceBinding((LinearLayout) rootView, checkAiSuggest,
          tvDesc, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
