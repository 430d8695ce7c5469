/*
 * Binds the views of the fragment_alert_bluetooth_connection layout, whose root must be a
 * LinearLayout, to typed fields. The inflate methods inflate the layout and hand its root to bind.
 * bind looks up each view by id in field order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentAlertBluetoothConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its name suggests a button, btnCancel is bound as a TextView, so only TextView and
   * View methods such as setOnClickListener are available on it. btnOk is a real Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout layoutNoMore;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so the binding only requires that some view with this id exists,
   * whatever its class.
   */
  @NonNull
  public final View upLine;

  private FragmentAlertBluetoothConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnOk, @NonNull LinearLayout layoutNoMore,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutNoMore = layoutNoMore;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to parent only when attachToParent is
    // true, which then requires a non-null parent. The returned binding always wraps the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_alert_bluetooth_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBluetoothConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here each id equals its field name, as in R.id.btnCancel. id keeps the id being looked up
      // so the code after the block can name it if a lookup returns null.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layoutNoMore;
      LinearLayout layoutNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMore == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentAlertBluetoothConnectionBinding((LinearLayout) rootView, btnCancel, btnOk,
          layoutNoMore, tvDesc, tvTitle, upLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
