/*
 * Binds the item_parameter_view layout, whose root is a CardView holding three TextViews. inflate
 * builds the tree and hands the root to bind. bind looks the TextViews up in the fixed order name,
 * unit, value and returns one binding, or throws a NullPointerException naming the first absent
 * id. The item field and getRoot return the same CardView.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ItemParameterViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView paramNameTv;

  @NonNull
  public final TextView paramUnitTv;

  @NonNull
  public final TextView paramValueTv;

  /**
   * Reached only from bind after all three lookups succeeded, so no field is ever null.
   */
  private ItemParameterViewBinding(@NonNull CardView rootView, @NonNull CardView item,
      @NonNull TextView paramNameTv, @NonNull TextView paramUnitTv,
      @NonNull TextView paramValueTv) {
    this.rootView = rootView;
    this.item = item;
    this.paramNameTv = paramNameTv;
    this.paramUnitTv = paramUnitTv;
    this.paramValueTv = paramValueTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParameterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's CardView rather than parent.
    // Adding it afterwards gives the same attached result. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_parameter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParameterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView item = (CardView) rootView;

    int id;
    // Each lookup writes id first, so after a break id names the view that was missing. With
    // paramName_tv and paramUnit_tv present but paramValue_tv absent, the exception reports
    // paramValue_tv.
    missingId: {
      id = R.id.paramName_tv;
      TextView paramNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paramNameTv == null) {
        break missingId;
      }

      id = R.id.paramUnit_tv;
      TextView paramUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (paramUnitTv == null) {
        break missingId;
      }

      id = R.id.paramValue_tv;
      TextView paramValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paramValueTv == null) {
        break missingId;
      }

      return new ItemParameterViewBinding((CardView) rootView, item, paramNameTv, paramUnitTv,
          paramValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
