/*
 * Binds the adapter_car_body_damage_item layout, a LinearLayout holding one check box, to a final
 * checkDamageItem field. Both inflate overloads end in bind, which finds the check box by id and
 * throws a NullPointerException naming R.id.checkDamageItem if it is absent.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterCarBodyDamageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkDamageItem;

  private AdapterCarBodyDamageItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkDamageItem) {
    this.rootView = rootView;
    this.checkDamageItem = checkDamageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarBodyDamageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarBodyDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_car_body_damage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarBodyDamageItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkDamageItem;
      // The check box must sit below the root; a check box that is itself the root is not matched
      // by this search.
      CheckBox checkDamageItem = ViewBindings.findChildViewById(rootView, id);
      if (checkDamageItem == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new AdapterCarBodyDamageItemBinding((LinearLayout) rootView, checkDamageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
