/*
 * Binds the fragment_product layout to typed references: the inflate overloads inflate that layout
 * and pass its root to bind, which looks up fifteen child views by ID, wraps the header view in
 * HeaderBinding, and stores them all in final fields through the private constructor. Callers get
 * an instance only from inflate or bind, then read the public fields and getRoot. No static state
 * is kept, so each call builds a fresh instance. A missing child view makes bind throw instead of
 * returning a partial binding.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind casts the view it receives to RelativeLayout,
   * so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddToBasket;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final DiscreteScrollView dsvImages;

  @NonNull
  public final ImageButton imgbtnDecrease;

  @NonNull
  public final ImageButton imgbtnIncrease;

  @NonNull
  public final LinearLayout llAddBnt;

  @NonNull
  public final RelativeLayout rlAddToBasket;

  /**
   * Holds a nested binding rather than a view: bind finds the header by ID as a plain View and
   * hands it to HeaderBinding.bind.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOffPercent;

  @NonNull
  public final TextView tvPayableValue;

  @NonNull
  public final TextView tvProductTittle;

  @NonNull
  public final TextView tvWithoutOff;

  private FragmentProductBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddToBasket,
      @NonNull Button btnContinue, @NonNull DiscreteScrollView dsvImages,
      @NonNull ImageButton imgbtnDecrease, @NonNull ImageButton imgbtnIncrease,
      @NonNull LinearLayout llAddBnt, @NonNull RelativeLayout rlAddToBasket,
      @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rvVideo, @NonNull TextView tvCount,
      @NonNull TextView tvDescription, @NonNull TextView tvOffPercent,
      @NonNull TextView tvPayableValue, @NonNull TextView tvProductTittle,
      @NonNull TextView tvWithoutOff) {
    // Each argument is stored once in a final field, so replacing a view in the hierarchy later
    // does not update this binding.
    this.rootView = rootView;
    this.btnAddToBasket = btnAddToBasket;
    this.btnContinue = btnContinue;
    this.dsvImages = dsvImages;
    this.imgbtnDecrease = imgbtnDecrease;
    this.imgbtnIncrease = imgbtnIncrease;
    this.llAddBnt = llAddBnt;
    this.rlAddToBasket = rlAddToBasket;
    this.rlHeader = rlHeader;
    this.rvVideo = rvVideo;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvOffPercent = tvOffPercent;
    this.tvPayableValue = tvPayableValue;
    this.tvProductTittle = tvProductTittle;
    this.tvWithoutOff = tvWithoutOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, and the inflater does not apply the root
    // element's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters;
    // attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the inflated root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when one returns null the break leaves id holding
    // that view's ID, and lookup order decides which ID is reported. If only tv_count and
    // tv_description are absent, nine lookups succeed and the error names tv_count.
    missingId: {
      id = R.id.btn_add_to_basket;
      Button btnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBasket == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dsv_images;
      // findChildViewById returns whatever type the variable asks for, so a view with this ID but
      // another class fails here with ClassCastException rather than taking the null path.
      DiscreteScrollView dsvImages = ViewBindings.findChildViewById(rootView, id);
      if (dsvImages == null) {
        break missingId;
      }

      id = R.id.imgbtn_decrease;
      ImageButton imgbtnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDecrease == null) {
        break missingId;
      }

      id = R.id.imgbtn_increase;
      ImageButton imgbtnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnIncrease == null) {
        break missingId;
      }

      id = R.id.ll_add_bnt;
      LinearLayout llAddBnt = ViewBindings.findChildViewById(rootView, id);
      if (llAddBnt == null) {
        break missingId;
      }

      id = R.id.rl_add_to_basket;
      RelativeLayout rlAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (rlAddToBasket == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_off_percent;
      TextView tvOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPercent == null) {
        break missingId;
      }

      id = R.id.tv_payable_value;
      TextView tvPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableValue == null) {
        break missingId;
      }

      id = R.id.tvProductTittle;
      TextView tvProductTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTittle == null) {
        break missingId;
      }

      id = R.id.tv_without_off;
      TextView tvWithoutOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutOff == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root itself is passed as-is, not
      // looked up.
      return new FragmentProductBinding((RelativeLayout) rootView, btnAddToBasket, btnContinue,
          dsvImages, imgbtnDecrease, imgbtnIncrease, llAddBnt, rlAddToBasket, binding_rlHeader,
          rvVideo, tvCount, tvDescription, tvOffPercent, tvPayableValue, tvProductTittle,
          tvWithoutOff);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // failure surfaces as NullPointerException, so callers wanting to recover must catch that
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
