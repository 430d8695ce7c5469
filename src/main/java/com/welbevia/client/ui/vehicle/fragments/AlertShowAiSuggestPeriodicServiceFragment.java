/*
 * Adds nothing to EnhancedModalFragment except the callback a host implements to receive the
 * mileage as the int currentServiceKm.
 */
package com.welbevia.client.ui.vehicle.fragments;

import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;

/**
 * Sheet for asking AI suggestions of periodic services at a mileage; the periodic-services list
 * takes its answer through OnItemSelect. Nothing in the app opens it.
 */
public class AlertShowAiSuggestPeriodicServiceFragment extends EnhancedModalFragment {

    public interface OnItemSelect {
        void onConfirmAiSuggest(int currentServiceKm);
    }
}
