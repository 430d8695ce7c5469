/*
 * Binds the activity_product_page layout, whose RelativeLayout root holds one required TextView,
 * to typed fields. inflate builds the layout and hands its root to bind, and bind is the only way
 * to reach the private constructor.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityProductPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv;

  private ActivityProductPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tv) {
    // rootView and rl both receive the root passed to bind, so they are the same view.
    this.rootView = rootView;
    this.rl = rl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_product_page, parent, false);
    // Requires a non-null parent when true; the view is attached before bind and stays attached if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPageBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup block, so a non-RelativeLayout root throws
    // ClassCastException before tv is searched for.
    RelativeLayout rl = (RelativeLayout) rootView;

    // The required child is looked up; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when tv was found; rootView is cast again, yielding the same object as rl.
      return new ActivityProductPageBinding((RelativeLayout) rootView, rl, tv);
    }
    // Example message: "Missing required view with ID: com.welbevia.client:id/tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
