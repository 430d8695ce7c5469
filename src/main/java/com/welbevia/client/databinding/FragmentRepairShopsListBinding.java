/*
 * Gives typed access to the two required children of the fragment_repair_shops_list layout: a
 * header sub-layout wrapped in its own HeaderBinding, and a RecyclerView. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks each child up once and stores it in a
 * final field, or throws NullPointerException, so every instance holds non-null views.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevia.client.R;

public final class FragmentRepairShopsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final HeaderBinding rlHeader;
    @NonNull
    public final RecyclerView rvRepairShops;

    private FragmentRepairShopsListBinding(@NonNull LinearLayout rootView,
                                           @NonNull HeaderBinding rlHeader, @NonNull RecyclerView rvRepairShops) {
        this.rootView = rootView;
        this.rlHeader = rlHeader;
        this.rvRepairShops = rvRepairShops;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRepairShopsListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no parent to take layout parameters from, and the root
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepairShopsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; with true it
        // would return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_repair_shops_list, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRepairShopsListBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and breaks out with the id of the first one missing.
        int id;
        missingId:
        {
            id = R.id.rlHeader;
            View rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }
            // The header binding is built before the RecyclerView is looked up, so that work is
            // dropped if the list is then missing.
            HeaderBinding binding_rlHeader = HeaderBinding.bind(rlHeader);

            id = R.id.rvRepairShops;
            RecyclerView rvRepairShops = ViewBindings.findChildViewById(rootView, id);
            if (rvRepairShops == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentRepairShopsListBinding((LinearLayout) rootView, binding_rlHeader,
                    rvRepairShops);
        }
        // id still holds the value from the lookup that failed, because each step assigns it
        // before searching; a missing RecyclerView leaves R.id.rvRepairShops here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
