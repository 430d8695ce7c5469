/*
 * Gives typed access to a list row whose root is a LinearLayout holding one required TextView.
 * inflate builds the row from its layout and hands it to bind, and bind can also be called alone
 * on a view already inflated from that layout. Each child is looked up once, so callers read
 * fields instead of searching the tree.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterCarModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself for this field.
   */
  @NonNull
  public final LinearLayout layoutModel;

  @NonNull
  public final TextView tvCarModel;

  private AdapterCarModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutModel,
      @NonNull TextView tvCarModel) {
    this.rootView = rootView;
    this.layoutModel = layoutModel;
    this.tvCarModel = tvCarModel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.adapter_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarModelBinding bind(@NonNull View rootView) {
    LinearLayout layoutModel = (LinearLayout) rootView;

    TextView tvCarModel = ViewBindings.findChildViewById(rootView, R.id.tvCarModel);
    // A view lacking tvCarModel ends here with a NullPointerException carrying that ID's resource
    // name.
    if (tvCarModel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvCarModel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCarModelBinding((LinearLayout) rootView, layoutModel, tvCarModel);
  }
}
