/*
 * Shows one periodic vehicle service either as a blank form for creating it or as a filled-in form
 * for editing and deleting it, and sends the result through VehicleViewModel. The "for_submit"
 * argument picks the mode. The "all_items" argument carries the item catalogue as JSON; it is
 * parsed into periodicItems, and its checked entries are copied into selectedPeriodicItems. Chips
 * mirror selectedPeriodicItems: closing a chip drops its item, and a PeriodicServiceEvent received
 * on the EventBus merges more checked items in. Submit, edit and delete each post a request to the
 * view model, and setupObservers reacts to the three result streams and leaves the screen on
 * success.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.bus.PeriodicServiceEvent;
import com.welbevia.client.databinding.FragmentPeriodicServiceSubmitBinding;
import com.welbevia.client.domain.model.PeriodicItem;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.ui.vehicle.VehicleViewModel;
import com.welbevia.client.ui.views.CustomEditText;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.Util;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onDelete is the AlertShowPeriodicServiceDeleteFragment.OnItemSelect callback, and it is the only
 * place the delete request is started.
 */
public class PeriodicServiceDetailsFragment extends Hilt_PeriodicServiceDetailsFragment implements AlertShowPeriodicServiceDeleteFragment.OnItemSelect {

    FragmentPeriodicServiceSubmitBinding binding;
    private VehicleViewModel viewModel;

    LoadingDialog loadingDialog;

    /**
     * Full item catalogue parsed from the "all_items" JSON argument. When the request body is
     * built, each item in it gets a true or false entry keyed by its id.
     */
    ArrayList<PeriodicItem> periodicItems = new ArrayList<>();
    /**
     * Items shown as chips and sent as true. The list starts with the checked entries of
     * periodicItems. It loses an entry when that chip's close icon is tapped, and it gains entries
     * in onMessageEvent, which skips ids already present.
     */
    ArrayList<PeriodicItem> selectedPeriodicItems = new ArrayList<>();

    String TAG = PeriodicServiceDetailsFragment.class.getName();

    private int vehicleId;
    private int lastServiceKm;
    /**
     * Request body shared by the submit and edit handlers. Because it is a field, it keeps every
     * key from an earlier click; each click puts the fixed keys and item entries again, which
     * overwrites earlier values under the same keys.
     */
    private Map<String, Object> body = new HashMap<>();

    /**
     * Mode switch read from the arguments. A value of 1 comes from the three-argument factory and
     * builds the create form. Any other value (0 from the longer factory, or a missing key) builds
     * the detail form with edit and delete.
     */
    private int forSubmit = 0;

    /**
     * These four strings hold the argument values used to fill in the detail form. The add chip
     * also parses currentServiceKm, so the picker gets the value passed in rather than the
     * on-screen text.
     */
    private String currentServiceKm = "";
    private String nextServiceKm = "";
    private String date = "";
    private String desc = "";
    /**
     * Set only by the current-km watcher in create mode: true once a parsed value is at least
     * lastServiceKm, false when it is lower. The submit handler refuses to send while it is false.
     */
    private boolean currentServiceKmState = false;

    /**
     * periodicServiceId selects the record for update and delete; aiId is only passed on to the
     * item picker.
     */
    private int periodicServiceId;
    private int aiId;

    public PeriodicServiceDetailsFragment() {

    }

    /**
     * Builds the detail screen with for_submit 0 and the stored values of a record. aiId is
     * unboxed by putInt. allItems is a JSON list of PeriodicItem whose checked entries become the
     * initial chips.
     */
    public static PeriodicServiceDetailsFragment newInstance(int periodicServiceId, Integer aiId, String date, String currentServiceKm, String nextServiceKm, String desc, String allItems, int vehicleId) {
        PeriodicServiceDetailsFragment periodicServiceDetailsFragment = new PeriodicServiceDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("for_submit", 0);
        bundle.putString("current_service_km", currentServiceKm);
        bundle.putString("next_service_km", nextServiceKm);
        bundle.putString("desc", desc);
        bundle.putString("date", date);
        bundle.putString("all_items", allItems);
        bundle.putInt("ai_id", aiId);
        bundle.putInt("periodic_service_id", periodicServiceId);
        bundle.putInt("vehicle_id", vehicleId);
        periodicServiceDetailsFragment.setArguments(bundle);
        return periodicServiceDetailsFragment;
    }

    /**
     * Builds the create screen with for_submit 1 and no record id. lastServiceKm becomes the lower
     * bound that the current-kilometers entry is checked against.
     */
    public static PeriodicServiceDetailsFragment newInstance(int vehicleId, String allItems, int lastServiceKm) {
        PeriodicServiceDetailsFragment periodicServiceDetailsFragment = new PeriodicServiceDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("vehicle_id", vehicleId);
        bundle.putString("all_items", allItems);
        bundle.putInt("for_submit", 1);
        bundle.putInt("last_service_km", lastServiceKm);
        periodicServiceDetailsFragment.setArguments(bundle);
        return periodicServiceDetailsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPeriodicServiceSubmitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(requireActivity());
        // The ViewModel is scoped to this fragment, so the three result streams observed below
        // belong to this screen.
        viewModel = new ViewModelProvider(this).get(VehicleViewModel.class);

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting to the main looper runs the back navigation after this click handler
                // returns rather than from inside it.
                new Handler(Looper.getMainLooper()).post(() -> requireActivity().onBackPressed());
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });

        // The arguments are read before any chip or field is built, because both branches below
        // depend on forSubmit and on the parsed lists. Missing keys fall back to 0 or "".
        if (getArguments() != null) {
            forSubmit = getArguments().getInt("for_submit", 0);
            vehicleId = getArguments().getInt("vehicle_id", 0);
            currentServiceKm = getArguments().getString("current_service_km", "");
            nextServiceKm = getArguments().getString("next_service_km", "");
            desc = getArguments().getString("desc", "");
            date = getArguments().getString("date", "");
            lastServiceKm = getArguments().getInt("last_service_km", 0);

            String jsonAllList = getArguments().getString("all_items", "");

            // An empty JSON string leaves periodicItems empty. No item chips appear, and the body
            // gets no item entries.
            if (!jsonAllList.isEmpty()) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<PeriodicItem>>() {
                }.getType();
                List<PeriodicItem> tempList = gson.fromJson(jsonAllList, listType);
                periodicItems.addAll(tempList);
            }

            // The selected items are the same objects held in periodicItems, so a chip's close
            // handler removes exactly the object it was built from.
            selectedPeriodicItems.clear();
            for (int i = 0; i < periodicItems.size(); i++) {
                if (periodicItems.get(i).isChecked()) {
                    selectedPeriodicItems.add(periodicItems.get(i));
                }
            }

            aiId = getArguments().getInt("ai_id", 0);
            periodicServiceId = getArguments().getInt("periodic_service_id", 0);
        }

        // Tapping the date field opens the Persian picker, which writes the chosen date back into
        // the field.
        binding.cetDate.setOnEditTextClick(new CustomEditText.OnEditTextClicked() {
            @Override
            public void onClickListener() {
                showPickerDialog();
            }
        });

        // Reformats the entered kilometers with thousands separators.
        binding.cetNextServiceKm.addTextChangedListener(new TextWatcher() {

            // Last text this watcher wrote itself. A callback whose text equals it is the echo of
            // that write and is ignored.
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
                    // The listener is detached during setText so that the rewrite does not
                    // re-enter afterTextChanged. It is attached again after the try block whether
                    // parsing worked or not.
                    binding.cetNextServiceKm.removeTextChangedListener(this);

                    String cleanString = s.toString().replaceAll("[,]", "");

                    try {
                        // Example: typing "12345" gives cleanString "12345" and parsed 12345,
                        // formatted as "12,345" with US grouping, and the cursor moves to the end.
                        // Empty or non-digit text fails parsing, stays as typed, and leaves
                        // current unchanged.
                        long parsed = Long.parseLong(cleanString);
                        String formatted = NumberFormat.getInstance(Locale.US).format(parsed);

                        current = formatted;
                        binding.cetNextServiceKm.setText(formatted);
                        binding.cetNextServiceKm.setSelection(formatted.length());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    binding.cetNextServiceKm.addTextChangedListener(this);
                }
            }
        });


        if (forSubmit == 1) {
            // Create mode gets one removable chip per selected item. Unlike the detail form, it
            // has no add chip.
            binding.chipGroupSelectedItems.removeAllViews();
            for (PeriodicItem item : selectedPeriodicItems) {
                Chip chip = new Chip(requireContext());
                chip.setText(item.getTitle());
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#DAFDF5F1")));
                chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
                chip.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans(FaNum).ttf"));
                chip.setCloseIconVisible(true);
                chip.setOnCloseIconClickListener(v -> {
                    binding.chipGroupSelectedItems.removeView(chip);
                    selectedPeriodicItems.remove(item);
                });
                binding.chipGroupSelectedItems.addView(chip);
            }


            // Create mode shows only the submit button and hides the update/delete row; the detail
            // branch does the reverse.
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.llUpdateDelete.setVisibility(View.GONE);

            binding.rlHeader.tvTitle.setText("ایجاد سرویس دوره ای");

            // Validates the current kilometers against the last service and suggests the next service at +5000 km.
            binding.cetCurrentServiceKm.addTextChangedListener(new TextWatcher() {

                // Same echo guard as in the next-km watcher.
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
                        binding.cetCurrentServiceKm.removeTextChangedListener(this);

                        String cleanString = s.toString().replaceAll("[,]", "");

                        try {
                            long parsed = Long.parseLong(cleanString);

                            // Example with lastServiceKm 40000: entering 38500 shows the error
                            // with the formatted bound and sets the flag false. Entering 40000 or
                            // more hides the error and sets it true, so an equal value counts as
                            // valid.
                            if (parsed < lastServiceKm) {
                                currentServiceKmState = false;
                                binding.tvCurrentServiceKmError.setVisibility(View.VISIBLE);
                                binding.tvCurrentServiceKmError.setText(getContext().getString(R.string.current_service_km_error, Util.formatWithCommas(lastServiceKm)));
                            } else {
                                currentServiceKmState = true;
                                binding.tvCurrentServiceKmError.setText("");
                                binding.tvCurrentServiceKmError.setVisibility(View.GONE);
                            }

                            String formatted = NumberFormat.getInstance(Locale.US).format(parsed);
                            current = formatted;
                            binding.cetCurrentServiceKm.setText(formatted);
                            binding.cetCurrentServiceKm.setSelection(formatted.length());

                            // The next service is always suggested 5000 km ahead, even when the
                            // current value failed the check. For example, 38500 writes "43,500"
                            // into the next-km field, which the user can still change.
                            String nextServiceKm_ = NumberFormat.getInstance(Locale.US).format(parsed + 5000);
                            binding.cetNextServiceKm.setText(nextServiceKm_);
                            binding.cetNextServiceKm.setSelection(nextServiceKm_.length());
                        } catch (NumberFormatException e) {
                            // Empty or non-numeric input clears the suggested next km and shows
                            // the enter-kilometers message. currentServiceKmState keeps its
                            // previous value here; the submit handler catches an empty field with
                            // its own check.
                            e.printStackTrace();
                            binding.tvCurrentServiceKmError.setVisibility(View.VISIBLE);
                            binding.tvCurrentServiceKmError.setText("کیلومتر را وارد کنید.");
                            binding.cetNextServiceKm.setText("");
                        }

                        binding.cetCurrentServiceKm.addTextChangedListener(this);
                    }
                }
            });

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String currentServiceKm = binding.cetCurrentServiceKm.getText();
                    String nextServiceKm = binding.cetNextServiceKm.getText();
                    String desc = binding.cetDesc.getText();
                    String date = binding.cetDate.getText();

                    // The checks run in this order and only the first failure is shown: date,
                    // empty current km, current km below lastServiceKm, then no selected item
                    // together with an empty description. Either one chip or a description is
                    // enough to pass the last check.
                    if (date.isEmpty()) {
                        UIHelper.showSnackBar(binding.getRoot(), "تاریخ سرویس را وارد کنید!", SnackBarType.WARNING);

                    } else if (currentServiceKm.isEmpty()) {
                        UIHelper.showSnackBar(binding.getRoot(), "کیلومتر فعلی سرویس دوره ای را وارد کنید!", SnackBarType.WARNING);

                    } else if (!currentServiceKmState) {
                        UIHelper.showSnackBar(binding.getRoot(), getContext().getString(R.string.current_service_km_error, Util.formatWithCommas(lastServiceKm)), SnackBarType.WARNING);

                    } else if (selectedPeriodicItems.isEmpty() && desc.isEmpty()) {
                        UIHelper.showSnackBar(binding.getRoot(), "توضیحات سرویس دوره ای را وارد کنید!", SnackBarType.WARNING);

                    } else {
                        // The picker writes year/month/day without padding, for example
                        // "1402/3/7". The month and day parts go through padLeftZeros with width 2
                        // and are joined again with slashes. The split needs at least three parts,
                        // or the indexing throws.
                        String formattedDate = date.split("/")[0] + "/" + com.galtatec.hardware.rayan.Util.Util.padLeftZeros(date.split("/")[1], 2) + "/" + com.galtatec.hardware.rayan.Util.Util.padLeftZeros(date.split("/")[2], 2);
                        // Commas added by the formatting watchers are stripped before parsing, so
                        // "52,300" becomes 52300.
                        int currentServiceKmNumeric = Integer.parseInt(currentServiceKm.replace(",", ""));

                        // An empty next-km field is sent as 0.
                        int nextServiceKmNumeric = 0;
                        if (!nextServiceKm.isEmpty())
                            nextServiceKmNumeric = Integer.parseInt(nextServiceKm.replace(",", ""));

                        body.put("vehicle_id", vehicleId);
                        body.put("current_kilometers", currentServiceKmNumeric);
                        body.put("next_kilometers", nextServiceKmNumeric);
                        body.put("description", desc);
                        body.put("date", formattedDate);
                        // Each selected item's id becomes its own key set to true. The next loop
                        // then adds false for catalogue items whose id is not among the selected.
                        for (int i = 0; i < selectedPeriodicItems.size(); i++) {
                            PeriodicItem periodicItem = selectedPeriodicItems.get(i);
                            body.put(periodicItem.getId(), true);
                        }

                        // Items that are not selected are sent as false.
                        for (int i = 0; i < periodicItems.size(); i++) {
                            PeriodicItem periodicItem = periodicItems.get(i);
                            if (!containsById(selectedPeriodicItems, periodicItem.getId()))
                                body.put(periodicItem.getId(), false);
                        }
                        // The outcome arrives through getSubmitPeriodicServiceData in
                        // setupObservers.
                        viewModel.submitPeriodicService(body);
                    }
                }
            });

        } else {
            // The detail form starts with the same removable chips as create mode, followed by the
            // add chip.
            binding.chipGroupSelectedItems.removeAllViews();
            for (PeriodicItem item : selectedPeriodicItems) {
                Chip chip = new Chip(requireContext());
                chip.setText(item.getTitle());
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#DAFDF5F1")));
                chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
                chip.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans(FaNum).ttf"));
                chip.setCloseIconVisible(true);
                chip.setOnCloseIconClickListener(v -> {
                    binding.chipGroupSelectedItems.removeView(chip);
                    selectedPeriodicItems.remove(item);
                });
                binding.chipGroupSelectedItems.addView(chip);
            }

            final Chip chip = new Chip(requireContext());
            chip.setText("افزودن");
            chip.setChipIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus2));
            chip.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
            chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFE0E0E0")));
            chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            chip.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans(FaNum).ttf"));
            chip.setCloseIconVisible(false);
            chip.setClickable(true);
            chip.setCheckable(false);
            chip.setOnClickListener(v -> {
                // This reads the fragment field that holds the argument value, not the on-screen
                // field. "52,300" is trimmed and stripped to 52300 before being passed to the
                // picker.
                String parsKm = PeriodicServiceDetailsFragment.this.currentServiceKm;
                String lastKmString = parsKm.replaceAll(",", "").trim();
                int currentKm = Integer.parseInt(lastKmString);
                Log.d(TAG, "onViewCreated: lastKmString -> " + lastKmString);
                // add() keeps this fragment alive under the item picker, so its fields and chips
                // survive. The handler in onMessageEvent does the same.
                getParentFragmentManager().beginTransaction().add(R.id.fl, PeriodicServiceItemsFragment.newInstance(1, PeriodicServiceDetailsFragment.this.vehicleId, PeriodicServiceDetailsFragment.this.aiId, currentKm)).addToBackStack(null).commit();
            });
            binding.chipGroupSelectedItems.addView(chip);

            binding.btnSubmit.setVisibility(View.GONE);
            binding.llUpdateDelete.setVisibility(View.VISIBLE);

            binding.rlHeader.tvTitle.setText("جزئیات سرویس دوره ای");

            binding.cetDate.setText(date);
            // Current kilometers cannot be changed in this mode, and no validation watcher is
            // attached to the field here.
            binding.cetCurrentServiceKm.setFocusable(false);
            binding.cetCurrentServiceKm.setText(currentServiceKm);
            binding.cetNextServiceKm.setText(nextServiceKm);
            binding.cetDesc.setText(desc);

            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is shown in the child fragment manager with this record's id.
                    // onDelete below is the callback that sends the delete.
                    AlertShowPeriodicServiceDeleteFragment.getInstance(periodicServiceId).show(getChildFragmentManager(), null);
                }
            });

            binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String currentServiceKm = binding.cetCurrentServiceKm.getText();
                    String nextServiceKm = binding.cetNextServiceKm.getText();
                    String desc = binding.cetDesc.getText();
                    String date = binding.cetDate.getText();

                    // The edit form checks only the date and the items-or-description rule, since
                    // current kilometers come from the read-only field.
                    if (date.isEmpty()) {
                        UIHelper.showSnackBar(binding.getRoot(), "تاریخ سرویس را وارد کنید!", SnackBarType.WARNING);

                    } else if (selectedPeriodicItems.isEmpty() && desc.isEmpty()) {
                        UIHelper.showSnackBar(binding.getRoot(), "توضیحات سرویس دوره ای را وارد کنید!", SnackBarType.WARNING);

                    } else {
                        String formattedDate = date.split("/")[0] + "/" + com.galtatec.hardware.rayan.Util.Util.padLeftZeros(date.split("/")[1], 2) + "/" + com.galtatec.hardware.rayan.Util.Util.padLeftZeros(date.split("/")[2], 2);
                        int currentServiceKmNumeric = Integer.parseInt(currentServiceKm.replace(",", ""));

                        int nextServiceKmNumeric = 0;
                        if (!nextServiceKm.isEmpty())
                            nextServiceKmNumeric = Integer.parseInt(nextServiceKm.replace(",", ""));

                        // The body is the same as in create mode plus "id", so the update targets
                        // the record this screen was opened for. The result arrives through
                        // getUpdatePeriodicServiceData.
                        body.put("id", periodicServiceId);
                        body.put("vehicle_id", vehicleId);
                        body.put("current_kilometers", currentServiceKmNumeric);
                        body.put("next_kilometers", nextServiceKmNumeric);
                        body.put("description", desc);
                        body.put("date", formattedDate);
                        for (int i = 0; i < selectedPeriodicItems.size(); i++) {
                            PeriodicItem periodicItem = selectedPeriodicItems.get(i);
                            body.put(periodicItem.getId(), true);
                        }

                        // Items that are not selected are sent as false.
                        for (int i = 0; i < periodicItems.size(); i++) {
                            PeriodicItem periodicItem = periodicItems.get(i);
                            if (!containsById(selectedPeriodicItems, periodicItem.getId()))
                                body.put(periodicItem.getId(), false);
                        }
                        viewModel.updatePeriodicService(body);
                    }
                }
            });
        }
        // Runs in both modes, after every listener has been attached.
        setupObservers();
    }

    private void showPickerDialog() {
        // Shows a Persian calendar picker in a bottom sheet. Its selection replaces the date
        // field's text, and dismissing it does nothing.
        new PersianDatePickerDialog(requireContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setMaxMonth(-2)
                .setMaxDay(-3)
                .setMaxYear(-1)
                .setInitDate(-1, -2, -3)
                .setActionTextColor(Color.GRAY)
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new PersianPickerListener() {
                    @Override
                    public void onDateSelected(PersianPickerDate persianPickerDate) {
                        // Year, month and day are concatenated as plain ints, so single-digit
                        // parts have no leading zero. The submit and edit handlers pad them.
                        binding.cetDate.setText(persianPickerDate.getPersianYear() + "/" + persianPickerDate.getPersianMonth() + "/" + persianPickerDate.getPersianDay());
                    }

                    @Override
                    public void onDismissed() {

                    }
                }).show();
    }

    /**
     * Observes the three request results with the view lifecycle owner, so updates stop reaching
     * this binding once the view is destroyed. Submit shows progress on its own button, while
     * update and delete use the loading dialog. Each success shows the returned message and leaves
     * the screen; each failure stops the progress and reports it.
     */
    private void setupObservers() {
        viewModel.getSubmitPeriodicServiceData().observe(getViewLifecycleOwner(), result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnSubmit.startLoading();
                    break;
                case SUCCESS:
                    binding.btnSubmit.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.SUCCESS);
                    // Deferred to the main looper like the back button, so navigation happens
                    // after this observer callback finishes.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        requireActivity().onBackPressed();
                    });
                    break;
                case ERROR:
                    binding.btnSubmit.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnSubmit.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });

        viewModel.getDeletePeriodicServiceData().observe(getViewLifecycleOwner(), result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.SUCCESS);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        requireActivity().onBackPressed();
                    });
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

        viewModel.getUpdatePeriodicServiceData().observe(getViewLifecycleOwner(), result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.SUCCESS);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        requireActivity().onBackPressed();
                    });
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
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment lifetime rather than only while the view is
        // visible. An event posted while another fragment is added on top is therefore still
        // delivered here; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDelete() {
        // Sends the delete for the record this screen was opened with. The result comes back
        // through the delete observer in setupObservers.
        viewModel.deletePeriodicService(periodicServiceId);
    }

    /**
     * Runs on the main thread because it rebuilds the chip group. It parses the event's item JSON,
     * adds each checked item whose id is not yet selected, and then rebuilds every chip plus the
     * trailing add chip. Null or empty JSON adds nothing but still rebuilds. Items merged here are
     * not added to periodicItems, so they reach the body only as true entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PeriodicServiceEvent event) {
        ArrayList<PeriodicItem> allItemsList = new ArrayList<>();
        if (event.getAllItemsJson() != null && !event.getAllItemsJson().isEmpty()) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<PeriodicItem>>() {
            }.getType();
            List<PeriodicItem> tempList = gson.fromJson(event.getAllItemsJson(), listType);
            allItemsList.addAll(tempList);
        }
        for (int i = 0; i < allItemsList.size(); i++) {
            // Example: if the selection holds ids "a" and "b" and the event has checked "b" and
            // "c" and unchecked "d", only "c" is added, so "b" does not appear twice.
            if (allItemsList.get(i).isChecked() && !containsById(selectedPeriodicItems, allItemsList.get(i).getId())) {
                selectedPeriodicItems.add(allItemsList.get(i));
            }
        }
        binding.chipGroupSelectedItems.removeAllViews();
        for (PeriodicItem item : selectedPeriodicItems) {
            Chip chip = new Chip(requireContext());
            chip.setText(item.getTitle());
            chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#DAFDF5F1")));
            chip.setCloseIconTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
            chip.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans(FaNum).ttf"));
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(v -> {
                binding.chipGroupSelectedItems.removeView(chip);
                selectedPeriodicItems.remove(item);
            });
            binding.chipGroupSelectedItems.addView(chip);
        }
        final Chip chip = new Chip(requireContext());
        chip.setText("افزودن");
        chip.setChipIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus2));
        chip.setChipIconTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)));
        chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFE0E0E0")));
        chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        chip.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSans(FaNum).ttf"));
        chip.setCloseIconVisible(false);
        chip.setClickable(true);
        chip.setCheckable(false);
        // Like the add chip in onViewCreated, this parses the argument value currentServiceKm
        // rather than the on-screen text.
        chip.setOnClickListener(v -> {
            int currentKm = Integer.parseInt(currentServiceKm.replaceAll(",", "").trim());
            getParentFragmentManager().beginTransaction()
                    .add(R.id.fl, PeriodicServiceItemsFragment.newInstance(1, PeriodicServiceDetailsFragment.this.vehicleId, PeriodicServiceDetailsFragment.this.aiId, currentKm)).addToBackStack(null).commit();
        });
        binding.chipGroupSelectedItems.addView(chip);
    }

    /**
     * Matching is done by id with String.equals rather than by object, because items parsed from
     * separate JSON strings are distinct objects even when they share an id. It returns false for
     * an empty list.
     */
    private boolean containsById(List<PeriodicItem> list, String itemId) {
        for (PeriodicItem item : list) {
            if (item.getId().equals(itemId)) {
                return true;
            }
        }
        return false;
    }
}
