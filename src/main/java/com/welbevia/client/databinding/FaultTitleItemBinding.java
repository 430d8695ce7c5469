/*
 * Binds the fault_title_item layout, whose root is itself the only view: bind does no id lookups
 * and just casts the root to TextView for both fields.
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

public final class FaultTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFaultTitle;

  private FaultTitleItemBinding(@NonNull TextView rootView, @NonNull TextView tvFaultTitle) {
    this.rootView = rootView;
    this.tvFaultTitle = tvFaultTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaultTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaultTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; addView attaches the root afterwards only when requested.
    View root = inflater.inflate(R.layout.fault_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaultTitleItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only checks are this null test and
    // the cast below, which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvFaultTitle = (TextView) rootView;

    return new FaultTitleItemBinding((TextView) rootView, tvFaultTitle);
  }
}
