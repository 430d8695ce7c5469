/*
 * Shows a navigation menu as a bottom sheet that opens fully expanded. A caller builds it through
 * newInstance, which packs a referral count, a user location and an unread inbox count into the
 * fragment arguments. onCreateView inflates the layout and binds the views through init, then
 * reads those arguments. It shows a short guest menu or a full signed-in menu, chosen from the
 * default shared preferences and Prefs. Most rows start an activity and dismiss the sheet; logout
 * opens AlertShowExitMessage as a child dialog, whose confirmation calls onExitSelected to reset
 * stored session values and post MainActivityLogoutBus on the EventBus.
 */
package com.welbevia.client.mainUtils.drawer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.bus.MainActivityLogoutBus;
import com.welbevia.client.mainUtils.drawer.servicesHistory.ServicesHistoryActivity;
import com.welbevia.client.mainUtils.drawer.storeOrders.StoreOrdersActivity;
import com.welbevia.client.rayanActivation.Dialogs.AlertShowExitMessage;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.ui.auth.LoginActivity;
import com.welbevia.client.ui.diag.activities.DiagBluetoothActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuVehicleListActivity;
import com.welbevia.client.ui.mechanic.activities.FavoriteRepairShopsActivity;
import com.welbevia.client.ui.mechanic.activities.RepairShopTurnsActivity;
import com.welbevia.client.ui.messageinbox.InboxMessagesActivity;
import com.welbevia.client.ui.profile.activities.ProfileActivity;
import com.welbevia.client.ui.store.StoreActivity;
import com.galtatec.hardware.Rdip;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnExitSelect so the exit dialog, shown through this fragment's child fragment
 * manager, can hand the confirmed logout back here.
 */
public class BottomSheetDrawer extends BottomSheetDialogFragment implements AlertShowExitMessage.OnExitSelect {

    private static final String TAG = BottomSheetDrawer.class.getName();

    private View view;
    private Button btn_delete, btn_cancel;
    private RelativeLayout rl_favorite_locations, rl_recent_services, rl_repair_shop_turns,
            rl_store, rl_store_orders, rl_user_info, rl_rayan_module_activation, rl_logout,
            rl_support, rl_about_rayan_module, rl_login, rlInboxMessages;
    private View vw_notif_sign, view1, view2;
    /**
     * Default shared preferences, assigned in init; onCreateView reads it for the "user_id" check,
     * so init has to run before that check.
     */
    private SharedPreferences setting;
    private LinearLayout layoutInboxMessagesCount;
    private TextView tvUnreadInboxMessagesCount;

    private String image_number = "";
    /**
     * Copied from the arguments in onCreateView and used both for the badge in the signed-in
     * branch and for the final text-view check.
     */
    private int unReadInboxMessagesCount = 0;

    /**
     * RestrictedApi is suppressed because the sheet container is looked up by the Material
     * library's design_bottom_sheet id.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                // Forces the expanded state each time the dialog is shown, so the whole menu
                // appears without the user dragging the sheet up.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    /**
     * The argument keys written here must match the ones onCreateView reads, since getArguments
     * there is dereferenced without a null check.
     */
    public static BottomSheetDrawer newInstance(String not_referred_count,
                                                double user_location_lat,
                                                double user_location_long, int unReadInboxMessagesCount) {
        BottomSheetDrawer fragment = new BottomSheetDrawer();
        Bundle b = new Bundle();
        b.putString("not_referred_count", not_referred_count);
        b.putDouble("user_location_lat", user_location_lat);
        b.putDouble("user_location_long", user_location_long);
        b.putInt("unReadInboxMessagesCount", unReadInboxMessagesCount);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_drawer, container, false);

        // Must run straight after inflation: it finds every row inside view and sets setting, and
        // both are used by the lines below.
        init();

        // Arguments exist only when the fragment was built through newInstance; a null
        // not_referred_count would fail at the equals call below.
        String not_referred_count = getArguments().getString("not_referred_count");
        double user_location_lat = getArguments().getDouble("user_location_lat");
        double user_location_long = getArguments().getDouble("user_location_long");
        unReadInboxMessagesCount = getArguments().getInt("unReadInboxMessagesCount");

        Log.d(TAG, "fdfdsf unReadInboxMessagesCount -> " + unReadInboxMessagesCount);

        // The count is compared as text, so only the exact string "0" hides the sign; for example
        // "3" or "00" leaves it visible.
        if (not_referred_count.equals("0")) {
            vw_notif_sign.setVisibility(View.GONE);
        } else {
            vw_notif_sign.setVisibility(View.VISIBLE);
        }

        // Full menu only for a logged-in user who has a vehicle tag or a user name
        if (setting.getString("user_id", "-1").equals("-1") ||
                (Prefs.getVehicleTag().equals("") && Prefs.getUserName().equals(""))) {

            // Guest menu: taken when "user_id" is missing (it defaults to "-1") or when an id such
            // as "42" is stored but both the vehicle tag and the user name are empty.
            rl_login.setVisibility(View.VISIBLE);
            rl_about_rayan_module.setVisibility(View.VISIBLE);
            rl_user_info.setVisibility(View.GONE);
            rl_rayan_module_activation.setVisibility(View.GONE);
            rl_favorite_locations.setVisibility(View.GONE);
            rl_recent_services.setVisibility(View.GONE);
            rl_repair_shop_turns.setVisibility(View.GONE);
            rl_store_orders.setVisibility(View.GONE);
            rl_store.setVisibility(View.GONE);
            rl_logout.setVisibility(View.GONE);
            rlInboxMessages.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        } else {
            rl_user_info.setVisibility(View.VISIBLE);
            rl_rayan_module_activation.setVisibility(View.VISIBLE);
            rl_favorite_locations.setVisibility(View.VISIBLE);
            rl_recent_services.setVisibility(View.VISIBLE);
            rl_repair_shop_turns.setVisibility(View.VISIBLE);
            rl_store_orders.setVisibility(View.VISIBLE);
            rl_store.setVisibility(View.VISIBLE);
            rl_logout.setVisibility(View.VISIBLE);

            rlInboxMessages.setVisibility(View.VISIBLE);

            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);

            // The badge container only appears for a positive count; for example 5 shows "5",
            // while 0 hides the container.
            if (unReadInboxMessagesCount > 0) {
                layoutInboxMessagesCount.setVisibility(View.VISIBLE);
                tvUnreadInboxMessagesCount.setText(String.valueOf(unReadInboxMessagesCount));
            } else {
                layoutInboxMessagesCount.setVisibility(View.GONE);
            }
        }

        rl_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertExit();
            }
        });

        rl_rayan_module_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // With no active Rdip.isBleConnect() connection the user goes to the Bluetooth
                // screen with forOperation 1; otherwise straight to the vehicle list.
                if (!Rdip.isBleConnect()) {
                    intent = new Intent(getActivity(), DiagBluetoothActivity.class);
                    intent.putExtra("forOperation", 1);
                } else {
                    intent = new Intent(getActivity(), DiagEcuVehicleListActivity.class);
                }
                startActivity(intent);
                // The state-loss variant lets the dismiss go through even if the host has already
                // saved its state by the time of the click.
                dismissAllowingStateLoss();
            }
        });

        rl_user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ProfileActivity.class));
                dismissAllowingStateLoss();
            }
        });

        rl_recent_services.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ServicesHistoryActivity.class));
                dismissAllowingStateLoss();
            }
        });

        rl_repair_shop_turns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RepairShopTurnsActivity.class));
                dismissAllowingStateLoss();
            }
        });

        rl_store_orders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), StoreOrdersActivity.class));
                dismissAllowingStateLoss();
            }
        });

        rl_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), StoreActivity.class));
                dismissAllowingStateLoss();
            }
        });

        rl_favorite_locations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The latitude and longitude come from the fragment arguments, captured as locals
                // in onCreateView, and are passed on unchanged.
                Intent intent = new Intent(getActivity(), FavoriteRepairShopsActivity.class);
                intent.putExtra("user_location_lat", user_location_lat);
                intent.putExtra("user_location_long", user_location_long);
                startActivity(intent);
                dismissAllowingStateLoss();
            }
        });

        rl_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Sets forEnterClientInfo to 0 when no user id is stored and to 1 when an id
                // exists but the vehicle tag and user name are both empty; in any other case no
                // extra is added.
                if (setting.getString("user_id", "-1").equals("-1")) {
                    intent.putExtra("forEnterClientInfo", 0);
                } else if (Prefs.getVehicleTag().equals("") && Prefs.getUserName().equals("")) {
                    intent.putExtra("forEnterClientInfo", 1);
                }

                startActivity(intent);
                // The hosting activity is finished rather than the sheet dismissed, so returning
                // from the login screen does not land back on this activity.
                requireActivity().finish();
            }
        });

        rl_about_rayan_module.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.vendor.example/product/equipment/" +
                                "passenger-car/Scan-Tool/Vehicle-diagnostic-and-tracking-and-security-system/R-DIP"));
                // Opens a fixed product page through an ACTION_VIEW intent; the sheet is not
                // dismissed here, unlike the other rows.
                startActivity(browserIntent);
            }
        });

        rlInboxMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses requireContext, which throws if the fragment is no longer attached when the
                // click arrives.
                startActivity(new Intent(requireContext(), InboxMessagesActivity.class));
                dismissAllowingStateLoss();
            }
        });

        // Runs for both menu variants: with a count of 0 the number text itself is hidden too, on
        // top of the container hidden in the signed-in branch.
        if (unReadInboxMessagesCount > 0) {
            tvUnreadInboxMessagesCount.setText(String.valueOf(unReadInboxMessagesCount));
        } else {
            tvUnreadInboxMessagesCount.setVisibility(View.GONE);
        }
        return view;
    }

    private void showAlertExit() {
        // Attaching the exit dialog to the child fragment manager ties it to this fragment, which
        // it reports back to through OnExitSelect.
        AlertShowExitMessage.getInstance().show(getChildFragmentManager(), null);
    }

    private void init() {
        rl_login = view.findViewById(R.id.rl_login);
        rl_user_info = view.findViewById(R.id.rl_user_info);
        rl_rayan_module_activation = view.findViewById(R.id.rl_rayan_module_activation);
        rl_favorite_locations = view.findViewById(R.id.rl_favorite_locations);
        rl_recent_services = view.findViewById(R.id.rl_recent_services);
        rl_repair_shop_turns = view.findViewById(R.id.rl_repair_shop_turns);
        rl_store = view.findViewById(R.id.rl_store);
        rl_store_orders = view.findViewById(R.id.rl_store_orders);
        vw_notif_sign = view.findViewById(R.id.vw_notif_sign);
        rl_support = view.findViewById(R.id.rl_support);
        rl_about_rayan_module = view.findViewById(R.id.rl_about_rayan_module);
        rl_logout = view.findViewById(R.id.rl_logout);
        rlInboxMessages = view.findViewById(R.id.rlNotifications);
        layoutInboxMessagesCount = view.findViewById(R.id.layoutNotifCount);
        tvUnreadInboxMessagesCount = view.findViewById(R.id.tvNotifCount);
        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);

        // Uses getContext, so init is only meaningful while the fragment is attached, as it is
        // during onCreateView.
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @Override
    public void onExitSelected() {
        // Reset values are queued on one editor and written with commit, which is synchronous, so
        // the preferences are stored before the logout event below is posted.
        SharedPreferences.Editor editor = setting.edit();
        editor.putString("user_id", "-1");
        editor.putString("firebase_token", "");
        editor.putString("login_token", "");
        editor.putString("regId", "-1");
        editor.clear().commit();

        // Clears the session kept by Prefs as well, since the menu choice in onCreateView reads
        // the vehicle tag and user name from there.
        Prefs.logout();

        dismissAllowingStateLoss();

        // Posted after the sheet is dismissed; the subscriber for MainActivityLogoutBus handles
        // the rest of the logout.
        EventBus.getDefault().post(new MainActivityLogoutBus(""));
    }
}
