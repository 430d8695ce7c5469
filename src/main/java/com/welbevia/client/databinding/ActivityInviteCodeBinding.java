/*
 * Binds the invite code layout, exposing a share button, a copy image, a circular image, a Lottie
 * view, a progress bar, a header binding and four text views. Callers get an instance from either
 * inflate overload, which inflates the layout and passes the root to bind, or from bind on a root
 * they inflated themselves. bind resolves ten children in field order, wraps the header child in
 * its own binding, and throws on the first id it cannot find. The holder is therefore only built
 * with every view present.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInviteCodeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is not looked up among the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareInviteCode;

  @NonNull
  public final ImageView imgCopy;

  /**
   * Typed as a CircleImageView, so if the layout declares another view class under this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgRdip;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested header binding built from the rlHeader child, so the header's views are reached
   * through it.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final TextView tvAboutRdip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvViralCode;

  /**
   * Takes the already resolved views; it is private so bind's presence checks cannot be bypassed.
   */
  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShareInviteCode, @NonNull ImageView imgCopy, @NonNull CircleImageView imgRdip,
      @NonNull LottieAnimationView lottieLoading, @NonNull ProgressBar progressBar,
      @NonNull HeaderBinding rlHeader, @NonNull TextView tvAboutRdip, @NonNull TextView tvDesc,
      @NonNull TextView tvInviteCount, @NonNull TextView tvViralCode) {
    this.rootView = rootView;
    this.btnShareInviteCode = btnShareInviteCode;
    this.imgCopy = imgCopy;
    this.imgRdip = imgRdip;
    this.lottieLoading = lottieLoading;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.tvAboutRdip = tvAboutRdip;
    this.tvDesc = tvDesc;
    this.tvInviteCount = tvInviteCount;
    this.tvViralCode = tvViralCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root the parent's layout
    // parameters without adding it; a true attachToParent adds it next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is written before every lookup, so a break leaves the missing view's id in it for the
    // message below.
    missingId: {
      id = R.id.btnShareInviteCode;
      Button btnShareInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInviteCode == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgRdip;
      CircleImageView imgRdip = ViewBindings.findChildViewById(rootView, id);
      if (imgRdip == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Only the header binding is kept; the raw header view goes no further.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.tvAboutRdip;
      TextView tvAboutRdip = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutRdip == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInviteCount;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tvViralCode;
      TextView tvViralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvViralCode == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the four TextViews must be passed in the order
      // the constructor declares them, since a swap would compile and silently mix them up.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, btnShareInviteCode, imgCopy,
          imgRdip, lottieLoading, progressBar, binding_rlHeader, tvAboutRdip, tvDesc,
          tvInviteCount, tvViralCode);
    }
    // For a missing tvViralCode, the message ends with its full resource name, e.g.
    // com.welbevia.client:id/tvViralCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
