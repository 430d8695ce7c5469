/*
 * Wraps the R.layout.adapter_speciality layout, whose root is itself a ToggleButton. The inflate
 * overloads inflate it and pass the result to bind, which performs no id lookup and uses the root
 * as the button.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class AdapterSpecialityBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  @NonNull
  public final ToggleButton btnSpeciality;

  private AdapterSpecialityBinding(@NonNull ToggleButton rootView,
      @NonNull ToggleButton btnSpeciality) {
    this.rootView = rootView;
    this.btnSpeciality = btnSpeciality;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialityBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView, since no
    // findChildViewById call would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root view itself, so btnSpeciality and getRoot return the same object; a
    // root that is not a ToggleButton throws ClassCastException here.
    ToggleButton btnSpeciality = (ToggleButton) rootView;

    return new AdapterSpecialityBinding((ToggleButton) rootView, btnSpeciality);
  }
}
