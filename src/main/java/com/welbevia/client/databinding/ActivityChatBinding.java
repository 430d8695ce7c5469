/*
 * Binds the views of the activity_chat layout to typed final fields, so callers reach them without
 * repeated lookups. inflate builds the layout from R.layout.activity_chat and hands its root to
 * bind. bind finds each child by ID in a fixed order and throws at the first required one that is
 * absent; otherwise it passes every view to the private constructor. Two views, divider and
 * llMechanicInfo, are optional and may end up null. The header is exposed as a nested
 * HeaderBinding rather than a raw view.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the constructor, which only bind calls, so an instance's
 * views never change after it is built.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEndRemoteDiag;

  @NonNull
  public final ProgressBar circularProgressBar;

  /**
   * Optional: bind never checks it, so it is null whenever the inflated layout has no view with
   * R.id.divider; test for null before use.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final EditText edtWriteMessage;

  @NonNull
  public final FloatingActionButton fabScrollDown;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutEditText;

  @NonNull
  public final LinearLayout layoutTools;

  /**
   * Optional in the same way as divider; it is null when no descendant carries
   * R.id.llMechanicInfo.
   */
  @Nullable
  public final LinearLayout llMechanicInfo;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llWriteMessage;

  /**
   * Holds the nested binding built from the view with R.id.rlHeader, so header children are
   * reached through this object rather than through a View.
   */
  @NonNull
  public final HeaderBinding rlHeader;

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

  /**
   * Private, so the only route to an instance is bind, which has already confirmed every argument
   * not marked nullable.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEndRemoteDiag, @NonNull ProgressBar circularProgressBar,
      @Nullable View divider, @NonNull EditText edtWriteMessage,
      @NonNull FloatingActionButton fabScrollDown, @NonNull ImageView imgInfo,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutEditText,
      @NonNull LinearLayout layoutTools, @Nullable LinearLayout llMechanicInfo,
      @NonNull LinearLayout llSendMessage, @NonNull LinearLayout llWriteMessage,
      @NonNull HeaderBinding rlHeader, @NonNull RelativeLayout rlInfo, @NonNull RecyclerView rv,
      @NonNull Button startChat, @NonNull TextView tvInfo, @NonNull TextView tvMechanicName) {
    this.rootView = rootView;
    this.btnEndRemoteDiag = btnEndRemoteDiag;
    this.circularProgressBar = circularProgressBar;
    this.divider = divider;
    this.edtWriteMessage = edtWriteMessage;
    this.fabScrollDown = fabScrollDown;
    this.imgInfo = imgInfo;
    this.imgProfile = imgProfile;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout: the same object inflate created or bind received.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params here and
    // inflate returns the layout root, not the parent. Attaching is done by the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the ID of the first required view not found.
    int id;
    missingId: {
      id = R.id.btnEndRemoteDiag;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type. A view of another class under this ID therefore throws
      // ClassCastException here, not the missing-view exception.
      Button btnEndRemoteDiag = ViewBindings.findChildViewById(rootView, id);
      if (btnEndRemoteDiag == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // Looked up without a null check and without updating id, so an absent divider just leaves
      // the field null and never triggers the exception.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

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

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      LinearLayout llMechanicInfo = ViewBindings.findChildViewById(rootView, R.id.llMechanicInfo);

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
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Reached only after the null check, so HeaderBinding.bind always gets an existing view;
      // anything it throws passes straight out of this method.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityChatBinding((RelativeLayout) rootView, btnEndRemoteDiag,
          circularProgressBar, divider, edtWriteMessage, fabScrollDown, imgInfo, imgProfile,
          layoutEditText, layoutTools, llMechanicInfo, llSendMessage, llWriteMessage,
          binding_rlHeader, rlInfo, rv, startChat, tvInfo, tvMechanicName);
    }
    // id still holds the constant assigned just before the failed lookup. For example, if
    // btnEndRemoteDiag is found but circularProgressBar is not, id is R.id.circularProgressBar.
    // The message then ends with its full resource name, of the form
    // package:id/circularProgressBar. Later checks never run, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
