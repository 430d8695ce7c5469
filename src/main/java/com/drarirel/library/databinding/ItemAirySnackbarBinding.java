/*
 * Declares the typed holder for item_airy_snackbar: public fields for its icon and message views,
 * plus static factories. The inflate overloads delegate to ViewDataBinding.inflateInternal with
 * this layout id. Bind goes through ViewDataBinding's lookup by layout id, so the concrete object
 * comes from the registered mapper, which builds ItemAirySnackbarBindingImpl.
 */
package com.drarirel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarirel.library.R;

/**
 * Abstract because the constructor takes views that are already located; the subclass pulls them
 * from its mapped bindings array.
 */
public abstract class ItemAirySnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewMessage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0.
   */
  protected ItemAirySnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static ItemAirySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default one, so callers can avoid
    // the deprecated forms that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library here, unlike the view bindings, which attach the root
    // with addView themselves.
    return ViewDataBinding.<ItemAirySnackbarBinding>inflateInternal(inflater, R.layout.item_airy_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirySnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirySnackbarBinding>inflateInternal(inflater, R.layout.item_airy_snackbar, null, false, component);
  }

  public static ItemAirySnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirySnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check; this only holds because the mapper for
    // item_airy_snackbar builds an ItemAirySnackbarBinding subclass.
    return (ItemAirySnackbarBinding)bind(component, view, R.layout.item_airy_snackbar);
  }
}
