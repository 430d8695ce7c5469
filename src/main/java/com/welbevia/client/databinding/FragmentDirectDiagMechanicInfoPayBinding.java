/*
 * Gives typed, non-null access to sixteen child views of one inflated layout rooted at a
 * RelativeLayout. The two inflate overloads create the tree from the layout resource and always
 * finish by calling bind on its root. bind looks up the children one by one in a fixed order, and
 * builds the instance only when all of them exist; otherwise it throws, naming the first absent
 * id. The instance keeps no state beyond these final references, and all of them belong to the
 * tree that getRoot returns.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welbevia.client.R;

public final class FragmentDirectDiagMechanicInfoPayBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind after the cast to RelativeLayout; every public field refers
   * to a descendant of this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddToFavorite;

  /**
   * Declared as a LinearLayout, so code that uses this field gets layout methods, not Button
   * methods.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView btnSupport;

  @NonNull
  public final CheckBox checkRules;

  /**
   * A ShapeableImageView from the Material Components library, so the app must include that
   * library for the layout to inflate and this lookup to type-check.
   */
  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutRules;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvServicesCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so the only way to build an instance is through bind, which has
   * already checked every argument for null.
   */
  private FragmentDirectDiagMechanicInfoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddToFavorite, @NonNull LinearLayout btnBack, @NonNull Button btnPay,
      @NonNull ImageView btnSupport, @NonNull CheckBox checkRules,
      @NonNull ShapeableImageView imgProfile, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutRules, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvRules,
      @NonNull TextView tvSalary, @NonNull TextView tvServicesCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddToFavorite = btnAddToFavorite;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.btnSupport = btnSupport;
    this.checkRules = checkRules;
    this.imgProfile = imgProfile;
    this.layoutInfo = layoutInfo;
    this.layoutRules = layoutRules;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRules = tvRules;
    this.tvSalary = tvSalary;
    this.tvServicesCount = tvServicesCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the root gets no parent layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentDirectDiagMechanicInfoPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDiagMechanicInfoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_direct_diag_mechanic_info_pay, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation; a null parent combined with attachToParent
      // true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it comes from this layout; the root's own
   * id is never checked, only its children.
   */
  @NonNull
  public static FragmentDirectDiagMechanicInfoPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // Each found child is a local that is visible only inside this block, and the block ends
    // either in the return or in a break, so the lines after it run only on failure.
    missingId: {
      id = R.id.btnAddToFavorite;
      ImageView btnAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavorite == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      ImageView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.checkRules;
      CheckBox checkRules = ViewBindings.findChildViewById(rootView, id);
      if (checkRules == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutRules;
      LinearLayout layoutRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutRules == null) {
        break missingId;
      }

      // The resource entry is rl_title while the field is rlTitle, so a search for the layout id
      // will not match the Java name exactly.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvServicesCount;
      TextView tvServicesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesCount == null) {
        break missingId;
      }

      // Like rl_title, the entry tv_title maps to the field tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two views of the
      // same type, such as two TextViews, would still compile but bind the wrong views.
      return new FragmentDirectDiagMechanicInfoPayBinding((RelativeLayout) rootView,
          btnAddToFavorite, btnBack, btnPay, btnSupport, checkRules, imgProfile, layoutInfo,
          layoutRules, rlTitle, tvCancel, tvName, tvRank, tvRules, tvSalary, tvServicesCount,
          tvTitle);
    }
    // getResourceName returns package:type/entry, so the exception names, for example, the
    // id/tv_title entry when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
