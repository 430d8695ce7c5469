/*
 * Binds the adapter_car_document_status layout to seven typed views: three LinearLayout rows and
 * four text views, all children of a LinearLayout root. inflate builds the tree and calls bind,
 * which looks up the seven ids in declaration order, from llRevokedDate to tvRevokeLocation. The
 * first id not found is turned into a resource name and thrown in a NullPointerException, so each
 * returned binding has every field set. None of the children is the root, so each one is found by
 * lookup.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class AdapterCarDocumentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row fields use "Revoked" and the text view fields use "Revoke"; the ids in bind follow the
   * same spelling and must match the layout exactly.
   */
  @NonNull
  public final LinearLayout llRevokedDate;

  @NonNull
  public final LinearLayout llRevokedLocation;

  @NonNull
  public final LinearLayout llSerialNo;

  @NonNull
  public final TextView tvCarDocumentType;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvRevokeDate;

  @NonNull
  public final TextView tvRevokeLocation;

  private AdapterCarDocumentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRevokedDate, @NonNull LinearLayout llRevokedLocation,
      @NonNull LinearLayout llSerialNo, @NonNull TextView tvCarDocumentType,
      @NonNull TextView tvIssueDate, @NonNull TextView tvRevokeDate,
      @NonNull TextView tvRevokeLocation) {
    this.rootView = rootView;
    this.llRevokedDate = llRevokedDate;
    this.llRevokedLocation = llRevokedLocation;
    this.llSerialNo = llSerialNo;
    this.tvCarDocumentType = tvCarDocumentType;
    this.tvIssueDate = tvIssueDate;
    this.tvRevokeDate = tvRevokeDate;
    this.tvRevokeLocation = tvRevokeLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarDocumentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarDocumentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and then calls addView, so a caller passing attachToParent true must
    // also pass a parent.
    View root = inflater.inflate(R.layout.adapter_car_document_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarDocumentStatusBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if, say, llSerialNo and tvIssueDate are both absent, the
      // exception names llSerialNo because the third check breaks out first.
      id = R.id.llRevokedDate;
      LinearLayout llRevokedDate = ViewBindings.findChildViewById(rootView, id);
      if (llRevokedDate == null) {
        break missingId;
      }

      id = R.id.llRevokedLocation;
      LinearLayout llRevokedLocation = ViewBindings.findChildViewById(rootView, id);
      if (llRevokedLocation == null) {
        break missingId;
      }

      id = R.id.llSerialNo;
      LinearLayout llSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNo == null) {
        break missingId;
      }

      id = R.id.tvCarDocumentType;
      TextView tvCarDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDocumentType == null) {
        break missingId;
      }

      id = R.id.tvIssueDate;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tvRevokeDate;
      TextView tvRevokeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeDate == null) {
        break missingId;
      }

      id = R.id.tvRevokeLocation;
      TextView tvRevokeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeLocation == null) {
        break missingId;
      }

      // This is the only cast: if the layout root is not a LinearLayout, ClassCastException is
      // thrown here, after all seven children have been found.
      return new AdapterCarDocumentStatusBinding((LinearLayout) rootView, llRevokedDate,
          llRevokedLocation, llSerialNo, tvCarDocumentType, tvIssueDate, tvRevokeDate,
          tvRevokeLocation);
    }
    // getResourceName gives a "package:type/name" string for the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
