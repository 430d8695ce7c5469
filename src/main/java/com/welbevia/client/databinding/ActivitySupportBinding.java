/*
 * View binding for the support layout: bind fetches nine required children, from the back button
 * through the FAQ and support rows, shimmer, scroll view and title, and either returns them all or
 * throws naming the first absent id.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;

/**
 * Binding for R.layout.activity_support, rooted at a RelativeLayout.
 */
public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is not public, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llFaqList;

  @NonNull
  public final LinearLayout llFaqs;

  @NonNull
  public final LinearLayout llRdipSupport;

  @NonNull
  public final LinearLayout llSupportCall;

  @NonNull
  public final LinearLayout llSupportChat;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeded, so no field is ever null.
   */
  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout llFaqList, @NonNull LinearLayout llFaqs,
      @NonNull LinearLayout llRdipSupport, @NonNull LinearLayout llSupportCall,
      @NonNull LinearLayout llSupportChat, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ScrollView sv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llFaqList = llFaqList;
    this.llFaqs = llFaqs;
    this.llRdipSupport = llRdipSupport;
    this.llSupportCall = llSupportCall;
    this.llSupportChat = llSupportChat;
    this.shimmer = shimmer;
    this.sv = sv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; its last value before a break is the one reported.
    int id;
    // Each lookup below breaks out on null; only the final return leaves the block without error.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llFaqList;
      LinearLayout llFaqList = ViewBindings.findChildViewById(rootView, id);
      if (llFaqList == null) {
        break missingId;
      }

      id = R.id.llFaqs;
      LinearLayout llFaqs = ViewBindings.findChildViewById(rootView, id);
      if (llFaqs == null) {
        break missingId;
      }

      id = R.id.llRdipSupport;
      LinearLayout llRdipSupport = ViewBindings.findChildViewById(rootView, id);
      if (llRdipSupport == null) {
        break missingId;
      }

      id = R.id.llSupportCall;
      LinearLayout llSupportCall = ViewBindings.findChildViewById(rootView, id);
      if (llSupportCall == null) {
        break missingId;
      }

      id = R.id.llSupportChat;
      LinearLayout llSupportChat = ViewBindings.findChildViewById(rootView, id);
      if (llSupportChat == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // A view of another type under this id would fail the assignment with ClassCastException
      // rather than the missing-view error.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivitySupportBinding((RelativeLayout) rootView, btnBack, llFaqList, llFaqs,
          llRdipSupport, llSupportCall, llSupportChat, shimmer, sv, tvTitle);
    }
    // The id is turned into its full resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
