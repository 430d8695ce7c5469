/*
 * Shows the result of one vehicle-document inquiry: the vehicle header, and the issue date, postal
 * barcode and title for both the card and the document. newInstance packs the vehicle id, plate,
 * brand and a JSON string of the inquiry into the fragment arguments. onViewCreated reads those
 * arguments back and parses the JSON with Gson into carDocumentInfo. It then wires the header
 * buttons and the two copy buttons, and calls fillInfo last. fillInfo reads carDocumentInfo, so
 * the parse must come before that call.
 */
package com.welbevia.client.ui.vehicle.fragments.ghabzino;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentCarDocumentsStatusBinding;
import com.welbevia.client.domain.model.CarDocument;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.utils.Util;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CarDocumentsStatusFragment extends Hilt_CarDocumentsStatusFragment {
    /**
     * Obtained with this fragment as the owner, so it is a separate instance from the one held by
     * the history screen that opens this fragment.
     */
    private VehicleViewModel viewModel;
    private View view;
    private FragmentCarDocumentsStatusBinding binding;
    private NoItem noItem;
    private String TAG = this.getClass().getName();
    private LoadingDialog loadingDialog;
    private int vehicleId;
    private String vehicleTag;
    private String carBrand;
    private String slug;
    private String infoJson = "";
    /**
     * Parsed inquiry record; every getter that fillInfo calls reads from this object.
     */
    private CarDocument carDocumentInfo;

    /**
     * Left empty because the framework recreates fragments through a public no-argument
     * constructor, with the saved arguments reattached.
     */
    public CarDocumentsStatusFragment() {
    }

    /**
     * Values travel in the argument bundle rather than in fields, so they survive recreation of
     * the fragment. The inquiry itself is passed as a JSON string because the bundle holds only
     * simple values here.
     */
    public static CarDocumentsStatusFragment newInstance(int vehicleId, String vehicleTag, String carBrand, String infoJson) {
        CarDocumentsStatusFragment fragment = new CarDocumentsStatusFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("vehicle_id", vehicleId);
        bundle.putString("vehicle_tag", vehicleTag);
        bundle.putString("car_brand", carBrand);
        bundle.putString("info_json", infoJson);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so that fillInfo and the click listeners can reach the views after
        // inflation.
        binding = FragmentCarDocumentsStatusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because it needs the host activity, which is attached by this point.
        loadingDialog = new LoadingDialog(requireActivity());
        if (getArguments() != null) {
            // Each missing key falls back to a default, 0 for the id or an empty string for the
            // text values.
            vehicleId = getArguments().getInt("vehicle_id", 0);
            vehicleTag = getArguments().getString("vehicle_tag", "");
            carBrand = getArguments().getString("car_brand", "");
            infoJson = getArguments().getString("info_json", "");
        }


        // Gson builds the record from the JSON string using the reflected TypeToken type; fillInfo
        // and the inquiry-date label read the result.
        carDocumentInfo = new Gson().fromJson(infoJson, new TypeToken<CarDocumentInfoType>() {
        }.getType());

        binding.rlHeader.tvTitle.setText(
                getString(R.string.car_document_status)
        );
        // Posts the back press to the main looper, so it runs after the click callback returns
        // rather than inside it.
        binding.rlHeader.btnBack.setOnClickListener(onBack -> new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed()));
        binding.rlHeader.btnSupport.setOnClickListener(onSupport -> {
            startActivity(new Intent(requireActivity(), SupportActivity.class));
        });
        binding.tvCarBrand.setText(carBrand);
        // The plate number is stored as four parts joined by '@'
        String[] vehicleTagParts = vehicleTag.split("@");
        // Indexes 0 to 3 need at least four parts. For "a@b@c@d" the four plate views get "a",
        // "b", "c" and "d". A tag with fewer '@' separators makes the later lookups throw.
        binding.tvValueVehicleTagP1.setText(vehicleTagParts[0]);
        binding.tvValueVehicleTagP2.setText(vehicleTagParts[1]);
        binding.tvValueVehicleTagP3.setText(vehicleTagParts[2]);
        binding.tvValueVehicleTagP4.setText(vehicleTagParts[3]);

        // Copies whatever the card barcode view shows at tap time, using the barcode as both clip
        // label and text. The icon is hidden when there is no barcode, so the "--" placeholder is
        // not offered for copying.
        binding.imgCopyCarCard.setOnClickListener(v -> {
            String barcode = binding.tvCardPostalBarcode.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(barcode, barcode);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(requireActivity(), "کد مرسوله کپی شد!", Toast.LENGTH_LONG).show();
        });
        // Same steps as the card handler, but reads the document barcode view.
        binding.imgCopyCarDocument.setOnClickListener(v -> {
            String barcode = binding.tvCarDocumentPostalBarcode.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(barcode, barcode);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(requireActivity(), "کد مرسوله کپی شد!", Toast.LENGTH_LONG).show();
        });

        fillInfo();
    }

    /**
     * Fills the card and document sections from carDocumentInfo. Any null field shows "--". A date
     * is passed through Util.convertToShamsiWithTime only when it is present.
     */
    private void fillInfo() {
        String cardDateTime = carDocumentInfo.getCardDateTime();
        String cardPostalBarcode = carDocumentInfo.getCardPostalBarcode();
        String cardTitle = carDocumentInfo.getCardTitle();
        String documentDateTime = carDocumentInfo.getDocumentDateTime();
        String documentPostalBarcode = carDocumentInfo.getDocumentPostalBarcode();
        String documentTitle = carDocumentInfo.getDocumentTitle();

        binding.tvCarCardIssueDate.setText(cardDateTime != null ? Util.convertToShamsiWithTime(cardDateTime) : "--");
        binding.tvCardPostalBarcode.setText(cardPostalBarcode != null ? cardPostalBarcode : "--");
        binding.tvCardTitle.setText(cardTitle != null ? cardTitle : "--");

        binding.tvCarDocumentIssueDate.setText(documentDateTime != null ? Util.convertToShamsiWithTime(documentDateTime) : "--");
        binding.tvCarDocumentPostalBarcode.setText(documentPostalBarcode != null ? documentPostalBarcode : "--");
        binding.tvCarDocumentTitle.setText(documentTitle != null ? documentTitle : "--");

        // Copy icon visibility follows barcode presence. GONE, rather than hidden, also removes
        // the icon from the layout.
        if (cardPostalBarcode != null) {
            binding.imgCopyCarCard.setVisibility(View.VISIBLE);
        } else {
            binding.imgCopyCarCard.setVisibility(View.GONE);
        }
        if (documentPostalBarcode != null) {
            binding.imgCopyCarDocument.setVisibility(View.VISIBLE);
        } else {
            binding.imgCopyCarDocument.setVisibility(View.GONE);
        }

        // Unlike the other fields, createdAt gets no null fallback. The label is a fixed prefix
        // followed by the converted date.
        binding.tvInquiryDate.setText("تاریخ استعلام: " + Util.getShamsiDateIsoFormat(carDocumentInfo.getCreatedAt()));
    }


    /**
     * These lifecycle overrides add nothing beyond calling super.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
