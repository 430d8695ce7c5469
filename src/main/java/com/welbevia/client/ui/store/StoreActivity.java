/*
 * Product search screen. Each edit of the search bar text sends a new query to the StoreViewModel,
 * and the observed result replaces the shared products list shown by StoreProductsAdapter. Tapping
 * a product opens ProductPageActivity with that product's id. A LoadingDialog covers the screen
 * during LOADING, and errors are shown as a snackbar or a no-connectivity dialog. The last query
 * is kept so the same search reruns whenever the screen resumes.
 */
package com.welbevia.client.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityStoreBinding;
import com.welbevia.client.domain.model.Product;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.store.adapters.StoreProductsAdapter;
import com.welbevia.client.utils.MaterialSearchBar;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StoreActivity extends Hilt_StoreActivity {

    ActivityStoreBinding binding;
    StoreViewModel viewModel;
    StoreProductsAdapter adapter;
    private ArrayList<Product> products = new ArrayList<>();
    private RecyclerView rv;
    private MaterialSearchBar searchBar;
    /**
     * Most recent search text; starts empty, so the first onResume fetch uses an empty query.
     */
    private String qu = "";

    /**
     * Built in onCreate with this activity as context rather than injected, and shown or dismissed
     * by the state observer.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //set bg navigation bar
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(8208);

        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        loadingDialog = new LoadingDialog(this);

        setupAdapter();
        setupObservers();

        binding.searchBar.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is saved before fetching, so onResume can repeat it. A fetch is issued
                // on every text change, not just when the search is submitted.
                qu = s.toString();
                viewModel.getStoreProducts(s.toString());
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreActivity.this.onBackPressed();
            }
        });
    }

    private void setupAdapter() {
        // The same list instance is handed to the adapter, so clearing or filling it in the
        // observer changes what is displayed.
        adapter = new StoreProductsAdapter(StoreActivity.this, products, new StoreProductsAdapter.OnItemSelect() {
            @Override
            public void onItemClickListener(int id) {
                Intent intent = new Intent(StoreActivity.this, ProductPageActivity.class);
                // ProductPageActivity reads this key and falls back to 0 if it is absent.
                intent.putExtra("product_id", id);
                startActivity(intent);
            }
        });
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the last query each time the screen returns, refreshing results after a visit to
        // a product page.
        viewModel.getStoreProducts(qu);
    }

    private void setupObservers() {
        viewModel.getStoreProductsData().observe(this, listState -> {
            switch (listState.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    // Each success replaces the previous results instead of appending to them. An
                    // empty result leaves the list empty, shows a warning, and still notifies the
                    // adapter so old rows disappear.
                    products.clear();
                    loadingDialog.dismiss();
                    if (listState.getData().getProducts().isEmpty()) {
                        UIHelper.showSnackBar(binding.getRoot(), "محصولی یافت نشد", SnackBarType.WARNING);
                    } else {
                        products.addAll(listState.getData().getProducts());
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), listState.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    // Connectivity failures show a dialog rather than a snackbar; the list keeps
                    // its previous contents.
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;
            }
        });
    }

    private void setFont() {

    }
}
