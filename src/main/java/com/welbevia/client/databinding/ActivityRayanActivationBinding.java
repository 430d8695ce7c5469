/*
 * Exposes the views of the activity_rayan_activation layout as typed fields, mixing required views
 * with views that only some variants of the layout contain. inflate inflates the layout and hands
 * its root to bind, which searches the root for each id in a fixed order. A required id missing
 * from the hierarchy makes bind throw a NullPointerException that names the id. Absent optional
 * ids are stored as null in the matching @Nullable fields. The root is kept as a plain View and
 * never cast.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.app.progresviews.ProgressWheel;
import com.welbevia.client.R;

public final class ActivityRayanActivationBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind passes the root through without a cast, so the layout's root may be
   * any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bluetoothBtn;

  @Nullable
  public final Button btnNext;

  @Nullable
  public final Button btnPrevious;

  @NonNull
  public final ImageView imgClose;

  @Nullable
  public final LinearLayout llBtns;

  @Nullable
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rl;

  @Nullable
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlYourPoint;

  @Nullable
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep5;

  @Nullable
  public final View viewDivider;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  @NonNull
  public final View vwLine3;

  @NonNull
  public final View vwLine4;

  @NonNull
  public final ProgressWheel wheelprogress;

  private ActivityRayanActivationBinding(@NonNull View rootView, @NonNull ImageView bluetoothBtn,
      @Nullable Button btnNext, @Nullable Button btnPrevious, @NonNull ImageView imgClose,
      @Nullable LinearLayout llBtns, @Nullable ProgressBar pb, @NonNull RelativeLayout rl,
      @Nullable RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout rlYourPoint, @Nullable RecyclerView rv, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4,
      @NonNull TextView tvStep5, @Nullable View viewDivider, @NonNull View vwLine1,
      @NonNull View vwLine2, @NonNull View vwLine3, @NonNull View vwLine4,
      @NonNull ProgressWheel wheelprogress) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.imgClose = imgClose;
    this.llBtns = llBtns;
    this.pb = pb;
    this.rl = rl;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rlYourPoint = rlYourPoint;
    this.rv = rv;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
    this.viewDivider = viewDivider;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
    this.vwLine3 = vwLine3;
    this.vwLine4 = vwLine4;
    this.wheelprogress = wheelprogress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRayanActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRayanActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; that root is
    // what bind must search and what getRoot later returns.
    View root = inflater.inflate(R.layout.activity_rayan_activation, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRayanActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each required lookup its id is stored in id; a break then leaves that id for the
      // error message after the block, and the first missing view in this order is the one
      // reported.
      id = R.id.bluetooth_btn;
      ImageView bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);

      // Optional lookups pass the id straight to findChildViewById and skip the null check, so a
      // missing view becomes a null field and id keeps the last required id.
      Button btnPrevious = ViewBindings.findChildViewById(rootView, R.id.btn_previous);

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, R.id.ll_btns);

      ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);

      id = R.id.rl;
      // rl is a child found by id, distinct from the root; bind fails if it is absent.
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, R.id.rl_main);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_your_point;
      LinearLayout rlYourPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlYourPoint == null) {
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_step_5;
      TextView tvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);

      id = R.id.vw_line1;
      // vw_line1 through vw_line4 are each required; any one of them missing stops the bind.
      View vwLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine1 == null) {
        break missingId;
      }

      id = R.id.vw_line2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      id = R.id.vw_line3;
      View vwLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine3 == null) {
        break missingId;
      }

      id = R.id.vw_line4;
      View vwLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine4 == null) {
        break missingId;
      }

      id = R.id.wheelprogress;
      // wheelprogress is the last required check, so reaching the constructor below means every
      // required view was found.
      ProgressWheel wheelprogress = ViewBindings.findChildViewById(rootView, id);
      if (wheelprogress == null) {
        break missingId;
      }

      return new ActivityRayanActivationBinding(rootView, bluetoothBtn, btnNext, btnPrevious,
          imgClose, llBtns, pb, rl, rlMain, rlTitle, rlYourPoint, rv, tvStep1, tvStep2, tvStep3,
          tvStep4, tvStep5, viewDivider, vwLine1, vwLine2, vwLine3, vwLine4, wheelprogress);
    }
    // Reached only through a break; the message names the resource of the id that was being
    // checked when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
