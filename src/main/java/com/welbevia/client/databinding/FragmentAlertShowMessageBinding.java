/*
 * Binds the fragment_alert_show_message layout: a confirm button, a NestedScrollView, a
 * JustifiedTextView for tvDesc, a title text view and upLine under a LinearLayout root. inflate
 * delegates to bind, which verifies every id in order and reports the first one absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;
import com.welbevia.client.R;

public final class FragmentAlertShowMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final JustifiedTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upLine;

  /**
   * Private, so instances come only from bind, after all five lookups succeed.
   */
  private FragmentAlertShowMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull NestedScrollView nestScroll,
      @NonNull JustifiedTextView tvDesc, @NonNull TextView tvTitle, @NonNull View upLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.nestScroll = nestScroll;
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
  public static FragmentAlertShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_alert_show_message, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view just searched for. If nest_scroll is
    // missing, the message names nest_scroll even though the field is called nestScroll.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // tvDesc here is a JustifiedTextView, not a plain TextView. A view with this id of another
      // type fails at this assignment.
      JustifiedTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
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

      // The cast makes a LinearLayout root a requirement of this binding.
      return new FragmentAlertShowMessageBinding((LinearLayout) rootView, btnConfirm, nestScroll,
          tvDesc, tvTitle, upLine);
    }
    // Reached only through a break; it reports the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
