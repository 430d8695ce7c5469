/*
 * Shows one store product, fetched by its id, and lets the user change how many of it sit in the
 * basket. The id arrives in the fragment arguments. onViewCreated attaches observers and then asks
 * StoreViewModel for the product info, and the SUCCESS branch fills the title, HTML description,
 * image and video lists and price block, then seeds the local basket count. The add, plus and
 * minus buttons each send a one-unit change to the view model and adjust that local count at once,
 * and manageAddToBasketBtn redraws the basket controls from it. Moving on to the basket is posted
 * on the default EventBus as a StoreManage event.
 */
package com.welbevia.client.ui.store.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.mapbox.mapboxsdk.Mapbox;
import com.welbevia.client.R;
import com.welbevia.client.bus.StoreManage;
import com.welbevia.client.databinding.FragmentProductBinding;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.store.StoreViewModel;
import com.welbevia.client.ui.store.adapters.adapterProductImage;
import com.welbevia.client.ui.store.adapters.adapterProductVideo;
import com.welbevia.client.ui.store.datamodels.datamodelProductImage;
import com.welbevia.client.ui.store.datamodels.datamodelProductVideo;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.UtilsNumbers;
import com.welbevia.client.utils.images.PhotoFullPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProductFragment extends Hilt_ProductFragment {
    /**
     * Argument key shared by newInstance, which writes it, and onViewCreated, which reads it.
     */
    private static final String ProductId = "product_id";
    /**
     * Product id from the arguments; 0 means none was given, and the info request is then skipped.
     */
    private int mProductId;
    private static final String TAG = "ProductFragment";
    View view;
    StoreViewModel viewModel;
    FragmentProductBinding binding;
    /**
     * Local count of this product in the basket, first set from the server's basket count on
     * SUCCESS and then moved by one on each add, plus or minus click without waiting for the
     * server's answer; manageAddToBasketBtn renders it.
     */
    int book_count_in_basket = 0;
    private LoadingDialog loadingDialog;

    /**
     * Stores the product id in the fragment arguments, so the id is still there when the system
     * re-creates the fragment from those arguments.
     */
    public static ProductFragment newInstance(int productId) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ProductId, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes this view model instance to the fragment rather than to
        // the activity.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before setupObservers runs, because the observer branches show or dismiss this
        // dialog.
        loadingDialog = new LoadingDialog(requireActivity());

        if (getArguments() != null) {
            // A missing key yields 0, which the check below treats as no product.
            mProductId = getArguments().getInt(ProductId, 0);
        }

        // Observers are attached before the request is sent and are bound to the view lifecycle,
        // so they stop when the view is destroyed.
        setupObservers();
        if (mProductId != 0) viewModel.getStoreProductInfo(mProductId);


        binding.btnAddToBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a +1 change and bumps the local count right away, e.g. from 0 the count
                // becomes 1, which hides this button and shows the plus/minus row.
                viewModel.addToBasket(mProductId, 1);
                book_count_in_basket++;
                manageAddToBasketBtn();
            }
        });

        binding.imgbtnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends -1; when the count drops from 1 to 0, manageAddToBasketBtn brings back the
                // add button and hides the row.
                viewModel.addToBasket(mProductId, -1);
                book_count_in_basket--;
                manageAddToBasketBtn();
            }
        });
        binding.imgbtnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.addToBasket(mProductId, 1);
                book_count_in_basket++;
                manageAddToBasketBtn();
            }
        });
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment does not navigate itself; whichever EventBus subscriber handles
                // StoreManage acts on the "basket" action.
                EventBus.getDefault().post(new StoreManage("basket"));
            }
        });

        /*ToolBar*/
        binding.rlHeader.tvTitle.setText("\u062c\u0632\u0626\u06cc\u0627\u062a \u0645\u062d\u0635\u0648\u0644");
        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), SupportActivity.class));
            }
        });
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
    }

    private void setupObservers() {

        // LOADING, ERROR and CONNECTIVITY_ERROR only toggle the loading dialog or report the
        // failure; SUCCESS fills the whole screen from the returned product.
        viewModel.getStoreProductInfoData().observe(this.getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    binding.tvProductTittle.setText(result.getData().getProduct().getName());

                    // The description is HTML, and the link movement method makes any links in it
                    // tappable.
                    final Spanned spanned = HtmlCompat.fromHtml(result.getData().getProduct().getDescription(), 0);
                    binding.tvDescription.setText(spanned);
                    binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());

                    showImage(result.getData().getProduct().getImages());
                    showVideo(result.getData().getProduct().getVideos());

                    int offValue = result.getData().getProduct().getOffValue();
                    int offPercent = result.getData().getProduct().getOffPercent();
                    int price = result.getData().getProduct().getPrice();

                    // A discount is shown only when offValue is positive: the original price is
                    // struck through and the payable amount is price minus offValue, e.g. price
                    // 120000 and offValue 20000 show 120000 crossed out and 100000 payable.
                    // offPercent is displayed as delivered, not computed from the two.
                    if (offValue > 0) {
                        binding.tvOffPercent.setVisibility(View.VISIBLE);
                        binding.tvOffPercent.setText(offPercent + "%");
                        binding.tvWithoutOff.setVisibility(View.VISIBLE);
                        binding.tvWithoutOff.setPaintFlags(binding.tvWithoutOff.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.tvWithoutOff.setText(String.valueOf(price));
                        // The formatted price replaces the plain text set on the line above.
                        binding.tvWithoutOff.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(price)), 0, true));
                        binding.tvPayableValue.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf((price - offValue))), 0, true) + " \u062a\u0648\u0645\u0627\u0646 ");

                    } else {
                        binding.tvOffPercent.setVisibility(View.GONE);
                        binding.tvWithoutOff.setVisibility(View.GONE);
                        binding.tvPayableValue.setText(UtilsNumbers.formatNumber(Float.parseFloat(String.valueOf(price)), 0, true) + " \u062a\u0648\u0645\u0627\u0646 ");
                    }

                    // The server's count replaces whatever the buttons had counted, so the
                    // controls match the basket after each load.
                    book_count_in_basket = result.getData().getBasketBookCount();
                    manageAddToBasketBtn();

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

        // Only failures of a basket change are handled; LOADING and SUCCESS leave the screen and
        // the local count as they are.
        viewModel.getAddToBasketData().observe(this.getViewLifecycleOwner(), result -> {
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

    private void showImage(String product_image) {
        if (product_image == null) return;
        String[] m = product_image.split("@");
        List<datamodelProductImage> cursors = new ArrayList<>();
        for (int i = 0; i < m.length; i++) {
            datamodelProductImage media = new datamodelProductImage();
            media.setId(i);
            media.setImage(m[i]);
            cursors.add(media);
        }

        adapterProductImage adapter;
        adapter = new adapterProductImage(Mapbox.getApplicationContext(), cursors);

        adapter.setListItemListener(new adapterProductImage.ListItemListener() {
            @Override
            public void onItemClickListener(datamodelProductImage media) {
                // The full-size popup's URL is the store image base URL followed by the tapped
                // item's name.
                String path = UrlList.storeProductsImageUrl;
                new PhotoFullPopupWindow(Mapbox.getApplicationContext(), R.layout.popup_photo_full, binding.dsvImages, path + media.getImage(), null);
            }
        });
        binding.dsvImages.setAdapter(adapter);
    }

    private void showVideo(String product_videos) {
        if (product_videos == null) return;
        String[] m = product_videos.split("@");
        List<datamodelProductVideo> cursors = new ArrayList<>();
        for (int i = 0; i < m.length; i++) {
            datamodelProductVideo media = new datamodelProductVideo();
            String[] pairs = m[i].split("#");
            media.setId(i);
            media.setVideo_file(pairs[0]); //Video File
            media.setVideo_title(pairs[1]); //Video Title
            cursors.add(media);
        }

        adapterProductVideo adapter;
        adapter = new adapterProductVideo(Mapbox.getApplicationContext(), cursors);
        binding.rvVideo.setAdapter(adapter);
    }

    /**
     * Chooses between the single add button and the plus/minus row by whether the count is above
     * zero, showing the count in the row and switching the continue button's label.
     */
    private void manageAddToBasketBtn() {

        if (book_count_in_basket > 0) {
            binding.btnAddToBasket.setVisibility(View.GONE);
            binding.llAddBnt.setVisibility(View.VISIBLE);
            binding.tvCount.setText(String.valueOf(book_count_in_basket));
            binding.btnContinue.setText("\u0627\u062f\u0627\u0645\u0647 \u0641\u0631\u0627\u06cc\u0646\u062f \u062e\u0631\u06cc\u062f");

        } else {
            binding.btnAddToBasket.setVisibility(View.VISIBLE);
            binding.llAddBnt.setVisibility(View.GONE);
            binding.btnContinue.setText("\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f");
        }

    }

}
