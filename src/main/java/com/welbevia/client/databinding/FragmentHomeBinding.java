/*
 * Holds typed references to the twenty named child views of the fragment_home layout, so callers
 * can use fields instead of repeated id lookups. Both inflate methods build the view tree and pass
 * its root to bind. bind looks up every required child by id in a fixed order. It either returns a
 * fully populated instance or throws on the first view it cannot find. The binding keeps no other
 * state: each field is final and set once by the private constructor, so it always matches the
 * tree it was made from.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welbevia.client.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind casts it to RelativeLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLeftArrow;

  @NonNull
  public final ImageView btnRightArrow;

  @NonNull
  public final FrameLayout flBanners;

  @NonNull
  public final ImageView imgBleStatus;

  @NonNull
  public final ImageView imgHeaderBanner;

  /**
   * Typed as the imported CircleImageView rather than plain ImageView, so the view under this id
   * must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutDirectDiagService;

  @NonNull
  public final LinearLayout layoutIcheck;

  @NonNull
  public final LinearLayout layoutIdo;

  @NonNull
  public final LinearLayout layoutMarket;

  @NonNull
  public final LinearLayout layoutMobileMechanic;

  @NonNull
  public final LinearLayout layoutRepairShop;

  @NonNull
  public final LinearLayout llCurrentServiceStatus;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SpringDotsIndicator pageIndicator;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The argument order must match the call at the end of bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLeftArrow,
      @NonNull ImageView btnRightArrow, @NonNull FrameLayout flBanners,
      @NonNull ImageView imgBleStatus, @NonNull ImageView imgHeaderBanner,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutDirectDiagService,
      @NonNull LinearLayout layoutIcheck, @NonNull LinearLayout layoutIdo,
      @NonNull LinearLayout layoutMarket, @NonNull LinearLayout layoutMobileMechanic,
      @NonNull LinearLayout layoutRepairShop, @NonNull LinearLayout llCurrentServiceStatus,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llRoot,
      @NonNull SpringDotsIndicator pageIndicator, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLeftArrow = btnLeftArrow;
    this.btnRightArrow = btnRightArrow;
    this.flBanners = flBanners;
    this.imgBleStatus = imgBleStatus;
    this.imgHeaderBanner = imgHeaderBanner;
    this.imgProfile = imgProfile;
    this.layoutDirectDiagService = layoutDirectDiagService;
    this.layoutIcheck = layoutIcheck;
    this.layoutIdo = layoutIdo;
    this.layoutMarket = layoutMarket;
    this.layoutMobileMechanic = layoutMobileMechanic;
    this.layoutRepairShop = layoutRepairShop;
    this.llCurrentServiceStatus = llCurrentServiceStatus;
    this.llProfile = llProfile;
    this.llRoot = llRoot;
    this.pageIndicator = pageIndicator;
    this.shimmer = shimmer;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that bind received, narrowed to RelativeLayout. It is the view to place
   * in the hierarchy when the binding was made without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent. This form suits
   * callers that add the view to a container themselves.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than the parent, and bind needs that root. A non-null parent still supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from fragment_home. Each lookup searches below rootView,
   * and the root is cast only after all twenty lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps from this labeled block straight to the error path below, with id
    // still set to the id just tried. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.btnLeftArrow;
      // findChildViewById returns null when no view below the root has this id. The result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      ImageView btnLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftArrow == null) {
        break missingId;
      }

      id = R.id.btnRightArrow;
      ImageView btnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRightArrow == null) {
        break missingId;
      }

      id = R.id.flBanners;
      FrameLayout flBanners = ViewBindings.findChildViewById(rootView, id);
      if (flBanners == null) {
        break missingId;
      }

      id = R.id.imgBleStatus;
      ImageView imgBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBleStatus == null) {
        break missingId;
      }

      id = R.id.imgHeaderBanner;
      ImageView imgHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderBanner == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutDirectDiagService;
      LinearLayout layoutDirectDiagService = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectDiagService == null) {
        break missingId;
      }

      id = R.id.layoutIcheck;
      LinearLayout layoutIcheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcheck == null) {
        break missingId;
      }

      id = R.id.layoutIdo;
      LinearLayout layoutIdo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdo == null) {
        break missingId;
      }

      id = R.id.layoutMarket;
      LinearLayout layoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarket == null) {
        break missingId;
      }

      id = R.id.layoutMobileMechanic;
      LinearLayout layoutMobileMechanic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileMechanic == null) {
        break missingId;
      }

      id = R.id.layoutRepairShop;
      LinearLayout layoutRepairShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepairShop == null) {
        break missingId;
      }

      id = R.id.llCurrentServiceStatus;
      LinearLayout llCurrentServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentServiceStatus == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      SpringDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null. The RelativeLayout cast of
      // rootView is the last check.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnLeftArrow, btnRightArrow,
          flBanners, imgBleStatus, imgHeaderBanner, imgProfile, layoutDirectDiagService, layoutIcheck,
          layoutIdo, layoutMarket, layoutMobileMechanic, layoutRepairShop, llCurrentServiceStatus,
          llProfile, llRoot, pageIndicator, shimmer, tvName, tvStatus, viewPager);
    }
    // id still holds the last id tried, which is the missing one. For example, an absent tvStatus
    // gives "Missing required view with ID: com.welbevia.client:id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view throws here with its resource name, no binding is ever returned with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
