/*
 * Binds the custom_edit_text layout into one holder of typed fields: a LinearLayout root with an
 * edit field, an icon, two text views and an inner LinearLayout. inflate creates the tree and
 * passes the root to bind, which resolves the children one by one in a fixed order and throws on
 * the first that is absent. The root itself is exposed twice, through getRoot and as layoutRoot.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutEditText;

  /**
   * Same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView txt;

  private CustomEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull ImageView icon, @NonNull LinearLayout layoutEditText,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvRequired, @NonNull TextView txt) {
    this.rootView = rootView;
    this.edt = edt;
    this.icon = icon;
    this.layoutEditText = layoutEditText;
    this.layoutRoot = layoutRoot;
    this.tvRequired = tvRequired;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // Each lookup first records its ID, so if edt and icon are found but layoutEditText is not,
      // the exception names layoutEditText.
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutEditText;
      LinearLayout layoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditText == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup: findChildViewById searches only below the given
      // view, so it would not return the root itself.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new CustomEditTextBinding((LinearLayout) rootView, edt, icon, layoutEditText,
          layoutRoot, tvRequired, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
