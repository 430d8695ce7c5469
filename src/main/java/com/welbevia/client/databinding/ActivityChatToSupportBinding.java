/*
 * Binds the activity_chat_to_support layout to typed final fields. inflate builds the layout and
 * gives its root to bind, which looks up all nineteen child views in a fixed order. bind throws on
 * the first view that is absent, so every field is non-null once it returns. The header is exposed
 * as a plain RelativeLayout, not as a nested binding.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbevia.client.R;

/**
 * All fields are final and assigned once by the private constructor, so an instance's views never
 * change after bind.
 */
public final class ActivityChatToSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, not Button; bind casts the view found under R.id.btnBack to that class,
   * and a different class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnEndRemoteDiag;

  @NonNull
  public final ProgressBar circularProgressBar;

  /**
   * Required here: bind throws when R.id.divider is absent, so this field is never null.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtWriteMessage;

  @NonNull
  public final FloatingActionButton fabScrollDown;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout layoutEditText;

  @NonNull
  public final LinearLayout layoutTools;

  /**
   * Required as well; a layout without R.id.llMechanicInfo makes bind throw instead of leaving
   * this null.
   */
  @NonNull
  public final LinearLayout llMechanicInfo;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llWriteMessage;

  /**
   * Only the header container itself is bound; no nested binding is built from it, so its children
   * are reached through their own fields or lookups.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button startChat;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityChatToSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull Button btnEndRemoteDiag,
      @NonNull ProgressBar circularProgressBar, @NonNull View divider,
      @NonNull EditText edtWriteMessage, @NonNull FloatingActionButton fabScrollDown,
      @NonNull ImageView imgInfo, @NonNull LinearLayout layoutEditText,
      @NonNull LinearLayout layoutTools, @NonNull LinearLayout llMechanicInfo,
      @NonNull LinearLayout llSendMessage, @NonNull LinearLayout llWriteMessage,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlInfo, @NonNull RecyclerView rv,
      @NonNull Button startChat, @NonNull TextView tvInfo, @NonNull TextView tvMechanicName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEndRemoteDiag = btnEndRemoteDiag;
    this.circularProgressBar = circularProgressBar;
    this.divider = divider;
    this.edtWriteMessage = edtWriteMessage;
    this.fabScrollDown = fabScrollDown;
    this.imgInfo = imgInfo;
    this.layoutEditText = layoutEditText;
    this.layoutTools = layoutTools;
    this.llMechanicInfo = llMechanicInfo;
    this.llSendMessage = llSendMessage;
    this.llWriteMessage = llWriteMessage;
    this.rlHeader = rlHeader;
    this.rlInfo = rlInfo;
    this.rv = rv;
    this.startChat = startChat;
    this.tvInfo = tvInfo;
    this.tvMechanicName = tvMechanicName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's outermost view, the one inflate created or bind received.
    return rootView;
  }

  @NonNull
  public static ActivityChatToSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatToSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root for bind. When
    // attachToParent is true, addView attaches the view, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat_to_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatToSupportBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the ID of the first required view not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The generic lookup result is cast to LinearLayout on assignment, so a view of another
      // class under this ID throws ClassCastException rather than the missing-view exception.
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEndRemoteDiag;
      Button btnEndRemoteDiag = ViewBindings.findChildViewById(rootView, id);
      if (btnEndRemoteDiag == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // divider goes through the same null check as every other view, so a layout without it fails
      // bind.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtWriteMessage;
      EditText edtWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtWriteMessage == null) {
        break missingId;
      }

      id = R.id.fab_scroll_down;
      FloatingActionButton fabScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollDown == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutEditText;
      LinearLayout layoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditText == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      LinearLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.llMechanicInfo;
      LinearLayout llMechanicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMechanicInfo == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      LinearLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.llWriteMessage;
      LinearLayout llWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWriteMessage == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.start_chat;
      Button startChat = ViewBindings.findChildViewById(rootView, id);
      if (startChat == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMechanicName;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityChatToSupportBinding((RelativeLayout) rootView, btnBack, btnEndRemoteDiag,
          circularProgressBar, divider, edtWriteMessage, fabScrollDown, imgInfo, layoutEditText,
          layoutTools, llMechanicInfo, llSendMessage, llWriteMessage, rlHeader, rlInfo, rv,
          startChat, tvInfo, tvMechanicName, tvTitle);
    }
    // id names the view whose lookup just failed. Example: if btnBack is found but
    // btnEndRemoteDiag is not, id is R.id.btnEndRemoteDiag and the message ends with its resource
    // name. The later seventeen checks never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
