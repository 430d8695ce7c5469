/*
 * Holds direct references to the views of the fragment_add_new_address layout, so callers read
 * fields instead of looking views up by ID. Either inflate method builds the view tree and hands
 * its root to bind. bind finds each required child by ID in a fixed order and builds an instance
 * only once all of them are found; the private constructor just stores them. If any lookup fails,
 * bind stops at that point and throws, naming the first missing ID. The root must be a
 * RelativeLayout, and getRoot returns it.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.welbevia.client.R;

import edmt.dev.advancednestedscrollview.AdvancedNestedScrollView;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was bound
 * to; a new tree needs a new bind call.
 */
public final class FragmentAddNewAddressBinding implements ViewBinding {
    /**
     * Each public field below is non-null once bind returns, because bind never calls the
     * constructor while any lookup result is null. Field names are the layout IDs in camel case,
     * e.g. R.id.bottom_sheet gives bottomSheet.
     */
    @NonNull
    public final CoordinatorLayout bottomSheet;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final Button btnSubmitAddress;
    @NonNull
    public final FrameLayout cardContainer;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final CheckBox chbReceiver;
    @NonNull
    public final EditText etAddressPelakValue;
    @NonNull
    public final EditText etAddressPostalCode;
    @NonNull
    public final EditText etAddressVahedValue;
    @NonNull
    public final EditText etAddressValue;
    @NonNull
    public final EditText etReceiverMobile;
    @NonNull
    public final EditText etReceiverName;
    @NonNull
    public final FloatingActionButton fabCurrLoc;
    @NonNull
    public final LinearLayout llBtns;
    @NonNull
    public final LinearLayout llPelakTitle;
    @NonNull
    public final LinearLayout llPelakValue;
    /**
     * The binding makes no calls on this MapView or on any other view; it only stores the
     * reference that bind found.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final AdvancedNestedScrollView nestedScrollView;
    @NonNull
    public final RelativeLayout rlAddressSelected;
    @NonNull
    public final RelativeLayout rlProblemDetail;
    @NonNull
    public final RelativeLayout rlReceiver;
    /**
     * Private and exposed only through getRoot; it is the same object that was passed to bind,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvAddressCity;
    @NonNull
    public final TextView tvAddressPelak;
    @NonNull
    public final TextView tvAddressPostalCode;
    @NonNull
    public final TextView tvAddressSelected;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvAddressVahed;
    @NonNull
    public final TextView tvLat;
    @NonNull
    public final TextView tvLong;
    @NonNull
    public final TextView tvNeigh;
    @NonNull
    public final TextView tvReceiverMobile;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvState;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vwDivider;

    /**
     * Private, so instances come only from bind, directly or through inflate; it does no checks of
     * its own and relies on bind having already rejected null views.
     */
    private FragmentAddNewAddressBinding(
                                         @NonNull RelativeLayout rootView,
                                         @NonNull CoordinatorLayout bottomSheet,
                                         @NonNull Button btnPrevious,
                                         @NonNull Button btnSubmit,
                                         @NonNull Button btnSubmitAddress,
                                         @NonNull FrameLayout cardContainer,
                                         @NonNull RelativeLayout cardView,
                                         @NonNull CheckBox chbReceiver,
                                         @NonNull EditText etAddressPelakValue,
                                         @NonNull EditText etAddressPostalCode,
                                         @NonNull EditText etAddressVahedValue,
                                         @NonNull EditText etAddressValue,
                                         @NonNull EditText etReceiverMobile,
                                         @NonNull EditText etReceiverName,
                                         @NonNull FloatingActionButton fabCurrLoc,
                                         @NonNull LinearLayout llBtns,
                                         @NonNull LinearLayout llPelakTitle,
                                         @NonNull LinearLayout llPelakValue,
                                         @NonNull MapView mapView,
                                         @NonNull AdvancedNestedScrollView nestedScrollView,
                                         @NonNull RelativeLayout rlAddressSelected,
                                         @NonNull RelativeLayout rlProblemDetail,
                                         @NonNull RelativeLayout rlReceiver,
                                         @NonNull TextView tvAddressCity,
                                         @NonNull TextView tvAddressPelak,
                                         @NonNull TextView tvAddressPostalCode,
                                         @NonNull TextView tvAddressSelected,
                                         @NonNull TextView tvAddressTitle,
                                         @NonNull TextView tvAddressVahed,
                                         @NonNull TextView tvLat,
                                         @NonNull TextView tvLong,
                                         @NonNull TextView tvNeigh,
                                         @NonNull TextView tvReceiverMobile,
                                         @NonNull TextView tvReceiverName,
                                         @NonNull TextView tvState,
                                         @NonNull View vwDivider) {
        // Plain assignments in parameter order. Adding a view means adding a field, a parameter
        // here and a lookup in bind, and keeping the argument order of the call in bind in step.
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnPrevious = btnPrevious;
        this.btnSubmit = btnSubmit;
        this.btnSubmitAddress = btnSubmitAddress;
        this.cardContainer = cardContainer;
        this.cardView = cardView;
        this.chbReceiver = chbReceiver;
        this.etAddressPelakValue = etAddressPelakValue;
        this.etAddressPostalCode = etAddressPostalCode;
        this.etAddressVahedValue = etAddressVahedValue;
        this.etAddressValue = etAddressValue;
        this.etReceiverMobile = etReceiverMobile;
        this.etReceiverName = etReceiverName;
        this.fabCurrLoc = fabCurrLoc;
        this.llBtns = llBtns;
        this.llPelakTitle = llPelakTitle;
        this.llPelakValue = llPelakValue;
        this.mapView = mapView;
        this.nestedScrollView = nestedScrollView;
        this.rlAddressSelected = rlAddressSelected;
        this.rlProblemDetail = rlProblemDetail;
        this.rlReceiver = rlReceiver;
        this.tvAddressCity = tvAddressCity;
        this.tvAddressPelak = tvAddressPelak;
        this.tvAddressPostalCode = tvAddressPostalCode;
        this.tvAddressSelected = tvAddressSelected;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddressVahed = tvAddressVahed;
        this.tvLat = tvLat;
        this.tvLong = tvLong;
        this.tvNeigh = tvNeigh;
        this.tvReceiverMobile = tvReceiverMobile;
        this.tvReceiverName = tvReceiverName;
        this.tvState = tvState;
        this.vwDivider = vwDivider;
    }

    /**
     * Returns the same root object on every call, with the return type narrowed from View to
     * RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }


    /**
     * Passes no parent and no attaching, so the root's XML layout attributes produce no layout
     * params.
     */
    public static FragmentAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddNewAddressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and bind needs that root. The parent is still passed so the root's XML layout attributes
        // can produce layout params for that parent type.
        View root = inflater.inflate(R.layout.fragment_add_new_address, parent, false);
        // A true attachToParent needs a non-null parent, because addView is then called on it.
        // Attaching happens before bind, so a missing view still throws after the root has been
        // added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated. rootView must be a RelativeLayout, or the cast
     * in the final return throws ClassCastException; that cast runs only after every lookup has
     * succeeded.
     */
    public static FragmentAddNewAddressBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each lookup assigns id first and then searches rootView. A null result breaks out of the
        // block, skipping all later lookups and the constructor and going straight to the throw
        // below.
        missingId:
        {
            id = R.id.bottom_sheet;
            // findChildViewById returns a view typed by its assignment target, so a view with this
            // ID but an incompatible class fails with ClassCastException instead of the
            // missing-view error.
            CoordinatorLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btn_submit_address;
            Button btnSubmitAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitAddress == null) {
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

            id = R.id.chb_receiver;
            CheckBox chbReceiver = ViewBindings.findChildViewById(rootView, id);
            if (chbReceiver == null) {
                break missingId;
            }

            id = R.id.et_address_pelak_value;
            EditText etAddressPelakValue = ViewBindings.findChildViewById(rootView, id);
            if (etAddressPelakValue == null) {
                break missingId;
            }

            id = R.id.et_address_postal_code;
            EditText etAddressPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (etAddressPostalCode == null) {
                break missingId;
            }

            id = R.id.et_address_vahed_value;
            EditText etAddressVahedValue = ViewBindings.findChildViewById(rootView, id);
            if (etAddressVahedValue == null) {
                break missingId;
            }

            id = R.id.et_address_value;
            EditText etAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (etAddressValue == null) {
                break missingId;
            }

            id = R.id.et_receiver_mobile;
            EditText etReceiverMobile = ViewBindings.findChildViewById(rootView, id);
            if (etReceiverMobile == null) {
                break missingId;
            }

            id = R.id.et_receiver_name;
            EditText etReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (etReceiverName == null) {
                break missingId;
            }

            id = R.id.fab_curr_loc;
            FloatingActionButton fabCurrLoc = ViewBindings.findChildViewById(rootView, id);
            if (fabCurrLoc == null) {
                break missingId;
            }

            id = R.id.ll_btns;
            LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
            if (llBtns == null) {
                break missingId;
            }

            id = R.id.ll_pelak_title;
            LinearLayout llPelakTitle = ViewBindings.findChildViewById(rootView, id);
            if (llPelakTitle == null) {
                break missingId;
            }

            id = R.id.ll_pelak_value;
            LinearLayout llPelakValue = ViewBindings.findChildViewById(rootView, id);
            if (llPelakValue == null) {
                break missingId;
            }

            // This ID is already camel case, so the ID and the field share the name mapView.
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

            id = R.id.rl_address_selected;
            RelativeLayout rlAddressSelected = ViewBindings.findChildViewById(rootView, id);
            if (rlAddressSelected == null) {
                break missingId;
            }

            id = R.id.rl_problem_detail;
            RelativeLayout rlProblemDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlProblemDetail == null) {
                break missingId;
            }

            id = R.id.rl_receiver;
            RelativeLayout rlReceiver = ViewBindings.findChildViewById(rootView, id);
            if (rlReceiver == null) {
                break missingId;
            }

            id = R.id.tv_address_city;
            TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressCity == null) {
                break missingId;
            }

            id = R.id.tv_address_pelak;
            TextView tvAddressPelak = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPelak == null) {
                break missingId;
            }

            id = R.id.tv_address_postal_code;
            TextView tvAddressPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressPostalCode == null) {
                break missingId;
            }

            id = R.id.tv_address_selected;
            TextView tvAddressSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressSelected == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_address_vahed;
            TextView tvAddressVahed = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressVahed == null) {
                break missingId;
            }

            id = R.id.tv_lat;
            TextView tvLat = ViewBindings.findChildViewById(rootView, id);
            if (tvLat == null) {
                break missingId;
            }

            id = R.id.tv_long;
            TextView tvLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.tv_neigh;
            TextView tvNeigh = ViewBindings.findChildViewById(rootView, id);
            if (tvNeigh == null) {
                break missingId;
            }

            id = R.id.tv_receiver_mobile;
            TextView tvReceiverMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverMobile == null) {
                break missingId;
            }

            id = R.id.tv_receiver_name;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.vw_divider;
            View vwDivider = ViewBindings.findChildViewById(rootView, id);
            if (vwDivider == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null. The argument
            // order must match the constructor's parameter order exactly: neighbouring parameters
            // share types, such as the run of EditTexts, so a swap would still compile but fill
            // the wrong fields.
            return new FragmentAddNewAddressBinding((RelativeLayout) rootView, bottomSheet, btnPrevious,
                    btnSubmit, btnSubmitAddress, cardContainer, cardView, chbReceiver,
                    etAddressPelakValue, etAddressPostalCode, etAddressVahedValue, etAddressValue,
                    etReceiverMobile, etReceiverName, fabCurrLoc, llBtns, llPelakTitle, llPelakValue,
                    mapView, nestedScrollView, rlAddressSelected, rlProblemDetail, rlReceiver,
                    tvAddressCity, tvAddressPelak, tvAddressPostalCode, tvAddressSelected,
                    tvAddressTitle, tvAddressVahed, tvLat, tvLong, tvNeigh, tvReceiverMobile,
                    tvReceiverName, tvState, vwDivider);
        }
        // Turns the numeric ID of the failed lookup into its resource name, in package:type/entry
        // form, for the message. E.g. if tv_lat is absent, id still holds R.id.tv_lat when the
        // break happens, and the message ends with that name. This String may reuse the label's
        // name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing partial is returned, so a caller never receives a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
