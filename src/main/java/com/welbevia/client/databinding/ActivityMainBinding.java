/*
 * Binds the child views of the R.layout.activity_main layout to typed final fields, so callers can
 * reach each view without doing their own lookups. Control enters through either inflate overload,
 * which inflates the layout and hands its root to bind, or through bind directly for a view tree
 * that already exists. bind looks up every required id in a fixed order. It stops at the first id
 * that is absent and throws; otherwise it passes every found view to the private constructor,
 * which only stores the references. Each field then points at the same view for the life of the
 * binding, and getRoot returns the top RelativeLayout.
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
import com.mapbox.mapboxsdk.maps.MapView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.skyfishjy.library.RippleBackground;

import edmt.dev.advancednestedscrollview.AdvancedNestedScrollView;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the RelativeLayout that bind
 * received. The constructor is private, so instances come only from the static inflate and bind
 * methods. Adding a view therefore takes five matching edits: the field, the constructor
 * parameter, the assignment, the lookup in bind and the argument in the constructor call.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object that was passed to
   * bind, cast to RelativeLayout, so the layout's top element must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  /**
   * Paired with boxReverseSingDetailsInfo. The two are found under different ids, so they are
   * separate view objects, and changing the visibility or content of one leaves the other
   * untouched. The same holds for every field whose name ends in DetailsInfo and its twin without
   * the suffix.
   */
  @NonNull
  public final RelativeLayout boxReverseSing;

  @NonNull
  public final RelativeLayout boxReverseSingDetailsInfo;

  /**
   * Typed Button, so the element under R.id.btn_call_mechanic must be a Button or a subclass of
   * it. A different class there makes the assignment in bind throw ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final Button btnCallMechanic;

  @NonNull
  public final Button btnCallMechanicDetailsInfo;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelDetailsInfo;

  @NonNull
  public final Button btnCancelRequestMechanic;

  /**
   * Typed CircularProgressButton rather than Button. The element under R.id.btn_car_defects must
   * be that class or a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final CircularProgressButton btnCarDefects;

  @NonNull
  public final CircularProgressButton btnCarDefectsDetailsInfo;

  @NonNull
  public final Button btnCloseMechanicDetailsInfo;

  @NonNull
  public final Button btnConnectToEcu;

  @NonNull
  public final Button btnDeleteVoice;

  @NonNull
  public final Button btnDeleteVoiceDetailsInfo;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPay;

  /**
   * ImageButton extends ImageView rather than Button. Unlike the Button-typed btn fields, TextView
   * methods such as setText are not reachable through this field or its DetailsInfo twin.
   */
  @NonNull
  public final ImageButton btnPlayReverse;

  @NonNull
  public final ImageButton btnPlayReverseDetailsInfo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final FrameLayout cardContainer;

  /**
   * Despite its name, this field is typed RelativeLayout and not as a card widget, so only
   * RelativeLayout and View methods are reachable through it. cardContainer, the FrameLayout above
   * it, is looked up separately, and whether it contains this view is decided by the layout alone.
   */
  @NonNull
  public final RelativeLayout cardView;

  /**
   * This field and the two circularProgressBarPlay fields are three separate CircularProgressBar
   * instances under three distinct ids. Progress set on one is not reflected in the others.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final CircularProgressBar circularProgressBarPlay;

  @NonNull
  public final CircularProgressBar circularProgressBarPlayDetailsInfo;

  @NonNull
  public final RippleBackground contentPlay;

  @NonNull
  public final RippleBackground contentPlayDetailsInfo;

  /**
   * An EditText, so its text is user-editable. Its DetailsInfo counterpart is the field
   * tvProblemDetailDetailsInfo, which is also an EditText despite the different prefix.
   */
  @NonNull
  public final EditText etProblemDetail;

  @NonNull
  public final FloatingActionButton fabMain;

  /**
   * Typed FloatingActionButton even though the name begins with ic. It is a view looked up under
   * R.id.ic_location like every other field here, not a drawable.
   */
  @NonNull
  public final FloatingActionButton icLocation;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final ImageView imgAddImageDetailsInfo;

  @NonNull
  public final RoundedImageView imgModule;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final RoundedImageView imgProfileDetailsInfo;

  @NonNull
  public final ImageView imgRdip;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgSupport;

  /**
   * Typed ImageView although the name starts with imgbtn. bind only requires an ImageView under
   * R.id.imgbtn_arrow_top, so an ImageButton in the layout also fits, since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageView imgbtnArrowTop;

  @NonNull
  public final ImageView imgbtnArrowTopRequest;

  /**
   * One of six ImageButton fields: imgbtnDeleteOne, imgbtnDeleteTwo and imgbtnDeleteThree, each
   * with a DetailsInfo twin. Each is found under its own id, so the six can be shown, hidden or
   * given listeners independently.
   */
  @NonNull
  public final ImageButton imgbtnDeleteOne;

  @NonNull
  public final ImageButton imgbtnDeleteOneDetailsInfo;

  @NonNull
  public final ImageButton imgbtnDeleteThree;

  @NonNull
  public final ImageButton imgbtnDeleteThreeDetailsInfo;

  @NonNull
  public final ImageButton imgbtnDeleteTwo;

  @NonNull
  public final ImageButton imgbtnDeleteTwoDetailsInfo;

  /**
   * Typed ImageView like imgbtnArrowTop. It is found separately from layoutBtnDrawer; any
   * parent–child relation between the two comes only from the layout file.
   */
  @NonNull
  public final ImageView imgbtnDrawer;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final FrameLayout layoutBtnDrawer;

  @NonNull
  public final LinearLayout layoutDefect;

  @NonNull
  public final LinearLayout layoutDefectDetailsInfo;

  @NonNull
  public final FrameLayout layoutInviteCode;

  @NonNull
  public final LinearLayout layoutModule;

  @NonNull
  public final LinearLayout llEmptyTwoMedia;

  @NonNull
  public final LinearLayout llEmptyTwoMediaDetailsInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llVoiceAndImage;

  @NonNull
  public final LinearLayout llVoiceAndImageDetailsInfo;

  /**
   * The binding makes no calls on this MapView beyond storing the reference. Any setup or
   * lifecycle calls the view takes are left to the code that holds the binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Typed AdvancedNestedScrollView. The element under R.id.nested_scroll_view must be that class
   * or a subclass, otherwise the cast inside bind fails.
   */
  @NonNull
  public final AdvancedNestedScrollView nestedScrollView;

  /**
   * RecordButton and RecordView are stored as separate fields from separate ids. Nothing here
   * connects a button to its view, so any link between recordButton and recordView has to be made
   * by the caller.
   */
  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordButton recordButtonDetailsInfo;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecordView recordViewDetailsInfo;

  /**
   * One of six RoundedImageView fields named riv: rivOne, rivTwo and rivThree, each with a
   * DetailsInfo twin. The matching containers are the six rlImage fields further down.
   */
  @NonNull
  public final RoundedImageView rivOne;

  @NonNull
  public final RoundedImageView rivOneDetailsInfo;

  @NonNull
  public final RoundedImageView rivThree;

  @NonNull
  public final RoundedImageView rivThreeDetailsInfo;

  @NonNull
  public final RoundedImageView rivTwo;

  @NonNull
  public final RoundedImageView rivTwoDetailsInfo;

  /**
   * The RelativeLayout under R.id.rl_add_image. Its content views imgAddImage and tvAddImage are
   * bound on their own fields, so callers can reach them without walking down from this container.
   */
  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RelativeLayout rlAddImageDetailsInfo;

  @NonNull
  public final RelativeLayout rlArrowTopRequest;

  @NonNull
  public final RelativeLayout rlBtns;

  @NonNull
  public final RelativeLayout rlBtnsDetailsInfo;

  @NonNull
  public final RelativeLayout rlConnectToModule;

  @NonNull
  public final RelativeLayout rlDistance;

  /**
   * rlImageOne, rlImageTwo and rlImageThree, with their DetailsInfo twins, are six RelativeLayouts
   * under distinct ids. The pairing between each of them and the riv and imgbtnDelete fields of
   * the same number is a naming pattern only; this class does not enforce it.
   */
  @NonNull
  public final RelativeLayout rlImageOne;

  @NonNull
  public final RelativeLayout rlImageOneDetailsInfo;

  @NonNull
  public final RelativeLayout rlImageThree;

  @NonNull
  public final RelativeLayout rlImageThreeDetailsInfo;

  @NonNull
  public final RelativeLayout rlImageTwo;

  @NonNull
  public final RelativeLayout rlImageTwoDetailsInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMechanicAccepted;

  @NonNull
  public final RelativeLayout rlMechanicDetails;

  @NonNull
  public final RelativeLayout rlMechanicDetailsInfo;

  @NonNull
  public final RelativeLayout rlMechanicInfo;

  @NonNull
  public final RelativeLayout rlModuleAbout;

  /**
   * Bound like the rest, so this view is present whether or not it is visible. bind checks only
   * that the id exists, not its visibility.
   */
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
  public final RelativeLayout rlProblemDetailMediaDetailsInfo;

  @NonNull
  public final RelativeLayout rlRepairshopReserve;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Two ShimmerFrameLayout instances, this one and its DetailsInfo twin. Each has its own shimmer
   * state because they are distinct objects.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRecordVoiceWarn;

  @NonNull
  public final ShimmerFrameLayout shimmerRecordVoiceWarnDetailsInfo;

  /**
   * Spinner fields carry no adapter from this class. spCategory and spServiceType stay empty until
   * the caller sets an adapter on them.
   */
  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spServiceType;

  /**
   * TabLayout and viewPager are bound separately, and nothing here links them. Wiring the tabs to
   * the pager is left to the code using the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvAddImageDetailsInfo;

  @NonNull
  public final TextView tvCheckVisibility;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConnectToModule;

  @NonNull
  public final TextView tvDistanceDetailsInfo;

  @NonNull
  public final TextView tvMechanicDescription;

  @NonNull
  public final TextView tvMechanicDescriptionDetailsInfo;

  @NonNull
  public final TextView tvMechanicName;

  @NonNull
  public final TextView tvMechanicNameDetailsInfo;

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

  /**
   * Typed EditText despite the tv prefix, the same type as etProblemDetail. The element under
   * R.id.tv_problem_detail_details_info must be an EditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvProblemDetailDetailsInfo;

  @NonNull
  public final TextView tvProblemTitle;

  @NonNull
  public final TextView tvProblemTitleDetailsInfo;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRayanModuleActivation;

  @NonNull
  public final TextView tvRecordWarn;

  @NonNull
  public final TextView tvRecordWarnDetailsInfo;

  @NonNull
  public final TextView tvRepairshopReserve;

  @NonNull
  public final TextView tvRequestMechanicTooltip;

  @NonNull
  public final TextView tvRequestMechanicTooltipDetailsInfo;

  @NonNull
  public final TextView tvStatus;

  /**
   * The androidx.viewpager ViewPager class as imported above. An element of another pager class
   * under R.id.view_pager would fail the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so any widget can stand under R.id.vw_notif_sign, and only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View vwNotifSign;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument list in bind exactly. Many parameters share
   * a type, such as the RelativeLayout and TextView runs, so swapping two arguments of the same
   * type would still compile and would bind the fields to the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull RelativeLayout boxReverseSing,
      @NonNull RelativeLayout boxReverseSingDetailsInfo, @NonNull Button btnCallMechanic,
      @NonNull Button btnCallMechanicDetailsInfo, @NonNull Button btnCancel,
      @NonNull Button btnCancelDetailsInfo, @NonNull Button btnCancelRequestMechanic,
      @NonNull CircularProgressButton btnCarDefects,
      @NonNull CircularProgressButton btnCarDefectsDetailsInfo,
      @NonNull Button btnCloseMechanicDetailsInfo, @NonNull Button btnConnectToEcu,
      @NonNull Button btnDeleteVoice, @NonNull Button btnDeleteVoiceDetailsInfo,
      @NonNull Button btnLogin, @NonNull Button btnPay, @NonNull ImageButton btnPlayReverse,
      @NonNull ImageButton btnPlayReverseDetailsInfo, @NonNull Button btnSubmit,
      @NonNull Button btnSupport, @NonNull FrameLayout cardContainer,
      @NonNull RelativeLayout cardView, @NonNull CircularProgressBar circularProgressBar,
      @NonNull CircularProgressBar circularProgressBarPlay,
      @NonNull CircularProgressBar circularProgressBarPlayDetailsInfo,
      @NonNull RippleBackground contentPlay, @NonNull RippleBackground contentPlayDetailsInfo,
      @NonNull EditText etProblemDetail, @NonNull FloatingActionButton fabMain,
      @NonNull FloatingActionButton icLocation, @NonNull ImageView imgAddImage,
      @NonNull ImageView imgAddImageDetailsInfo, @NonNull RoundedImageView imgModule,
      @NonNull RoundedImageView imgProfile, @NonNull RoundedImageView imgProfileDetailsInfo,
      @NonNull ImageView imgRdip, @NonNull ImageView imgStar, @NonNull ImageView imgSupport,
      @NonNull ImageView imgbtnArrowTop, @NonNull ImageView imgbtnArrowTopRequest,
      @NonNull ImageButton imgbtnDeleteOne, @NonNull ImageButton imgbtnDeleteOneDetailsInfo,
      @NonNull ImageButton imgbtnDeleteThree, @NonNull ImageButton imgbtnDeleteThreeDetailsInfo,
      @NonNull ImageButton imgbtnDeleteTwo, @NonNull ImageButton imgbtnDeleteTwoDetailsInfo,
      @NonNull ImageView imgbtnDrawer, @NonNull LinearLayout layoutBadge,
      @NonNull FrameLayout layoutBtnDrawer, @NonNull LinearLayout layoutDefect,
      @NonNull LinearLayout layoutDefectDetailsInfo, @NonNull FrameLayout layoutInviteCode,
      @NonNull LinearLayout layoutModule, @NonNull LinearLayout llEmptyTwoMedia,
      @NonNull LinearLayout llEmptyTwoMediaDetailsInfo, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llVoiceAndImage, @NonNull LinearLayout llVoiceAndImageDetailsInfo,
      @NonNull MapView mapView, @NonNull AdvancedNestedScrollView nestedScrollView,
      @NonNull RecordButton recordButton, @NonNull RecordButton recordButtonDetailsInfo,
      @NonNull RecordView recordView, @NonNull RecordView recordViewDetailsInfo,
      @NonNull RoundedImageView rivOne, @NonNull RoundedImageView rivOneDetailsInfo,
      @NonNull RoundedImageView rivThree, @NonNull RoundedImageView rivThreeDetailsInfo,
      @NonNull RoundedImageView rivTwo, @NonNull RoundedImageView rivTwoDetailsInfo,
      @NonNull RelativeLayout rlAddImage, @NonNull RelativeLayout rlAddImageDetailsInfo,
      @NonNull RelativeLayout rlArrowTopRequest, @NonNull RelativeLayout rlBtns,
      @NonNull RelativeLayout rlBtnsDetailsInfo, @NonNull RelativeLayout rlConnectToModule,
      @NonNull RelativeLayout rlDistance, @NonNull RelativeLayout rlImageOne,
      @NonNull RelativeLayout rlImageOneDetailsInfo, @NonNull RelativeLayout rlImageThree,
      @NonNull RelativeLayout rlImageThreeDetailsInfo, @NonNull RelativeLayout rlImageTwo,
      @NonNull RelativeLayout rlImageTwoDetailsInfo, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMechanicAccepted, @NonNull RelativeLayout rlMechanicDetails,
      @NonNull RelativeLayout rlMechanicDetailsInfo, @NonNull RelativeLayout rlMechanicInfo,
      @NonNull RelativeLayout rlModuleAbout, @NonNull RelativeLayout rlNotSignedIn,
      @NonNull RelativeLayout rlPayAmount, @NonNull RelativeLayout rlPayBtns,
      @NonNull RelativeLayout rlPayService, @NonNull RelativeLayout rlProblemDetail,
      @NonNull RelativeLayout rlProblemDetailMedia,
      @NonNull RelativeLayout rlProblemDetailMediaDetailsInfo,
      @NonNull RelativeLayout rlRepairshopReserve, @NonNull RelativeLayout rlTitle,
      @NonNull ShimmerFrameLayout shimmerRecordVoiceWarn,
      @NonNull ShimmerFrameLayout shimmerRecordVoiceWarnDetailsInfo, @NonNull Spinner spCategory,
      @NonNull Spinner spServiceType, @NonNull TabLayout tabLayout, @NonNull TextView tvAddImage,
      @NonNull TextView tvAddImageDetailsInfo, @NonNull TextView tvCheckVisibility,
      @NonNull TextView tvConfirm, @NonNull TextView tvConnectToModule,
      @NonNull TextView tvDistanceDetailsInfo, @NonNull TextView tvMechanicDescription,
      @NonNull TextView tvMechanicDescriptionDetailsInfo, @NonNull TextView tvMechanicName,
      @NonNull TextView tvMechanicNameDetailsInfo, @NonNull TextView tvModuleAbout,
      @NonNull TextView tvNotSignedInBody, @NonNull TextView tvPayableTitle,
      @NonNull TextView tvPayableUnit, @NonNull TextView tvPayableValue,
      @NonNull EditText tvProblemDetailDetailsInfo, @NonNull TextView tvProblemTitle,
      @NonNull TextView tvProblemTitleDetailsInfo, @NonNull TextView tvRank,
      @NonNull TextView tvRayanModuleActivation, @NonNull TextView tvRecordWarn,
      @NonNull TextView tvRecordWarnDetailsInfo, @NonNull TextView tvRepairshopReserve,
      @NonNull TextView tvRequestMechanicTooltip,
      @NonNull TextView tvRequestMechanicTooltipDetailsInfo, @NonNull TextView tvStatus,
      @NonNull ViewPager viewPager, @NonNull View vwNotifSign) {
    // Stores references only. No view is copied, detached or reconfigured, so each field aliases a
    // view that remains in the hierarchy under rootView.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.boxReverseSing = boxReverseSing;
    this.boxReverseSingDetailsInfo = boxReverseSingDetailsInfo;
    this.btnCallMechanic = btnCallMechanic;
    this.btnCallMechanicDetailsInfo = btnCallMechanicDetailsInfo;
    this.btnCancel = btnCancel;
    this.btnCancelDetailsInfo = btnCancelDetailsInfo;
    this.btnCancelRequestMechanic = btnCancelRequestMechanic;
    this.btnCarDefects = btnCarDefects;
    this.btnCarDefectsDetailsInfo = btnCarDefectsDetailsInfo;
    this.btnCloseMechanicDetailsInfo = btnCloseMechanicDetailsInfo;
    this.btnConnectToEcu = btnConnectToEcu;
    this.btnDeleteVoice = btnDeleteVoice;
    this.btnDeleteVoiceDetailsInfo = btnDeleteVoiceDetailsInfo;
    this.btnLogin = btnLogin;
    this.btnPay = btnPay;
    this.btnPlayReverse = btnPlayReverse;
    this.btnPlayReverseDetailsInfo = btnPlayReverseDetailsInfo;
    this.btnSubmit = btnSubmit;
    this.btnSupport = btnSupport;
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.circularProgressBar = circularProgressBar;
    this.circularProgressBarPlay = circularProgressBarPlay;
    this.circularProgressBarPlayDetailsInfo = circularProgressBarPlayDetailsInfo;
    this.contentPlay = contentPlay;
    this.contentPlayDetailsInfo = contentPlayDetailsInfo;
    this.etProblemDetail = etProblemDetail;
    this.fabMain = fabMain;
    this.icLocation = icLocation;
    this.imgAddImage = imgAddImage;
    this.imgAddImageDetailsInfo = imgAddImageDetailsInfo;
    this.imgModule = imgModule;
    this.imgProfile = imgProfile;
    this.imgProfileDetailsInfo = imgProfileDetailsInfo;
    this.imgRdip = imgRdip;
    this.imgStar = imgStar;
    this.imgSupport = imgSupport;
    this.imgbtnArrowTop = imgbtnArrowTop;
    this.imgbtnArrowTopRequest = imgbtnArrowTopRequest;
    this.imgbtnDeleteOne = imgbtnDeleteOne;
    this.imgbtnDeleteOneDetailsInfo = imgbtnDeleteOneDetailsInfo;
    this.imgbtnDeleteThree = imgbtnDeleteThree;
    this.imgbtnDeleteThreeDetailsInfo = imgbtnDeleteThreeDetailsInfo;
    this.imgbtnDeleteTwo = imgbtnDeleteTwo;
    this.imgbtnDeleteTwoDetailsInfo = imgbtnDeleteTwoDetailsInfo;
    this.imgbtnDrawer = imgbtnDrawer;
    this.layoutBadge = layoutBadge;
    this.layoutBtnDrawer = layoutBtnDrawer;
    this.layoutDefect = layoutDefect;
    this.layoutDefectDetailsInfo = layoutDefectDetailsInfo;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutModule = layoutModule;
    this.llEmptyTwoMedia = llEmptyTwoMedia;
    this.llEmptyTwoMediaDetailsInfo = llEmptyTwoMediaDetailsInfo;
    this.llInfo = llInfo;
    this.llVoiceAndImage = llVoiceAndImage;
    this.llVoiceAndImageDetailsInfo = llVoiceAndImageDetailsInfo;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.recordButton = recordButton;
    this.recordButtonDetailsInfo = recordButtonDetailsInfo;
    this.recordView = recordView;
    this.recordViewDetailsInfo = recordViewDetailsInfo;
    this.rivOne = rivOne;
    this.rivOneDetailsInfo = rivOneDetailsInfo;
    this.rivThree = rivThree;
    this.rivThreeDetailsInfo = rivThreeDetailsInfo;
    this.rivTwo = rivTwo;
    this.rivTwoDetailsInfo = rivTwoDetailsInfo;
    this.rlAddImage = rlAddImage;
    this.rlAddImageDetailsInfo = rlAddImageDetailsInfo;
    this.rlArrowTopRequest = rlArrowTopRequest;
    this.rlBtns = rlBtns;
    this.rlBtnsDetailsInfo = rlBtnsDetailsInfo;
    this.rlConnectToModule = rlConnectToModule;
    this.rlDistance = rlDistance;
    this.rlImageOne = rlImageOne;
    this.rlImageOneDetailsInfo = rlImageOneDetailsInfo;
    this.rlImageThree = rlImageThree;
    this.rlImageThreeDetailsInfo = rlImageThreeDetailsInfo;
    this.rlImageTwo = rlImageTwo;
    this.rlImageTwoDetailsInfo = rlImageTwoDetailsInfo;
    this.rlInfo = rlInfo;
    this.rlMechanicAccepted = rlMechanicAccepted;
    this.rlMechanicDetails = rlMechanicDetails;
    this.rlMechanicDetailsInfo = rlMechanicDetailsInfo;
    this.rlMechanicInfo = rlMechanicInfo;
    this.rlModuleAbout = rlModuleAbout;
    this.rlNotSignedIn = rlNotSignedIn;
    this.rlPayAmount = rlPayAmount;
    this.rlPayBtns = rlPayBtns;
    this.rlPayService = rlPayService;
    this.rlProblemDetail = rlProblemDetail;
    this.rlProblemDetailMedia = rlProblemDetailMedia;
    this.rlProblemDetailMediaDetailsInfo = rlProblemDetailMediaDetailsInfo;
    this.rlRepairshopReserve = rlRepairshopReserve;
    this.rlTitle = rlTitle;
    this.shimmerRecordVoiceWarn = shimmerRecordVoiceWarn;
    this.shimmerRecordVoiceWarnDetailsInfo = shimmerRecordVoiceWarnDetailsInfo;
    this.spCategory = spCategory;
    this.spServiceType = spServiceType;
    this.tabLayout = tabLayout;
    this.tvAddImage = tvAddImage;
    this.tvAddImageDetailsInfo = tvAddImageDetailsInfo;
    this.tvCheckVisibility = tvCheckVisibility;
    this.tvConfirm = tvConfirm;
    this.tvConnectToModule = tvConnectToModule;
    this.tvDistanceDetailsInfo = tvDistanceDetailsInfo;
    this.tvMechanicDescription = tvMechanicDescription;
    this.tvMechanicDescriptionDetailsInfo = tvMechanicDescriptionDetailsInfo;
    this.tvMechanicName = tvMechanicName;
    this.tvMechanicNameDetailsInfo = tvMechanicNameDetailsInfo;
    this.tvModuleAbout = tvModuleAbout;
    this.tvNotSignedInBody = tvNotSignedInBody;
    this.tvPayableTitle = tvPayableTitle;
    this.tvPayableUnit = tvPayableUnit;
    this.tvPayableValue = tvPayableValue;
    // Receives the EditText that bind found under tv_problem_detail_details_info. Its type must
    // stay in step with the field declaration and the local variable in bind.
    this.tvProblemDetailDetailsInfo = tvProblemDetailDetailsInfo;
    this.tvProblemTitle = tvProblemTitle;
    this.tvProblemTitleDetailsInfo = tvProblemTitleDetailsInfo;
    this.tvRank = tvRank;
    this.tvRayanModuleActivation = tvRayanModuleActivation;
    this.tvRecordWarn = tvRecordWarn;
    this.tvRecordWarnDetailsInfo = tvRecordWarnDetailsInfo;
    this.tvRepairshopReserve = tvRepairshopReserve;
    this.tvRequestMechanicTooltip = tvRequestMechanicTooltip;
    this.tvRequestMechanicTooltipDetailsInfo = tvRequestMechanicTooltipDetailsInfo;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
    // The constructor does no checks of its own. It relies on bind having stopped on any null, so
    // the @NonNull annotations here are kept by its only caller.
    this.vwNotifSign = vwNotifSign;
  }

  /**
   * Overrides ViewBinding.getRoot with the covariant return type RelativeLayout, so callers get
   * the concrete layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching. With no parent,
   * LayoutInflater builds no LayoutParams from the top element's layout_ attributes, so the root
   * gets its params from whatever container it is later added to.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_main, optionally attaches it, then delegates to bind. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   * Passing a parent with attachToParent false still lets the inflater create LayoutParams from
   * the top element's layout_ attributes, matched to that parent's type.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. inflate therefore returns the
    // layout's own root rather than parent, and the value handed to bind stays the RelativeLayout
    // root that its cast expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching by hand here, instead of through the inflater, is what allows the previous line to
    // return the layout root in both cases.
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater generated against parent, because parent was
      // given to inflate above.
      parent.addView(root);
    }
    // bind runs after attaching. If an id is missing, the exception is thrown while the root is
    // already a child of parent, and it stays there.
    return bind(root);
  }

  /**
   * Finds each required id under rootView in the order written below and returns a binding only
   * when all are present. findChildViewById searches the children of rootView and their
   * descendants, not rootView itself. If two views share an id, the first match in child order is
   * taken. rootView must also be a RelativeLayout, or the cast in the final constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump. Any break missingId skips the constructor call and
    // lands on the exception after the block, while a full pass returns from inside it. The code
    // after the block therefore runs only on failure.
    missingId: {
      // Each step sets id before its lookup. When any lookup breaks out, id names exactly the view
      // that was absent.
      id = R.id.bottom_sheet;
      // findChildViewById is generic in its return type, so this assignment casts to
      // CoordinatorLayout. A view of a different class under this id throws ClassCastException
      // here rather than reaching the missing-view message.
      CoordinatorLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Breaking out here skips every later
      // lookup, so only the first missing view is reported. For example, with both btn_cancel and
      // tv_status absent, the exception names btn_cancel, since its lookup comes first.
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.box_reverse_sing;
      RelativeLayout boxReverseSing = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSing == null) {
        break missingId;
      }

      // Each DetailsInfo id is checked on its own. A layout that keeps box_reverse_sing but drops
      // box_reverse_sing_details_info still fails, at this step.
      id = R.id.box_reverse_sing_details_info;
      RelativeLayout boxReverseSingDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxReverseSingDetailsInfo == null) {
        break missingId;
      }

      id = R.id.btn_call_mechanic;
      Button btnCallMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMechanic == null) {
        break missingId;
      }

      id = R.id.btn_call_mechanic_details_info;
      Button btnCallMechanicDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMechanicDetailsInfo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_details_info;
      Button btnCancelDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDetailsInfo == null) {
        break missingId;
      }

      id = R.id.btn_cancel_request_mechanic;
      Button btnCancelRequestMechanic = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequestMechanic == null) {
        break missingId;
      }

      id = R.id.btn_car_defects;
      // Cast to CircularProgressButton by the assignment. An ordinary Button under btn_car_defects
      // gives ClassCastException at this line, not the NullPointerException at the end of bind.
      CircularProgressButton btnCarDefects = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDefects == null) {
        break missingId;
      }

      id = R.id.btn_car_defects_details_info;
      CircularProgressButton btnCarDefectsDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDefectsDetailsInfo == null) {
        break missingId;
      }

      id = R.id.btn_close_mechanic_details_info;
      Button btnCloseMechanicDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseMechanicDetailsInfo == null) {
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

      id = R.id.btn_delete_voice_details_info;
      Button btnDeleteVoiceDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVoiceDetailsInfo == null) {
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

      // Ids are used exactly as they are spelled in the layout, here in camel case. The twin below
      // uses btnPlayReverse_details_info, which mixes camel case and underscores, while most other
      // ids here are fully snake case.
      id = R.id.btnPlayReverse;
      ImageButton btnPlayReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayReverse == null) {
        break missingId;
      }

      id = R.id.btnPlayReverse_details_info;
      ImageButton btnPlayReverseDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayReverseDetailsInfo == null) {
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

      id = R.id.circularProgressBar;
      // Three progress-bar ids are checked in a row: circularProgressBar, circularProgressBar_play
      // and circularProgressBar_play_details_info. Each must exist separately.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.circularProgressBar_play;
      CircularProgressBar circularProgressBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarPlay == null) {
        break missingId;
      }

      id = R.id.circularProgressBar_play_details_info;
      CircularProgressBar circularProgressBarPlayDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarPlayDetailsInfo == null) {
        break missingId;
      }

      id = R.id.content_play;
      RippleBackground contentPlay = ViewBindings.findChildViewById(rootView, id);
      if (contentPlay == null) {
        break missingId;
      }

      id = R.id.content_play_details_info;
      RippleBackground contentPlayDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentPlayDetailsInfo == null) {
        break missingId;
      }

      id = R.id.et_problem_detail;
      // Cast to EditText. A TextView under et_problem_detail would fail here, because EditText is
      // a subclass of TextView and not the other way round.
      EditText etProblemDetail = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDetail == null) {
        break missingId;
      }

      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.ic_location;
      // Cast to FloatingActionButton, so the element under ic_location must be a
      // FloatingActionButton even though the id starts with ic.
      FloatingActionButton icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.img_add_image;
      ImageView imgAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.img_add_image_details_info;
      ImageView imgAddImageDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddImageDetailsInfo == null) {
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

      id = R.id.img_profile_details_info;
      RoundedImageView imgProfileDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileDetailsInfo == null) {
        break missingId;
      }

      id = R.id.imgRdip;
      // Looked up under R.id.imgRdip, which is in camel case like the field. Renaming the id in
      // the layout requires changing this reference too.
      ImageView imgRdip = ViewBindings.findChildViewById(rootView, id);
      if (imgRdip == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.imgbtn_arrow_top;
      // Only an ImageView is required here, so this lookup accepts an ImageButton as well as a
      // plain ImageView under imgbtn_arrow_top.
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

      id = R.id.imgbtn_delete_one_details_info;
      ImageButton imgbtnDeleteOneDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteOneDetailsInfo == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_three;
      ImageButton imgbtnDeleteThree = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteThree == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_three_details_info;
      ImageButton imgbtnDeleteThreeDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteThreeDetailsInfo == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_two;
      ImageButton imgbtnDeleteTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteTwo == null) {
        break missingId;
      }

      id = R.id.imgbtn_delete_two_details_info;
      ImageButton imgbtnDeleteTwoDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDeleteTwoDetailsInfo == null) {
        break missingId;
      }

      id = R.id.imgbtn_drawer;
      ImageView imgbtnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnDrawer == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      // layoutBadge, layoutBtnDrawer, layoutDefect, layoutInviteCode and layoutModule use
      // camel-case ids. layout_defect_details_info below does not follow that pattern.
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

      id = R.id.layout_defect_details_info;
      // The DetailsInfo twin of layoutDefect is under the snake-case id
      // layout_defect_details_info, not a camel-case variant. Renaming one id leaves the other
      // unaffected.
      LinearLayout layoutDefectDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefectDetailsInfo == null) {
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

      id = R.id.ll_empty_two_media_details_info;
      LinearLayout llEmptyTwoMediaDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTwoMediaDetailsInfo == null) {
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

      id = R.id.ll_voice_and_image_details_info;
      LinearLayout llVoiceAndImageDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceAndImageDetailsInfo == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView is already constructed by inflation before this lookup. A missing mapView id
      // aborts bind just as any other missing view does.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Cast to AdvancedNestedScrollView. A standard scroll view class under nested_scroll_view
      // fails the cast here.
      AdvancedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.record_button;
      // record_button and record_view each have a details_info twin, checked in the order button,
      // button twin, view, view twin.
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_details_info;
      RecordButton recordButtonDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonDetailsInfo == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.record_view_details_info;
      RecordView recordViewDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (recordViewDetailsInfo == null) {
        break missingId;
      }

      id = R.id.riv_one;
      // The riv ids are checked in the order one, three, two, each followed by its twin. When
      // several are missing, that order decides which one the exception names.
      RoundedImageView rivOne = ViewBindings.findChildViewById(rootView, id);
      if (rivOne == null) {
        break missingId;
      }

      id = R.id.riv_one_details_info;
      RoundedImageView rivOneDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rivOneDetailsInfo == null) {
        break missingId;
      }

      id = R.id.riv_three;
      RoundedImageView rivThree = ViewBindings.findChildViewById(rootView, id);
      if (rivThree == null) {
        break missingId;
      }

      id = R.id.riv_three_details_info;
      RoundedImageView rivThreeDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rivThreeDetailsInfo == null) {
        break missingId;
      }

      id = R.id.riv_two;
      RoundedImageView rivTwo = ViewBindings.findChildViewById(rootView, id);
      if (rivTwo == null) {
        break missingId;
      }

      id = R.id.riv_two_details_info;
      RoundedImageView rivTwoDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rivTwoDetailsInfo == null) {
        break missingId;
      }

      id = R.id.rl_add_image;
      RelativeLayout rlAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImage == null) {
        break missingId;
      }

      id = R.id.rl_add_image_details_info;
      RelativeLayout rlAddImageDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddImageDetailsInfo == null) {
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

      id = R.id.rl_btns_details_info;
      RelativeLayout rlBtnsDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnsDetailsInfo == null) {
        break missingId;
      }

      id = R.id.rl_connect_to_module;
      RelativeLayout rlConnectToModule = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectToModule == null) {
        break missingId;
      }

      id = R.id.rl_distance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.rl_image_one;
      // The rl_image ids follow the same one, three, two order as the riv ids above.
      RelativeLayout rlImageOne = ViewBindings.findChildViewById(rootView, id);
      if (rlImageOne == null) {
        break missingId;
      }

      id = R.id.rl_image_one_details_info;
      RelativeLayout rlImageOneDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlImageOneDetailsInfo == null) {
        break missingId;
      }

      id = R.id.rl_image_three;
      RelativeLayout rlImageThree = ViewBindings.findChildViewById(rootView, id);
      if (rlImageThree == null) {
        break missingId;
      }

      id = R.id.rl_image_three_details_info;
      RelativeLayout rlImageThreeDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlImageThreeDetailsInfo == null) {
        break missingId;
      }

      id = R.id.rl_image_two;
      RelativeLayout rlImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlImageTwo == null) {
        break missingId;
      }

      id = R.id.rl_image_two_details_info;
      RelativeLayout rlImageTwoDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlImageTwoDetailsInfo == null) {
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

      id = R.id.rl_mechanic_details;
      RelativeLayout rlMechanicDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanicDetails == null) {
        break missingId;
      }

      id = R.id.rl_mechanic_details_info;
      RelativeLayout rlMechanicDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMechanicDetailsInfo == null) {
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
      // Only presence is tested. A view that is gone or invisible in the layout still passes this
      // check.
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

      id = R.id.rl_problem_detail_media_details_info;
      RelativeLayout rlProblemDetailMediaDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProblemDetailMediaDetailsInfo == null) {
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

      id = R.id.shimmer_record_voice_warn;
      // Cast to ShimmerFrameLayout. The element under shimmer_record_voice_warn must be that
      // layout class.
      ShimmerFrameLayout shimmerRecordVoiceWarn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecordVoiceWarn == null) {
        break missingId;
      }

      id = R.id.shimmer_record_voice_warn_details_info;
      ShimmerFrameLayout shimmerRecordVoiceWarnDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecordVoiceWarnDetailsInfo == null) {
        break missingId;
      }

      id = R.id.sp_category;
      // Cast to Spinner. Any Spinner subclass under sp_category passes.
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.sp_service_type;
      Spinner spServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spServiceType == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Cast to TabLayout. tab_layout and view_pager are only looked up here, never linked.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_add_image_details_info;
      TextView tvAddImageDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImageDetailsInfo == null) {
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

      id = R.id.tv_distance_details_info;
      TextView tvDistanceDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_description;
      TextView tvMechanicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDescription == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_description_details_info;
      TextView tvMechanicDescriptionDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicDescriptionDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_name;
      TextView tvMechanicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicName == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_name_details_info;
      TextView tvMechanicNameDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMechanicNameDetailsInfo == null) {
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

      id = R.id.tv_problem_detail_details_info;
      // Cast to EditText although the id starts with tv. A plain TextView under
      // tv_problem_detail_details_info fails here with ClassCastException.
      EditText tvProblemDetailDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDetailDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      TextView tvProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_title_details_info;
      TextView tvProblemTitleDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTitleDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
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

      id = R.id.tv_record_warn_details_info;
      TextView tvRecordWarnDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWarnDetailsInfo == null) {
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

      id = R.id.tv_request_mechanic_tooltip_details_info;
      TextView tvRequestMechanicTooltipDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMechanicTooltipDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Cast to the androidx ViewPager imported above.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vw_notif_sign;
      // Typed View, so no cast can fail on this lookup; only absence can abort it.
      View vwNotifSign = ViewBindings.findChildViewById(rootView, id);
      if (vwNotifSign == null) {
        // This is the last possible break. Past it, every local is non-null and execution reaches
        // the constructor call.
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to RelativeLayout only here, so
      // a root of the wrong type is reported after the full search. The arguments must stay in the
      // constructor's parameter order.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomSheet, boxReverseSing,
          boxReverseSingDetailsInfo, btnCallMechanic, btnCallMechanicDetailsInfo, btnCancel,
          btnCancelDetailsInfo, btnCancelRequestMechanic, btnCarDefects, btnCarDefectsDetailsInfo,
          btnCloseMechanicDetailsInfo, btnConnectToEcu, btnDeleteVoice, btnDeleteVoiceDetailsInfo,
          btnLogin, btnPay, btnPlayReverse, btnPlayReverseDetailsInfo, btnSubmit, btnSupport,
          cardContainer, cardView, circularProgressBar, circularProgressBarPlay,
          circularProgressBarPlayDetailsInfo, contentPlay, contentPlayDetailsInfo, etProblemDetail,
          fabMain, icLocation, imgAddImage, imgAddImageDetailsInfo, imgModule, imgProfile,
          imgProfileDetailsInfo, imgRdip, imgStar, imgSupport, imgbtnArrowTop, imgbtnArrowTopRequest,
          imgbtnDeleteOne, imgbtnDeleteOneDetailsInfo, imgbtnDeleteThree,
          imgbtnDeleteThreeDetailsInfo, imgbtnDeleteTwo, imgbtnDeleteTwoDetailsInfo, imgbtnDrawer,
          layoutBadge, layoutBtnDrawer, layoutDefect, layoutDefectDetailsInfo, layoutInviteCode,
          layoutModule, llEmptyTwoMedia, llEmptyTwoMediaDetailsInfo, llInfo, llVoiceAndImage,
          llVoiceAndImageDetailsInfo, mapView, nestedScrollView, recordButton,
          recordButtonDetailsInfo, recordView, recordViewDetailsInfo, rivOne, rivOneDetailsInfo,
          rivThree, rivThreeDetailsInfo, rivTwo, rivTwoDetailsInfo, rlAddImage,
          rlAddImageDetailsInfo, rlArrowTopRequest, rlBtns, rlBtnsDetailsInfo, rlConnectToModule,
          rlDistance, rlImageOne, rlImageOneDetailsInfo, rlImageThree, rlImageThreeDetailsInfo,
          rlImageTwo, rlImageTwoDetailsInfo, rlInfo, rlMechanicAccepted, rlMechanicDetails,
          rlMechanicDetailsInfo, rlMechanicInfo, rlModuleAbout, rlNotSignedIn, rlPayAmount,
          rlPayBtns, rlPayService, rlProblemDetail, rlProblemDetailMedia,
          rlProblemDetailMediaDetailsInfo, rlRepairshopReserve, rlTitle, shimmerRecordVoiceWarn,
          shimmerRecordVoiceWarnDetailsInfo, spCategory, spServiceType, tabLayout, tvAddImage,
          tvAddImageDetailsInfo, tvCheckVisibility, tvConfirm, tvConnectToModule,
          tvDistanceDetailsInfo, tvMechanicDescription, tvMechanicDescriptionDetailsInfo,
          tvMechanicName, tvMechanicNameDetailsInfo, tvModuleAbout, tvNotSignedInBody,
          tvPayableTitle, tvPayableUnit, tvPayableValue, tvProblemDetailDetailsInfo, tvProblemTitle,
          tvProblemTitleDetailsInfo, tvRank, tvRayanModuleActivation, tvRecordWarn,
          tvRecordWarnDetailsInfo, tvRepairshopReserve, tvRequestMechanicTooltip,
          tvRequestMechanicTooltipDetailsInfo, tvStatus, viewPager, vwNotifSign);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null. This
    // String shares its name with the block label, which Java allows because labels and local
    // variables live in separate namespaces. getResourceName returns the package:type/entry form,
    // for example com.welbevia.client:id/btn_cancel for a missing btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return of bind true. inflate
    // passes the exception on unchanged, so a single missing view leaves the caller with no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
