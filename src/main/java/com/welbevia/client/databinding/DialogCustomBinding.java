/*
 * Binds the dialog_custom layout into one holder: a LinearLayout root with a title, message, icon,
 * a negative text button, two CustomLoadingButton views and a button container. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven children in a fixed
 * order, stops at the first that is absent and throws a NullPointerException naming it. The root
 * is exposed both by getRoot and as dialogRoot.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.welbevia.client.ui.views.CustomLoadingButton;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnNegative;

  @NonNull
  public final CustomLoadingButton dialogBtnNeutral;

  @NonNull
  public final CustomLoadingButton dialogBtnPositive;

  @NonNull
  public final LinearLayout dialogButtonContainer;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView dialogTitle;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBtnNegative,
      @NonNull CustomLoadingButton dialogBtnNeutral,
      @NonNull CustomLoadingButton dialogBtnPositive,
      @NonNull LinearLayout dialogButtonContainer, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogMessage, @NonNull LinearLayout dialogRoot,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnNeutral = dialogBtnNeutral;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogButtonContainer = dialogButtonContainer;
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, while attachment is left to
    // addView below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // Each step records its ID before searching, so the message names exactly the view that
      // failed; a layout that has both loading buttons but lacks dialog_button_container reports
      // dialog_button_container.
      id = R.id.dialog_btn_negative;
      TextView dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_neutral;
      // findChildViewById is generic, so the found view is cast to CustomLoadingButton by this
      // assignment; a view with this ID but another type throws ClassCastException here instead of
      // the missing-ID error.
      CustomLoadingButton dialogBtnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNeutral == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      CustomLoadingButton dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_button_container;
      LinearLayout dialogButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonContainer == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById only searches the root's
      // descendants; the title lookup still runs after it.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogCustomBinding((LinearLayout) rootView, dialogBtnNegative, dialogBtnNeutral,
          dialogBtnPositive, dialogButtonContainer, dialogIcon, dialogMessage, dialogRoot,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
