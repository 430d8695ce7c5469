package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMechanicProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFavoriteState;

  /**
   * Typed as the CircleImageView class from the hdodenhof library; if the view with this id were
   * of another class, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  /**
   * A nested binding made from the header view, not the raw view.
   */
  @NonNull
  public final HeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutNoComments;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvServicesCount;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvUserComments;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMechanicProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFavoriteState, @NonNull CircleImageView imgProfile,
      @NonNull HeaderBinding layoutHeader, @NonNull LinearLayout layoutNoComments,
      @NonNull RelativeLayout layoutProfile, @NonNull RecyclerView rvComments,
      @NonNull TextView tvComments, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvServicesCount, @NonNull TextView tvSkills,
      @NonNull TextView tvUserComments) {
    this.rootView = rootView;
    this.imgFavoriteState = imgFavoriteState;
    this.imgProfile = imgProfile;
    this.layoutHeader = layoutHeader;
    this.layoutNoComments = layoutNoComments;
    this.layoutProfile = layoutProfile;
    this.rvComments = rvComments;
    this.tvComments = tvComments;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvServicesCount = tvServicesCount;
    this.tvSkills = tvSkills;
    this.tvUserComments = tvUserComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMechanicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMechanicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout's root and not parent;
    // parent is still passed so that suitable layout parameters can be built.
    View root = inflater.inflate(R.layout.activity_mechanic_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is set before each lookup, so a break leaves it naming the view that was not
   * found. Order matters for the report: if both tvRank and tvSkills are missing, only tvRank is
   * named, because its check comes first.
   */
  @NonNull
  public static ActivityMechanicProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgFavoriteState;
      ImageView imgFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteState == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The generic lookup result is cast to CircleImageView on assignment.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Kept as a plain View because its only use is the HeaderBinding.bind call below.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      HeaderBinding binding_layoutHeader = HeaderBinding.bind(layoutHeader);

      id = R.id.layoutNoComments;
      LinearLayout layoutNoComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoComments == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      RelativeLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvServicesCount;
      TextView tvServicesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesCount == null) {
        break missingId;
      }

      id = R.id.tvSkills;
      TextView tvSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSkills == null) {
        break missingId;
      }

      id = R.id.tvUserComments;
      TextView tvUserComments = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComments == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root cast expects a RelativeLayout; any
      // other root type throws ClassCastException instead of the missing-view error.
      return new ActivityMechanicProfileBinding((RelativeLayout) rootView, imgFavoriteState,
          imgProfile, binding_layoutHeader, layoutNoComments, layoutProfile, rvComments,
          tvComments, tvName, tvRank, tvServicesCount, tvSkills, tvUserComments);
    }
    // Converts the remembered id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
