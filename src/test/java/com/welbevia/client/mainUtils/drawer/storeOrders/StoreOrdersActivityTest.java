package com.welbevia.client.mainUtils.drawer.storeOrders;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.utils.UrlList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The older store-order history (the older drawer starts it) asks the legacy API for the orders and
 * lists each with its code, state and items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreOrdersActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName(UrlList.HOST), UrlList.HTTP_PORT);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheOrdersTheServerHolds() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":1,\"status\":1,\"orders\":[{\"order_id\":\"A-1001\","
                + "\"status\":\"2\",\"payed_value\":\"250000\",\"selected_time_stmp\":\"1700000000\","
                + "\"items\":[{\"name\":\"فیلتر روغن\",\"images\":\"null\",\"count\":\"2\"}]}]}"));

        StoreOrdersActivity screen = Robolectric.buildActivity(StoreOrdersActivity.class).setup().get();
        RecyclerView orders = screen.findViewById(R.id.rv);
        Screens.until("the orders are listed", () -> orders.getAdapter() != null);
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 1080, 1920);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getBody().readUtf8().contains("command=get_store_orders"));
        String texts = Screens.texts(orders);
        assertTrue(texts, texts.contains("A-1001"));
        assertTrue(texts, texts.contains("ارسال شده"));
        assertTrue(texts, texts.contains("فیلتر روغن"));
    }
}
