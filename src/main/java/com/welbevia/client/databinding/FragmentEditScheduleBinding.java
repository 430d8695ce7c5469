/*
 * Binds the schedule editing layout, a RelativeLayout root holding a save button and five
 * TextInputLayout fields. The fields are the Material wrapper views, not the inner text boxes, so
 * callers reach the entered text through getEditText on each. Inflation ends in bind, which finds
 * the button and the five inputs in order, takes the root itself as layoutRoot, and throws naming
 * the first missing view.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welbevia.client.R;

public final class FragmentEditScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Like the other edt fields, this is a TextInputLayout. Hint and error are set on this wrapper,
   * while the text lives in the EditText returned by getEditText.
   */
  @NonNull
  public final TextInputLayout edtEndDate;

  @NonNull
  public final TextInputLayout edtScheduleDiagCommands;

  @NonNull
  public final TextInputLayout edtScheduleInterval;

  @NonNull
  public final TextInputLayout edtScheduleName;

  @NonNull
  public final TextInputLayout edtScheduleType;

  /**
   * Same object as rootView. bind casts the root to fill it and does not look it up.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Private, so bind is the single caller and passes only views it has already found.
   */
  private FragmentEditScheduleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputLayout edtEndDate, @NonNull TextInputLayout edtScheduleDiagCommands,
      @NonNull TextInputLayout edtScheduleInterval, @NonNull TextInputLayout edtScheduleName,
      @NonNull TextInputLayout edtScheduleType, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtEndDate = edtEndDate;
    this.edtScheduleDiagCommands = edtScheduleDiagCommands;
    this.edtScheduleInterval = edtScheduleInterval;
    this.edtScheduleName = edtScheduleName;
    this.edtScheduleType = edtScheduleType;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies layout params. The root is added afterward
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups can fail here: the button and the five inputs. id keeps the value of whichever
    // one returned null first.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtEndDate;
      TextInputLayout edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edtScheduleDiagCommands;
      TextInputLayout edtScheduleDiagCommands = ViewBindings.findChildViewById(rootView, id);
      if (edtScheduleDiagCommands == null) {
        break missingId;
      }

      id = R.id.edtScheduleInterval;
      TextInputLayout edtScheduleInterval = ViewBindings.findChildViewById(rootView, id);
      if (edtScheduleInterval == null) {
        break missingId;
      }

      id = R.id.edtScheduleName;
      TextInputLayout edtScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (edtScheduleName == null) {
        break missingId;
      }

      id = R.id.edtScheduleType;
      TextInputLayout edtScheduleType = ViewBindings.findChildViewById(rootView, id);
      if (edtScheduleType == null) {
        break missingId;
      }

      // The root needs no search. This cast runs only after every child was found, so a root that
      // is not a RelativeLayout throws ClassCastException only at this point.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      return new FragmentEditScheduleBinding((RelativeLayout) rootView, btnSave, edtEndDate,
          edtScheduleDiagCommands, edtScheduleInterval, edtScheduleName, edtScheduleType,
          layoutRoot);
    }
    // Example: if edtScheduleInterval were absent, btnSave, edtEndDate and edtScheduleDiagCommands
    // would be found first. The break would then leave id equal to R.id.edtScheduleInterval, and
    // the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
