/*
 * Binds the views of the fragment_schedule_details layout. inflate builds the tree and passes its
 * root to bind, which finds every required child by ID and stores them in final fields through the
 * private constructor. layoutRoot is not searched for: it is taken directly from the root, so it
 * and the private root refer to the same LinearLayout. A missing child aborts bind with a
 * NullPointerException naming its ID, so an instance exists only when all its fields are filled.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentScheduleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActiveInactive;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final CardView cardDiagCommands;

  @NonNull
  public final LinearLayout layoutCommands;

  @NonNull
  public final LinearLayout layoutDiagCommands;

  @NonNull
  public final CardView layoutMain;

  /**
   * Same object as the private root, so code may use either. It is the only field not found by ID.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rcCommands;

  @NonNull
  public final TextView tvScheduleEndDate;

  @NonNull
  public final TextView tvScheduleInterval;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvScheduleType;

  /**
   * Receives rootView and layoutRoot as separate parameters, although bind passes the same view
   * for both.
   */
  private FragmentScheduleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActiveInactive, @NonNull ImageView btnArrow, @NonNull Button btnEdit,
      @NonNull Button btnRemove, @NonNull CardView cardDiagCommands,
      @NonNull LinearLayout layoutCommands, @NonNull LinearLayout layoutDiagCommands,
      @NonNull CardView layoutMain, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rcCommands, @NonNull TextView tvScheduleEndDate,
      @NonNull TextView tvScheduleInterval, @NonNull TextView tvScheduleName,
      @NonNull TextView tvScheduleType) {
    this.rootView = rootView;
    this.btnActiveInactive = btnActiveInactive;
    this.btnArrow = btnArrow;
    this.btnEdit = btnEdit;
    this.btnRemove = btnRemove;
    this.cardDiagCommands = cardDiagCommands;
    this.layoutCommands = layoutCommands;
    this.layoutDiagCommands = layoutDiagCommands;
    this.layoutMain = layoutMain;
    this.layoutRoot = layoutRoot;
    this.rcCommands = rcCommands;
    this.tvScheduleEndDate = tvScheduleEndDate;
    this.tvScheduleInterval = tvScheduleInterval;
    this.tvScheduleName = tvScheduleName;
    this.tvScheduleType = tvScheduleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here. Attaching happens below, so the
    // returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.fragment_schedule_details, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id lives outside the labeled block so that after a break it still names the view whose
    // lookup failed.
    missingId: {
      id = R.id.btnActiveInactive;
      Button btnActiveInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveInactive == null) {
        break missingId;
      }

      id = R.id.btnArrow;
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cardDiagCommands;
      CardView cardDiagCommands = ViewBindings.findChildViewById(rootView, id);
      if (cardDiagCommands == null) {
        break missingId;
      }

      id = R.id.layoutCommands;
      LinearLayout layoutCommands = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommands == null) {
        break missingId;
      }

      id = R.id.layoutDiagCommands;
      LinearLayout layoutDiagCommands = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagCommands == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Taken from rootView by a cast with no search, so this step can never trigger the break. If
      // the root is not a LinearLayout, this line throws ClassCastException before the remaining
      // lookups run, even when one of them would also fail.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rcCommands;
      RecyclerView rcCommands = ViewBindings.findChildViewById(rootView, id);
      if (rcCommands == null) {
        break missingId;
      }

      id = R.id.tvScheduleEndDate;
      TextView tvScheduleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEndDate == null) {
        break missingId;
      }

      id = R.id.tvScheduleInterval;
      TextView tvScheduleInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInterval == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvScheduleType;
      TextView tvScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleType == null) {
        break missingId;
      }

      // The root is cast again here, but the earlier cast for layoutRoot has already succeeded by
      // this point.
      return new FragmentScheduleDetailsBinding((LinearLayout) rootView, btnActiveInactive, btnArrow,
          btnEdit, btnRemove, cardDiagCommands, layoutCommands, layoutDiagCommands, layoutMain,
          layoutRoot, rcCommands, tvScheduleEndDate, tvScheduleInterval, tvScheduleName,
          tvScheduleType);
    }
    // Reached only through a break. The resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
