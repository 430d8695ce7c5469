/*
 * A searchable modal picker that lists car brands, car models or years, depending on the
 * carSetType argument. The list arrives as a JSON string in the arguments, and Gson parses it into
 * one of three lists. A matching adapter is then built and set on the single RecyclerView. Typing
 * in the search field sends the text to that adapter's filter. Picking a row reports the brand,
 * model or year to the host's OnCarSelect and dismisses the dialog; the host is resolved in
 * onAttach, parent fragment first.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.domain.model.Brand;
import com.welbevia.client.domain.model.Model;
import com.welbevia.client.ui.vehicle.adapter.CarBrandAdapter;
import com.welbevia.client.ui.vehicle.adapter.CarModelAdapter;
import com.welbevia.client.ui.vehicle.adapter.CarYearAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlertShowCarsFragment extends EnhancedModalFragment {
    /**
     * Each instance fills only one of brands, models and years, the one chosen by carSetType; the
     * other two stay empty.
     */
    private ArrayList<Brand> brands;
    private ArrayList<Model> models;

    private ArrayList<String> years;

    RecyclerView rcCars;
    private EditText edtSearch;
    private TextView tvTitle;

    /**
     * Only the adapter that matches carSetType is created, and each text watcher uses only that
     * adapter.
     */
    CarYearAdapter carYearAdapter;
    CarModelAdapter carModelAdapter;
    CarBrandAdapter carBrandAdapter;

    private OnCarSelect listener = null;

    /**
     * carsJson must be a JSON array that matches carSetType: Brand objects for "brand", Model
     * objects for "models", and strings for any other value.
     */
    public static AlertShowCarsFragment getInstance(String carsJson, String carSetType) {
        AlertShowCarsFragment fragment = new AlertShowCarsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carsJson", carsJson);
        bundle.putString("carSetType", carSetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_show_car_brands, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty-string defaults cover missing keys, so carSetType is not null when the equals
        // checks below run.
        String carsJson = getArguments().getString("carsJson", "");
        String carSetType = getArguments().getString("carSetType", "");

        rcCars = view.findViewById(R.id.rcCars);
        edtSearch = view.findViewById(R.id.edtSearch);
        tvTitle = view.findViewById(R.id.tvTitle);


        // The lists are created fresh on every view creation, so a recreated view starts again
        // from the parsed JSON.
        brands = new ArrayList<>();
        models = new ArrayList<>();
        years = new ArrayList<>();


        Log.d("CarFragment", "carFragment carJson : " + carsJson);


        // Any value other than "brand" or "models" falls through to the year branch; for example,
        // "years" and "" both parse carsJson as a list of strings.
        if (carSetType.equals("brand")) {

            tvTitle.setText("برند خودرو");

            brands.clear();
            // The TypeToken keeps the generic element type, so Gson builds Brand objects instead
            // of generic maps.
            brands.addAll(new Gson().fromJson(carsJson, new TypeToken<List<Brand>>() {
            }.getType()));

            setUpCarBrandAdapter();

            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Filtering runs on every text change, and the adapter's Filter decides how
                    // the text is matched.
                    carBrandAdapter.getFilter().filter(charSequence);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } else if (carSetType.equals("models")) {

            tvTitle.setText("مدل خودرو");

            models.clear();
            // Each element is parsed as a Model, and the results are added to models.
            models.addAll(new Gson().fromJson(carsJson, new TypeToken<ArrayList<Model>>() {
            }.getType()));

            setUpCarModelAdapter();

            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    carModelAdapter.getFilter().filter(charSequence);


                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } else {
            tvTitle.setText("سال خودرو");

            years.clear();
            // Each JSON element must be a string; years stay as text and are passed back to the
            // host unchanged.
            years.addAll(new Gson().fromJson(carsJson, new TypeToken<ArrayList<String>>() {
            }.getType()));

            setupCarYearAdapter();
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    carYearAdapter.getFilter().filter(charSequence);

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

    }


    /**
     * The adapter receives the brands list, and its selection callback sends the name and id to
     * the host before closing the dialog.
     */
    private void setUpCarBrandAdapter() {
        carBrandAdapter = new CarBrandAdapter(getContext(), brands, new CarBrandAdapter.OnCarBrandSelect() {
            @Override
            public void onCarBrandSelect(String brandName, int brandId) {
                listener.onCarBrandSelected(brandName, brandId);
                dismiss();
            }
        });
        // rcCars must already be looked up in onViewCreated, because this setter runs on it
        // directly.
        rcCars.setAdapter(carBrandAdapter);

    }

    private void setUpCarModelAdapter() {
        carModelAdapter = new CarModelAdapter(getContext(), models, new CarModelAdapter.OnCarModelSelect() {
            @Override
            public void onCarModelSelect(String model, int modelId) {
                listener.onCarModelSelected(model, modelId);
                dismiss();
            }
        });
        rcCars.setAdapter(carModelAdapter);

    }

    private void setupCarYearAdapter() {
        carYearAdapter = new CarYearAdapter(getContext(), years, new CarYearAdapter.OnCarYearSelect() {
            @Override
            public void onCarYearSelect(String year) {
                listener.onCarYearSelected(year);
                dismiss();
            }
        });
        rcCars.setAdapter(carYearAdapter);


    }

    /**
     * Each method matches one carSetType mode, so a host gets only the callback for the mode it
     * opened the dialog in.
     */
    public interface OnCarSelect {
        void onCarBrandSelected(String brandName, int brandId);

        void onCarModelSelected(String modelName, int modelId);

        void onCarYearSelected(String year);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Same lookup order as the other dialogs: the parent fragment first, then the activity.
        if (getParentFragment() instanceof OnCarSelect) {
            listener = (OnCarSelect) getParentFragment();
        } else if (getActivity() instanceof OnCarSelect) {
            listener = (OnCarSelect) getActivity();
        }
    }
}
