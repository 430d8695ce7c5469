/*
 * Shows the basket screen. Observers on a fragment-scoped StoreViewModel are registered first, and
 * then the baskets are requested. A successful load copies the items into a local list, binds a
 * RecyclerView adapter to that list and computes the summary totals. Tapping an item sends an
 * addToBasket request and recomputes the totals from the list the adapter reports, without
 * reloading. The continue button posts StoreManage("address") on the default EventBus, and the
 * support icon opens SupportActivity. getBasketData separately parses a JSON string into a
 * datamodelBasket with Gson.
 */
package com.welbevia.client.ui.store.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.bus.StoreManage;
import com.welbevia.client.databinding.FragmentBasketBinding;
import com.welbevia.client.domain.model.Basket;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.store.StoreViewModel;
import com.welbevia.client.ui.store.adapters.adapterBasketProducts;
import com.welbevia.client.ui.store.datamodels.datamodelBasket;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UtilsNumbers;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class BasketFragment extends Hilt_BasketFragment {
    private static final String TAG = "BasketFragment";
    private FragmentBasketBinding binding;
    private View view;
    private LoadingDialog loadingDialog;
    private StoreViewModel viewModel;
    private ArrayList<Basket> baskets = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner is this fragment, so the view model lives as long as this fragment and is not
        // shared with its host activity.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBasketBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view lifecycle owner, so they are dropped when the view is destroyed
        // and registered again when it is recreated.
        setupObservers();

        loadingDialog = new LoadingDialog(requireActivity());

        binding.imgSupport.setOnClickListener(view1 -> startActivity(new Intent(requireActivity(), SupportActivity.class)));
        binding.btnContinue.setOnClickListener(view2 -> EventBus.getDefault().post(new StoreManage("address")));

        viewModel.getBaskets();
    }

    private void setupObservers() {
        // Basket Observer
        viewModel.getBasketsData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    // Clearing first means a repeated SUCCESS emission replaces the list instead
                    // of appending duplicates.
                    baskets.clear();
                    baskets.addAll(result.getData().getBaskets());
                    // Setup RecyclerView
                    LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    binding.rv.setLayoutManager(manager);

                    // The adapter gets the same list instance that manageBasketInfo reads below,
                    // so both work from identical data.
                    adapterBasketProducts products = new adapterBasketProducts(baskets);
                    products.setListItemListener(new adapterBasketProducts.ListItemListener() {
                        @Override
                        public void onItemClickListener(List<Basket> datamodels, Basket media, int type) {
                            // type is forwarded unchanged to addToBasket; the totals are then
                            // recomputed locally from the adapter's list rather than from a server
                            // reply.
                            viewModel.addToBasket(media.getProductId(), type);
                            manageBasketInfo((ArrayList<Basket>) datamodels);
                        }
                    });
                    binding.rv.setAdapter(products);

                    manageBasketInfo(baskets);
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

        // Add to Basket Observer
        viewModel.getAddToBasketData().observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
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
    }

    /**
     * Sums item count, gross price and discount, each weighted by quantity. Example: one line with
     * price 1000, off 100 and count 2 gives count 2, gross 2000, off 200 and a payable total of
     * 1800.
     */
    private void manageBasketInfo(ArrayList<Basket> baskets) {
        int count = 0;
        int sumBasketPriceWithoutOff = 0;
        int sum_off = 0;
        for (int i = 0; i < baskets.size(); i++) {
            count += baskets.get(i).getCount();
            sumBasketPriceWithoutOff += baskets.get(i).getProduct().getPrice() * baskets.get(i).getCount();
            sum_off += baskets.get(i).getProduct().getOffValue() * baskets.get(i).getCount();
        }

        // The int goes through String and Float only to reach formatNumber, which is called with 0
        // decimals; a fixed unit label is appended.
        binding.tvCount.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(count)), 0, true) + " کالا");
        binding.tvPriceWithoutOff.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(sumBasketPriceWithoutOff)), 0, true) + " تومان");

        float percent_off;
        // The discount row is shown only when some discount exists; otherwise it is hidden and no
        // percentage is computed.
        if (sum_off > 0) {
            binding.rlOffs.setVisibility(View.VISIBLE);
            // percentage rounded to one decimal place
            percent_off = Math.round(((float) sum_off / (float) sumBasketPriceWithoutOff) * 100 * 10) / 10.0F;
            binding.tvOffs.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(sum_off)), 0, true) + " تومان (" + percent_off + "%)");
        } else {
            binding.rlOffs.setVisibility(View.GONE);
        }

        // The payable amount is the gross total minus the summed discount.
        String price = UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(sumBasketPriceWithoutOff - sum_off)), 0, true);
        binding.tvBasketSumValue.setText(price + " تومان ");
    }

    /**
     * Parses the whole response with Gson. On JsonSyntaxException it logs the trace and returns
     * the freshly created empty datamodelBasket instead.
     */
    public datamodelBasket getBasketData(String response) {
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(response));
        jsonReader.setLenient(true);
        datamodelBasket basketData = new datamodelBasket();
        try {
            basketData = gson.fromJson(response, datamodelBasket.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return basketData;
    }
}
