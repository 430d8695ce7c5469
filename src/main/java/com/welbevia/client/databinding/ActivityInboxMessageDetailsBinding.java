/*
 * Binds the views of the inbox message details layout to typed fields, so callers can use them
 * without looking them up. Callers get an instance from either inflate overload, which inflates
 * the layout and passes its root to bind. They can also call bind directly on a root they inflated
 * themselves. bind looks up six required children in a fixed order and either builds the immutable
 * holder or throws, naming the first view it could not find.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class ActivityInboxMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomLoadingButton btnDelete;

  @NonNull
  public final ImageView imgInboxMessage;

  /**
   * Holds a nested binding built from the included header view, so the header's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInboxTitle;

  private ActivityInboxMessageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomLoadingButton btnDelete, @NonNull ImageView imgInboxMessage,
      @NonNull HeaderBinding layoutHeader, @NonNull TextView tvBody, @NonNull TextView tvDate,
      @NonNull TextView tvInboxTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgInboxMessage = imgInboxMessage;
    this.layoutHeader = layoutHeader;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvInboxTitle = tvInboxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a parent
    // and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters that match it;
    // attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inbox_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxMessageDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the missing view's resource id.
    missingId: {
      id = R.id.btnDelete;
      CustomLoadingButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgInboxMessage;
      ImageView imgInboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgInboxMessage == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInboxTitle;
      TextView tvInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityInboxMessageDetailsBinding((RelativeLayout) rootView, btnDelete,
          imgInboxMessage, binding_layoutHeader, tvBody, tvDate, tvInboxTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // com.welbevia.client:id/btnDelete when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
