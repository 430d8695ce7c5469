/*
 * Host activity for the store's product flow, which swaps fragments inside the R.id.rl container.
 * On a fresh start it shows ProductFragment for the product_id extra. After that, StoreManage
 * events published on the EventBus replace the container with the basket, address-time,
 * new-address or address-list fragment. A SetNewAddressAsSelectedBus event passes a chosen address
 * to the AddressTimeFragment already on screen. Events reach this activity only between onStart
 * and onStop, while it is registered.
 */
package com.welbevia.client.ui.store;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.welbevia.client.R;
import com.welbevia.client.bus.SetNewAddressAsSelectedBus;
import com.welbevia.client.bus.StoreManage;
import com.welbevia.client.databinding.ActivityProductPageBinding;
import com.welbevia.client.ui.store.fragments.AddNewAddressFragment;
import com.welbevia.client.ui.store.fragments.AddressTimeFragment;
import com.welbevia.client.ui.store.fragments.BasketFragment;
import com.welbevia.client.ui.store.fragments.ProductFragment;
import com.welbevia.client.ui.store.fragments.SelectAddressFromListFragment;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProductPageActivity extends Hilt_ProductPageActivity {

    private ActivityProductPageBinding binding;
    /**
     * Product id read from the launching intent; it stays 0 when the extra is missing.
     */
    int pid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        binding = ActivityProductPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //set bg navigation bar
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(8208);

        if (getIntent() != null) {
            pid = getIntent().getIntExtra("product_id", 0);
            // On recreation the fragment manager restores the fragments that were showing, so
            // adding ProductFragment again would replace the restored screen.
            if (savedInstanceState != null) return;
            ProductFragment fragment = new ProductFragment();

            Bundle bundle = new Bundle();
            // The id is forwarded to the fragment under the same "product_id" key it arrived with.
            bundle.putInt("product_id", pid);
            fragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The tag lets later code find this fragment by name.
            transaction.replace(R.id.rl, fragment, "ProductFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    private void setFont() {

    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means events posted while the
        // activity is stopped are not delivered to it.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final StoreManage event) {
        // Each known message replaces the container and pushes onto the "store" back stack, so
        // Back returns to the previous fragment. Unknown messages are ignored.
        switch (event.message) {
            case "basket":
                BasketFragment basketFragment = new BasketFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.rl, basketFragment, "BasketFragment");
                transaction.addToBackStack("store");
                transaction.commitAllowingStateLoss();
                break;
            case "address":
                AddressTimeFragment addressTimeFragment = new AddressTimeFragment();
                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                // The "AddressTimeFragment" tag is what the SetNewAddressAsSelectedBus handler
                // looks up.
                transaction2.replace(R.id.rl, addressTimeFragment, "AddressTimeFragment");
                transaction2.addToBackStack("store");
                transaction2.commitAllowingStateLoss();
                break;
            case "addNewAddress":
                AddNewAddressFragment addnewAddressFragment = new AddNewAddressFragment();
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                transaction3.replace(R.id.rl, addnewAddressFragment, "AddNewAddressFragment");
                transaction3.addToBackStack("store");
                transaction3.commitAllowingStateLoss();
                break;
            case "selectAddressFromList":
                SelectAddressFromListFragment selectAddressFragment = new SelectAddressFromListFragment();
                FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                transaction4.replace(R.id.rl, selectAddressFragment, "SelectAddressFromListFragment");
                transaction4.addToBackStack("store");
                transaction4.commitAllowingStateLoss();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final SetNewAddressAsSelectedBus event) {
        // The event is only valid while the address-time fragment is in the manager; if the tag is
        // not found, requireNonNull throws.
        AddressTimeFragment fragment = (AddressTimeFragment) getSupportFragmentManager()
                .findFragmentByTag("AddressTimeFragment");
        Objects.requireNonNull(fragment);
        fragment.refreshAddress(event.message);
    }
}
