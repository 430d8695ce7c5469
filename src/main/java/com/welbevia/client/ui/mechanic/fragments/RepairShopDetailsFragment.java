/*
 * Shows one repair shop loaded by mechanicId and lets the user pick a turn or change an existing
 * one. Details arrive through a view-model observer, which sets store and currentTimestamp; the
 * calendar, favourite, history and confirm actions do nothing until store is set. The calendar
 * dialog returns a day through onDateSelect, and the hours dialog, built from that day's opening
 * hours, returns a time through onTimeSelect. The pair then becomes a timestamp in seconds that is
 * sent forward or used to reserve again. for_edit_turn set to 1 switches the page to edit mode,
 * where success of a move or a cancellation finishes the host activity.
 */
package com.welbevia.client.ui.mechanic.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.data.source.remote.Result;
import com.welbevia.client.databinding.FragmentRepairShopDetailsBinding;
import com.welbevia.client.domain.model.Comment;
import com.welbevia.client.domain.model.Store;
import com.welbevia.client.domain.model.Timing;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowCancelTurnMechanic;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity;
import com.welbevia.client.ui.mechanic.adapter.CommentAdapter;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.ArrayList;
import java.util.Calendar;

import dagger.hilt.android.AndroidEntryPoint;
import saman.zamani.persiandate.PersianDate;

/**
 * One repair shop: its place, services, comments and favourite state, and the turn picked with
 * the calendar (open days from the shop's timing) and the shop's free hours of that day. A new
 * turn goes on to SendProblemFragment; an existing turn (for_edit_turn) is moved or cancelled
 * here.
 */
@AndroidEntryPoint
public class RepairShopDetailsFragment extends Hilt_RepairShopDetailsFragment implements AlertShowCalenderFragment.OnDateSelect,
        AlertShowAvailableTimesFragment.OnTimeSelect, AlertShowCancelTurnMechanic.OnCancelSelect {

    FragmentRepairShopDetailsBinding binding;
    private ServiceViewModel viewModel;
    private LoadingDialog loadingDialog;
    /**
     * forEditTurn of 1 selects edit mode; serviceId and turnId are used only by the edit and
     * cancel actions.
     */
    private int serviceId, mechanicId, forEditTurn, turnId;
    private Store store;
    /**
     * The server's current time for this shop, passed on to the calendar dialog.
     */
    private long currentTimestamp;
    private boolean isFavorite;
    /**
     * Null until a day comes back from the calendar; time selection and confirmation both require
     * it.
     */
    private PersianDate selectedDate;
    /**
     * Empty until an hour is picked, and cleared again whenever the day changes.
     */
    private String selectedTime = "";
    private final ArrayList<Comment> comments = new ArrayList<>();
    private CommentAdapter adapter;

    public static RepairShopDetailsFragment getInstance(int mechanicId) {
        // Zeros and empty strings leave for_edit_turn at 0, so this is the plain new-turn entry.
        return getInstance(0, mechanicId, 0, "", "", 0);
    }

    /**
     * For an edited turn, reservedSolarDate ("y@m@d") and reservedTime ("h:m") are the turn's
     * present date and time.
     */
    public static RepairShopDetailsFragment getInstance(int serviceId, int mechanicId, int forEditTurn, String reservedSolarDate,
                                                        String reservedTime, int turnId) {
        RepairShopDetailsFragment fragment = new RepairShopDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("service_id", serviceId);
        bundle.putInt("mechanic_id", mechanicId);
        bundle.putInt("for_edit_turn", forEditTurn);
        bundle.putString("reserved_solar_date", reservedSolarDate);
        bundle.putString("reserved_time", reservedTime);
        bundle.putInt("turn_id", turnId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRepairShopDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(requireActivity());
        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        serviceId = getArguments().getInt("service_id", 0);
        mechanicId = getArguments().getInt("mechanic_id", 0);
        forEditTurn = getArguments().getInt("for_edit_turn", 0);
        turnId = getArguments().getInt("turn_id", 0);

        binding.rlHeader.tvTitle.setText("جزئیات تعمیرگاه");
        binding.rlHeader.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());
        adapter = new CommentAdapter(comments);
        binding.rvComments.setAdapter(adapter);

        if (forEditTurn == 1) {
            // The stored date "y@m@d" is shown as "y/m/d"; the time is shown as given.
            binding.cetDate.setText(getArguments().getString("reserved_solar_date", "").replace("@", "/"));
            binding.cetTime.setText(getArguments().getString("reserved_time", ""));
            binding.btnConfirm.setVisibility(View.GONE);
            binding.llCancelEdit.setVisibility(View.VISIBLE);
        } else {
            binding.llReservedDateTime.setVisibility(View.GONE);
            binding.llCancelEdit.setVisibility(View.GONE);
        }

        setupObservers();
        // The calendar needs the shop's timing, so taps before the details load are ignored.
        binding.cetDate.setOnEditTextClick(() -> {
            if (store != null) {
                AlertShowCalenderFragment.getInstance(new Gson().toJson(store.getTiming()), currentTimestamp)
                        .show(getChildFragmentManager(), null);
            }
        });
        binding.cetTime.setOnEditTextClick(() -> {
            if (selectedDate == null) {
                UIHelper.showSnackBar(binding.getRoot(), "یک تاریخ را انتخاب کنید", SnackBarType.WARNING);
            } else {
                // Only hours of the chosen day are offered, so a day must come first.
                AlertShowAvailableTimesFragment.getInstance(availableTimesJson()).show(getChildFragmentManager(), null);
            }
        });
        binding.imgFavoriteState.setOnClickListener(v -> {
            if (store == null) return;
            // The request is chosen by the current state; isFavorite itself changes only when the
            // matching observer sees SUCCESS.
            if (isFavorite)
                viewModel.deleteFavoriteMechanic(store.getUserId());
            else
                viewModel.addFavoriteMechanic(store.getUserId());
        });
        binding.tvHistory.setOnClickListener(v -> {
            if (store == null) return;
            Intent intent = new Intent(requireActivity(), RepairShopTurnsActivity.class);
            // The turns activity receives the shop's user id as a string.
            intent.putExtra("mechanic_id", String.valueOf(store.getUserId()));
            startActivity(intent);
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (store == null || !turnPicked()) return;
            // Passes the shop's speciality and user id, the solar date text, the turn's start in
            // seconds and the day of week to the problem form.
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.fl, SendProblemFragment.getInstance(Constants.REPAIR_STORE_SERVICE_TYPE, store.getSpeciality(),
                            store.getUserId(), solarDate(), reservedTimestamp(), selectedDate.dayOfWeek()))
                    .addToBackStack(null)
                    .commit();
        });
        binding.btnEdit.setOnClickListener(v -> {
            // This uses the argument ids rather than the loaded store; turnPicked guarantees a
            // day, so reservedTimestamp has a date to work from.
            if (turnPicked()) viewModel.reserveRepairShop(mechanicId, serviceId, reservedTimestamp());
        });
        // The dialog gets turnId and hands it back through onCancelSelected.
        binding.btnCancelTurn.setOnClickListener(v -> AlertShowCancelTurnMechanic.getInstance(turnId).show(getChildFragmentManager(), null));

        // Called after the observers are registered so that its LOADING and result states reach
        // them.
        viewModel.getRepairShopDetails(mechanicId);
    }

    private boolean turnPicked() {
        if (selectedDate == null || selectedTime.isEmpty()) {
            UIHelper.showSnackBar(binding.getRoot(), "روز و ساعت نوبت را انتخاب کنید", SnackBarType.WARNING);
            return false;
        }
        return true;
    }

    private void setupObservers() {
        viewModel.getRepairShopDetailsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // From here the store-dependent clicks are enabled and the calendar gets the
                    // server time.
                    store = result.getData().getStore();
                    currentTimestamp = result.getData().getCurrentTimestamp();
                    binding.tvName.setText(store.getShopName());
                    binding.tvRank.setText(store.getRank());
                    binding.tvAddress.setText(store.getAddress());
                    binding.tvServices.setText(result.getData().getSpecialityTxt());
                    binding.tvReservesCount.setText(String.valueOf(result.getData().getReservesCount()));
                    comments.clear();
                    comments.addAll(result.getData().getComments());
                    adapter.notifyDataSetChanged();
                    binding.tvCommentsCount.setText(comments.size() + " نظر ");
                    binding.tvNoComments.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                    showFavorite(result.getData().isFavorite());
                    // Shop coordinates arrive as strings; a value that is not a number makes
                    // parseDouble throw.
                    LatLng point = new LatLng(Double.parseDouble(store.getStoreLat()), Double.parseDouble(store.getStoreLong()));
                    binding.mapView.addMarker(new Marker(point));
                    binding.mapView.moveCamera(point, 0.5f);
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
        // Only SUCCESS and ERROR are acted on here, with no loading state.
        viewModel.getAddFavoriteMechanicData().observe(getViewLifecycleOwner(), result -> {
            if (result.getStatus() == Result.Status.SUCCESS) {
                UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.INFO);
                showFavorite(true);
            } else if (result.getStatus() == Result.Status.ERROR) {
                UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
            }
        });
        viewModel.getDeleteFavoriteMechanicData().observe(getViewLifecycleOwner(), result -> {
            if (result.getStatus() == Result.Status.SUCCESS) {
                UIHelper.showSnackBar(binding.getRoot(), result.getData().getMessage(), SnackBarType.INFO);
                showFavorite(false);
            } else if (result.getStatus() == Result.Status.ERROR) {
                UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
            }
        });
        viewModel.getReserveRepairShopData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnEdit.startLoading();
                    break;
                case SUCCESS:
                    binding.btnEdit.stopLoading();
                    // A moved turn ends the host activity rather than staying on this page.
                    requireActivity().finish();
                    break;
                case ERROR:
                    binding.btnEdit.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnEdit.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
        viewModel.getCancelMyRepairShopTurnData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.btnCancelTurn.startLoading();
                    break;
                case SUCCESS:
                    binding.btnCancelTurn.stopLoading();
                    // A cancelled turn likewise ends the host activity.
                    requireActivity().finish();
                    break;
                case ERROR:
                    binding.btnCancelTurn.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnCancelTurn.stopLoading();
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    private void showFavorite(boolean favorite) {
        isFavorite = favorite;
        // The icon mirrors isFavorite, which decides the next click's request.
        binding.imgFavoriteState.setImageResource(favorite ? R.drawable.ic_archive_minus : R.drawable.ic_archive_new_ui);
    }

    /**
     * The shop's hours of the chosen day ("08:00-17:00", or "0" when closed) in one-hour turns;
     * on today only the hours still ahead.
     */
    private String availableTimesJson() {
        Timing timing = store.getTiming();
        // The array runs Sunday through Saturday, and the index below is taken from it.
        String[] byDay = {timing.getSun(), timing.getMon(), timing.getTue(), timing.getWed(), timing.getThu(), timing.getFri(), timing.getSat()};
        // dayOfWeek 1 gives index 0 (Sunday) and dayOfWeek 0 gives index 6 (Saturday).
        String hours = byDay[(selectedDate.dayOfWeek() + 6) % 7];
        JsonArray times = new JsonArray();
        // A null or "0" entry has no '-', so a closed day yields the empty array "[]".
        if (hours != null && hours.contains("-")) {
            // Only the hour parts are read, so "08:30-17:00" gives 8 to 17 and turns from 08:00 to
            // 16:00, nine in all.
            int from = Integer.parseInt(hours.split("-")[0].split(":")[0]);
            int to = Integer.parseInt(hours.split("-")[1].split(":")[0]);
            for (int hour = from; hour < to; hour++) {
                // Any hour whose start is already past is dropped, which on today removes the
                // hours gone by.
                if (timestampAt(hour, 0) * 1000 <= System.currentTimeMillis()) continue;
                JsonObject time = new JsonObject();
                // Hour 9 gives the entry {"time":"09:00"}.
                time.addProperty("time", String.format("%02d:00", hour));
                times.add(time);
            }
        }
        return times.toString();
    }

    private long timestampAt(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Starts from the chosen day's instant and replaces only the time of day.
        calendar.setTimeInMillis(selectedDate.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Dividing by 1000 turns the milliseconds into seconds.
        return calendar.getTimeInMillis() / 1000;
    }

    /** Seconds of the chosen day and time. */
    private long reservedTimestamp() {
        // The time must be "h:m", as the hours dialog gives; any other form makes parseInt throw.
        String[] time = selectedTime.split(":");
        return timestampAt(Integer.parseInt(time[0]), Integer.parseInt(time[1]));
    }

    private String solarDate() {
        // The parts are not zero-padded, so month 7 and day 5 appear as "7" and "5".
        return selectedDate.getShYear() + "/" + selectedDate.getShMonth() + "/" + selectedDate.getShDay();
    }

    @Override
    public void onDateSelect(PersianDate date) {
        selectedDate = date;
        // The hours depend on the day, so a time picked for another day is discarded.
        selectedTime = "";
        binding.cetDate.setText(solarDate());
        binding.cetTime.setText("");
    }

    @Override
    public void onTimeSelect(String time) {
        selectedTime = time;
        binding.cetTime.setText(time);
    }

    @Override
    public void onCancelSelected(int id) {
        // The id is the turnId the dialog was opened with.
        viewModel.cancelMyRepairShopTurn(id);
    }
}
