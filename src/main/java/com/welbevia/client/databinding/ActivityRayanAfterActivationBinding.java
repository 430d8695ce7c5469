/*
 * Exposes the views of the activity_rayan_after_activation layout as typed fields. inflate
 * inflates the layout and passes its root to bind, or bind can wrap an existing hierarchy. Only
 * img_arrow_connect, img_bg and imgbtn_connect are required: if any is missing, bind throws a
 * NullPointerException naming it. Every other view is optional and becomes a null field when
 * absent. bind finally casts the root to RelativeLayout, which getRoot returns.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class ActivityRayanAfterActivationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root when constructing; a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable: bind stores null when the current layout variant has no btn_connect_rdip, so check
   * before use.
   */
  @Nullable
  public final Button btnConnectRdip;

  @NonNull
  public final ImageView imgArrowConnect;

  @Nullable
  public final ImageView imgArrowReq;

  @NonNull
  public final ImageView imgBg;

  /**
   * imgDet1 to imgDet5 are RelativeLayout containers, each looked up on its own, so any of them
   * can be null independently of the others.
   */
  @Nullable
  public final RelativeLayout imgDet1;

  @Nullable
  public final RelativeLayout imgDet2;

  @Nullable
  public final RelativeLayout imgDet3;

  @Nullable
  public final RelativeLayout imgDet4;

  @Nullable
  public final RelativeLayout imgDet5;

  @NonNull
  public final ImageButton imgbtnConnect;

  @Nullable
  public final ImageButton imgbtnDrawer;

  @Nullable
  public final RelativeLayout rlRequestMechanic;

  /**
   * Each tvParam and tvParamVal field comes from its own optional lookup, so any of these ten can
   * be null regardless of the others; null-check each one.
   */
  @Nullable
  public final TextView tvParam1;

  @Nullable
  public final TextView tvParam2;

  @Nullable
  public final TextView tvParam3;

  @Nullable
  public final TextView tvParam4;

  @Nullable
  public final TextView tvParam5;

  @Nullable
  public final TextView tvParamVal1;

  @Nullable
  public final TextView tvParamVal2;

  @Nullable
  public final TextView tvParamVal3;

  @Nullable
  public final TextView tvParamVal4;

  @Nullable
  public final TextView tvParamVal5;

  @Nullable
  public final TextView tvReqBody;

  @Nullable
  public final TextView tvReqTitle;

  private ActivityRayanAfterActivationBinding(@NonNull RelativeLayout rootView,
      @Nullable Button btnConnectRdip, @NonNull ImageView imgArrowConnect,
      @Nullable ImageView imgArrowReq, @NonNull ImageView imgBg, @Nullable RelativeLayout imgDet1,
      @Nullable RelativeLayout imgDet2, @Nullable RelativeLayout imgDet3,
      @Nullable RelativeLayout imgDet4, @Nullable RelativeLayout imgDet5,
      @NonNull ImageButton imgbtnConnect, @Nullable ImageButton imgbtnDrawer,
      @Nullable RelativeLayout rlRequestMechanic, @Nullable TextView tvParam1,
      @Nullable TextView tvParam2, @Nullable TextView tvParam3, @Nullable TextView tvParam4,
      @Nullable TextView tvParam5, @Nullable TextView tvParamVal1, @Nullable TextView tvParamVal2,
      @Nullable TextView tvParamVal3, @Nullable TextView tvParamVal4, @Nullable TextView tvParamVal5,
      @Nullable TextView tvReqBody, @Nullable TextView tvReqTitle) {
    this.rootView = rootView;
    this.btnConnectRdip = btnConnectRdip;
    this.imgArrowConnect = imgArrowConnect;
    this.imgArrowReq = imgArrowReq;
    this.imgBg = imgBg;
    this.imgDet1 = imgDet1;
    this.imgDet2 = imgDet2;
    this.imgDet3 = imgDet3;
    this.imgDet4 = imgDet4;
    this.imgDet5 = imgDet5;
    this.imgbtnConnect = imgbtnConnect;
    this.imgbtnDrawer = imgbtnDrawer;
    this.rlRequestMechanic = rlRequestMechanic;
    this.tvParam1 = tvParam1;
    this.tvParam2 = tvParam2;
    this.tvParam3 = tvParam3;
    this.tvParam4 = tvParam4;
    this.tvParam5 = tvParam5;
    this.tvParamVal1 = tvParamVal1;
    this.tvParamVal2 = tvParamVal2;
    this.tvParamVal3 = tvParamVal3;
    this.tvParamVal4 = tvParamVal4;
    this.tvParamVal5 = tvParamVal5;
    this.tvReqBody = tvReqBody;
    this.tvReqTitle = tvReqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRayanAfterActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRayanAfterActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching,
    // when asked, happens afterwards.
    View root = inflater.inflate(R.layout.activity_rayan_after_activation, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRayanAfterActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup is optional and does not touch id; since every break follows an assignment
    // to id, id is always set when the message below is built.
    missingId: {
      // Optional views: present only in some layout variants
      Button btnConnectRdip = ViewBindings.findChildViewById(rootView, R.id.btn_connect_rdip);

      // One of only three required lookups in this method, together with img_bg and
      // imgbtn_connect; id is stored first so a break reports this view.
      id = R.id.img_arrow_connect;
      ImageView imgArrowConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowConnect == null) {
        break missingId;
      }

      ImageView imgArrowReq = ViewBindings.findChildViewById(rootView, R.id.img_arrow_req);

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      RelativeLayout imgDet1 = ViewBindings.findChildViewById(rootView, R.id.img_det1);

      RelativeLayout imgDet2 = ViewBindings.findChildViewById(rootView, R.id.img_det2);

      RelativeLayout imgDet3 = ViewBindings.findChildViewById(rootView, R.id.img_det3);

      RelativeLayout imgDet4 = ViewBindings.findChildViewById(rootView, R.id.img_det4);

      RelativeLayout imgDet5 = ViewBindings.findChildViewById(rootView, R.id.img_det5);

      id = R.id.imgbtn_connect;
      ImageButton imgbtnConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnConnect == null) {
        break missingId;
      }

      // From here to the end of the block every lookup is optional, so no later step can break
      // out; missing views simply leave null fields.
      ImageButton imgbtnDrawer = ViewBindings.findChildViewById(rootView, R.id.imgbtn_drawer);

      RelativeLayout rlRequestMechanic = ViewBindings.findChildViewById(rootView,
          R.id.rl_request_mechanic);

      TextView tvParam1 = ViewBindings.findChildViewById(rootView, R.id.tv_param1);

      TextView tvParam2 = ViewBindings.findChildViewById(rootView, R.id.tv_param2);

      TextView tvParam3 = ViewBindings.findChildViewById(rootView, R.id.tv_param3);

      TextView tvParam4 = ViewBindings.findChildViewById(rootView, R.id.tv_param4);

      TextView tvParam5 = ViewBindings.findChildViewById(rootView, R.id.tv_param5);

      TextView tvParamVal1 = ViewBindings.findChildViewById(rootView, R.id.tv_param_val1);

      TextView tvParamVal2 = ViewBindings.findChildViewById(rootView, R.id.tv_param_val2);

      TextView tvParamVal3 = ViewBindings.findChildViewById(rootView, R.id.tv_param_val3);

      TextView tvParamVal4 = ViewBindings.findChildViewById(rootView, R.id.tv_param_val4);

      TextView tvParamVal5 = ViewBindings.findChildViewById(rootView, R.id.tv_param_val5);

      TextView tvReqBody = ViewBindings.findChildViewById(rootView, R.id.tv_req_body);

      TextView tvReqTitle = ViewBindings.findChildViewById(rootView, R.id.tv_req_title);

      // The root is cast to RelativeLayout here, after all lookups, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityRayanAfterActivationBinding((RelativeLayout) rootView, btnConnectRdip,
          imgArrowConnect, imgArrowReq, imgBg, imgDet1, imgDet2, imgDet3, imgDet4, imgDet5,
          imgbtnConnect, imgbtnDrawer, rlRequestMechanic, tvParam1, tvParam2, tvParam3, tvParam4,
          tvParam5, tvParamVal1, tvParamVal2, tvParamVal3, tvParamVal4, tvParamVal5, tvReqBody,
          tvReqTitle);
    }
    // Runs only after a break from one of the three required checks; getResourceName converts the
    // stored id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
