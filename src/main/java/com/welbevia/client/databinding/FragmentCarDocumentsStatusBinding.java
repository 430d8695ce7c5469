/*
 * Binds the car documents status layout to typed references for twenty-one child views under a
 * RelativeLayout root. inflate builds the tree from fragment_car_documents_status and passes the
 * root to bind. bind looks up each id in field order, wraps the view with id rlHeader in a
 * HeaderBinding, and passes everything to the private constructor. The first missing id aborts
 * binding with a NullPointerException that names it. The object holds only these references, fixed
 * at creation.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCarDocumentsStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBillPaymentType;

  @NonNull
  public final ImageView imgCopyCarCard;

  @NonNull
  public final ImageView imgCopyCarDocument;

  @NonNull
  public final LinearLayout llCarCard;

  @NonNull
  public final LinearLayout llCardDocument;

  /**
   * A LinearLayout found below the root. It is distinct from rootView, which is a RelativeLayout
   * and is what getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVehicleTag;

  /**
   * Holds a HeaderBinding, not a RelativeLayout, despite its name. bind builds it from the view
   * with id rlHeader.
   */
  @NonNull
  public final HeaderBinding rlHeader;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvCarCardIssueDate;

  @NonNull
  public final TextView tvCarDocumentIssueDate;

  @NonNull
  public final TextView tvCarDocumentPostalBarcode;

  @NonNull
  public final TextView tvCarDocumentTitle;

  @NonNull
  public final TextView tvCardPostalBarcode;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvInquiryDate;

  /**
   * One of four separate text views, tv_value_vehicle_tag_p1 to p4, looked up in ascending order
   * at the end of bind. If several are missing, the lowest-numbered one is reported.
   */
  @NonNull
  public final TextView tvValueVehicleTagP1;

  @NonNull
  public final TextView tvValueVehicleTagP2;

  @NonNull
  public final TextView tvValueVehicleTagP3;

  @NonNull
  public final TextView tvValueVehicleTagP4;

  /**
   * Takes the root plus twenty-one views in the same order bind finds them. They are stored
   * without checks because bind has already ensured none is null.
   */
  private FragmentCarDocumentsStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBillPaymentType, @NonNull ImageView imgCopyCarCard,
      @NonNull ImageView imgCopyCarDocument, @NonNull LinearLayout llCarCard,
      @NonNull LinearLayout llCardDocument, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llVehicleTag, @NonNull HeaderBinding rlHeader, @NonNull ScrollView sv,
      @NonNull TextView tvCarBrand, @NonNull TextView tvCarCardIssueDate,
      @NonNull TextView tvCarDocumentIssueDate, @NonNull TextView tvCarDocumentPostalBarcode,
      @NonNull TextView tvCarDocumentTitle, @NonNull TextView tvCardPostalBarcode,
      @NonNull TextView tvCardTitle, @NonNull TextView tvInquiryDate,
      @NonNull TextView tvValueVehicleTagP1, @NonNull TextView tvValueVehicleTagP2,
      @NonNull TextView tvValueVehicleTagP3, @NonNull TextView tvValueVehicleTagP4) {
    this.rootView = rootView;
    this.imgBillPaymentType = imgBillPaymentType;
    this.imgCopyCarCard = imgCopyCarCard;
    this.imgCopyCarDocument = imgCopyCarDocument;
    this.llCarCard = llCarCard;
    this.llCardDocument = llCardDocument;
    this.llRoot = llRoot;
    this.llVehicleTag = llVehicleTag;
    this.rlHeader = rlHeader;
    this.sv = sv;
    this.tvCarBrand = tvCarBrand;
    this.tvCarCardIssueDate = tvCarCardIssueDate;
    this.tvCarDocumentIssueDate = tvCarDocumentIssueDate;
    this.tvCarDocumentPostalBarcode = tvCarDocumentPostalBarcode;
    this.tvCarDocumentTitle = tvCarDocumentTitle;
    this.tvCardPostalBarcode = tvCardPostalBarcode;
    this.tvCardTitle = tvCardTitle;
    this.tvInquiryDate = tvInquiryDate;
    this.tvValueVehicleTagP1 = tvValueVehicleTagP1;
    this.tvValueVehicleTagP2 = tvValueVehicleTagP2;
    this.tvValueVehicleTagP3 = tvValueVehicleTagP3;
    this.tvValueVehicleTagP4 = tvValueVehicleTagP4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarDocumentsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDocumentsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root without
    // attaching it. Attaching happens below, only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_car_documents_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarDocumentsStatusBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // For example, if tvCardTitle is missing, the fifteen earlier lookups succeed and id is set to
    // tvCardTitle's id. The break then skips the remaining lookups, and the message names
    // tvCardTitle. Only the first missing view is ever reported, even if later ones are absent
    // too.
    missingId: {
      id = R.id.imgBillPaymentType;
      // The lookup result is cast to CircleImageView on assignment. A view of another type under
      // this id therefore throws ClassCastException instead of reaching the null check.
      CircleImageView imgBillPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (imgBillPaymentType == null) {
        break missingId;
      }

      id = R.id.imgCopyCarCard;
      ImageView imgCopyCarCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyCarCard == null) {
        break missingId;
      }

      id = R.id.imgCopyCarDocument;
      ImageView imgCopyCarDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyCarDocument == null) {
        break missingId;
      }

      id = R.id.llCarCard;
      LinearLayout llCarCard = ViewBindings.findChildViewById(rootView, id);
      if (llCarCard == null) {
        break missingId;
      }

      id = R.id.llCardDocument;
      LinearLayout llCardDocument = ViewBindings.findChildViewById(rootView, id);
      if (llCardDocument == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, so each lookup must use the exact name the
      // layout declares. The id ll_vehicle_tag feeds the llVehicleTag field.
      id = R.id.ll_vehicle_tag;
      LinearLayout llVehicleTag = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleTag == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Kept as a plain View because it is wrapped by HeaderBinding.bind below, not stored as is.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing header is reported by this method's error
      // path before HeaderBinding.bind is called.
      HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvCarBrand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tvCarCardIssueDate;
      TextView tvCarCardIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCardIssueDate == null) {
        break missingId;
      }

      id = R.id.tvCarDocumentIssueDate;
      TextView tvCarDocumentIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDocumentIssueDate == null) {
        break missingId;
      }

      id = R.id.tvCarDocumentPostalBarcode;
      TextView tvCarDocumentPostalBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDocumentPostalBarcode == null) {
        break missingId;
      }

      id = R.id.tvCarDocumentTitle;
      TextView tvCarDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvCardPostalBarcode;
      TextView tvCardPostalBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPostalBarcode == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvInquiryDate;
      TextView tvInquiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryDate == null) {
        break missingId;
      }

      // From here to the end, the four vehicle tag parts are found in order p1 through p4. Each
      // must exist for the binding to be built.
      id = R.id.tv_value_vehicle_tag_p1;
      TextView tvValueVehicleTagP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP1 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p2;
      TextView tvValueVehicleTagP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP2 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p3;
      TextView tvValueVehicleTagP3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP3 == null) {
        break missingId;
      }

      id = R.id.tv_value_vehicle_tag_p4;
      TextView tvValueVehicleTagP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVehicleTagP4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. Arguments follow
      // the constructor's order, with the HeaderBinding in place of the raw header view.
      return new FragmentCarDocumentsStatusBinding((RelativeLayout) rootView, imgBillPaymentType,
          imgCopyCarCard, imgCopyCarDocument, llCarCard, llCardDocument, llRoot, llVehicleTag,
          binding_rlHeader, sv, tvCarBrand, tvCarCardIssueDate, tvCarDocumentIssueDate,
          tvCarDocumentPostalBarcode, tvCarDocumentTitle, tvCardPostalBarcode, tvCardTitle,
          tvInquiryDate, tvValueVehicleTagP1, tvValueVehicleTagP2, tvValueVehicleTagP3,
          tvValueVehicleTagP4);
    }
    // Maps the numeric id recorded before the failed lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
