/*
 * Runs the first page of a new service: it finds the user's GPS position, asks the view model for
 * mobile mechanics or repair shops around that point, and draws the results as map markers and,
 * for shops, as horizontal cards. serviceType is read from the arguments and picks the title, the
 * visible controls and which search runs. The user's fix is held in userLocation, which gates both
 * the search and the request button. Location updates start in onViewCreated, possibly after a
 * permission prompt, and stop in onDestroyView. The list fields are final and outlive the view, so
 * a return from the back stack refills the same lists.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.databinding.FragmentMapBinding;
import com.welbevia.client.domain.model.Mechanic;
import com.welbevia.client.domain.model.Speciality;
import com.welbevia.client.domain.model.Store;
import com.welbevia.client.domain.model.response.RepairShopsResponse;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.adapter.RepairShopMapAdapter;
import com.welbevia.client.ui.mechanic.adapter.SpecialityAdapter;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * First page of a new service: the user's location on the map, the speciality filters, and the
 * mobile mechanics or repair shops around. A mobile mechanic request goes on to SendProblemFragment
 * with the location and the chosen specialities; a repair shop is picked from the map's cards or
 * from RepairShopsListFragment.
 */
@AndroidEntryPoint
public class MapFragment extends Hilt_MapFragment {

    /**
     * Matched in onRequestPermissionsResult so that answers to other permission requests are
     * ignored.
     */
    private static final int LOCATION_PERMISSION_CODE = 300;

    FragmentMapBinding binding;
    private ServiceViewModel viewModel;
    private LoadingDialog loadingDialog;
    private int serviceType;
    /**
     * Filled only once per fragment instance (see the isEmpty guard in onViewCreated), so the
     * chips keep their selected state when the view is rebuilt after Back.
     */
    private final ArrayList<Speciality> specialities = new ArrayList<>();
    /**
     * The card adapter holds this same list, so results are copied into it in place rather than
     * replacing the reference.
     */
    private final ArrayList<Store> stores = new ArrayList<>();
    /**
     * Holds only the result markers; the user's marker is kept apart in userMarker so clearMarkers
     * never removes it.
     */
    private final List<Marker> markers = new ArrayList<>();
    private LocationManager locationManager;
    /**
     * Stays null until the first fix; while null, search falls back or does nothing and the
     * request button only warns.
     */
    private Location userLocation;
    private Marker userMarker;

    /**
     * Every GPS update goes to showUserLocation; the other callbacks have nothing to do.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            showUserLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    /**
     * specialities is the JSON of a Speciality list; an empty list falls back to the ones stored
     * in Prefs at sign-in.
     */
    public static MapFragment getInstance(String specialities, int serviceType) {
        MapFragment fragment = new MapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("specialities_json", specialities);
        bundle.putInt("service_type", serviceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // With no service_type argument this is 0, which matches neither service constant, so the
        // repair-shop layout and search are used.
        serviceType = getArguments().getInt("service_type", 0);
        String json = getArguments().getString("specialities_json", "");
        // An empty string skips parsing and gives null; a JSON "[]" gives an empty list, and both
        // cases take the Prefs fallback below.
        List<Speciality> given = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<Speciality>>() {
        }.getType());
        if (given == null || given.isEmpty()) {
            given = Prefs.getSpecialities();
        }
        // On a rebuilt view the list already holds the earlier items and their selection, so it is
        // not added to a second time.
        if (given != null && specialities.isEmpty()) {
            specialities.addAll(given);
        }
        binding.rcSpecialities.setAdapter(new SpecialityAdapter(specialities));
        binding.rvRepairShops.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // A card click passes the shop's user id, which becomes the mechanicId of the details
        // page.
        binding.rvRepairShops.setAdapter(new RepairShopMapAdapter(requireContext(), stores, binding.rvRepairShops.getWidth(),
                userId -> showFragment(RepairShopDetailsFragment.getInstance(userId))));

        // Mobile mechanics are shown only as markers, so the shop list link and cards are hidden;
        // repair shops are picked from cards, so the request button is hidden.
        if (serviceType == Constants.MOBILE_MECHANIC_SERVICE_TYPE) {
            binding.tvTitle.setText("درخواست مکانیک سیار");
            binding.llShowRepairShopsList.setVisibility(View.GONE);
            binding.rvRepairShops.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("درخواست نوبت تعمیرگاه");
            binding.btnRequest.setVisibility(View.GONE);
        }

        setupObservers();
        binding.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnSearch.setOnClickListener(v -> search());
        binding.fabLocation.setOnClickListener(v -> startLocationUpdates());
        binding.llShowRepairShopsList.setOnClickListener(v ->
                showFragment(RepairShopsListFragment.getInstance(new Gson().toJson(stores))));
        binding.btnRequest.setOnClickListener(v -> {
            // The request carries the user's coordinates, so it cannot be sent before a fix
            // exists.
            if (userLocation == null) {
                UIHelper.showSnackBar(binding.getRoot(), "برای یافتن مکانیک های اطراف نیاز به مجوز موقعیت مکانی دارد.", SnackBarType.WARNING);
                return;
            }
            showFragment(SendProblemFragment.getInstance(userLocation.getLatitude(), userLocation.getLongitude(),
                    serviceType, selectedSpecialityIds()));
        });

        // Must be set before startLocationUpdates runs, because that method and onDestroyView both
        // use it.
        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        startLocationUpdates();
    }

    /**
     * Asks for the location permission first; its answer comes back in onRequestPermissionsResult.
     * Without a location the repair shops are listed in full.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
            return;
        }
        // The last known GPS fix is shown at once so the map need not wait for the first update;
        // it may be null on a fresh device.
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            showUserLocation(last);
        }
        // Updates come at most every 10000 ms and only after a move of 10 metres.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, locationListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_CODE) return;
        // An empty result array, as when the prompt is dismissed, counts as a denial; for repair
        // shops the full list is loaded instead, while mobile mechanics get no search.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else if (serviceType == Constants.REPAIR_STORE_SERVICE_TYPE) {
            viewModel.getRepairShopsList();
        }
    }

    /**
     * Moves the user's marker and the camera to the new fix; the first fix starts the search
     * around it.
     */
    private void showUserLocation(Location location) {
        // Must be read before userLocation is overwritten, because only the first fix starts a
        // search.
        boolean first = userLocation == null;
        userLocation = location;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The old marker is removed first so that only one user marker is ever on the map.
        if (userMarker != null) {
            binding.mapView.removeMarker(userMarker);
        }
        userMarker = new Marker(latLng);
        binding.mapView.addMarker(userMarker);
        binding.mapView.moveCamera(latLng, 0.5f);
        // Later fixes only move the marker and camera; a new search then needs the search button.
        if (first) {
            search();
        }
    }

    /**
     * Zone is the user's point as "lat,lng" and filters the chosen speciality ids joined by '@'.
     */
    private void search() {
        if (userLocation == null) {
            // Without a location, repair shops fall back to the full list and mobile mechanics get
            // nothing.
            if (serviceType == Constants.REPAIR_STORE_SERVICE_TYPE) viewModel.getRepairShopsList();
            return;
        }
        // A fix at latitude 1.5 and longitude 2.25 gives the zone "1.5,2.25".
        String zone = userLocation.getLatitude() + "," + userLocation.getLongitude();
        if (serviceType == Constants.MOBILE_MECHANIC_SERVICE_TYPE) {
            viewModel.getMobileMechanics(zone, selectedSpecialityIds());
        } else {
            viewModel.getAroundRepairShopsList(zone, selectedSpecialityIds());
        }
    }

    /**
     * The chips carry names only; their ids come from the mechanic filter names and ids stored in
     * Prefs, two '@'-separated lists in the same order.
     */
    private String selectedSpecialityIds() {
        // With filters "A@B@C", ids "4@7@9" and chips B and C selected, the result is "7@9"; a
        // name that is missing or has no id at its index is skipped, and no selection gives "".
        List<String> names = Arrays.asList(Prefs.getMechanicFilters().split("@"));
        String[] ids = Prefs.getMechanicFilterIds().split("@");
        List<String> selected = new ArrayList<>();
        for (Speciality speciality : specialities) {
            int index = names.indexOf(speciality.getSpeciality());
            if (speciality.isSelected() && index >= 0 && index < ids.length) {
                selected.add(ids[index]);
            }
        }
        return String.join("@", selected);
    }

    private void setupObservers() {
        // Tied to the view's lifecycle, so these observers go away with the view and are
        // registered again in the next onViewCreated.
        viewModel.getMobileMechanicsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Earlier result markers are removed so a new search replaces them rather than
                    // adding to them.
                    clearMarkers();
                    for (Mechanic mechanic : result.getData().getMechanics()) {
                        // GeoJSON order: longitude first.
                        List<Double> point = mechanic.getGeometry().getCoordinates();
                        // For coordinates [2.25, 1.5] the marker goes at latitude 1.5 and
                        // longitude 2.25.
                        addMarker(new LatLng(point.get(1), point.get(0)));
                    }
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        // The nearby and the full shop lists feed the same list and markers, so whichever answer
        // arrives last is the one shown.
        viewModel.getAroundRepairShopsListData().observe(getViewLifecycleOwner(), this::showStores);
        viewModel.getRepairShopsListData().observe(getViewLifecycleOwner(), this::showStores);
    }

    private void showStores(Result<RepairShopsResponse> result) {
        switch (result.getStatus()) {
            case LOADING:
                loadingDialog.showLoading();
                break;
            case SUCCESS:
                loadingDialog.dismiss();
                stores.clear();
                stores.addAll(result.getData().getStores());
                // The adapter sees the new contents only after this notify, because the list was
                // changed in place.
                binding.rvRepairShops.getAdapter().notifyDataSetChanged();
                clearMarkers();
                for (Store store : stores) {
                    // Shop coordinates arrive as strings; a value that is not a number makes
                    // parseDouble throw.
                    addMarker(new LatLng(Double.parseDouble(store.getStoreLat()), Double.parseDouble(store.getStoreLong())));
                }
                break;
            case ERROR:
                loadingDialog.dismiss();
                UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                break;
            case CONNECTIVITY_ERROR:
                loadingDialog.dismiss();
                UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                break;
        }
    }

    private void addMarker(LatLng latLng) {
        Marker marker = new Marker(latLng);
        markers.add(marker);
        binding.mapView.addMarker(marker);
    }

    private void clearMarkers() {
        for (Marker marker : markers) {
            binding.mapView.removeMarker(marker);
        }
        markers.clear();
    }

    /**
     * The next page replaces this one in R.id.fl and goes on the back stack, so Back returns to
     * the map.
     */
    private void showFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.fl, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onDestroyView() {
        // Stops GPS updates with the view, since the listener draws on the binding's map.
        locationManager.removeUpdates(locationListener);
        super.onDestroyView();
    }
}
