/*
 * Gives typed access to the same thirteen child ids as the service history binding, but for the
 * R.layout.adapter_service_history_shimmer layout, whose root is a LinearLayout. The imgProfile id
 * is bound as a plain View here instead of a CircleImageView, so that layout may use any view type
 * for it. The inflate overloads inflate the layout detached, optionally add it to the parent, and
 * then call bind. bind fetches each id in order and, if any is missing, throws a
 * NullPointerException naming the first such id; otherwise every public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterServiceHistoryShimmerBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; the child fields below all sit under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnServiceDetails;

  /**
   * Declared as View, so code using it gets only View methods, even if the layout places an image
   * view under this id.
   */
  @NonNull
  public final View imgProfile;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout llNoSurvey;

  @NonNull
  public final LinearLayout llSubmitSurvey;

  @NonNull
  public final LinearLayout llSurvey;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  private AdapterServiceHistoryShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnServiceDetails, @NonNull View imgProfile,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutRate,
      @NonNull LinearLayout llNoSurvey, @NonNull LinearLayout llSubmitSurvey,
      @NonNull LinearLayout llSurvey, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRank,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnServiceDetails = btnServiceDetails;
    this.imgProfile = imgProfile;
    this.layoutDateTime = layoutDateTime;
    this.layoutRate = layoutRate;
    this.llNoSurvey = llNoSurvey;
    this.llSubmitSurvey = llSubmitSurvey;
    this.llSurvey = llSurvey;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with the parent still passed in gives the root the parent's layout
    // params and returns the root itself; the parent is touched below only when attachToParent is
    // true, and then must not be null.
    View root = inflater.inflate(R.layout.adapter_service_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceHistoryShimmerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that could not be
    // found.
    int id;
    // A null from any lookup leaves this labeled block at once, so the constructor runs only when
    // all thirteen views exist.
    missingId: {
      // Lookups are done in declaration order; with several ids missing, only the first one
      // reached here is reported.
      id = R.id.btnServiceDetails;
      Button btnServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDetails == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // Because the target type is View, any view under this id is accepted, so only a missing id
      // can fail this step.
      View imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.llNoSurvey;
      LinearLayout llNoSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llNoSurvey == null) {
        break missingId;
      }

      id = R.id.llSubmitSurvey;
      LinearLayout llSubmitSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitSurvey == null) {
        break missingId;
      }

      id = R.id.llSurvey;
      LinearLayout llSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type ends in a ClassCastException
      // instead of the missing-view message.
      return new AdapterServiceHistoryShimmerBinding((LinearLayout) rootView, btnServiceDetails,
          imgProfile, layoutDateTime, layoutRate, llNoSurvey, llSubmitSurvey, llSurvey, tvDate,
          tvDesc, tvName, tvPrice, tvRank, tvTime);
    }
    // The numeric id is turned into its resource name, making the exception text name the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
