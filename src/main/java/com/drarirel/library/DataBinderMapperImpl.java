/*
 * Tells the data binding runtime how to build bindings for the single data-bound layout here,
 * item_airy_snackbar. Both getDataBinder overloads translate the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP, check the root view's tag and construct ItemAirySnackbarBindingImpl.
 * getLayoutId and convertBrIdToString do the reverse lookups. collectDependencies chains in the
 * base adapters mapper so that its layouts are resolved as well.
 */
package com.drarirel.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarirel.library.databinding.ItemAirySnackbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive, because 0 is what the lookup returns for an unregistered layout id.
   */
  private static final int LAYOUT_ITEMAIRYSNACKBAR = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airy_snackbar, LAYOUT_ITEMAIRYSNACKBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so any layout id not registered above falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAIRYSNACKBAR: {
          // The tag must match this exact string; any other tag value is rejected with
          // IllegalArgumentException rather than bound.
          if ("layout/item_airy_snackbar_0".equals(tag)) {
            return new ItemAirySnackbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_airy_snackbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array leaves no root view to inspect, so no binding is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, but the whole array is passed on to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAIRYSNACKBAR: {
          if ("layout/item_airy_snackbar_0".equals(tag)) {
            return new ItemAirySnackbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_airy_snackbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check above: the exact tag string maps back to the layout resource id,
    // and any other string maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so its static initializer fills it when that class is
   * first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_airy_snackbar_0", R.layout.item_airy_snackbar);
    }
  }
}
