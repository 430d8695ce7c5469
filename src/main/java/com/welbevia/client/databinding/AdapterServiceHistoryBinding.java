/*
 * Gives typed access to thirteen child views of the R.layout.adapter_service_history layout, whose
 * root is a LinearLayout: a button, a CircleImageView, five LinearLayouts and six TextViews. The
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and then call bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing, reporting that id's resource name in a NullPointerException. The binding is built only
 * when all thirteen children have been found, so every public field is non-null afterwards.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterServiceHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the view a RecyclerView holder or a
   * parent would attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnServiceDetails;

  @NonNull
  public final CircleImageView imgProfile;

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

  private AdapterServiceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnServiceDetails, @NonNull CircleImageView imgProfile,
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
  public static AdapterServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root, not the
    // parent; attaching is done separately below only when attachToParent is true, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, to name the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below.
    missingId: {
      // Lookups run in field order, so when several views are missing the first in this sequence
      // is reported; for example, with both tvDate and tvTime absent, the break happens at tvDate
      // and only tvDate is named.
      id = R.id.btnServiceDetails;
      Button btnServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDetails == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The lookup result is assigned straight to the CircleImageView type, so a view of another
      // type under this id fails with a ClassCastException rather than a null break.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new AdapterServiceHistoryBinding((LinearLayout) rootView, btnServiceDetails, imgProfile,
          layoutDateTime, layoutRate, llNoSurvey, llSubmitSurvey, llSurvey, tvDate, tvDesc, tvName,
          tvPrice, tvRank, tvTime);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
