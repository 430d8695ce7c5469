/*
 * Binds the adapter_minidashboard_service item: a root LinearLayout with a CardView, a service
 * ImageView and a title TextView beneath it. inflate creates the tree and defers to bind. bind
 * finds the three children by id and either returns a binding holding them or throws a
 * NullPointerException naming the first one not found.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterMinidashboardServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgService;

  /**
   * Found by id as a child CardView rather than taken from the root, so it is a different object
   * from getRoot.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvServiceTitle;

  private AdapterMinidashboardServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgService, @NonNull CardView layoutMain,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.layoutMain = layoutMain;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMinidashboardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinidashboardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_minidashboard_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinidashboardServiceBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.imgService;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      // findChildViewById is generic, so the CardView type is enforced only by this assignment; a
      // different view type under this id throws ClassCastException rather than breaking out.
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new AdapterMinidashboardServiceBinding((LinearLayout) rootView, imgService, layoutMain,
          tvServiceTitle);
    }
    // Reached only by a break, when id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
