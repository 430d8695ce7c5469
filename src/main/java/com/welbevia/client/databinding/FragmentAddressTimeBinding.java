/*
 * Ties the views of the fragment_address_time layout to typed fields so callers can reach each one
 * without doing their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or calls bind directly with a root that is
 * already inflated. bind looks up the view for every field by id, in a fixed order, and builds the
 * object only when all of them are found. The first missing id stops the lookups and is reported
 * by name in a NullPointerException. After construction the fields and the root never change, so
 * every view reached through an instance comes from the one tree under getRoot().
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentAddressTimeBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private and exposed through getRoot(), which returns it as a
   * RelativeLayout because bind casts the root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null once construction finishes, because bind builds
   * an instance only after each lookup has returned a view. Each field's id is its name in snake
   * case, so btnContinue comes from R.id.btn_continue.
   */
  @NonNull
  public final Button btnContinue;

  /**
   * The only editable field in this binding; text the user typed is read through
   * etOffCode.getText().
   */
  @NonNull
  public final EditText etOffCode;

  /**
   * The ImageView fields from imgAddAddress to imgSupport offer only image and View methods, and
   * nothing here sets listeners on them, so any click handling comes from callers.
   */
  @NonNull
  public final ImageView imgAddAddress;

  @NonNull
  public final ImageView imgAddOffCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFutureBasket;

  @NonNull
  public final ImageView imgSelectTime;

  @NonNull
  public final ImageView imgSelectedAddress;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The RelativeLayout fields from rlAddress to rlTotalPrice are typed only as containers, so
   * callers can change their visibility, listeners or children but get no text methods from them.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAddressNotDefined;

  @NonNull
  public final RelativeLayout rlChangeAddress;

  @NonNull
  public final RelativeLayout rlDeliveryPrice;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLastAddress;

  @NonNull
  public final RelativeLayout rlNoAddress;

  @NonNull
  public final RelativeLayout rlOff;

  @NonNull
  public final RelativeLayout rlOffCode;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeNotDefined;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  /**
   * The TextView fields are listed alphabetically, in the same order as the constructor parameters
   * and the lookups in bind. These three lists must stay aligned because the constructor takes its
   * arguments by position.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNotDefined;

  @NonNull
  public final TextView tvBasketSumValue;

  @NonNull
  public final TextView tvCommentsMore;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOffCode;

  @NonNull
  public final TextView tvOffTitle;

  @NonNull
  public final TextView tvPayableTitle;

  @NonNull
  public final TextView tvPayableValue;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTimeDefined;

  @NonNull
  public final TextView tvTimeNotDefined;

  @NonNull
  public final TextView tvTimeNotDefinedDeliveryTitle;

  @NonNull
  public final TextView tvTimeNotDefinedDeliveryValue;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that instances come only from bind, which is what guarantees that no argument is
   * null. Many arguments share a type, so swapping two TextViews would still compile and would
   * bind the wrong views.
   */
  private FragmentAddressTimeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText etOffCode, @NonNull ImageView imgAddAddress, @NonNull ImageView imgAddOffCode,
      @NonNull ImageView imgBack, @NonNull ImageView imgFutureBasket, @NonNull ImageView imgSelectTime,
      @NonNull ImageView imgSelectedAddress, @NonNull ImageView imgSupport,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlAddressNotDefined, @NonNull RelativeLayout rlChangeAddress,
      @NonNull RelativeLayout rlDeliveryPrice, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlLastAddress, @NonNull RelativeLayout rlNoAddress,
      @NonNull RelativeLayout rlOff, @NonNull RelativeLayout rlOffCode,
      @NonNull RelativeLayout rlSelectTime, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTimeNotDefined, @NonNull RelativeLayout rlTotalPrice,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressNotDefined,
      @NonNull TextView tvBasketSumValue, @NonNull TextView tvCommentsMore, @NonNull TextView tvCount,
      @NonNull TextView tvDelivery, @NonNull TextView tvError, @NonNull TextView tvHeader,
      @NonNull TextView tvOffCode, @NonNull TextView tvOffTitle, @NonNull TextView tvPayableTitle,
      @NonNull TextView tvPayableValue, @NonNull TextView tvSelectTime,
      @NonNull TextView tvTimeDefined, @NonNull TextView tvTimeNotDefined,
      @NonNull TextView tvTimeNotDefinedDeliveryTitle,
      @NonNull TextView tvTimeNotDefinedDeliveryValue, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etOffCode = etOffCode;
    this.imgAddAddress = imgAddAddress;
    this.imgAddOffCode = imgAddOffCode;
    this.imgBack = imgBack;
    this.imgFutureBasket = imgFutureBasket;
    this.imgSelectTime = imgSelectTime;
    this.imgSelectedAddress = imgSelectedAddress;
    this.imgSupport = imgSupport;
    this.llMain = llMain;
    this.rlAddress = rlAddress;
    this.rlAddressNotDefined = rlAddressNotDefined;
    this.rlChangeAddress = rlChangeAddress;
    this.rlDeliveryPrice = rlDeliveryPrice;
    this.rlHeader = rlHeader;
    this.rlLastAddress = rlLastAddress;
    this.rlNoAddress = rlNoAddress;
    this.rlOff = rlOff;
    this.rlOffCode = rlOffCode;
    this.rlSelectTime = rlSelectTime;
    this.rlTime = rlTime;
    this.rlTimeNotDefined = rlTimeNotDefined;
    this.rlTotalPrice = rlTotalPrice;
    this.tvAddress = tvAddress;
    this.tvAddressNotDefined = tvAddressNotDefined;
    this.tvBasketSumValue = tvBasketSumValue;
    this.tvCommentsMore = tvCommentsMore;
    this.tvCount = tvCount;
    this.tvDelivery = tvDelivery;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.tvOffCode = tvOffCode;
    this.tvOffTitle = tvOffTitle;
    this.tvPayableTitle = tvPayableTitle;
    this.tvPayableValue = tvPayableValue;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeDefined = tvTimeDefined;
    this.tvTimeNotDefined = tvTimeNotDefined;
    this.tvTimeNotDefinedDeliveryTitle = tvTimeNotDefinedDeliveryTitle;
    this.tvTimeNotDefinedDeliveryValue = tvTimeNotDefinedDeliveryValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root given to bind, the same instance on every call for the life of this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root is not attached anywhere, and with a null
   * parent LayoutInflater cannot build layout params from the root's layout attributes, so the
   * caller has to attach and size it.
   */
  @NonNull
  public static FragmentAddressTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. Setting attachToParent to true requires a non-null parent,
   * because parent.addView is then called on it directly.
   */
  @NonNull
  public static FragmentAddressTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view yet. Attaching is done separately so that inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_address_time, parent, false);
    // When attaching, the root is added as the parent's last child before bind runs, so if bind
    // then throws, the root is still left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. rootView must be a RelativeLayout and must
   * contain every id looked up below; otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentAddressTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // code below with a single break. id is declared outside the block so the failing id is still
    // available after the jump.
    missingId: {
      // id is set before each lookup so that, at a break, it holds the id that was not found. For
      // example, if btn_continue is found but et_off_code is not, the break leaves id equal to
      // R.id.et_off_code and no later lookup runs.
      id = R.id.btn_continue;
      // The result type is inferred from the variable, so if the view under this id is not a
      // Button, this line fails with ClassCastException instead of returning null.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. When several ids are
      // missing, only the earliest one in this order appears in the message.
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_off_code;
      EditText etOffCode = ViewBindings.findChildViewById(rootView, id);
      if (etOffCode == null) {
        break missingId;
      }

      id = R.id.img_add_address;
      ImageView imgAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAddress == null) {
        break missingId;
      }

      id = R.id.img_add_off_code;
      ImageView imgAddOffCode = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOffCode == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_future_basket;
      ImageView imgFutureBasket = ViewBindings.findChildViewById(rootView, id);
      if (imgFutureBasket == null) {
        break missingId;
      }

      id = R.id.img_select_time;
      ImageView imgSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTime == null) {
        break missingId;
      }

      id = R.id.img_selected_address;
      ImageView imgSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedAddress == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_address_not_defined;
      RelativeLayout rlAddressNotDefined = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressNotDefined == null) {
        break missingId;
      }

      id = R.id.rl_change_address;
      RelativeLayout rlChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeAddress == null) {
        break missingId;
      }

      id = R.id.rl_delivery_price;
      RelativeLayout rlDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_last_address;
      RelativeLayout rlLastAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlLastAddress == null) {
        break missingId;
      }

      id = R.id.rl_no_address;
      RelativeLayout rlNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAddress == null) {
        break missingId;
      }

      id = R.id.rl_off;
      RelativeLayout rlOff = ViewBindings.findChildViewById(rootView, id);
      if (rlOff == null) {
        break missingId;
      }

      id = R.id.rl_off_code;
      RelativeLayout rlOffCode = ViewBindings.findChildViewById(rootView, id);
      if (rlOffCode == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time_not_defined;
      RelativeLayout rlTimeNotDefined = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeNotDefined == null) {
        break missingId;
      }

      id = R.id.rl_total_price;
      RelativeLayout rlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_not_defined;
      TextView tvAddressNotDefined = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNotDefined == null) {
        break missingId;
      }

      id = R.id.tv_basket_sum_value;
      TextView tvBasketSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketSumValue == null) {
        break missingId;
      }

      id = R.id.tv_comments_more;
      TextView tvCommentsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsMore == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_off_code;
      TextView tvOffCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOffCode == null) {
        break missingId;
      }

      id = R.id.tv_off_title;
      TextView tvOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTitle == null) {
        break missingId;
      }

      id = R.id.tv_payable_title;
      TextView tvPayableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableTitle == null) {
        break missingId;
      }

      id = R.id.tv_payable_value;
      TextView tvPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableValue == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time_defined;
      TextView tvTimeDefined = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDefined == null) {
        break missingId;
      }

      id = R.id.tv_time_not_defined;
      TextView tvTimeNotDefined = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotDefined == null) {
        break missingId;
      }

      id = R.id.tv_time_not_defined_delivery_title;
      TextView tvTimeNotDefinedDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotDefinedDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_not_defined_delivery_value;
      TextView tvTimeNotDefinedDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotDefinedDeliveryValue == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to RelativeLayout
      // happens last, so a root of another type passes all the lookups and then fails here with
      // ClassCastException.
      return new FragmentAddressTimeBinding((RelativeLayout) rootView, btnContinue, etOffCode,
          imgAddAddress, imgAddOffCode, imgBack, imgFutureBasket, imgSelectTime, imgSelectedAddress,
          imgSupport, llMain, rlAddress, rlAddressNotDefined, rlChangeAddress, rlDeliveryPrice,
          rlHeader, rlLastAddress, rlNoAddress, rlOff, rlOffCode, rlSelectTime, rlTime,
          rlTimeNotDefined, rlTotalPrice, tvAddress, tvAddressNotDefined, tvBasketSumValue,
          tvCommentsMore, tvCount, tvDelivery, tvError, tvHeader, tvOffCode, tvOffTitle,
          tvPayableTitle, tvPayableValue, tvSelectTime, tvTimeDefined, tvTimeNotDefined,
          tvTimeNotDefinedDeliveryTitle, tvTimeNotDefinedDeliveryValue, tvTimeTitle, tvTotal);
    }
    // Turns the numeric id into its full resource name of package, type and entry, so the message
    // names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message starts with "Missing required view with ID: " followed by that name. Nothing is
    // returned and no partial binding is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
