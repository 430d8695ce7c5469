/*
 * Binds the adapter_traffic_fine_header layout, whose root is itself a TextView, so no child
 * lookups are needed. inflate creates the view and passes it to bind, which wraps it, and tvTitle
 * and the root are the same object.
 */
package com.welbevia.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welbevia.client.R;

/**
 * View binding for the adapter_traffic_fine_header layout.
 */
public final class AdapterTrafficFineHeaderBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView tvTitle;

    private AdapterTrafficFineHeaderBinding(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTrafficFineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterTrafficFineHeaderBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTrafficFineHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_traffic_fine_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterTrafficFineHeaderBinding.bind(root);
    }

    @NonNull
    public static AdapterTrafficFineHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the title view. The cast throws ClassCastException if bind gets any
        // view that is not a TextView.
        TextView tvTitle = (TextView) rootView;

        return new AdapterTrafficFineHeaderBinding((TextView) rootView, tvTitle);
    }
}
