/*
 * Wraps the snap time picker dialog layout in an object that holds direct references to its two
 * buttons, hour and minute lists, labels, barrier and marker view. Both inflate overloads pass the
 * inflated root to bind. Bind resolves all ten child views under that root and hands them to the
 * private constructor, so a holder exists only once every view has been found. The root is kept
 * separately and returned by getRoot.
 */
package com.akexorcist.snaptimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.snaptimepicker.R;

/**
 * Every field is final and assigned once, so a holder always points at the views it was bound to;
 * binding another root produces a new holder.
 */
public final class LayoutSnapTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout layoutTimeContainer;

  @NonNull
  public final RecyclerView recyclerViewHour;

  @NonNull
  public final RecyclerView recyclerViewMinute;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself; it is still required here
   * like every other child.
   */
  @NonNull
  public final Barrier snapTimePickerBarrierBottom;

  @NonNull
  public final TextView textViewTimePrefix;

  @NonNull
  public final TextView textViewTimeSuffix;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSelectedValueArea;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found.
   */
  private LayoutSnapTimePickerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull LinearLayout layoutTimeContainer, @NonNull RecyclerView recyclerViewHour,
      @NonNull RecyclerView recyclerViewMinute, @NonNull Barrier snapTimePickerBarrierBottom,
      @NonNull TextView textViewTimePrefix, @NonNull TextView textViewTimeSuffix,
      @NonNull TextView textViewTitle, @NonNull View viewSelectedValueArea) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.layoutTimeContainer = layoutTimeContainer;
    this.recyclerViewHour = recyclerViewHour;
    this.recyclerViewMinute = recyclerViewMinute;
    this.snapTimePickerBarrierBottom = snapTimePickerBarrierBottom;
    this.textViewTimePrefix = textViewTimePrefix;
    this.textViewTimeSuffix = textViewTimeSuffix;
    this.textViewTitle = textViewTitle;
    this.viewSelectedValueArea = viewSelectedValueArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnapTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, LayoutInflater ignores the root's own layout_ attributes
    // from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnapTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent is still given so the root gets layout params for that
    // container.
    View root = inflater.inflate(R.layout.layout_snap_time_picker_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnapTimePickerDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup jumps out of this labelled block to the error path below, with id still
    // holding the failing id; only a complete set of views reaches the return.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.layout_time_container;
      LinearLayout layoutTimeContainer = rootView.findViewById(id);
      if (layoutTimeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_hour;
      RecyclerView recyclerViewHour = rootView.findViewById(id);
      if (recyclerViewHour == null) {
        break missingId;
      }

      id = R.id.recycler_view_minute;
      RecyclerView recyclerViewMinute = rootView.findViewById(id);
      if (recyclerViewMinute == null) {
        break missingId;
      }

      id = R.id.snap_time_picker_barrier_bottom;
      Barrier snapTimePickerBarrierBottom = rootView.findViewById(id);
      if (snapTimePickerBarrierBottom == null) {
        break missingId;
      }

      id = R.id.text_view_time_prefix;
      TextView textViewTimePrefix = rootView.findViewById(id);
      if (textViewTimePrefix == null) {
        break missingId;
      }

      id = R.id.text_view_time_suffix;
      TextView textViewTimeSuffix = rootView.findViewById(id);
      if (textViewTimeSuffix == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_selected_value_area;
      View viewSelectedValueArea = rootView.findViewById(id);
      if (viewSelectedValueArea == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup has succeeded.
      return new LayoutSnapTimePickerDialogBinding((FrameLayout) rootView, buttonCancel,
          buttonConfirm, layoutTimeContainer, recyclerViewHour, recyclerViewMinute,
          snapTimePickerBarrierBottom, textViewTimePrefix, textViewTimeSuffix, textViewTitle,
          viewSelectedValueArea);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing cancel
    // button is reported by its id name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
