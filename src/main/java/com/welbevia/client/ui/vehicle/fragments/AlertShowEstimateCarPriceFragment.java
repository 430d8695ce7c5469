/*
 * Collects a vehicle's mileage and body condition in a modal dialog and hands them to the host
 * through a callback. The mileage field reformats itself with thousands separators as the user
 * types. Together with the body-status choice, that field decides whether the estimate button is
 * enabled, through check_btn_st and btn_inactive. Picking Healthy, Painted or Repainted fills the
 * part map at once, while Damaged opens AlertBodyDamagedItemsFragment as a child dialog, whose
 * onConfirm replaces the map and builds a summary label. Pressing estimate sends the vehicle id,
 * mileage, status string and part map to the listener found in onAttach, then dismisses the
 * dialog.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentAlertShowEstimateCarPriceBinding;
import com.welbevia.client.domain.model.BodyDamageItem;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.utils.Constants;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements the damaged-parts dialog's callback interface, so onConfirm and onCancel below are
 * that dialog's results arriving here.
 */
public class AlertShowEstimateCarPriceFragment extends EnhancedModalFragment implements AlertBodyDamagedItemsFragment.OnItemSelect {
    private FragmentAlertShowEstimateCarPriceBinding binding;
    private VehicleViewModel viewModel;
    /**
     * Set to 1 only after the mileage text parses as a number and reset to 0 when it does not; the
     * button needs this flag and cetBodyStatus both at 1.
     */
    private int cetKmStutus = 0;
    /**
     * Set to 1 by any body-status choice and never set back to 0 in this class.
     */
    private int cetBodyStatus = 0;
    private boolean btnSubmitState = false;
    /**
     * Status key sent to the listener: "Healthy", "Painted", "Repainted" or "Damaged"; it stays
     * null until one of these is chosen.
     */
    private String bodyStatus;
    /**
     * This and the painted and damaged counters are recomputed from scratch on every onConfirm.
     */
    private int smoothingWithoutPaintingCount = 0;
    private int vehicleId;
    private ArrayList<BodyDamageItem> bodyDamageItems = new ArrayList<>();
    private int paintedCount = 0;
    private int damagedCount = 0;
    private OnItemSelect listener;
    /**
     * Maps a part id to a condition code from Constants; this is the map passed to the listener on
     * estimate.
     */
    Map<String, Integer> items = new HashMap<>();

    /**
     * The vehicle id travels in the arguments bundle under "vehicle_id", so it is read back in
     * onViewCreated rather than kept in a field set here.
     */
    public static AlertShowEstimateCarPriceFragment getInstance(int vehicleId) {
        AlertShowEstimateCarPriceFragment fragment = new AlertShowEstimateCarPriceFragment();
        Bundle args = new Bundle();
        args.putInt("vehicle_id", vehicleId);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertShowEstimateCarPriceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is a field that outlives the view, so clearing it first keeps a recreated view
        // from appending a second set of the eleven parts.
        bodyDamageItems.clear();
        bodyDamageItems.add(new BodyDamageItem("mudguard_left_front", "گلگیر جلو سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("mudguard_left_rear", "گلگیر عقب سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("mudguard_right_front", "گلگیر جلو سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("mudguard_right_rear", "گلگیر عقب سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("door_right_front", "در جلو سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("door_right_rear", "در عقب سمت راست", false));
        bodyDamageItems.add(new BodyDamageItem("door_left_front", "در جلو سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("door_left_rear", "در عقب سمت چپ", false));
        bodyDamageItems.add(new BodyDamageItem("hood", "کاپوت", false));
        bodyDamageItems.add(new BodyDamageItem("trunc", "صندوق عقب", false));
        bodyDamageItems.add(new BodyDamageItem("roof", "سقف", false));


        if (getArguments() != null) {
            // Falls back to 0 when the key is absent.
            vehicleId = getArguments().getInt("vehicle_id", 0);
        }

        binding.cetKm.addTextChangedListener(new TextWatcher() {
            // Holds the last text this watcher wrote, so the change caused by its own setText is
            // recognised and skipped.
            private String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(current)) {
                    // Detaching the watcher during setText stops the rewrite from re-entering
                    // afterTextChanged.
                    binding.cetKm.removeTextChangedListener(this);

                    // Existing separators are stripped before parsing, e.g. typing a digit after
                    // "12,345" gives "12,3456", which becomes "123456" and is shown as "123,456".
                    String value = s.toString().replaceAll("[,]", "");
                    try {
                        // An empty field, such as after deleting every digit, throws here and
                        // takes the error path.
                        long parsed = Long.parseLong(value);
                        String formatted = NumberFormat.getInstance(Locale.US).format(parsed);
                        current = formatted;
                        binding.cetKm.setText(formatted);
                        // Moves the cursor to the end, because setText would otherwise leave it at
                        // the start.
                        binding.cetKm.setSelection(formatted.length());
                        binding.tvKmError.setVisibility(View.GONE);
                        binding.tvKmError.setText("");
                        cetKmStutus = 1;
                        check_btn_st();
                    } catch (NumberFormatException e) {
                        // Invalid input clears the mileage flag and greys out the button right
                        // away, even if a body status was already chosen.
                        cetKmStutus = 0;
                        btn_inactive();
                        e.printStackTrace();
                        binding.tvKmError.setVisibility(View.VISIBLE);
                        binding.tvKmError.setText("کیلومتر را وارد کنید.");
                    }

                    binding.cetKm.addTextChangedListener(this);


                }
            }

        });

        binding.btnEstimate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is checked as well as setClickable, and the separators are removed
                // again before parsing the shown text.
                if (btnSubmitState) {
                    int km = Integer.parseInt(binding.cetKm.getText().replace(",", ""));
                    listener.onItemSelect(vehicleId, km, bodyStatus, items);
                    dismiss();
                }
            }
        });

        binding.llBodyStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Toggles the options panel, with the arrow rotated 180 degrees while it is open
                // and back to 0 when it closes.
                if (binding.llBodyStatusItems.getVisibility() == View.GONE) {
                    binding.llBodyStatusItems.setVisibility(View.VISIBLE);
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                    binding.imgArrow.setRotation(180);
                } else {
                    binding.llBodyStatusItems.setVisibility(View.GONE);
                    binding.imgArrow.setRotation(0);
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                }

            }
        });

        binding.tvHealthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llBodyStatusItems.setVisibility(View.GONE);
                binding.imgArrow.setRotation(0);
                binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                binding.tvBodyStatus.setText("سالم");
                bodyStatus = "Healthy";
                cetBodyStatus = 1;
                // Healthy resets the map so every one of the eleven parts maps to
                // Constants.healthy.
                items.clear();
                for (int i = 0; i < bodyDamageItems.size(); i++) {
                    items.put(bodyDamageItems.get(i).getId(), Constants.healthy);
                }
                check_btn_st();
            }
        });

        binding.tvPainted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llBodyStatusItems.setVisibility(View.GONE);
                binding.imgArrow.setRotation(0);
                binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                binding.tvBodyStatus.setText("دور رنگ");
                bodyStatus = "Painted";
                cetBodyStatus = 1;
                items.clear();
                // Painted also marks each part as Constants.healthy, so it differs from Healthy
                // only in the label and status key.
                for (int i = 0; i < bodyDamageItems.size(); i++) {
                    items.put(bodyDamageItems.get(i).getId(), Constants.healthy);
                }
                check_btn_st();
            }
        });

        binding.tvRepainted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llBodyStatusItems.setVisibility(View.GONE);
                binding.imgArrow.setRotation(0);
                binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                binding.tvBodyStatus.setText("کامل رنگ");
                bodyStatus = "Repainted";
                cetBodyStatus = 1;
                items.clear();
                // Repainted likewise marks each part as Constants.healthy and differs only in its
                // label and key.
                for (int i = 0; i < bodyDamageItems.size(); i++) {
                    items.put(bodyDamageItems.get(i).getId(), Constants.healthy);
                }
                check_btn_st();
            }
        });

        binding.tvDamaged.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llBodyStatusItems.setVisibility(View.GONE);
                binding.imgArrow.setRotation(0);
                binding.imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                // Choosing Damaged changes neither the status nor the flag here; both wait for
                // onConfirm from the child dialog.
                showDamageBodyItemsFragment();
            }
        });



    }

    public void hideKeyboard() {
        // Uses the fragment root's window token and does nothing while no view exists.
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showDamageBodyItemsFragment() {

        AlertBodyDamagedItemsFragment fragment = AlertBodyDamagedItemsFragment.getInstance();
        // Shown through the child fragment manager, so the parts dialog is nested under this one;
        // no tag is given.
        fragment.show(getChildFragmentManager(), null);
    }

    /**
     * This method only enables the button. Whichever of mileage or body status is completed second
     * turns it on, and disabling happens only in btn_inactive.
     */
    public void check_btn_st() {
        if (cetKmStutus == 1 && cetBodyStatus == 1) {
            binding.btnEstimate.setClickable(true);
            binding.btnEstimate.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button1));
            btnSubmitState = true;
        }
    }

    public void btn_inactive() {
        binding.btnEstimate.setClickable(false);
        binding.btnEstimate.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button_gray));
        btnSubmitState = false;

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence over the activity as the receiver of the estimate.
        if (getParentFragment() instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }
    }

    @Override
    public void onConfirm(Map<String, Integer> selectedItemsMap) {
        // The child's selection fully replaces any map filled by an earlier status choice.
        items.clear();
        items.putAll(selectedItemsMap);

        // counts describe only the current selection
        paintedCount = 0;
        smoothingWithoutPaintingCount = 0;
        damagedCount = 0;

        // Each part's code is tallied into at most one counter; codes other than painted,
        // smoothing or damaged, such as healthy, are counted nowhere.
        for (Map.Entry<String, Integer> entry : selectedItemsMap.entrySet()) {
            String key = entry.getKey();
            int value = entry.getValue();

            Log.d("TAG", "Estimate items : " + key + " " + value);

            if (value == Constants.painted) {
                paintedCount++;

            } else if (value == Constants.smoothingWithoutPainting) {
                smoothingWithoutPaintingCount++;
            } else if (value == Constants.damaged) {
                damagedCount++;
            }

        }

        // This local shadows the field and only builds the label. For example, 2 painted parts and
        // 1 damaged part give the painted piece and the replaced piece joined by ", ".
        String bodyStatus = "";

        if (paintedCount != 0) {
            bodyStatus += paintedCount + " قطعه رنگ شدگی ";
        }

        if (smoothingWithoutPaintingCount != 0) {
            if (bodyStatus != "") {
                bodyStatus += ", ";
            }
            bodyStatus += smoothingWithoutPaintingCount + " قطعه صافکاری شده ";
        }

        if (damagedCount != 0) {
            if (bodyStatus != "") {
                bodyStatus += ", ";
            }
            bodyStatus += damagedCount + " قطعه تعویض شده";
        }


        // The field becomes "Damaged" whatever the counts are, even when all three are zero and
        // the label ends up empty.
        this.bodyStatus = "Damaged";
        cetBodyStatus = 1;
        check_btn_st();

        binding.tvBodyStatus.setText(bodyStatus);
    }


    /**
     * Cancelling the parts dialog leaves the status, the map and the button as they were.
     */
    @Override
    public void onCancel() {

    }


    /**
     * Implemented by the host fragment or activity to receive the vehicle id, mileage, status key
     * and part condition map.
     */
    public interface OnItemSelect {
        void onItemSelect(int id, int km, String status, Map<String, Integer> items);
    }
}
