/*
 * Gives the ai_guide_dialog layout typed, non-null handles to its close button, scroll container,
 * header and justified body text. Both inflate overloads build the view tree and pass its root to
 * bind. bind reaches the private constructor only after every required view has been found, so a
 * caller gets either a complete binding or an exception.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;
import com.welbevia.client.R;

public final class AiGuideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * Holds a nested HeaderBinding made by HeaderBinding.bind from the view found under rlHeader,
   * not the raw View.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final JustifiedTextView tvBody;

  private AiGuideDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull NestedScrollView nestScroll, @NonNull HeaderBinding rlHeader,
      @NonNull JustifiedTextView tvBody) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.nestScroll = nestScroll;
    this.rlHeader = rlHeader;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root, which bind
    // needs, while parent still shapes its layout parameters. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ai_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiGuideDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id on the first missing view. For
    // example, with btnClose found and nest_scroll absent, the throw below names nest_scroll.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvBody;
      JustifiedTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      return new AiGuideDialogBinding((RelativeLayout) rootView, btnClose, nestScroll,
          binding_rlHeader, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
