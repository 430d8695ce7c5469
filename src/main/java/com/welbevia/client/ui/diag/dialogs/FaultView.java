/*
 * Displays diagnostic fault codes in a non-cancelable dialog, resolving each fault's description
 * and state through two lookup lists and offering AI help, freeze-frame access and erasing through
 * callbacks the host registers. A caller first passes the lookup lists through showDialog or
 * setFreezFaults, which also attach the fault adapter, and then delivers the faults. show hides
 * the list, and setFaults or setFreezFaults makes it visible again. Any fault whose description or
 * state cannot be found is reported on the default EventBus, and closing the dialog runs the Rdip
 * escape command.
 */
package com.welbevia.client.ui.diag.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.welbevia.client.R;
import com.welbevia.client.bus.UndefinedFaultEvent;
import com.welbevia.client.databinding.FaultDialogBinding;
import com.welbevia.client.rayanActivation.Adapters.ParameterAdapter;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.welbevia.client.ui.diag.adapters.FaultAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.galtatec.hardware.model.FaultModel;
import com.galtatec.hardware.rayan.FAULTS;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaultView extends Dialog {
    /**
     * Flattened items from every FaultModel delivered so far; read by the all-faults AI button and
     * by check_undefined.
     */
    List<FAULTS.Items> faultItems = new ArrayList<>();
    /**
     * Set only by setFreezFaults; while false, freeze-frame taps from the adapter are ignored.
     */
    private boolean hasFreez;
    private FaultAdapter faultAdapter;
    private Button btnAiAssistant;
    private FaultDialogBinding binding;
    private Context context;
    private LoadingDialog mWaitDialog;
    private AiCallback aiCallback;
    private FaultItemsCallback faultItemsCallback;
    private EraseFaultCallback eraseFaultCallback;
    private List<FaultCode> faultCodes;
    private List<Variable> variables;
    private ParameterAdapter parameterAdapter;
    private List<EcuStrings> ecuStrings;
    private String[] strings;
    private boolean isOnline;
    /**
     * Second lookup list, searched only when a string ID is not found in faultCodes.
     */
    private List<FaultCode> fault56Codes;

    public FaultView(Context context, boolean isOnline) {
        super(context, R.style.AnimateDialog);
        this.context = context;
        this.isOnline = isOnline;
        binding = FaultDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);

        getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        mWaitDialog = new LoadingDialog(context);
        parameterAdapter = new ParameterAdapter(context);
        faultAdapter = new FaultAdapter(context, isOnline);

        parameterAdapter.setClickListener(new ParameterAdapter.ItemClickListener() {
            @Override
            public void onParameterItemClick(View view, int position) {

            }
        });
        faultAdapter.setClickListener(new FaultAdapter.ItemClickListener() {
            @Override
            public void onSearchAi(String faultCode, String faultDesc) {
                // Forwards straight to aiCallback, so setAiCallback must be called before the
                // adapter can raise a search.
                aiCallback.onSearch(faultCode, faultDesc);
            }

            @Override
            public void onFreezeFrame(int itemId) {
                // Both the freeze flag and a registered callback are required; otherwise the tap
                // is dropped silently.
                if (hasFreez) {
                    if (faultItemsCallback != null) {
                        faultItemsCallback.event(itemId);
                    }
                }
            }
        });

        // Offline, the all-faults AI button and the support button are hidden instead of wired.
        if (this.isOnline) {
            binding.llAllFaultAiAssistant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (faultItems != null && faultItems.size() > 0) {
                        StringBuilder builderAi = new StringBuilder();
                        StringBuilder builderAiDesc = new StringBuilder();
                        // Codes and descriptions are joined with "@" in matching order, so the nth
                        // piece of one string belongs with the nth of the other; items with codes
                        // A and B and descriptions X and Y give "A@B" and "X@Y".
                        for (int i = 0; i < faultItems.size(); i++) {
                            FAULTS.Items item = faultItems.get(i);
                            if (i > 0) {
                                builderAi.append("@");
                                builderAiDesc.append("@");
                            }
                            builderAi.append(item.getFaultCodeString());
                            // An unresolved description contributes the literal "Undefined" in its
                            // slot, so both strings keep the same number of pieces.
                            builderAiDesc.append(getFaultStringID(item.getFaultStringID(), faultCodes, fault56Codes));
                        }

                        if (aiCallback != null) {
                            aiCallback.onAssistant(builderAi.toString(), builderAiDesc.toString());
                        }
                    } else {
                        // Shown when no fault items have been delivered yet.
                        Toast.makeText(context, " خطایی ثبت نشده است!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            binding.llAllFaultAiAssistant.setVisibility(View.GONE);
        }

        binding.llEraseFaults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The erase callback is called without a null check, so it must be registered
                // before the erase row can be tapped.
                eraseFaultCallback.onErase();
            }
        });

        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        if (this.isOnline) {
            binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, SupportActivity.class));
                }
            });
        } else {
            binding.rlHeader.btnSupport.setVisibility(View.GONE);
        }


    }

    public void getFaultItemsCallback(FaultItemsCallback faultItemsCallback) {
        this.faultItemsCallback = faultItemsCallback;
    }

    public void setAiCallback(AiCallback aiCallback) {
        this.aiCallback = aiCallback;
    }

    public void setEraseFaultCallback(EraseFaultCallback eraseFaultCallback) {
        this.eraseFaultCallback = eraseFaultCallback;
    }

    /**
     * Appends items without clearing earlier ones, so repeated calls accumulate in faultItems,
     * unlike setFreezFaults. It reads faultCodes and fault56Codes stored by showDialog or
     * setFreezFaults, so one of those must come first.
     */
    public void setFaults(List<FaultModel> fault) {
        for (int i = 0; i < fault.size(); i++) {
            faultItems.addAll(fault.get(i).getFaultItems());
        }
        // Reverses the hiding done in show, so the list appears only once data has arrived.
        binding.rv.setVisibility(View.VISIBLE);


        check_undefined(faultCodes, fault56Codes);
        // The final false gives the adapter no freeze-frame availability on this path.
        faultAdapter.setData(fault, faultCodes, fault56Codes, false);
    }

    /**
     * Collects every item whose description or state resolves to "Undefined" and posts one event
     * for each, then posts a closing event with empty strings and the flag set to true. When
     * everything resolves, nothing is posted at all, including the closing event.
     */
    void check_undefined(List<FaultCode> faultCodes, List<FaultCode> fault56Codes) {
        List<UndefinedFaultEvent> undefinedFaultEventList = new ArrayList<>();
        for (int i = 0; i < faultItems.size(); i++) {
            String parameterValue = getFaultStringID(faultItems.get(i).getFaultStringID(), faultCodes, fault56Codes);
            String parameterUnit = getFaultStatusStringID(faultItems.get(i).getStateStringID(), faultCodes, fault56Codes);
            // Either failed lookup is enough to report the item; both resolved values go into the
            // event, so the receiver can tell which one was missing.
            if (parameterUnit.equals("Undefined") || parameterValue.equals("Undefined")) {
                Log.d("mojtaba", "parameterUnit.equals(\"Undefined\") || !parameterValue.equals(\"Undefined\")");
                undefinedFaultEventList.add(new UndefinedFaultEvent(faultItems.get(i).getFaultCodeString(), parameterValue, parameterUnit, false));
            }
        }

        if (!undefinedFaultEventList.isEmpty()) {
            Log.d("mojtaba", "undefinedFaultEventList: " + undefinedFaultEventList.size());
            for (int j = 0; j < undefinedFaultEventList.size(); j++) {
                EventBus.getDefault().post(undefinedFaultEventList.get(j));
            }
            Log.d("mojtaba", "undefinedFaultEventList: final");
            EventBus.getDefault().post(new UndefinedFaultEvent("", "", "", true));
        }
    }

    /**
     * Resolves a state string ID the same way descriptions are resolved: the first match in the
     * first list wins, then the second list is searched, and otherwise "Undefined" is returned.
     */
    private String getFaultStatusStringID(int stringID, List<FaultCode> faultStringsID, List<FaultCode> fault56StringsID) {
        for (int i = 0; i < faultStringsID.size(); i++) {
            if (faultStringsID.get(i).getStringID() == stringID) {
                return faultStringsID.get(i).getString();
            }
        }
        for (int i = 0; i < fault56StringsID.size(); i++) {
            if (fault56StringsID.get(i).getStringID() == stringID) {
                return fault56StringsID.get(i).getString();
            }
        }
        return "Undefined";
    }

    public void setFreezFaults(boolean hasFreez, List<FaultCode> faultCodes, List<FaultCode> fault56Codes, List<FaultModel> fault) {
        // Unlike setFaults, earlier items are discarded, so the list holds only this delivery.
        faultItems.clear();
        for (int i = 0; i < fault.size(); i++) {
            faultItems.addAll(fault.get(i).getFaultItems());
        }
        this.faultCodes = faultCodes;
        this.fault56Codes = fault56Codes;
        this.hasFreez = hasFreez;
        binding.rv.setVisibility(View.VISIBLE);
        binding.rv.setAdapter(faultAdapter);
        // The erase row is hidden on this path whatever showDialog chose.
        binding.llEraseFaults.setVisibility(View.GONE);
        check_undefined(faultCodes, fault56Codes);
        faultAdapter.setData(fault, faultCodes, fault56Codes, hasFreez);
    }

    public void showDialog(List<FaultCode> faultCodes, List<FaultCode> fault56Codes, boolean isEnabled) {
        this.faultCodes = faultCodes;
        this.fault56Codes = fault56Codes;
        binding.rv.scheduleLayoutAnimation();
        binding.rv.setAdapter(faultAdapter);

        // isEnabled only decides whether the erase row is visible; its click listener is set
        // either way.
        if (isEnabled) {
            binding.llEraseFaults.setVisibility(View.VISIBLE);
        } else {
            binding.llEraseFaults.setVisibility(View.GONE);
        }

        show();
    }

    public void setTitle(String title) {
        binding.rlHeader.tvTitle.setText(title);
    }

    public void showDialog(long commandType, List<Variable> variables, List<EcuStrings> ecuStrings) {
        this.variables = variables;
        this.ecuStrings = ecuStrings;
        // Parameter measurement and identification both use the parameter adapter; any other
        // command type leaves the current adapter in place.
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
        // Only the parameter adapter is refreshed here; the fault adapter gets its data through
        // setData.
        if (parameterAdapter != null) {
            parameterAdapter.updateData();
        }
        binding.rv.setVisibility(View.GONE);
        super.show();
    }

    @Override
    public void cancel() {
        // Runs after the dialog is cancelled, so each close through cancel sends the Rdip escape
        // command and dismisses the loading dialog.
        super.cancel();
        Rdip.escape().execute();
        mWaitDialog.dismiss();
    }

    public interface FaultItemsCallback {
        void event(int id);
    }

    public interface AiCallback {
        void onAssistant(String codes, String desc);

        void onSearch(String code, String desc);
    }

    public interface EraseFaultCallback {
        void onErase();
    }

    /**
     * Linear search over both lists on every call; an ID present in both returns the first list's
     * text, and an ID found only in the second list costs a full scan of the first.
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
