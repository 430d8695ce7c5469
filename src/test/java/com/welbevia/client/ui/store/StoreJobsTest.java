/*
 * Drives the store screens under Robolectric against the shared stub backend, which is reset and
 * signed into before every test. The tests cover searching, basket counts, opening every seeded
 * product, checkout to the payment page, saved addresses and recreation. ProductPageActivity hosts
 * the whole checkout, so the tests keep clicking btn_continue on one page and wait on which views
 * it has at each step. button() reads that button's label to tell the current step. Progress is
 * checked both on screen and in backend tables: basketCount sums basket rows for a product, and
 * order() takes the first order row. Every wait goes through until, so asynchronous loads and
 * requests are polled rather than timed.
 */
package com.welbevia.client.ui.store;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.clickText;
import static com.welbevia.client.testing.Screens.has;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.shown;
import static com.welbevia.client.testing.Screens.start;
import static com.welbevia.client.testing.Screens.type;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.testing.Screens.untilShown;
import static com.welbevia.client.testing.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.UtilsNumbers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.backend.Backend;

/** The store's products, a product page and its basket, and checkout to the payment page. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * Assigned in signIn before each test and read by the helpers at the end of the class.
     */
    private Backend backend;
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        backend = SignedInUser.backend();
        backend.reset();
        user = SignedInUser.signIn("09120003300", "مریم احمدی");
    }

    @After
    public void close() throws Exception {
        Screens.closeAll();
    }

    @Test
    public void storeListsTheProductsAndSearchesThem() throws Exception {
        StoreActivity store = start(StoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class));
        RecyclerView list = view(store, R.id.rv);
        // The seed holds six products, and the search below narrows them to two.
        until("the products", () -> items(list) == 6);

        // The search text box is taken as the first child of the searchBar group.
        EditText search = (EditText) ((ViewGroup) view(store, R.id.searchBar)).getChildAt(0);
        search.setText("فیلتر");
        until("the search", () -> items(list) == 2);
        // The server must receive the typed text as the qu parameter.
        assertEquals("فیلتر", backend.lastRequest("store-products").get("qu").getAsString());
        assertTrue(shown(store).contains("فیلتر هوا پراید"));

        search.setText("zzz");
        // No product matches zzz, so the test waits for the earlier match to leave the screen
        // instead of counting items.
        until("no product left on screen", () -> !shown(store).contains("فیلتر هوا پراید"));
    }

    @Test
    public void productPageAddsAndRemovesItemsOfTheBasket() throws Exception {
        StoreActivity store = start(StoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class));
        untilShown(store, "فیلتر روغن پژو");
        clickText(store, "فیلتر روغن پژو");
        ProductPageActivity page = next(ProductPageActivity.class);
        untilShown(page, "فیلتر روغن پژو");

        // Add puts one in the basket and increase makes two. basketCount(2) sums count over every
        // basket row for product 2, so it reads 2 whether the backend keeps one row or several.
        click(page, R.id.btn_add_to_basket);
        click(page, R.id.imgbtn_increase);
        until("two in the basket", () -> basketCount(2) == 2);
        assertEquals("2", ((TextView) view(page, R.id.tv_count)).getText().toString());

        // Decrease takes the basket back to one.
        click(page, R.id.imgbtn_decrease);
        until("one in the basket", () -> basketCount(2) == 1);
    }

    @Test
    public void everySeededProductPageOpensWithItsPicture() throws Exception {
        for (JsonObject product : backend.rows("products")) {
            // Each product opens straight from an Intent carrying its id, and the loop fails at
            // the first product whose name or picture never appears.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductPageActivity.class).putExtra("product_id", product.get("id").getAsInt());
            ProductPageActivity page = start(ProductPageActivity.class, intent);
            untilShown(page, product.get("name").getAsString());
            // A null drawable means the picture has not loaded yet, so the wait is for a non-null
            // one.
            until("the picture of " + product.get("name"), () -> ((ImageView) view(page, R.id.img_product)).getDrawable() != null);
        }
    }

    @Test
    public void checkoutAddsAnAddressPicksATimeTakesAnOffCodeAndOpensThePaymentUnpaid() throws Exception {
        // Product 2 is the one whose name the productPage helper waits for.
        ProductPageActivity page = productPage(2);
        click(page, R.id.btn_add_to_basket);
        until("the basket", () -> basketCount(2) == 1);
        // The same btn_continue moves the page from the product to the basket and then to the
        // address step.
        click(page, R.id.btn_continue);
        until("the basket screen", () -> has(page, R.id.rv) && items((RecyclerView) view(page, R.id.rv)) == 1);
        click(page, R.id.btn_continue);
        untilShown(page, "افزودن آدرس");

        // no address yet: a new one on the map
        click(page, R.id.btn_continue);
        // The map's confirm button may appear only after a delay, so each poll clicks it if
        // present and the wait ends once it is gone.
        until("the map", () -> {
            if (has(page, R.id.btn_submit_address)) click(page, R.id.btn_submit_address);
            return !has(page, R.id.btn_submit_address);
        });
        // Submitting with no address text shows the error and must save no address row.
        click(page, R.id.btn_submit);
        untilShown(page, "آدرس را وارد کنید");
        assertTrue(backend.rows("addresses").isEmpty());
        // All three fields are filled before the second submit.
        type(page, R.id.et_address_value, "خیابان آزادی، کوچه دوازدهم");
        type(page, R.id.et_address_pelak_value, "12");
        type(page, R.id.et_address_vahed_value, "3");
        click(page, R.id.btn_submit);
        // the cart reloaded with the address: the next step is the time
        until("the address", () -> has(page, R.id.tv_address) && shown(page).contains("خیابان آزادی، کوچه دوازدهم")
                && button(page).equals("انتخاب زمان"));
        // The new row is the only address; its latitude is checked against 35.6997 and its
        // receiver is the signed-in user.
        JsonObject address = backend.rows("addresses").get(0);
        assertEquals("35.6997", address.get("add_lat").getAsString());
        assertEquals(user.mobile, address.get("receiver_mobile").getAsString());
        assertTrue(shown(page).contains("گیرنده: خودتان"));

        // a delivery time
        click(page, R.id.rl_select_time);
        // Picking the first delivery day turns the button into the pay step and stores a positive
        // selected_time_stmp on the order.
        until("the delivery times", () -> has(page, R.id.rv_days) && items((RecyclerView) view(page, R.id.rv_days)) > 0);
        Screens.click((RecyclerView) view(page, R.id.rv_days), 0);
        until("the pay button", () -> button(page).equals("پرداخت"));
        assertTrue(order().get("selected_time_stmp").getAsLong() > 0);

        // off codes: too short is refused by the screen, an unknown one by the server, a valid one applies
        type(page, R.id.et_off_code, "AB");
        // AB is refused by the screen alone, so the error text is set at once and read without
        // waiting.
        click(page, R.id.img_add_off_code);
        assertEquals("کد صحیح نیست!", ((TextView) view(page, R.id.tv_error)).getText().toString());
        type(page, R.id.et_off_code, "NOCODE");
        click(page, R.id.img_add_off_code);
        untilShown(page, "چنین کد فعالی وجود ندارد");
        // Once the server has refused NOCODE, the order still has no off_code.
        assertFalse(order().has("off_code"));
        // welcome10 must land in the order row, clear the error view and give a discount row
        // starting with 18,000, which is 10% of the 180,000 total.
        type(page, R.id.et_off_code, "welcome10");
        click(page, R.id.img_add_off_code);
        until("the off code", () -> order().has("off_code"));
        until("the error cleared", () -> !has(page, R.id.tv_error));
        until("the discount row", () -> text(page, R.id.tv_off_code).startsWith("18,000"));

        // payment: the gateway page with the order's token; the order stays unpaid
        click(page, R.id.btn_continue);
        // Continuing first produces a pay token in the backend. The page then starts an
        // ACTION_VIEW whose URI begins with parsianPayUrl and carries that token as contain_token.
        until("the pay token", () -> backend.lastPayToken(user.mobile) != null);
        until("the payment page", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        Uri uri = pay.getData();
        assertTrue(uri.toString().startsWith(UrlList.parsianPayUrl));
        assertEquals(backend.lastPayToken(user.mobile), uri.getQueryParameter("contain_token"));
        // The test never completes the gateway step, so paid stays 0.
        assertEquals(0, order().get("paid").getAsInt());
        // 180,000 less the code's 10%, and the delivery (35,000, or 50,000 for an evening slot)
        List<JsonObject> payments = backend.rows("payments");
        // The delivery fee is not fixed here, so it is derived from the last payment row: 197000
        // gives 197000 - 162000 = 35000, and 212000 gives 50000.
        int delivery = payments.get(payments.size() - 1).get("amount").getAsInt() - 162000;
        assertTrue(delivery == 35000 || delivery == 50000);
        // The payable field must show that same total through formatNumber, followed by the
        // currency word.
        assertEquals(UtilsNumbers.formatNumber(162000 + delivery, 0, true) + " تومان", text(page, R.id.tv_payable_value));
    }

    @Test
    public void checkoutPicksASavedAddressAndDeletesOne() throws Exception {
        // This takes the same path to the address step as the checkout test, then addAddress
        // creates the first address on the map.
        ProductPageActivity page = productPage(2);
        click(page, R.id.btn_add_to_basket);
        until("the basket", () -> basketCount(2) == 1);
        click(page, R.id.btn_continue);
        until("the basket screen", () -> has(page, R.id.rv) && items((RecyclerView) view(page, R.id.rv)) == 1);
        click(page, R.id.btn_continue);
        untilShown(page, "افزودن آدرس");
        click(page, R.id.btn_continue);
        addAddress(page, "میدان انقلاب، پلاک اول");
        until("the address", () -> has(page, R.id.rl_change_address) && shown(page).contains("میدان انقلاب، پلاک اول"));

        // the list: a second address added there becomes the order's, then the first is picked again
        click(page, R.id.rl_change_address);
        untilShown(page, "میدان انقلاب، پلاک اول");
        // rl_no_address starts a new address from the list screen.
        click(page, R.id.rl_no_address);
        addAddress(page, "بلوار کشاورز، ساختمان دوم");
        RecyclerView list = view(page, R.id.rv_address);
        until("both addresses", () -> items(list) == 2);
        int first = backend.rows("addresses").get(0).get("id").getAsInt();
        // The second address becomes the order's at once. Expecting first + 1 relies on the
        // backend numbering addresses consecutively.
        assertEquals(first + 1, order().get("address_id").getAsInt());
        // Picking row 0, the first address, and confirming with btn_select sets the order back to
        // it.
        Screens.click(list, 0);
        click(page, R.id.btn_select);
        until("the picked address", () -> order().get("address_id").getAsInt() == first
                && has(page, R.id.rl_change_address) && shown(page).contains("میدان انقلاب، پلاک اول"));

        // deleting the other one from the list
        click(page, R.id.rl_change_address);
        RecyclerView again = view(page, R.id.rv_address);
        until("the list", () -> items(again) == 2);
        // Row 1 is the second address, which the order no longer uses; its delete icon opens a
        // sheet that must be confirmed.
        Screens.row(again, 1).findViewById(R.id.img_delete).performClick();
        until("the delete sheet", () -> has(page, R.id.btn_delete));
        click(page, R.id.btn_delete);
        // Both the backend row and the list item must be gone.
        until("the deletion", () -> backend.rows("addresses").size() == 1 && items(again) == 1);
    }

    @Test
    public void theBasketStaysOnScreenWhenTheProductPageIsRecreated() throws Exception {
        // Screens.launch returns the ActivityController, so the same activity can be recreated
        // later.
        ActivityController<ProductPageActivity> controller = Screens.launch(ProductPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductPageActivity.class).putExtra("product_id", 2));
        ProductPageActivity page = controller.get();
        until("the product", () -> has(page, R.id.btn_add_to_basket) && shown(page).contains("فیلتر روغن پژو"));
        click(page, R.id.btn_add_to_basket);
        until("the basket", () -> basketCount(2) == 1);
        click(page, R.id.btn_continue);
        until("the basket screen", () -> has(page, R.id.rv) && items((RecyclerView) view(page, R.id.rv)) == 1);

        // as on a rotation
        ProductPageActivity again = controller.recreate().get();
        // After recreate the page must come back on the basket step with its one item, so
        // btn_add_to_basket is absent.
        until("the basket screen again", () -> has(again, R.id.rv) && items((RecyclerView) view(again, R.id.rv)) == 1);
        assertFalse(has(again, R.id.btn_add_to_basket));
    }

    /**
     * The name waited for is product 2's, so every caller passes 2.
     */
    private ProductPageActivity productPage(int productId) throws Exception {
        // as StoreActivity opens a product
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductPageActivity.class).putExtra("product_id", productId);
        ProductPageActivity page = start(ProductPageActivity.class, intent);
        until("the product", () -> has(page, R.id.btn_add_to_basket) && shown(page).contains("فیلتر روغن پژو"));
        return page;
    }

    /** On the map screen: the map's centre confirmed, an address typed, its receiver the user. */
    private void addAddress(ProductPageActivity page, String text) throws Exception {
        // Counting the rows first lets the wait detect exactly one new address.
        int before = backend.rows("addresses").size();
        until("the map", () -> {
            if (has(page, R.id.btn_submit_address)) click(page, R.id.btn_submit_address);
            return !has(page, R.id.btn_submit_address);
        });
        type(page, R.id.et_address_value, text);
        type(page, R.id.et_address_pelak_value, "1");
        click(page, R.id.btn_submit);
        // The submit button disappearing shows that the address form has closed.
        until("the new address", () -> backend.rows("addresses").size() == before + 1 && !has(page, R.id.btn_submit));
    }

    /**
     * The label of btn_continue tells which checkout step the page is on.
     */
    private static String button(ProductPageActivity page) {
        return ((TextView) view(page, R.id.btn_continue)).getText().toString();
    }

    private static String text(ProductPageActivity page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    private int basketCount(int productId) {
        // Summing over every row for the product makes the total independent of how the backend
        // splits basket rows.
        return backend.rows("baskets").stream().filter(b -> b.get("product_id").getAsInt() == productId)
                .mapToInt(b -> b.get("count").getAsInt()).sum();
    }

    private JsonObject order() {
        // The first order row is taken as the current order; get(0) throws when there is none.
        return backend.rows("orders").get(0);
    }
}
