/*
 * Reads the shop's coordinates and address from the fragment arguments, sets the two address
 * texts, and places a marker with a zoom-15 camera once the Mapbox map is ready. It forwards its
 * own lifecycle to the MapView: onCreate in onCreateView, then onStart, onStop and onDestroy.
 * MapView depends on those calls to load and release its resources. Both buttons pop the parent
 * back stack.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welbevia.client.databinding.FragmentRepairShopLocationBinding;

/**
 * Shows a repair shop on a Mapbox map with its address. The arguments are store_lat, store_long
 * (as text), store_address and neighbourhood; back returns to the list.
 */
public class RepairShopLocationFragment extends Fragment {

    private FragmentRepairShopLocationBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRepairShopLocationBinding.inflate(inflater, container, false);
        // The MapView must receive onCreate, with the same saved state, before getMapAsync or any
        // other use.
        binding.mapView.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        // The coordinates arrive as text, and "35.70" parses to 35.7; a missing key makes
        // parseDouble throw NullPointerException, and non-numeric text makes it throw
        // NumberFormatException.
        LatLng shop = new LatLng(Double.parseDouble(args.getString("store_lat")), Double.parseDouble(args.getString("store_long")));
        binding.tvAddressCity.setText(args.getString("neighbourhood"));
        binding.tvAddressSelected.setText(args.getString("store_address"));
        // Runs later, once the map is ready, so the marker and camera are applied only then.
        binding.mapView.getMapAsync(mapboxMap -> {
            mapboxMap.addMarker(new MarkerOptions().position(shop));
            // moveCamera jumps to the shop without any animation.
            mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(shop, 15));
        });
        binding.btnPrevious.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.btnSubmit.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded after super.onStart, so the MapView starts after the fragment does.
        binding.mapView.onStart();
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop, the reverse of the order in onStart.
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the view rather than with the fragment, because the
        // binding's views are gone after this.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }
}
