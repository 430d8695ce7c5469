/*
 * Shows a bottom sheet for one reservation with its paid amount and done services, and the submit
 * button sends a validate_service_repair_shop command for that reservation to the server.
 * newInstance packs three strings into the fragment arguments. onCreateView binds the views
 * through init, reads the arguments and wires the button. Each click starts a background task that
 * reads the reserve_id field and the stored user id; a reply with success equal to 1 posts a
 * RefreshRepairShopTurns event and dismisses the sheet.
 */
package com.welbevia.client.repairshopTurns.bottomsheets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.bus.RefreshRepairShopTurns;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetRepairShopServiceValidate extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetRepairShopServiceValidate.class.getCanonicalName();
    private View view;
    private SharedPreferences setting;

    //    components
    private Button btn_submit;
    private TextView tv_desc,tv_payed_amount;

    // variables
    private String reserve_id = "";

    /**
     * The values go into the arguments Bundle so the framework can restore them when it recreates
     * the fragment; the keys must match those read in onCreateView.
     */
    public static BottomSheetRepairShopServiceValidate newInstance(String reserve_id,String payed_value,String done_services) {
        BottomSheetRepairShopServiceValidate f = new BottomSheetRepairShopServiceValidate();
        Bundle args = new Bundle();
        args.putString("reserve_id",reserve_id);
        args.putString("payed_value",payed_value);
        args.putString("done_services",done_services);
        f.setArguments(args);
        return f;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog_ -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog_;

            // The sheet container exists only once the dialog is shown, so it is expanded in the
            // show listener, opening at full height instead of its peek height.
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

        });
        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_repair_shop_service_validate, container, false);
        // init must run first, because the views it binds are written just below.
        init();

        // Kept in a field because the background task reads it later, when the button is clicked.
        reserve_id = requireArguments().getString("reserve_id");
        String payed_value = requireArguments().getString("payed_value");
        String done_services = requireArguments().getString("done_services");
        if (!payed_value.equals("null") && !payed_value.equals("")){
            // For "1500" the text parses to 1500.0 and is formatted with 0 and true; "null" or an
            // empty string leaves both texts untouched and the button without a listener.
            tv_payed_amount.setText(UtilsNumbers.formatNumber(Float.parseFloat(payed_value),0,true));
        tv_desc.setText(done_services);

        // events
        btn_submit.setOnClickListener(view -> {
            // An AsyncTask instance runs only once, so each click makes a new one.
            new validateServiceRepairShop().execute();
        });

        }

        return view;
    }

    /**
     * instantiate the objects
     */
    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());

        // components buttons
        btn_submit = view.findViewById(R.id.btn_submit);

        // textviews
        tv_payed_amount = view.findViewById(R.id.tv_payed_amount);
        tv_desc = view.findViewById(R.id.tv_desc);
    }

    /**
     * Inner class, so it reads reserve_id, setting and getContext of the enclosing fragment.
     */
    private final class validateServiceRepairShop extends AsyncTask<String, Void, JSONObject>
    {
        @Override
        protected JSONObject doInBackground(String... strings)
        {
            // Starts empty so a failed request still hands onPostExecute an object rather than
            // null.
            JSONObject json = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> map = new HashMap<>();
            map.put("command", "validate_service_repair_shop");
            // "-1" is sent when no user_id has been stored.
            map.put("user_id",setting.getString("user_id", "-1"));
            map.put("reserve_id",reserve_id);

            try {
                json = apiAccess.makeHttpRequest(base_url, "POST", map);
                Log.e("validate_service_repair", String.valueOf(json));
            }
            catch (Exception exception)
            {
                Log.e(TAG, String.valueOf(exception));
            }
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject s)
        {
            super.onPostExecute(s);
            try {
                // An empty reply from a failed request has no success key, so getInt throws, the
                // exception is printed and the sheet stays open; any value other than 1 also
                // leaves it open.
                if (s.getInt("success") == 1)
                {
                    // Posted before the context check, so listeners refresh even if the fragment
                    // has detached.
                    EventBus.getDefault().post(new RefreshRepairShopTurns(true));
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "سرویس تایید شد", Toast.LENGTH_SHORT).show();
                        // Allowing state loss avoids the exception a plain dismiss throws after
                        // the activity has saved its state.
                        dismissAllowingStateLoss();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
