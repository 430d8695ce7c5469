/*
 * Binds the adapter_log_txt layout, whose root is itself the log TextView, so no child lookups are
 * needed and bind just casts the given view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

public final class AdapterLogTxtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; both name the single TextView at the root.
   */
  @NonNull
  public final TextView tvLog;

  private AdapterLogTxtBinding(@NonNull TextView rootView, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_log_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogTxtBinding bind(@NonNull View rootView) {
    // With no child search there is no missing-id path, and a null root would otherwise pass the
    // cast and end up in both fields, so it is rejected here with an explicit message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvLog = (TextView) rootView;
    return new AdapterLogTxtBinding((TextView) rootView, tvLog);
  }
}
