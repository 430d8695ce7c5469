/*
 * A fragment that inflates a layout holding a mechanics RecyclerView inside a root layout, plus
 * helpers for its screen. Two helpers turn a response string into DatamodelVehicle or
 * DataModelGetEcu with Gson. Others show a no-internet placeholder with a retry button, swap the
 * fl container to AddVehicleFragment, and show an AlertShowMessage sheet. The view-based helpers
 * depend on initView having filled layoutRoot.
 */
package com.welbevia.client.rayanActivation.stepOne;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelGetEcu;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.ui.vehicle.fragments.AddVehicleFragment;

import java.io.Reader;
import java.io.StringReader;

public class MechanicListRemoteDiagFragment extends Fragment {

    private static final String TAG = MechanicListRemoteDiagFragment.class.getSimpleName();
    private View view;
    private RecyclerView rcMechanics;
    private LinearLayout layoutRoot;

    public static MechanicListRemoteDiagFragment newInstance() {
        return new MechanicListRemoteDiagFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mechanic_list_remote_diag, container, false);
        initView();
        return view;
    }

    /**
     * Must run after onCreateView has inflated view, since both lookups search that view.
     */
    private void initView() {
        rcMechanics = view.findViewById(R.id.rcMechanics);
        layoutRoot = view.findViewById(R.id.layoutRoot);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Gson parses the response string directly. On a JsonSyntaxException the stack trace is
     * printed and the freshly constructed DatamodelVehicle is returned, so malformed JSON yields a
     * default object instead of an exception.
     */
    public DatamodelVehicle getVehicle(String responseResult) {
        Gson gson = new Gson();
        Reader reader = new StringReader(responseResult);
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setLenient(true);
        DatamodelVehicle vehicle = new DatamodelVehicle();
        try {
            vehicle = gson.fromJson(responseResult, DatamodelVehicle.class);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
        return vehicle;
    }


    private void showNoMoreForInternet() {
        // The placeholder is attached to layoutRoot, so this needs the view already created.
        NoItem noItem = NoItem.newInstance(layoutRoot, getActivity());
        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet);
        noItem.setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry closes the placeholder only when a connection is reported; otherwise it
                // stays on screen and the button can be pressed again.
                if (Util.isInternetConnected(getContext())) {
                    noItem.dismiss();
                  }
            }
        });
        noItem.show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    private void showAddVehicleFragment() {
        // This replaces whatever is in the parent's fl container, and the unnamed back-stack entry
        // lets Back return to this fragment.
        getParentFragmentManager().beginTransaction().replace(R.id.fl, AddVehicleFragment.newInstance()).addToBackStack(null).commit();
    }

    /**
     * This follows the same pattern as getVehicle: a syntax error returns the default-constructed
     * DataModelGetEcu.
     */
    public DataModelGetEcu parseGetEcuResponse(String responseResult) {
        Gson gson = new Gson();
        Reader reader = new StringReader(responseResult);
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setLenient(true);
        DataModelGetEcu datamodelVehicle = new DataModelGetEcu();
        try {
            datamodelVehicle = gson.fromJson(responseResult, DataModelGetEcu.class);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
          }
        return datamodelVehicle;
    }


    private void showMessageSheet(String title, String desc) {
        // Using the child fragment manager ties the message sheet to this fragment's lifecycle; it
        // is added without a tag.
        AlertShowMessage.getInstance(title, desc).show(getChildFragmentManager(), null);
    }
}
