/*
 * Shows live ECU parameter values in a non-cancelable dialog, with a refresh animation that marks
 * repeated updates. The caller first calls showDialog with the variable and string lookup lists,
 * which chooses the adapter by command type and shows the dialog with the list hidden. Each
 * setParameter call then reveals the list and hands the new values to the parameter adapter.
 * Closing by button or back press runs the Rdip escape command, drops the pending animation stop
 * and posts a ParameterViewCancelEvent on the default EventBus.
 */
package com.welbevia.client.ui.diag.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.welbevia.client.R;
import com.welbevia.client.bus.ParameterViewCancelEvent;
import com.welbevia.client.databinding.ParameterDialogBinding;
import com.welbevia.client.rayanActivation.Adapters.ParameterAdapter;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.ui.diag.adapters.FaultAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.galtatec.hardware.rayan.FAULTS;
import com.galtatec.hardware.rayan.VARIABLE;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParameterView extends Dialog {
    /**
     * Bound to the main looper, so the delayed stop runs on the UI thread that owns the animation
     * view.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Swaps to the stop animation and cancels playback, but leaves the view visible.
     */
    private Runnable stopAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i("TAG", "stop Animation Runnable");
            binding.refresh.setAnimation(R.raw.stoprefresh);
            binding.refresh.cancelAnimation();
        }
    };
    List<FAULTS.Items> faultItems;
    private boolean hasFreez;
    private FaultAdapter faultAdapter;
    private Button btnAiAssistant;
    private ParameterDialogBinding binding;
    private Context context;
    private LoadingDialog mWaitDialog;
    private AiCallback aiCallback;
    private FaultItemsCallback faultItemsCallback;
    private List<FaultCode> faultCodes;
    private List<Variable> variables;
    private ParameterAdapter parameterAdapter;
    private List<EcuStrings> ecuStrings;
    private String[] strings;
    private boolean isOnline;
    private List<FaultCode> fault56Codes;

    public ParameterView(Context context, boolean isOnline) {
        super(context, R.style.AnimateDialog);
        this.context = context;
        this.isOnline = isOnline;
        binding = ParameterDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);

        getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        mWaitDialog = new LoadingDialog(context);
        parameterAdapter = new ParameterAdapter(context);
        faultAdapter = new FaultAdapter(context, this.isOnline);
        parameterAdapter.setClickListener(new ParameterAdapter.ItemClickListener() {
            @Override
            public void onParameterItemClick(View view, int position) {

            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        if (this.isOnline) {
            binding.btnSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, SupportActivity.class));
                }
            });
        } else {
            binding.btnSupport.setVisibility(View.GONE);
        }


    }

    public void getFaultItemsCallback(FaultItemsCallback faultItemsCallback) {
        this.faultItemsCallback = faultItemsCallback;
    }

    public void setAiCallback(AiCallback aiCallback) {
        this.aiCallback = aiCallback;
    }

    // Set Parameter Method
    public boolean setParameter(List<VARIABLE.Items> parameter, boolean isFrequentCommand) {
        // Returns whatever the parameter adapter reports from setData. It dereferences
        // this.variables, so showDialog must already have been called with a non-null list.
        binding.rv.setVisibility(View.VISIBLE);
        Log.d("ParameterView", "isFrequentCommand : " + isFrequentCommand);
        // Handle Animation
        if (isFrequentCommand) {
            binding.refresh.setVisibility(View.VISIBLE);
            // Remove any existing callbacks to prevent multiple triggers
            handler.removeCallbacks(stopAnimationRunnable);
            // Each frequent update restarts the animation, and because the earlier stop was
            // removed first, the stop lands 7000 ms after the latest update; updates at 0 and 5000
            // ms stop it at 12000 ms.
            binding.refresh.setAnimation(R.raw.refresh);
            binding.refresh.playAnimation();
            // Schedule a new task to stop the animation
            handler.postDelayed(stopAnimationRunnable, 7000);
        } else {
            // One-shot reads hide the indicator entirely instead of stopping it.
            binding.refresh.setVisibility(View.GONE);
        }
        // Call the adapter after the rest of the processing
        Log.d("MechTest", "items.Count 2 : " + parameter.size() + ", variables size:" + this.variables.size());
        return parameterAdapter.setData(parameter, this.variables, this.ecuStrings);
    }


    private void startLoadingAnimation() {
        binding.refresh.setVisibility(View.VISIBLE);
        binding.refresh.playAnimation();
    }

    private void stopLoadingAnimation() {
        binding.refresh.cancelAnimation();
        binding.refresh.setVisibility(View.GONE);
    }

    /**
     * Stores only the fault lookup lists; variables and ecuStrings keep their earlier values, so
     * setParameter still relies on a prior showDialog.
     */
    public void showFaultDialog(long commandType, List<FaultCode> faultCodes, List<FaultCode> fault56Codes) {
        this.faultCodes = faultCodes;
        this.fault56Codes = fault56Codes;
        if (commandType == RequestsType.ParameterMeasurement.get()) {
            binding.rv.scheduleLayoutAnimation();
            binding.rv.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.Identification.get()) {
            binding.rv.scheduleLayoutAnimation();
            binding.rv.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.ReadFaultCode.get()) {
            binding.rv.scheduleLayoutAnimation();
            binding.rv.setAdapter(faultAdapter);
        }
        show();
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void showDialog(long commandType, List<Variable> variables, List<EcuStrings> ecuStrings) {
        this.variables = variables;
        this.ecuStrings = ecuStrings;
        // Parameter measurement and identification share the parameter adapter; unmatched command
        // types keep whichever adapter is already attached.
        if (commandType == RequestsType.ParameterMeasurement.get()) {
            binding.rv.scheduleLayoutAnimation();
            binding.rv.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.Identification.get()) {
            binding.rv.scheduleLayoutAnimation();
            binding.rv.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.ReadFaultCode.get()) {
            binding.rv.scheduleLayoutAnimation();
            binding.rv.setAdapter(faultAdapter);
        }
        show();
    }

    @Override
    public void show() {
        Log.d("MechTest", "-- showing --   -");
        // Both adapters are refreshed before every show, and the list stays hidden until
        // setParameter makes it visible.
        if (parameterAdapter != null) {
            parameterAdapter.updateData();
        }
        if (faultAdapter != null) {
            faultAdapter.updateData();
        }
        binding.rv.setVisibility(View.GONE);
        super.show();
    }

    @Override
    public void cancel() {
        Rdip.escape().execute();
        mWaitDialog.dismiss();
        // Removing the pending stop keeps it from touching the animation view after the dialog has
        // closed.
        handler.removeCallbacks(stopAnimationRunnable);
        Log.e("TAG", "handleVariableData cancel calleddddddddddddddddddddddd");
        // The cancel event is posted before super.cancel runs.
        EventBus.getDefault().post(new ParameterViewCancelEvent(true));
        super.cancel();
    }

    @Override
    public void onBackPressed() {
        // Dialog's default back handling cancels only a cancelable dialog, so routing straight to
        // cancel lets back close this one with the same cleanup as the back button.
        cancel();
    }

    public interface FaultItemsCallback {
        void event(int id);
    }

    public interface AiCallback {
        void onAssistant(String codes, String desc);

        void onSearch(String code, String desc);
    }

    /**
     * Same lookup order as elsewhere: the first match in faultStringsID, then fault56StringsID,
     * and otherwise "Undefined".
     */
    private String getFaultStringID(int StringID, List<FaultCode> faultStringsID, List<FaultCode> fault56StringsID) {
        for (int i = 0; i < faultStringsID.size(); i++) {
            if (faultStringsID.get(i).getStringID() == StringID) {
                return faultStringsID.get(i).getString();
            }
        }
        for (int i = 0; i < fault56StringsID.size(); i++) {
            if (fault56StringsID.get(i).getStringID() == StringID) {
                return fault56StringsID.get(i).getString();
            }
        }
        return "Undefined";
    }
}
