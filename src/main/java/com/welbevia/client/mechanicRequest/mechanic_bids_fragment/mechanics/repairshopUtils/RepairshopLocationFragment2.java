/*
 * Uses the same argument keys as the Mapbox screen but draws on a Neshan map. The marker and
 * camera are set at once in onCreateView instead of in a ready callback, and the map receives no
 * lifecycle calls here. The binding is local, so nothing holds the views after this method
 * returns.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welbevia.client.databinding.FragmentRepairShopLocation2Binding;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

/**
 * Shows a repair shop on a Neshan map with its address. The arguments are store_lat, store_long
 * (as text), store_address and neighbourhood; back returns to the shop.
 */
public class RepairshopLocationFragment2 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRepairShopLocation2Binding binding = FragmentRepairShopLocation2Binding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // parseDouble rejects null or non-numeric text, so both coordinate arguments must be
        // present and numeric.
        LatLng shop = new LatLng(Double.parseDouble(args.getString("store_lat")), Double.parseDouble(args.getString("store_long")));
        binding.tvAddressCity.setText(args.getString("neighbourhood"));
        binding.tvAddressSelected.setText(args.getString("store_address"));
        binding.map.addMarker(new Marker(shop));
        binding.map.moveCamera(shop, 0.5f);
        binding.btnPrevious.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // Submit does the same as back and only pops the parent back stack.
        binding.btnSubmit.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return binding.getRoot();
    }
}
