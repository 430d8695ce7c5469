/*
 * Shows the result of a car price estimate in a modal dialog, from values packed into the fragment
 * arguments by getInstance. onViewCreated reads those arguments back into fields, turns the body
 * status JSON array into a list, and fills the views with formatted prices and the date. The share
 * button joins the same fields into a plain-text summary and offers it through a system chooser.
 * The estimate-again button closes the dialog and passes the vehicle id to a listener that
 * onAttach takes from the parent fragment or the host activity. onAttach runs before the view
 * exists, so the listener is resolved before either button can be pressed.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.databinding.FragmentAlertShowEstimateCarPriceResultBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;
import com.welbevia.client.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

public class AlertShowEstimateCarPriceResultFragment extends EnhancedModalFragment {

    private FragmentAlertShowEstimateCarPriceResultBinding binding;
    private int vehicleId;
    private int minPrice;
    private int maxPrice;
    private int price;
    private String date;
    private String brand;
    private String trim;
    private String modelYear;
    private String bodyStatus;
    /**
     * Filled only from the body_status argument and read by the share button to build the status
     * part of the message.
     */
    private final ArrayList<String> bodyStatusList = new ArrayList<>();
    private int mileage;
    private OnEstimateAgain listener;

    /**
     * The keys written here must match the keys read in onViewCreated. bodyStatus is expected to
     * be a JSON array of strings, or an empty string when there is no status.
     */
    public static AlertShowEstimateCarPriceResultFragment getInstance(int id, int minPrice, int maxPrice, int price, String date,
                                                                      String brand, String trim, String modelYear, String bodyStatus, int mileage) {
        AlertShowEstimateCarPriceResultFragment alert = new AlertShowEstimateCarPriceResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("vehicle_id", id);
        bundle.putInt("min_price", minPrice);
        bundle.putInt("max_price", maxPrice);
        bundle.putInt("price", price);
        bundle.putString("date", date);
        bundle.putString("brand", brand);
        bundle.putString("trim", trim);
        bundle.putString("model_year", modelYear);
        bundle.putString("body_status", bodyStatus);
        bundle.putInt("mileage", mileage);
        alert.setArguments(bundle);
        return alert;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertShowEstimateCarPriceResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing key falls back to 0 or an empty string. Without any arguments, the fields keep
        // their Java defaults of 0 and null.
        if (getArguments() != null) {
            vehicleId = getArguments().getInt("vehicle_id", 0);
            minPrice = getArguments().getInt("min_price", 0);
            maxPrice = getArguments().getInt("max_price", 0);
            price = getArguments().getInt("price", 0);
            date = getArguments().getString("date", "");
            brand = getArguments().getString("brand", "");
            trim = getArguments().getString("trim", "");
            modelYear = getArguments().getString("model_year", "");
            bodyStatus = getArguments().getString("body_status", "");
            // An empty status is not parsed, so the list stays empty. A value such as ["a","b"]
            // adds two entries in the same order.
            if (!Objects.equals(bodyStatus, "")) {
                // body status arrives as a JSON array of strings
                Gson gson = new Gson();
                ArrayList<String> obj = gson.fromJson(bodyStatus, new TypeToken<ArrayList<String>>() {
                }.getType());
                bodyStatusList.addAll(obj);
            }

            mileage = getArguments().getInt("mileage", 0);
        }

        binding.tvTitle.setText("قیمت کارشناسی " + brand);
        // The two range views use plain comma formatting. The estimate and the detailed range
        // views go through formatCurrency on the decimal string of the number.
        binding.tvMaxPrice.setText(Util.formatWithCommas(maxPrice));
        binding.tvMinPrice.setText(Util.formatWithCommas(minPrice));
        binding.tvPrice.setText(Util.formatCurrency(String.valueOf(price)));
        binding.tvMinPriceMore.setText(Util.formatCurrency(String.valueOf(minPrice)));
        binding.tvMaxPriceMore.setText(Util.formatCurrency(String.valueOf(maxPrice)));
        binding.tvLastUpdate.setText(date);

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "آیکپ");
                    StringBuilder statusText = new StringBuilder();
                    // Entries are joined with " , " placed only between items, so [A, B] gives "A
                    // , B" and a single entry has no separator. An empty list leaves the
                    // parentheses in the message empty.
                    for (int i = 0; i < bodyStatusList.size(); i++) {
                        if (statusText.length() > 0) {
                            statusText.append(" , ");
                        }
                        statusText.append(bodyStatusList.get(i));
                    }
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "قیمت کارشناسی شده خودرو «" + brand + ' ' + trim + " مدل "
                            + modelYear + " با کارکرد " + Util.formatWithCommas(mileage) + " کیلومتر» به وضعیت  ("
                            + statusText + ") به شرح زیر است" + " : " + "\n" +
                            "قیمت کارشناسی شده : " + Util.formatCurrency(String.valueOf(price)) + "\n" +
                            "حد پایین قیمت : " + Util.formatCurrency(String.valueOf(minPrice)) + "\n" +
                            "حد بالای قیمت : " + Util.formatCurrency(String.valueOf(maxPrice)) + "\n" +
                            "تاریخ کارشناسی : " + date + "\n " + "با مراجعه به سایت https://www.vehicle-app.example از آخرین اخبار و بروز رسانی ها مطلع شوید.");
                    sendIntent.putExtra(Intent.EXTRA_TITLE, "قیمت کارشناسی خودرو");

                    Intent share = Intent.createChooser(sendIntent, "قیمت کارشناسی خودرو");
                    // The check is made on the inner send intent, not on the chooser. If no
                    // installed app handles text/plain, nothing is started.
                    if (sendIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                        startActivity(share);
                    }
                } catch (Exception e) {

                }
            }
        });

        binding.btnEstimateAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, then the stored vehicle id is handed back so the
                // host can start a new estimate for the same vehicle.
                dismiss();
                listener.onEstimateAgain(vehicleId);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Must be implemented by the parent fragment or the activity that shows this dialog. It
     * receives the vehicle id when the user asks for a new estimate.
     */
    public interface OnEstimateAgain {
        void onEstimateAgain(int item);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a hosting fragment that implements the
        // interface takes precedence over the activity.
        if (getParentFragment() instanceof OnEstimateAgain) {
            listener = (OnEstimateAgain) getParentFragment();
        } else if (getActivity() instanceof OnEstimateAgain) {
            listener = (OnEstimateAgain) getActivity();
        }
    }

}
