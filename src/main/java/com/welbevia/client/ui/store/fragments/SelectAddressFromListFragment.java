/*
 * Lists the user's saved addresses, lets them pick one and hands the choice back over EventBus.
 * onViewCreated loads preferences, builds the adapter, attaches observers and requests the
 * addresses. A tap on a row records its id, and the select button posts that id with the caller's
 * "from" tag before going back. The fragment implements the OnDeleteAddress callback of
 * BottomSheetDeleteAddress, and onDeleteAddress asks the view model to delete. A successful delete
 * posts RefreshSelectAddressFromListBus, which this fragment receives while started and answers by
 * reloading the list.
 */
package com.welbevia.client.ui.store.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.bus.RefreshSelectAddressFromListBus;
import com.welbevia.client.bus.SetNewAddressAsSelectedBus;
import com.welbevia.client.bus.StoreManage;
import com.welbevia.client.databinding.FragmentSelectAddressFromListBinding;
import com.welbevia.client.domain.model.Address;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.store.StoreViewModel;
import com.welbevia.client.ui.store.adapters.adapterSelectAddress;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelectAddressFromListFragment extends Hilt_SelectAddressFromListFragment
        implements BottomSheetDeleteAddress.OnDeleteAddress {

    private static final String TAG = "SelectAddressFromListFragmentTAG";

    /*View Items*/
    private RelativeLayout rl_header, rl_no_address;
;
    private TextView tv_header;
    private ImageView img_back;
    private Button btn_select;
    private RecyclerView rv_address;
    private ProgressBar pb;
    private adapterSelectAddress adapter;
    /**
     * -1 means no row has been tapped yet; it is not seeded from the stored selected address, so
     * select needs a tap first.
     */
    private long select_address_id = -1;
    /**
     * Kept as one instance and refilled in place on each load.
     */
    private ArrayList<Address> addresses = new ArrayList<>();
    private SharedPreferences setting;

    private StoreViewModel viewModel;
    private LoadingDialog loadingDialog;
    private View view;
    private FragmentSelectAddressFromListBinding binding;
    /**
     * Caller tag from the arguments, defaulting to "-1"; it is forwarded with the chosen address.
     */
    private String from = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectAddressFromListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupAdapters, which reads the stored selected id through setting.
        baseSettings();
        loadingDialog = new LoadingDialog(requireActivity());
        setupAdapters();
        setupObservers();
        // Requested only after the adapter and observers are set up, since the SUCCESS branch
        // fills the adapter's list.
        viewModel.getMyAddresses();

        /*the header is hidden when opened from the gift or return flow*/
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns "-1" when the key is absent, so the equals checks below never see
            // null.
            from = bundle.getString("from", "-1");
            if (from.equals("gift") || from.equals("return")) binding.rlHeader.setVisibility(View.GONE);
        }

        binding.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (select_address_id != -1) {
                    // The id travels as a string together with from, so the receiver can tell
                    // which flow asked; the screen then closes itself.
                    EventBus.getDefault().post(new SetNewAddressAsSelectedBus(String.valueOf(select_address_id), from));
                    requireActivity().onBackPressed();
                } else {
                    Toast.makeText(getContext(), "\u0622\u062f\u0631\u0633 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.rlNoAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-state tap posts the "addNewAddress" action for whichever StoreManage
                // subscriber handles it.
                EventBus.getDefault().post(new StoreManage("addNewAddress"));
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        binding.imgSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });

    }

    private void baseSettings() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }


    private void setupAdapters() {
        // The stored selection defaults to "-1" when none was saved, and the adapter receives it
        // as a string.
        String selected_address_id = setting.getString("selected_address_id", "-1");
        adapter = new adapterSelectAddress(getContext(), addresses, selected_address_id);

        binding.rvAddress.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        adapter.setListItemListener(new adapterSelectAddress.ListItemListener() {
            @Override
            public void onItemClickListener(Address media) {
                // Only remembers the tapped id; nothing is sent until the select button is
                // pressed.
                select_address_id = media.getId();
            }
        });

        adapter.setListItemListener_delete(new adapterSelectAddress.ListItemListener_delete() {
            @Override
            public void onItemClickListener_delete(Address media) {
                // Opens the delete bottom sheet for this address; the delete request itself is
                // made in onDeleteAddress.
                BottomSheetDeleteAddress.newInstance(media.getId()).show(getFragmentManager(), "deleteAddressBottomDialogFragment");

            }
        });

        binding.rvAddress.setAdapter(adapter);
    }

    private void setupObservers() {

        viewModel.getMyAddressesData().observe(this.getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Clear then addAll keeps the same list object, followed by a full adapter
                    // refresh.
                    addresses.clear();
                    addresses.addAll(result.getData().getAddress());
                    adapter.notifyDataSetChanged();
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

        // Uses no loading dialog; a success only triggers a reload through the refresh event,
        // which arrives in onMessageEvent.
        viewModel.getDeleteAddressData().observe(this.getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    EventBus.getDefault().post(new RefreshSelectAddressFromListBus("yes"));
                    break;
                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    UIHelper.showNoConnectivityDialog(getChildFragmentManager());
                    break;
            }
        });
    }

    @Override
    public void onStart() {
        // Paired with unregister in onStop, so refresh events are received only while the fragment
        // is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshSelectAddressFromListBus event) {
        // Runs on the main thread; the reload's result reaches the addresses observer, which
        // redraws the list.
        viewModel.getMyAddresses();
    }


    @Override
    public void onDeleteAddress(int addressId) {
        // The result of this delete arrives in the getDeleteAddressData observer.
        viewModel.deleteAddress(addressId);
    }
}
