/*
 * A full-screen dialog that lists either measured parameters or fault codes in one RecyclerView,
 * switching between a parameter adapter and a fault adapter. Callers open it with one of the
 * showDialog overloads, which pick the adapter by request type and then call show(). show() hides
 * the list behind an indeterminate progress bar until setParameter, setFaults or setFreezFaults
 * delivers data and reveals it. Lookup lists (variables, ECU strings, fault codes) are kept in
 * fields when passed and reused by later calls, and fault clicks and the assistant button are
 * forwarded to two caller-supplied callbacks.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Adapters.FaultAdapter;
import com.welbevia.client.rayanActivation.Adapters.ParameterAdapter;
import com.welbevia.client.rayanActivation.db.DatabaseModel.RequestsType;
import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.db.DatabaseModel.FaultCode;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.galtatec.hardware.rayan.FAULTS;
import com.galtatec.hardware.rayan.VARIABLE;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.util.List;

public class ParameterView extends Dialog {

    /**
     * Set only by setFreezFaults; while false, fault row clicks are not forwarded to
     * faultItemsCallback.
     */
    private boolean hasFreez;
    private Context context;
    private RecyclerView recyclerView;
    private List<EcuStrings> ecuStrings;
    private ProgressBar Loading;
    private TextView title_tv;
    private RadioButton signalRD;
    private Button btnAiAssistant;
    private ParameterAdapter parameterAdapter;
    private FaultAdapter faultAdapter;
    private LoadingDialog mWaitDialog;
    /**
     * Fault-code table used to turn a fault's string ID into its text; replaced by
     * showDialog(long, List<FaultCode>) and by setFreezFaults.
     */
    private List<FaultCode> faultCodes;
    /**
     * Latest fault list shown, kept so the assistant button can build its joined request from it.
     */
    List<FAULTS.Items> faultItems;
    private AiCallback aiCallback;

    public interface FaultItemsCallback{
        void event(int id);
    }
    /**
     * onSearch carries one fault row's code and description, onAssistant carries all listed faults
     * joined with '@'.
     */
    public interface AiCallback {
        void onSearch(String faultCode,String faultDescription);

        void onAssistant(String codes, String descriptions);
    }

    /**
     * Stores the callback that receives fault row ids.
     */
    public void getFaultItemsCallback(FaultItemsCallback faultItemsCallback) {
        this.faultItemsCallback = faultItemsCallback;
    }

    public void setAiCallback(AiCallback aiCallback) {
        this.aiCallback = aiCallback;
    }

    private FaultItemsCallback faultItemsCallback;



    public ParameterView(Context context ) {
        super(context, R.style.AnimateDialog);
        this.context = context;
        setContentView(R.layout.parameter_dialog);
        setCancelable(false);
        // The transparent window background and MATCH_PARENT size let the dialog's own layout fill
        // the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);


        mWaitDialog = new LoadingDialog(context);
        parameterAdapter = new ParameterAdapter(context);
        faultAdapter = new FaultAdapter(context);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        Loading = findViewById(R.id.loading_progress);
        title_tv = findViewById(R.id.title_tv);
        signalRD = findViewById(R.id.signal_rd);

        btnAiAssistant = findViewById(R.id.btnAiAssistant);

        parameterAdapter.setClickListener(new ParameterAdapter.ItemClickListener() {
            @Override
            public void onParameterItemClick(View view, int id) {

            }
        });

        faultAdapter.setClickListener(new FaultAdapter.ItemClickListener() {
            @Override
            public void onFaultItemClick(View view, int id) {
                // Row ids reach the caller only after setFreezFaults has passed hasFreez as true
                // and a callback has been registered.
                if (hasFreez && faultItemsCallback!= null) {
                    faultItemsCallback.event(id);

                }
            }

            @Override
            public void onSearchAi(String code, String description) {
                aiCallback.onSearch(code,description);
            }
        });

        btnAiAssistant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faultItems != null && faultItems.size() > 0){
                    StringBuilder faultCodes = new StringBuilder();
                    StringBuilder faultDescriptions = new StringBuilder();
                    for (int i = 0; i < faultItems.size(); i++) {
                        // The separator goes before every item except the first, so n items give
                        // n-1 separators and none trailing.
                        if (i > 0) {
                            faultCodes.append("@");
                            faultDescriptions.append("@");
                        }
                        faultCodes.append(faultItems.get(i).getFaultCodeString());
                        int stringID = faultItems.get(i).getFaultStringID();
                        // Both strings stay aligned by index: codes "A", "B" with texts "X", "Y"
                        // give "A@B" and "X@Y". A string ID missing from faultCodes contributes
                        // "Undefined".
                        faultDescriptions.append(getFaultStringID(stringID, ParameterView.this.faultCodes));
                    }
                    if (aiCallback != null)
                        aiCallback.onAssistant(faultCodes.toString(), faultDescriptions.toString());
                }else{
                    // With no faults listed, a short toast is shown instead and no callback fires.
                    Toast.makeText(context," خطایی ثبت نشده است!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Returns whatever parameterAdapter.setData reports. It reads variables.size(), so the
     * three-argument showDialog must have stored the variables first.
     */
    public boolean setParameter(List<VARIABLE.Items> items, boolean isFrequentCommand) {
        recyclerView.setVisibility(View.VISIBLE);
        Loading.setVisibility(View.GONE);
        btnAiAssistant.setVisibility(View.GONE);
        // For repeated commands the signal radio button is shown and ends unchecked after the
        // true-then-false toggle.
        if (isFrequentCommand) {
            signalRD.setVisibility(View.VISIBLE);
            signalRD.setChecked(true);
            signalRD.setChecked(false);
        }
        else signalRD.setVisibility(View.GONE);

        Log.d("MechTest", "items.Count 2 : " + items.size()+", variables size:"+variables.size());
        return parameterAdapter.setData(items, variables, ecuStrings);

    }

    /**
     * Uses the fault codes stored by showDialog(long, List<FaultCode>). Unlike setFreezFaults it
     * does not attach faultAdapter, so it relies on showDialog having chosen it.
     */
    public void setFaults(List<FAULTS.Items> faultItems) {
        this.faultItems = faultItems;
        recyclerView.setVisibility(View.VISIBLE);
        Loading.setVisibility(View.GONE);
        signalRD.setVisibility(View.GONE);
        faultAdapter.setData(faultItems, faultCodes);
        btnAiAssistant.setVisibility(View.VISIBLE);
    }

    /**
     * Attaches faultAdapter itself, so it works whichever adapter showDialog chose. It also
     * replaces the stored fault codes and the hasFreez flag.
     */
    public void setFreezFaults(boolean hasFreez,List<FaultCode> faultCodes,List<FAULTS.Items> faultItems) {
        this.faultItems = faultItems;
        this.faultCodes = faultCodes;
        this.hasFreez = hasFreez;
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(faultAdapter);
        Loading.setVisibility(View.GONE);
        signalRD.setVisibility(View.GONE);
        btnAiAssistant.setVisibility(View.VISIBLE);
        faultAdapter.setData(faultItems, faultCodes);

    }


    /**
     * Variable definitions stored by the three-argument showDialog and read by setParameter.
     */
    private List<Variable> variables;

    /**
     * Parameter measurement and identification both use parameterAdapter, and fault reading uses
     * faultAdapter. Any other type keeps the current adapter, and the dialog is shown in its
     * loading state either way.
     */
    public void showDialog(final long commandType, List<FaultCode> faultCodes) {
        this.faultCodes = faultCodes;

        if (commandType == RequestsType.ParameterMeasurement.get()) {
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.Identification.get()) {
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.ReadFaultCode.get()) {
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(faultAdapter);
        }

        show();


    }

    /**
     * Only sets the title text and does not show the dialog.
     */
    public void showView(String msg) {
         title_tv.setText(msg);
    }

    /**
     * Makes the same adapter choice as the other overload, but stores the parameter lookup lists
     * instead of fault codes.
     */
    public void showDialog(final long commandType, List<Variable> variables, List<EcuStrings> ecuStrings) {
        this.variables = variables;
        this.ecuStrings = ecuStrings;

        if (commandType == RequestsType.ParameterMeasurement.get()) {
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.Identification.get()) {
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(parameterAdapter);
        } else if (commandType == RequestsType.ReadFaultCode.get()) {
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(faultAdapter);
        }

        show();


    }

    /**
     * Each show refreshes both adapters and swaps the list for an indeterminate spinner. The next
     * setParameter, setFaults or setFreezFaults call swaps them back.
     */
    @Override
    public void show() {
        Log.d("MechTest", "-- showing --   -");
        if (parameterAdapter != null)
            parameterAdapter.updateData();
        if (faultAdapter != null)
            faultAdapter.updateData();
        recyclerView.setVisibility(View.GONE);
        Loading.setVisibility(View.VISIBLE);
        Loading.setIndeterminate(true);

        super.show();
    }


    /**
     * Besides closing the dialog, runs the command built by Rdip.escape() and dismisses the wait
     * dialog.
     */
    @Override
    public void cancel() {
        super.cancel();
        Rdip.escape().execute();
        mWaitDialog.dismiss();
    }

    /**
     * A linear scan that returns the text of the first entry whose string ID matches. With IDs 3,
     * 7, 7, a lookup of 7 gives the first 7's text, and no match yields "Undefined".
     */
    private String getFaultStringID(int stringID, List<FaultCode> faultCodes) {

        for (int i = 0; i < faultCodes.size(); i++) {
            if (faultCodes.get(i).getStringID() == stringID)
                return faultCodes.get(i).getString();
        }

        return "Undefined";
    }
}
