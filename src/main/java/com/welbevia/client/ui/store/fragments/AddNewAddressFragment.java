/*
 * Runs address entry in two steps. On the map step, onMapReady sets the camera and style, and the
 * location button or a granted permission makes the camera follow the device. The form step opens
 * only after confirmLocation has geocoded the map centre on a worker thread and stored the place
 * and its names in fields. submit checks the form against those fields and sends an
 * AddNewAddressRequest through the StoreViewModel. The view model's LiveData observer then drives
 * the loading dialog, the messages and leaving the screen, while the MapView gets each fragment
 * lifecycle call it needs.
 */
package com.welbevia.client.ui.store.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.welbevia.client.databinding.FragmentAddNewAddressBinding;
import com.welbevia.client.domain.model.request.AddNewAddressRequest;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.store.StoreViewModel;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A new delivery address. The user moves the map until the place sits at its centre and confirms
 * it, then fills in the address, plate, unit, postal code and the receiver (the user or another
 * person). The address is posted to the server and the screen goes back to the one that opened it.
 */
@AndroidEntryPoint
public class AddNewAddressFragment extends Hilt_AddNewAddressFragment implements OnMapReadyCallback {

    private static final String TAG = "AddNewAddressFragment";
    /**
     * The request code onRequestPermissionsResult matches; results that arrive with any other code
     * are ignored.
     */
    private static final int REQUEST_LOCATION = 124;
    /**
     * receiver_state of an address the user receives; the server answers such an address with
     * this same marker as its receiver.
     */
    private static final String RECEIVER_OWNER = "owner_of_this_account";
    /**
     * The receiver_state that is sent when the receiver box is cleared and the name and mobile
     * come from the form.
     */
    private static final String RECEIVER_OTHER = "other_person";
    /** Where the map opens until the user's location is known (Tehran). */
    private static final LatLng DEFAULT_LOCATION = new LatLng(35.6997, 51.3380);

    /**
     * Set in onCreateView and used by every listener; the geocoder callback checks that it still
     * holds the root it captured before touching any view.
     */
    private FragmentAddNewAddressBinding binding;
    private StoreViewModel viewModel;
    private LoadingDialog loadingDialog;
    /**
     * Null until onMapReady; showMyLocation and confirmLocation return early while it is null, so
     * their buttons do nothing before the map is ready.
     */
    private MapboxMap mbMap;
    /**
     * Set once the style has loaded; activating the location component needs a loaded style, so
     * showMyLocation waits for this too.
     */
    private Style mapStyle;
    /** The confirmed place; both stay 0 until the map centre is confirmed. */
    private double lat = 0, lng = 0;
    /**
     * The geocoded names of the confirmed place; they stay empty when there is no geocoder, the
     * lookup fails or it finds nothing, and they are sent as they are.
     */
    private String state = "", city = "", neighbourhood = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment rather than to its activity, so the address result belongs to
        // this screen.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddNewAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView must get onCreate with the saved state before getMapAsync; the lifecycle
        // forwards further down keep it in step after that.
        binding.mapView.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        // Observers are attached before any request can be sent, and they are tied to the view
        // lifecycle so they go away with the view.
        setupObservers();
        // The screen starts on the map step with the account holder as receiver, so the
        // other-receiver fields stay hidden until the box is cleared.
        showForm(false);
        binding.chbReceiver.setChecked(true);
        binding.rlReceiver.setVisibility(View.GONE);
        // onMapReady is called back later; until then mbMap is null and the confirm button does
        // nothing.
        binding.mapView.getMapAsync(this);

        binding.chbReceiver.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.rlReceiver.setVisibility(isChecked ? View.GONE : View.VISIBLE));
        binding.fabCurrLoc.setOnClickListener(v -> {
            // With permission already granted, tracking starts at once; otherwise the system
            // dialog is shown and onRequestPermissionsResult carries on.
            if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
                showMyLocation();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            }
        });
        binding.btnSubmitAddress.setOnClickListener(v -> confirmLocation());
        binding.btnPrevious.setOnClickListener(v -> showForm(false));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        mbMap = mapboxMap;
        // Rotation is off, so the map stays north-up, matching the north-up tracking mode used
        // later.
        mapboxMap.getUiSettings().setRotateGesturesEnabled(false);
        // Zoom 15 around the default place, until tracking or the user moves the camera.
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 15));
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/example_user/YOUR_STYLE_ID"), style -> {
            mapStyle = style;
            // Tracking starts here only if permission was granted before; otherwise it waits for
            // the location button.
            if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
                showMyLocation();
            }
        });
    }

    /** The camera goes to the device's location and follows it until the user moves the map. */
    @SuppressWarnings({"MissingPermission"})
    private void showMyLocation() {
        if (mbMap == null || mapStyle == null) return;
        LocationComponent locationComponent = mbMap.getLocationComponent();
        // Activation happens once; later calls, such as a second tap on the location button, only
        // enable the component again and reset the camera mode.
        if (!locationComponent.isLocationComponentActivated()) {
            locationComponent.activateLocationComponent(LocationComponentActivationOptions
                    .builder(requireContext(), mapStyle)
                    .useDefaultLocationEngine(true)
                    .build());
        }
        locationComponent.setLocationComponentEnabled(true);
        locationComponent.setCameraMode(CameraMode.TRACKING_GPS_NORTH, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is the fine-location permission; coarse location
        // alone does not start tracking.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showMyLocation();
        }
    }

    /**
     * Takes the map centre as the address's place and names its state, city and neighbourhood
     * where the platform's geocoder knows them, then shows the address form.
     */
    private void confirmLocation() {
        if (mbMap == null) return;
        // The centre is read here on the main thread, so the worker needs only the two numbers.
        final double centreLat = mbMap.getCameraPosition().target.getLatitude();
        final double centreLng = mbMap.getCameraPosition().target.getLongitude();
        // The Persian locale asks for Persian names; with no geocoder backend the names stay
        // empty, but the place is still confirmed.
        final Geocoder geocoder = Geocoder.isPresent()
                ? new Geocoder(requireContext().getApplicationContext(), new Locale("fa")) : null;
        // Captured so the callback can tell whether the view it was started for still exists.
        final View root = binding.getRoot();
        // getFromLocation is a blocking lookup, so it runs off the main thread.
        new Thread(() -> {
            // Indexes 0, 1 and 2 hold state, city and neighbourhood; a final array lets the lambda
            // fill them in.
            final String[] names = {"", "", ""};
            if (geocoder != null) {
                try {
                    // At most one result is asked for; only its admin area, locality and
                    // sub-locality are used, and any null becomes an empty string.
                    List<Address> found = geocoder.getFromLocation(centreLat, centreLng, 1);
                    if (found != null && !found.isEmpty()) {
                        names[0] = orEmpty(found.get(0).getAdminArea());
                        names[1] = orEmpty(found.get(0).getLocality());
                        names[2] = orEmpty(found.get(0).getSubLocality());
                    }
                } catch (IOException e) {
                    // A failed lookup is only logged; the place is still confirmed, with empty
                    // names.
                    Log.e(TAG, "geocoder: " + e);
                }
            }
            // Fields and views are updated back on the main thread.
            root.post(() -> {
                // Drops the result if the view was destroyed or recreated while the lookup ran, so
                // an old centre never lands in a newer form.
                if (binding == null || binding.getRoot() != root) return;
                lat = centreLat;
                lng = centreLng;
                state = names[0];
                city = names[1];
                neighbourhood = names[2];
                binding.tvLat.setText(String.valueOf(lat));
                binding.tvLong.setText(String.valueOf(lng));
                binding.tvState.setText(state);
                binding.tvAddressCity.setText(city);
                binding.tvNeigh.setText(neighbourhood);
                // Empty parts keep their separators: for example, state Tehran, city Tehran and an
                // empty neighbourhood give "Tehran - Tehran - ".
                binding.tvAddressSelected.setText(state + " - " + city + " - " + neighbourhood);
                showForm(true);
            });
        }).start();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The map with its confirm button, or the address form with its submit and back buttons. */
    private void showForm(boolean form) {
        // Each view is set opposite to its counterpart, so only one step shows at a time; going
        // back only switches the views and keeps the text entered and the confirmed place.
        binding.mapView.setVisibility(form ? View.GONE : View.VISIBLE);
        binding.fabCurrLoc.setVisibility(form ? View.GONE : View.VISIBLE);
        binding.btnSubmitAddress.setVisibility(form ? View.GONE : View.VISIBLE);
        binding.rlAddressSelected.setVisibility(form ? View.VISIBLE : View.GONE);
        binding.cardView.setVisibility(form ? View.VISIBLE : View.GONE);
        binding.llBtns.setVisibility(form ? View.VISIBLE : View.GONE);
    }

    /**
     * The place, the address text and the plate are required, and for another receiver also the
     * name and mobile number; a missing one is named in a warning and nothing is sent.
     */
    private void submit() {
        // All fields are trimmed, so input of only spaces counts as empty; the unit and the postal
        // code are optional and may be sent empty.
        String address = binding.etAddressValue.getText().toString().trim();
        String houseNumber = binding.etAddressPelakValue.getText().toString().trim();
        String apartmentUnit = binding.etAddressVahedValue.getText().toString().trim();
        String postalCode = binding.etAddressPostalCode.getText().toString().trim();
        boolean owner = binding.chbReceiver.isChecked();
        // For the account holder, the stored name and mobile are sent, and the form's receiver
        // fields are ignored even if they are filled.
        String receiverName = owner ? Prefs.getUserName() : binding.etReceiverName.getText().toString().trim();
        String receiverMobile = owner ? Prefs.getMobileNumber() : binding.etReceiverMobile.getText().toString().trim();

        String missing = null;
        // The first failing check wins, in this order; a place at exactly 0,0 counts as not
        // confirmed.
        if (lat == 0 && lng == 0) missing = "ابتدا موقعیت آدرس را روی نقشه انتخاب کنید";
        else if (address.isEmpty()) missing = "آدرس را وارد کنید";
        else if (houseNumber.isEmpty()) missing = "پلاک را وارد کنید";
        else if (!owner && receiverName.isEmpty()) missing = "نام گیرنده را وارد کنید";
        else if (!owner && receiverMobile.isEmpty()) missing = "شماره موبایل گیرنده را وارد کنید";
        if (missing != null) {
            UIHelper.showSnackBar(binding.getRoot(), missing, SnackBarType.WARNING);
            return;
        }

        // The coordinates are sent as text, for example 35.6997 becomes "35.6997".
        AddNewAddressRequest request = new AddNewAddressRequest(String.valueOf(lat), String.valueOf(lng), state, city,
                neighbourhood, address, houseNumber, apartmentUnit, postalCode, receiverMobile,
                owner ? RECEIVER_OWNER : RECEIVER_OTHER, receiverName);
        // The user id comes from the stored preferences, not from the form.
        request.setUserId(Prefs.getUserId());
        // The outcome comes back through the observer in setupObservers, not as a return value.
        viewModel.addNewAddress(request);
    }

    private void setupObservers() {
        // LOADING shows the shared dialog, and every final status dismisses it before showing its
        // own message.
        viewModel.getAddNewAddressData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    Toast.makeText(getContext(), result.getData().getMessage(), Toast.LENGTH_SHORT).show();
                    // The screen that opened this one loads the addresses again when it shows.
                    requireActivity().onBackPressed();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    // Shown on the child manager, so the dialog belongs to this fragment.
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    /**
     * The map view gets each lifecycle call in step with the fragment: after super on the way up
     * and before super on the way down.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with the view, before super, because a later onCreateView
        // inflates a new binding and a new MapView.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }
}
