/*
 * Signs a user in, then builds one paid order through the same ApiService the app uses. It adds a
 * product to the basket, takes the order id, picks the first offered delivery time and marks the
 * pay token as paid on the backend. The screen is then started, and its RecyclerView is waited on
 * until it shows one item. Finally the list is laid out at a phone size and searched for the order
 * id, its state and the item name.
 */
package com.welbevia.client.mainUtils.drawer.storeOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.domain.model.StoreTimings;
import com.welbevia.client.domain.model.request.SelectOrderTimeRequest;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.Backend;

/**
 * The older store-order history (the older drawer starts it) asks the legacy API for the user's paid orders and
 * lists each with its code, state and items.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrdersActivityTest {

    @Test
    public void listsTheOrdersTheServerHolds() throws Exception {
        Backend backend = SignedInUser.backend();
        // Reset before signing in, so the only order the list can show is the one made below.
        backend.reset();
        SignedInUser.signIn("09120007700", "رضا کریمی");
        ApiService api = SignedInUser.api();
        api.addBasket(Map.of("product_id", 2, "add_remove", 1)).execute();
        int orderId = api.getSendAddressTime().execute().body().getOrderId();
        StoreTimings time = api.getAvailableTimes("basket").execute().body().getTimes().get(0);
        api.selectOrderTime(new SelectOrderTimeRequest(orderId, time.getDeliveryPrice(), time.getTimeStmp(), "basket")).execute();
        backend.markPaid(api.getStorePayToken(Map.of("order_id", orderId)).execute().body().getPayToken());

        StoreOrdersActivity screen = Robolectric.buildActivity(StoreOrdersActivity.class).setup().get();
        RecyclerView orders = screen.findViewById(R.id.rv);
        Screens.until("the orders are listed", () -> Screens.items(orders) == 1);
        // Measure and layout make the RecyclerView create and bind its rows. Without them,
        // Screens.texts would find no item views to read.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 1080, 1920);

        // Confirms that the screen asked for the orders through the get_store_orders command.
        assertEquals("get_store_orders", backend.lastRequest("command:get_store_orders").get("command").getAsString());
        String texts = Screens.texts(orders);
        assertTrue(texts, texts.contains(String.valueOf(orderId)));
        assertTrue(texts, texts.contains("در حال پردازش"));
        assertTrue(texts, texts.contains("فیلتر روغن پژو"));
    }
}
