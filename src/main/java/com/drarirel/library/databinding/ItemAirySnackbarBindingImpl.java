/*
 * Concrete binding for item_airy_snackbar with no variables or expressions: it locates three
 * views, clears their tags and tracks only a dirty flag. Construction marks the binding dirty and
 * requests a rebind. executeBindings later clears the flag, and hasPendingBindings reports only on
 * that flag.
 */
package com.drarirel.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarirel.library.R;

public class ItemAirySnackbarBindingImpl extends ItemAirySnackbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the message view's id to slot 2 of the bindings array; the constructor casts slots 0
    // and 1 to the icon and the LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_message, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ItemAirySnackbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 3 is the length of the bindings array: slot 0 becomes the icon, slot 1 the LinearLayout and
    // slot 2 the message text.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ItemAirySnackbarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
    // Clears the icon's and the LinearLayout's tags once they are mapped; the message view, found
    // by id, is left untouched.
    this.imageViewIcon.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Field initializers run after super() returns, so mDirtyFlags holds all ones at this point;
    // invalidateAll then sets it to 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes and reads of mDirtyFlags share this lock, so invalidateAll, hasPendingBindings and
    // executeBindings never see a half-updated flag.
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole update; hasPendingBindings then
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
