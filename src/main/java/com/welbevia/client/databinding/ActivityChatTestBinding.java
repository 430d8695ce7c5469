/*
 * Binds the activity_chat_test layout: a LinearLayout root holding btnChatTest and
 * layoutTextViews, both required. inflate builds the layout and passes its root to bind. bind
 * looks up the two IDs in order and throws, naming the first one absent; otherwise it returns an
 * immutable holder of both views.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityChatTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChatTest;

  @NonNull
  public final LinearLayout layoutTextViews;

  private ActivityChatTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnChatTest,
      @NonNull LinearLayout layoutTextViews) {
    this.rootView = rootView;
    this.btnChatTest = btnChatTest;
    this.layoutTextViews = layoutTextViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTestBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the ID of the first required view not found.
    int id;
    missingId: {
      id = R.id.btnChatTest;
      Button btnChatTest = ViewBindings.findChildViewById(rootView, id);
      if (btnChatTest == null) {
        break missingId;
      }

      id = R.id.layoutTextViews;
      LinearLayout layoutTextViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextViews == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityChatTestBinding((LinearLayout) rootView, btnChatTest, layoutTextViews);
    }
    // Example: with btnChatTest present but layoutTextViews absent, id is R.id.layoutTextViews at
    // this point, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
