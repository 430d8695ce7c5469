/*
 * Binds the item_mechanic_profile layout to its root RelativeLayout and seven children: an
 * ImageView, a nested RelativeLayout and five TextViews. inflate builds the view tree and
 * delegates to bind. bind looks up img_rank, rl_content, tv_comment, tv_comment_admin, tv_date,
 * tv_rank and tv_user_name in that order. The first ID not found ends the search with a
 * NullPointerException naming it, so a returned binding always has every field set.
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

public final class ItemMechanicProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRank;

  /**
   * A nested RelativeLayout found by ID, a separate view from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAdmin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this constructor, with the views in field order. Five parameters are
   * TextViews, so swapped arguments would compile but wire the wrong views.
   */
  private ItemMechanicProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRank, @NonNull RelativeLayout rlContent, @NonNull TextView tvComment,
      @NonNull TextView tvCommentAdmin, @NonNull TextView tvDate, @NonNull TextView tvRank,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.rlContent = rlContent;
    this.tvComment = tvComment;
    this.tvCommentAdmin = tvCommentAdmin;
    this.tvDate = tvDate;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMechanicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMechanicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mechanic_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMechanicProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_rank;
      // Only descendants of rootView are searched. The result is cast to ImageView, so a view of
      // another class with this ID throws ClassCastException instead of the missing-view error.
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_admin;
      TextView tvCommentAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAdmin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All seven lookups found a view; the root is cast here, so a non-RelativeLayout root throws
      // ClassCastException only at this last step.
      return new ItemMechanicProfileBinding((RelativeLayout) rootView, imgRank, rlContent,
          tvComment, tvCommentAdmin, tvDate, tvRank, tvUserName);
    }
    // Only the first missing ID in lookup order is named, e.g.
    // "com.welbevia.client:id/tv_comment_admin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
