/*
 * Binds the inbox message list layout: a header, a RecyclerView and a shimmer placeholder, plus
 * the root itself under a second name. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves the children in order and throws on the first one that is missing.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

public final class ActivityInboxMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBinding layoutHeader;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ActivityInboxMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBinding layoutHeader, @NonNull RelativeLayout layoutRoot,
      @NonNull RecyclerView rvMessages, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.rvMessages = rvMessages;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout
    // parameters; when attachToParent is true the root is added afterwards, so a non-null parent
    // is needed then.
    View root = inflater.inflate(R.layout.activity_inbox_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxMessagesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The found header view is wrapped in its own binding; only that binding is kept, not the
      // raw view.
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      // The root itself stands in for layoutRoot, so there is no lookup that can fail here and id
      // is left unchanged.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new ActivityInboxMessagesBinding((RelativeLayout) rootView, binding_layoutHeader,
          layoutRoot, rvMessages, shimmer);
    }
    // Builds the message from the resource name of whichever id was current at the break, for
    // example rvMessages when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
