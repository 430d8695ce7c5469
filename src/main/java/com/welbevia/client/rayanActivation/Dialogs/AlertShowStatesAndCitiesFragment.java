/*
 * Bottom sheet that lists either states or cities parsed from a JSON string and returns the picked
 * item's name and id to the parent fragment or activity implementing OnStateCitySelect.
 * getInstance packs the JSON and a selection type into the arguments. onViewCreated parses the
 * JSON with Gson into the matching list, builds the matching adapter and ties the search box to
 * that adapter's filter. The adapter's selection callback forwards to the listener and dismisses
 * the sheet, and only one of the two lists and adapters is filled for a given instance.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.domain.model.City;
import com.welbevia.client.domain.model.State;
import com.welbevia.client.rayanActivation.Adapters.CityAdapter;
import com.welbevia.client.rayanActivation.Adapters.StateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlertShowStatesAndCitiesFragment extends EnhancedModalFragment {
    private OnStateCitySelect listener = null;
    private TextView tvTitle;
    private EditText edtSearch;
    /**
     * Recycler shared by both modes; it receives whichever adapter the selection type calls for.
     */
    RecyclerView rcStatesCities;
    private ArrayList<State> states;
    private ArrayList<City> cities;
    StateAdapter stateAdapter;
    CityAdapter cityAdapter;

    /**
     * @return instance of the dialog
     */
    public static AlertShowStatesAndCitiesFragment getInstance(String stateCityJson, String selectionType) {
        // selectionType "state" puts the sheet in state mode and any other value in city mode;
        // stateCityJson is parsed later, in onViewCreated, as a JSON array of the matching model.
        AlertShowStatesAndCitiesFragment instance = new AlertShowStatesAndCitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stateCityJson", stateCityJson);
        bundle.putString("selectionType", selectionType);

        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_state_city, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read without a null check, so the fragment must be created through
        // getInstance, which always sets both keys.
        String stateCityJson = getArguments().getString("stateCityJson", "");
        String selectionType = getArguments().getString("selectionType", "");
        rcStatesCities = view.findViewById(R.id.rcStateCity);
        edtSearch = view.findViewById(R.id.edtSearch);
        tvTitle = view.findViewById(R.id.tvTitle);
        states = new ArrayList<>();
        cities = new ArrayList<>();

        // Logs the full JSON payload under a debug tag each time the view is created.
        Log.d("StateCityFragment", "StateCityFragment carJson : " + stateCityJson);
        // Compared exactly and case-sensitively; every other value, including the empty default,
        // takes the city branch.
        if (selectionType.equals("state")) {
            tvTitle.setText("استان");
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // State objects rather than generic maps.
            states.addAll((Collection<State>) gson.fromJson(stateCityJson, new TypeToken<List<State>>() {
            }.getType()));
            setupStateAdapter();
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each text change hands the whole current text to the adapter's filter, which
                    // narrows the list shown in the recycler.
                    stateAdapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


        } else {
            tvTitle.setText("شهر");
            Gson gson = new Gson();
            // Same parsing as the state branch, with City as the element type.
            cities.addAll((Collection<City>) gson.fromJson(stateCityJson, new TypeToken<ArrayList<City>>() {
            }.getType()));
            setupCityAdapter();
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    cityAdapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

    }


    public interface OnStateCitySelect {
        void onStateSelected(String stateName, int stateId);

        void onCitySelected(String cityName, int cityId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment wins over the activity; if neither implements OnStateCitySelect the
        // listener stays null.
        if (getParentFragment() instanceof OnStateCitySelect) {
            listener = (OnStateCitySelect) getParentFragment();
        } else if (getActivity() instanceof OnStateCitySelect) {
            listener = (OnStateCitySelect) getActivity();
        }
    }

    private void setupStateAdapter() {
        stateAdapter = new StateAdapter(getContext(), states, new StateAdapter.OnStateSelect() {
            @Override
            public void onStateSelect(String stateName, int stateId) {
                // The listener receives the name and id first, and the sheet closes afterwards.
                listener.onStateSelected(stateName, stateId);
                dismiss();
            }
        });
        rcStatesCities.setAdapter(stateAdapter);

    }

    private void setupCityAdapter() {
        cityAdapter = new CityAdapter(getContext(), cities, new CityAdapter.OnCitySelect() {
            @Override
            public void onCitySelected(String cityName, int cityId) {
                listener.onCitySelected(cityName, cityId);
                dismiss();
            }
        });
        rcStatesCities.setAdapter(cityAdapter);
    }
}
