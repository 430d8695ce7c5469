/*
 * Holds typed references to every view of the activity_main2 layout, so callers can reach them
 * without repeated id lookups and casts. A caller either inflates through one of the inflate
 * overloads or hands an already inflated tree to bind. In both cases bind resolves each required
 * id under the root in a fixed order, and only when all are found does it pass them to the private
 * constructor, which stores them in public final fields. A missing id ends binding with a
 * NullPointerException naming that id, so a returned instance has every field set. The object
 * keeps no state beyond these references, and getRoot returns the top-level RelativeLayout.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.skyfishjy.library.RippleBackground;

import edmt.dev.advancednestedscrollview.AdvancedNestedScrollView;

import org.neshan.mapsdk.MapView;

/**
 * Implements ViewBinding and meets its getRoot contract with a covariant RelativeLayout return.
 * The class is final and its constructor is private, so bind, directly or through inflate, is the
 * only way to obtain an instance.
 */
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or bind throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final RelativeLayout boxReverseSing;

  @NonNull
  public final Button btnCallMechanic;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelRequestMechanic;

  /**
   * Declared as CircularProgressButton rather than Button, so that class's own methods are
   * reachable through it. If the view carrying R.id.btn_car_defects is some other class, bind
   * fails with ClassCastException at the assignment, not with the missing-id NullPointerException.
   */
  @NonNull
  public final CircularProgressButton btnCarDefects;

  @NonNull
  public final Button btnConnectToEcu;

  @NonNull
  public final Button btnDeleteVoice;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPay;

  /**
   * Resolved from R.id.btnPlayReverse, a camel-case id, unlike the snake-case btn_ ids around it.
   * Renaming the id in the layout means renaming it in bind as well. Its declared type is
   * ImageButton, not Button.
   */
  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * Comes from R.id.circularProgressBar_play, while circularProgressBar above comes from
   * R.id.circularProgressBar. They are two separate views of the same CircularProgressBar class.
   */
  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  /**
   * Typed as the ripple library's RippleBackground. The binding only stores it and makes no call
   * on it.
   */
  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final EditText etProblemDetail;

  /**
   * Declared as ImageView even though its id is fab_chat. Only ImageView methods are reachable
   * here, unlike fabMain and icLocation, which are FloatingActionButton.
   */
  @NonNull
  public final ImageView fabChat;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final FloatingActionButton icLocation;

  @NonNull
  public final ImageView imgAddImage;

  /**
   * imgModule and imgProfile, like rivOne, rivTwo and rivThree, use the shape-image library's
   * RoundedImageView. Code that needs its corner methods can call them without a cast.
   */
  @NonNull
  public final RoundedImageView imgModule;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgRdip;

  @NonNull
  public final ImageView imgSupport;

  /**
   * imgbtnArrowTop and imgbtnArrowTopRequest are ImageView, while the three imgbtnDelete fields
   * below are ImageButton. The declared class decides which cast bind performs for each id.
   */
  @NonNull
  public final ImageView imgbtnArrowTop;

  @NonNull
  public final ImageView imgbtnArrowTopRequest;

  @NonNull
  public final ImageButton imgbtnDeleteOne;

  @NonNull
  public final ImageButton imgbtnDeleteThree;

  @NonNull
  public final ImageButton imgbtnDeleteTwo;

  @NonNull
  public final ImageView imgbtnDrawer;

  /**
   * The layout-prefixed fields come from camel-case ids (layoutBadge, layoutBtnDrawer,
   * layoutDefect, layoutInviteCode, layoutModule) that match the field names exactly. Two are
   * LinearLayout-typed and two are FrameLayout-typed, so the right layout params class must be
   * used when adding children.
   */
  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final FrameLayout layoutBtnDrawer;

  @NonNull
  public final LinearLayout layoutDefect;

  @NonNull
  public final FrameLayout layoutInviteCode;

  @NonNull
  public final LinearLayout layoutModule;

  @NonNull
  public final LinearLayout llEmptyTwoMedia;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llVoiceAndImage;

  /**
   * MapView from the org.neshan map SDK. The binding makes no calls on it, so anything the map
   * needs beyond sitting in the tree is up to the code holding this binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * AdvancedNestedScrollView, resolved from R.id.nested_scroll_view. Views inside it are still
   * found by bind, because each lookup searches whole subtrees.
   */
  @NonNull
  public final AdvancedNestedScrollView nestedScrollView;

  /**
   * newSupportmsgcount and newmsgcount keep their ids' exact casing, R.id.newSupportmsgcount and
   * R.id.newmsgcount, unlike the snake-case ids used elsewhere.
   */
  @NonNull
  public final TextView newSupportmsgcount;

  @NonNull
  public final TextView newmsgcount;

  /**
   * recordButton and recordView come from the record_view library and are resolved independently.
   * This class sets up no link between them.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  /**
   * rivOne, rivThree and rivTwo, like the rlImage and imgbtnDelete groups, are ordered
   * alphabetically (One, Three, Two) in both the fields and bind. Lookup order therefore follows
   * names, not the numbers they contain.
   */
  @NonNull
  public final RoundedImageView rivOne;

  @NonNull
  public final RoundedImageView rivThree;

  @NonNull
  public final RoundedImageView rivTwo;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RelativeLayout rlArrowTopRequest;

  @NonNull
  public final RelativeLayout rlBtns;

  @NonNull
  public final RelativeLayout rlConnectToModule;

  @NonNull
  public final RelativeLayout rlImageOne;

  @NonNull
  public final RelativeLayout rlImageThree;

  @NonNull
  public final RelativeLayout rlImageTwo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMechanicAccepted;

  @NonNull
  public final RelativeLayout rlMechanicInfo;

  @NonNull
  public final RelativeLayout rlModuleAbout;

  @NonNull
  public final RelativeLayout rlNotSignedIn;

  @NonNull
  public final RelativeLayout rlPayAmount;

  @NonNull
  public final RelativeLayout rlPayBtns;

  @NonNull
  public final RelativeLayout rlPayService;

  @NonNull
  public final RelativeLayout rlProblemDetail;

  @NonNull
  public final RelativeLayout rlProblemDetailMedia;

  @NonNull
  public final RelativeLayout rlRepairshopReserve;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * ShimmerFrameLayout from the shimmer library. It is kept only as a typed handle; nothing here
   * starts or stops its effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRecordVoiceWarn;

  /**
   * spCategory, spServiceType and spUserVehicle are plain Spinners. The binding attaches no
   * adapter or listener to any of them.
   */
  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spServiceType;

  @NonNull
  public final Spinner spUserVehicle;

  /**
   * tabLayout and viewPager are bound as separate fields, and no connection between them is made
   * in this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvCheckVisibility;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConnectToModule;

  @NonNull
  public final TextView tvMechanicDescription;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvModuleAbout;

  @NonNull
  public final TextView tvNotSignedInBody;

  @NonNull
  public final TextView tvPayableTitle;

  @NonNull
  public final TextView tvPayableUnit;

  @NonNull
  public final TextView tvPayableValue;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvRayanModuleActivation;

  @NonNull
  public final TextView tvRecordWarn;

  @NonNull
  public final TextView tvRepairshopReserve;

  @NonNull
  public final TextView tvRequestMechanicTooltip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, the widest type, so the cast for R.id.vw_notif_sign in bind can never
   * fail; only the view's absence can.
   */
  @NonNull
  public final View vwNotifSign;

  /**
   * Reached only from bind, which ensures every argument is non-null. The parameter order must
   * match the argument list in bind exactly. Many neighbouring parameters share a type, such as
   * the long runs of RelativeLayout and TextView, so a swap would still compile yet store the
   * wrong view in a field.
   */
  private ActivityMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull RelativeLayout boxReverseSing,
      @NonNull Button btnCallMechanic, @NonNull Button btnCancel,
      @NonNull Button btnCancelRequestMechanic, @NonNull CircularProgressButton btnCarDefects,
      @NonNull Button btnConnectToEcu, @NonNull Button btnDeleteVoice, @NonNull Button btnLogin,
      @NonNull Button btnPay, @NonNull ImageButton btnPlayReverse, @NonNull Button btnSubmit,
      @NonNull Button btnSupport, @NonNull FrameLayout cardContainer,
      @NonNull RelativeLayout cardView, @NonNull CircularProgressBar circularProgressBar,
      @NonNull CircularProgressBar circularProgressBarPlay, @NonNull RippleBackground contentPlay,
      @NonNull EditText etProblemDetail, @NonNull ImageView fabChat,
      @NonNull FloatingActionButton fabMain, @NonNull FloatingActionButton icLocation,
      @NonNull ImageView imgAddImage, @NonNull RoundedImageView imgModule,
      @NonNull RoundedImageView imgProfile, @NonNull ImageView imgRdip,
      @NonNull ImageView imgSupport, @NonNull ImageView imgbtnArrowTop,
      @NonNull ImageView imgbtnArrowTopRequest, @NonNull ImageButton imgbtnDeleteOne,
      @NonNull ImageButton imgbtnDeleteThree, @NonNull ImageButton imgbtnDeleteTwo,
      @NonNull ImageView imgbtnDrawer, @NonNull LinearLayout layoutBadge,
      @NonNull FrameLayout layoutBtnDrawer, @NonNull LinearLayout layoutDefect,
      @NonNull FrameLayout layoutInviteCode, @NonNull LinearLayout layoutModule,
      @NonNull LinearLayout llEmptyTwoMedia, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llVoiceAndImage, @NonNull MapView mapView,
      @NonNull AdvancedNestedScrollView nestedScrollView, @NonNull TextView newSupportmsgcount,
      @NonNull TextView newmsgcount, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull RoundedImageView rivOne,
      @NonNull RoundedImageView rivThree, @NonNull RoundedImageView rivTwo,
      @NonNull RelativeLayout rlAddImage, @NonNull RelativeLayout rlArrowTopRequest,
      @NonNull RelativeLayout rlBtns, @NonNull RelativeLayout rlConnectToModule,
      @NonNull RelativeLayout rlImageOne, @NonNull RelativeLayout rlImageThree,
      @NonNull RelativeLayout rlImageTwo, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMechanicAccepted, @NonNull RelativeLayout rlMechanicInfo,
      @NonNull RelativeLayout rlModuleAbout, @NonNull RelativeLayout rlNotSignedIn,
      @NonNull RelativeLayout rlPayAmount, @NonNull RelativeLayout rlPayBtns,
      @NonNull RelativeLayout rlPayService, @NonNull RelativeLayout rlProblemDetail,
      @NonNull RelativeLayout rlProblemDetailMedia, @NonNull RelativeLayout rlRepairshopReserve,
      @NonNull RelativeLayout rlTitle, @NonNull ShimmerFrameLayout shimmerRecordVoiceWarn,
      @NonNull Spinner spCategory, @NonNull Spinner spServiceType, @NonNull Spinner spUserVehicle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAddImage,
      @NonNull TextView tvCheckVisibility, @NonNull TextView tvConfirm,
      @NonNull TextView tvConnectToModule, @NonNull TextView tvMechanicDescription,
      @NonNull TextView tvMechanicName, @NonNull TextView tvModuleAbout,
      @NonNull TextView tvNotSignedInBody, @NonNull TextView tvPayableTitle,
      @NonNull TextView tvPayableUnit, @NonNull TextView tvPayableValue,
      @NonNull TextView tvProblemTitle, @NonNull TextView tvRayanModuleActivation,
      @NonNull TextView tvRecordWarn, @NonNull TextView tvRepairshopReserve,
      @NonNull TextView tvRequestMechanicTooltip, @NonNull TextView tvStatus,
      @NonNull ViewPager viewPager, @NonNull View vwNotifSign) {
    // Each assignment copies a reference with no check of its own, because validation has already
    // happened in bind before this constructor could be called.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.boxReverseSing = boxReverseSing;
    this.btnCallMechanic = btnCallMechanic;
    this.btnCancel = btnCancel;
    this.btnCancelRequestMechanic = btnCancelRequestMechanic;
    this.btnCarDefects = btnCarDefects;
    this.btnConnectToEcu = btnConnectToEcu;
    this.btnDeleteVoice = btnDeleteVoice;
    this.btnLogin = btnLogin;
    this.btnPay = btnPay;
    this.btnPlayReverse = btnPlayReverse;
    this.btnSubmit = btnSubmit;
    this.btnSupport = btnSupport;
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.circularProgressBar = circularProgressBar;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.contentPlay = contentPlay;
    this.etProblemDetail = etProblemDetail;
    this.fabChat = fabChat;
    this.fabMain = fabMain;
    this.icLocation = icLocation;
    this.imgAddImage = imgAddImage;
    this.imgModule = imgModule;
    this.imgProfile = imgProfile;
    this.imgRdip = imgRdip;
    this.imgSupport = imgSupport;
    this.imgbtnArrowTop = imgbtnArrowTop;
    this.imgbtnArrowTopRequest = imgbtnArrowTopRequest;
    this.imgbtnDeleteOne = imgbtnDeleteOne;
    this.imgbtnDeleteThree = imgbtnDeleteThree;
    this.imgbtnDeleteTwo = imgbtnDeleteTwo;
    this.imgbtnDrawer = imgbtnDrawer;
    this.layoutBadge = layoutBadge;
    this.layoutBtnDrawer = layoutBtnDrawer;
    this.layoutDefect = layoutDefect;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutModule = layoutModule;
    this.llEmptyTwoMedia = llEmptyTwoMedia;
    this.llInfo = llInfo;
    this.llVoiceAndImage = llVoiceAndImage;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.newSupportmsgcount = newSupportmsgcount;
    this.newmsgcount = newmsgcount;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rivOne = rivOne;
    this.rivThree = rivThree;
    this.rivTwo = rivTwo;
    this.rlAddImage = rlAddImage;
    this.rlArrowTopRequest = rlArrowTopRequest;
    this.rlBtns = rlBtns;
    this.rlConnectToModule = rlConnectToModule;
    this.rlImageOne = rlImageOne;
    this.rlImageThree = rlImageThree;
    this.rlImageTwo = rlImageTwo;
    this.rlInfo = rlInfo;
    this.rlMechanicAccepted = rlMechanicAccepted;
    this.rlMechanicInfo = rlMechanicInfo;
    this.rlModuleAbout = rlModuleAbout;
    this.rlNotSignedIn = rlNotSignedIn;
    this.rlPayAmount = rlPayAmount;
    this.rlPayBtns = rlPayBtns;
    this.rlPayService = rlPayService;
    this.rlProblemDetail = rlProblemDetail;
    this.rlProblemDetailMedia = rlProblemDetailMedia;
    this.rlRepairshopReserve = rlRepairshopReserve;
    this.rlTitle = rlTitle;
    this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
    this.spCategory = spCategory;
    this.spServiceType = spServiceType;
    this.spUserVehicle = spUserVehicle;
    this.tabLayout = tabLayout;
    this.tvAddImage = tvAddImage;
    this.tvCheckVisibility = tvCheckVisibility;
    this.tvConfirm = tvConfirm;
    this.tvConnectToModule = tvConnectToModule;
    this.tvMechanicDescription = tvMechanicDescription;
    this.tvMechanicName = tvMechanicName;
    this.tvModuleAbout = tvModuleAbout;
    this.tvNotSignedInBody = tvNotSignedInBody;
    this.tvPayableTitle = tvPayableTitle;
    this.tvPayableUnit = tvPayableUnit;
    this.tvPayableValue = tvPayableValue;
    this.tvProblemTitle = tvProblemTitle;
    this.tvRayanModuleActivation = tvRayanModuleActivation;
    this.tvRecordWarn = tvRecordWarn;
    this.tvRepairshopReserve = tvRepairshopReserve;
    this.tvRequestMechanicTooltip = tvRequestMechanicTooltip;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
    this.vwNotifSign = vwNotifSign;
  }

  /**
   * Returns the same RelativeLayout that was given to bind. Repeated calls yield that one object
   * and never trigger a new inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the root's layout
   * attributes are not turned into LayoutParams for any container, and the caller gets back a
   * detached tree.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. Precondition: when
   * attachToParent is true, parent must be non-null, because parent.addView is called
   * unconditionally in that branch.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach. This makes inflate return
    // the new root itself rather than the parent, which is the view bind must receive; attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws for a missing id, the new root is
      // already a child of parent when the exception propagates.
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated trees and trees bound directly go through one
    // shared set of checks.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a RelativeLayout and its
   * descendants carry every id checked below with a compatible view class.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block gives every failed lookup a single exit. Each null check breaks out,
    // skipping the constructor, while a fully successful run returns from inside and never falls
    // out of the block. The String local declared after the block shares the label's spelling,
    // which is legal because labels live in their own namespace.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id placed on the root element would not be found here. Its result is cast to the
      // declared local type by the assignment.
      id = R.id.bottom_sheet;
      CoordinatorLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.box_reverse_sing;
      RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSing == null) {
        break missingId;
      }

      // Checks run top to bottom and stop at the first null. If both btn_call_mechanic and
      // tv_status were absent, the exception would name btn_call_mechanic, because it is checked
      // earlier.
      id = R.id.btn_call_mechanic;
      Button btnCallMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMechanic == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_request_mechanic;
      Button btnCancelRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequestMechanic == null) {
        break missingId;
      }

      // A view with this id that is not a CircularProgressButton fails here with
      // ClassCastException. That differs from an absent id, which breaks out with a null result.
      id = R.id.btn_car_defects;
      CircularProgressButton btnCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDefects == null) {
        break missingId;
      }

      id = R.id.btn_connect_to_ecu;
      Button btnConnectToEcu = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectToEcu == null) {
        break missingId;
      }

      id = R.id.btn_delete_voice;
      Button btnDeleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVoice == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Ordered by field name, so btnPlayReverse sits between btnPay and btnSubmit even though its
      // id's style differs from theirs.
      id = R.id.btnPlayReverse;
      ImageButton btnPlayReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayReverse == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_support;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // circularProgressBar and circularProgressBar_play are distinct ids, so each lookup can
      // succeed or fail on its own.
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.circularProgressBar_play;
      CircularProgressBar circularProgressBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarPlay == null) {
        break missingId;
      }

      id = R.id.content_play;
      RippleBackground contentPlay = ViewBindings.findChildViewById(rootView, id);
      if (contentPlay == null) {
        break missingId;
      }

      id = R.id.et_problem_detail;
      EditText etProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDetail == null) {
        break missingId;
      }

      id = R.id.fab_chat;
      ImageView fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      // fab_main and ic_location both need a FloatingActionButton. A layout that changed either to
      // a plain ImageView would fail with ClassCastException here.
      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.ic_location;
      FloatingActionButton icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.img_add_image;
      ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.img_module;
      RoundedImageView imgModule = ViewBindings.findChildViewById(rootView, id);
      if (imgModule == null) {
        break missingId;
      }

      id = R.id.img_profile;
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // R.id.imgRdip is camel-case, so renaming it in the layout requires the matching change on
      // this line.
      id = R.id.imgRdip;
      ImageView imgRdip = ViewBindings.findChildViewById(rootView, id);
      if (imgRdip == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.imgbtn_arrow_top;
      ImageView imgbtnArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnArrowTop == null) {
        break missingId;
      }

      id = R.id.imgbtn_arrow_top_request;
      ImageView imgbtnArrowTopRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnArrowTopRequest == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_one;
      ImageButton imgbtnDeleteOne = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteOne == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_three;
      ImageButton imgbtnDeleteThree = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteThree == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_two;
      ImageButton imgbtnDeleteTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteTwo == null) {
        break missingId;
      }

      id = R.id.imgbtn_drawer;
      ImageView imgbtnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDrawer == null) {
        break missingId;
      }

      // The five layout-prefixed ids are checked consecutively, and the first of them that is
      // absent is the one reported.
      id = R.id.layoutBadge;
      LinearLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutBtnDrawer;
      FrameLayout layoutBtnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDrawer == null) {
        break missingId;
      }

      id = R.id.layoutDefect;
      LinearLayout layoutDefect = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefect == null) {
        break missingId;
      }

      id = R.id.layoutInviteCode;
      FrameLayout layoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteCode == null) {
        break missingId;
      }

      id = R.id.layoutModule;
      LinearLayout layoutModule = ViewBindings.findChildViewById(rootView, id);
      if (layoutModule == null) {
        break missingId;
      }

      id = R.id.ll_empty_two_media;
      LinearLayout llEmptyTwoMedia = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTwoMedia == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_voice_and_image;
      LinearLayout llVoiceAndImage = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceAndImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      AdvancedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Id names here keep the exact casing of the fields, newSupportmsgcount before newmsgcount,
      // following field-name order.
      id = R.id.newSupportmsgcount;
      TextView newSupportmsgcount = ViewBindings.findChildViewById(rootView, id);
      if (newSupportmsgcount == null) {
        break missingId;
      }

      id = R.id.newmsgcount;
      TextView newmsgcount = ViewBindings.findChildViewById(rootView, id);
      if (newmsgcount == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // rivOne, then rivThree, then rivTwo: with only riv_two and riv_three missing, the exception
      // names riv_three.
      id = R.id.riv_one;
      RoundedImageView rivOne = ViewBindings.findChildViewById(rootView, id);
      if (rivOne == null) {
        break missingId;
      }

      id = R.id.riv_three;
      RoundedImageView rivThree = ViewBindings.findChildViewById(rootView, id);
      if (rivThree == null) {
        break missingId;
      }

      id = R.id.riv_two;
      RoundedImageView rivTwo = ViewBindings.findChildViewById(rootView, id);
      if (rivTwo == null) {
        break missingId;
      }

      id = R.id.rl_add_image;
      RelativeLayout rlAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImage == null) {
        break missingId;
      }

      id = R.id.rl_arrow_top_request;
      RelativeLayout rlArrowTopRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowTopRequest == null) {
        break missingId;
      }

      id = R.id.rl_btns;
      RelativeLayout rlBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlBtns == null) {
        break missingId;
      }

      id = R.id.rl_connect_to_module;
      RelativeLayout rlConnectToModule = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectToModule == null) {
        break missingId;
      }

      id = R.id.rl_image_one;
      RelativeLayout rlImageOne = ViewBindings.findChildViewById(rootView, id);
      if (rlImageOne == null) {
        break missingId;
      }

      id = R.id.rl_image_three;
      RelativeLayout rlImageThree = ViewBindings.findChildViewById(rootView, id);
      if (rlImageThree == null) {
        break missingId;
      }

      id = R.id.rl_image_two;
      RelativeLayout rlImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlImageTwo == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_mechanic_accepted;
      RelativeLayout rlMechanicAccepted = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanicAccepted == null) {
        break missingId;
      }

      id = R.id.rl_mechanic_info;
      RelativeLayout rlMechanicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanicInfo == null) {
        break missingId;
      }

      id = R.id.rl_module_about;
      RelativeLayout rlModuleAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlModuleAbout == null) {
        break missingId;
      }

      id = R.id.rl_not_signed_in;
      RelativeLayout rlNotSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (rlNotSignedIn == null) {
        break missingId;
      }

      id = R.id.rl_pay_amount;
      RelativeLayout rlPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlPayAmount == null) {
        break missingId;
      }

      id = R.id.rl_pay_btns;
      RelativeLayout rlPayBtns = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBtns == null) {
        break missingId;
      }

      id = R.id.rl_pay_service;
      RelativeLayout rlPayService = ViewBindings.findChildViewById(rootView, id);
      if (rlPayService == null) {
        break missingId;
      }

      id = R.id.rl_problem_detail;
      RelativeLayout rlProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetail == null) {
        break missingId;
      }

      id = R.id.rl_problem_detail_media;
      RelativeLayout rlProblemDetailMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetailMedia == null) {
        break missingId;
      }

      id = R.id.rl_repairshop_reserve;
      RelativeLayout rlRepairshopReserve = ViewBindings.findChildViewById(rootView, id);
      if (rlRepairshopReserve == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The shimmer layout is one more required view, and its absence stops binding at this point
      // like any other.
      id = R.id.shimmer_record_voice_warn;
      ShimmerFrameLayout shimmerRecordVoiceWarn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecordVoiceWarn == null) {
        break missingId;
      }

      id = R.id.sp_category;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.sp_service_type;
      Spinner spServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spServiceType == null) {
        break missingId;
      }

      id = R.id.sp_user_vehicle;
      Spinner spUserVehicle = ViewBindings.findChildViewById(rootView, id);
      if (spUserVehicle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_check_visibility;
      TextView tvCheckVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVisibility == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_connect_to_module;
      TextView tvConnectToModule = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectToModule == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_description;
      TextView tvMechanicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDescription == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_name;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
        break missingId;
      }

      id = R.id.tv_module_about;
      TextView tvModuleAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleAbout == null) {
        break missingId;
      }

      id = R.id.tv_not_signed_in_body;
      TextView tvNotSignedInBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSignedInBody == null) {
        break missingId;
      }

      id = R.id.tv_payable_title;
      TextView tvPayableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableTitle == null) {
        break missingId;
      }

      id = R.id.tv_payable_unit;
      TextView tvPayableUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableUnit == null) {
        break missingId;
      }

      id = R.id.tv_payable_value;
      TextView tvPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableValue == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tv_rayan_module_activation;
      TextView tvRayanModuleActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvRayanModuleActivation == null) {
        break missingId;
      }

      id = R.id.tv_record_warn;
      TextView tvRecordWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWarn == null) {
        break missingId;
      }

      id = R.id.tv_repairshop_reserve;
      TextView tvRepairshopReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairshopReserve == null) {
        break missingId;
      }

      id = R.id.tv_request_mechanic_tooltip;
      TextView tvRequestMechanicTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMechanicTooltip == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The last lookup; passing its check means every required view was found and cast
      // successfully.
      id = R.id.vw_notif_sign;
      View vwNotifSign = ViewBindings.findChildViewById(rootView, id);
      if (vwNotifSign == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A root of
      // another class therefore goes through every lookup before failing with ClassCastException.
      // Arguments follow the constructor's parameter order one for one.
      return new ActivityMain2Binding((RelativeLayout) rootView, bottomSheet, boxReverseSing,
          btnCallMechanic, btnCancel, btnCancelRequestMechanic, btnCarDefects, btnConnectToEcu,
          btnDeleteVoice, btnLogin, btnPay, btnPlayReverse, btnSubmit, btnSupport, cardContainer,
          cardView, circularProgressBar, circularProgressBarPlay, contentPlay, etProblemDetail,
          fabChat, fabMain, icLocation, imgAddImage, imgModule, imgProfile, imgRdip, imgSupport,
          imgbtnArrowTop, imgbtnArrowTopRequest, imgbtnDeleteOne, imgbtnDeleteThree,
          imgbtnDeleteTwo, imgbtnDrawer, layoutBadge, layoutBtnDrawer, layoutDefect,
          layoutInviteCode, layoutModule, llEmptyTwoMedia, llInfo, llVoiceAndImage, mapView,
          nestedScrollView, newSupportmsgcount, newmsgcount, recordButton, recordView, rivOne,
          rivThree, rivTwo, rlAddImage, rlArrowTopRequest, rlBtns, rlConnectToModule, rlImageOne,
          rlImageThree, rlImageTwo, rlInfo, rlMechanicAccepted, rlMechanicInfo, rlModuleAbout,
          rlNotSignedIn, rlPayAmount, rlPayBtns, rlPayService, rlProblemDetail,
          rlProblemDetailMedia, rlRepairshopReserve, rlTitle, shimmerRecordVoiceWarn, spCategory,
          spServiceType, spUserVehicle, tabLayout, tvAddImage, tvCheckVisibility, tvConfirm,
          tvConnectToModule, tvMechanicDescription, tvMechanicName, tvModuleAbout, tvNotSignedInBody,
          tvPayableTitle, tvPayableUnit, tvPayableValue, tvProblemTitle, tvRayanModuleActivation,
          tvRecordWarn, tvRepairshopReserve, tvRequestMechanicTooltip, tvStatus, viewPager,
          vwNotifSign);
    }
    // This is reached only through a break, with id still holding the first lookup that came back
    // null. getResourceName gives the package:type/entry form, so a missing btn_pay reports as
    // "com.welbevia.client:id/btn_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resource name. NullPointerException is unchecked, so
    // neither bind nor the inflate overloads force callers to catch it; an uncaught one propagates
    // to whoever triggered the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
