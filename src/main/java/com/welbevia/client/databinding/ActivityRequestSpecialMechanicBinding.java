/*
 * Maps a layout whose LinearLayout root holds a title bar with a back image and title text, plus a
 * FrameLayout. Instances come only from bind, called directly or through either inflate overload.
 * Every field is non-null once an instance exists, because each lookup is checked before
 * construction. A layout missing any of the four ids makes bind throw a NullPointerException that
 * names the missing resource.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityRequestSpecialMechanicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityRequestSpecialMechanicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fl, @NonNull ImageView imgBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgBack = imgBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestSpecialMechanicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes in the XML are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestSpecialMechanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag only decides whether addView runs below,
    // and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_request_special_mechanic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestSpecialMechanicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go fl, img_back, rl_title, tv_title; if both img_back and tv_title were absent, the
    // break at img_back leaves id on R.id.img_back, so only that first gap is reported.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though
      // every child was found.
      return new ActivityRequestSpecialMechanicBinding((LinearLayout) rootView, fl, imgBack,
          rlTitle, tvTitle);
    }
    // getResourceName turns the recorded integer id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
