// Stand-in for the app's backend: the store (products, basket, addresses, delivery times, off codes, orders).
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static stubs.backend.Db.i;
import static stubs.backend.Db.now;
import static stubs.backend.Db.o;
import static stubs.backend.Db.ok;
import static stubs.backend.Db.s;

final class Shop {

    private final Db db;

    Shop(Backend b) {
        db = b.db;
        b.route("GET", "client", "store-products", r -> r.str("address_id") != null ? chooseAddress(r) : ok("", "items", Db.arr(
                db.t("products").stream().filter(p -> r.str("qu", "").trim().isEmpty() || s(p, "name").contains(r.str("qu").trim()))
                        .map(Shop::product).collect(Collectors.toList()))));
        b.route("GET", "client", "store-products/info", r -> {
            JsonObject p = db.need("products", r.need("product_id"), "کالا");
            JsonObject line = line(r.user, i(p, "id"));
            return ok("", "item", product(p), "basket_book_count", line == null ? 0 : i(line, "count"));
        });
        b.route("GET", "client", "baskets", r -> ok("", "items", basket(r.user)));
        b.route("POST", "client", "baskets", r -> {
            JsonObject p = db.need("products", r.need("product_id"), "کالا");
            JsonObject line = line(r.user, i(p, "id"));
            int count = (line == null ? 0 : i(line, "count")) + r.need("add_remove");
            if (count > i(p, "stock")) throw new Http.Fail(422, "موجودی این کالا کافی نیست");
            if (line == null && count > 0) line = db.insert("baskets", o("user_id", i(r.user, "id"), "product_id", i(p, "id")));
            if (line != null && count <= 0) db.t("baskets").remove(line);
            else if (line != null) line.addProperty("count", count);
            return ok(count > 0 ? "سبد خرید به روز شد" : "کالا از سبد خرید حذف شد");
        });
        b.route("GET", "client", "addresses/send-time", r -> {
            if (db.where("baskets", "user_id", i(r.user, "id")).isEmpty()) throw new Http.Fail(422, "سبد خرید خالی است");
            JsonObject order = openOrder(r.user);
            JsonObject res = totals(order);
            res.addProperty("count", db.where("baskets", "user_id", i(r.user, "id")).stream().mapToInt(x -> i(x, "count")).sum());
            res.add("items", Db.arr(basket(r.user)));
            res.add("address", address(db.byId("addresses", i(order, "address_id"))));
            res.addProperty("order_id", i(order, "id"));
            res.addProperty("time_id", i(order, "time_id"));
            res.addProperty("selected_time_stmp", Db.l(order, "selected_time_stmp"));
            return res;
        });
        b.route("GET", "client", "addresses", r -> ok("", "addresses", Db.arr(db.where("addresses", "user_id", i(r.user, "id"))
                .stream().map(Shop::address).collect(Collectors.toList()))));
        b.route("POST", "client", "addresses", r -> {
            String text = r.str("entered_address", "").trim();
            if (text.isEmpty()) throw new Http.Fail(422, "آدرس را وارد کنید");
            String mobile = r.str("receiver_mobile", s(r.user, "mobile")).trim();
            if (!mobile.isEmpty() && !mobile.matches("09\\d{9}")) throw new Http.Fail(422, "شماره موبایل گیرنده معتبر نیست");
            JsonObject a = o("user_id", i(r.user, "id"));
            for (String k : new String[]{"add_lat", "add_long", "state", "city", "neighbourhood", "entered_address", "pelak", "vahed",
                    "postal_code", "receiver_state", "receiver_name"}) {
                a.addProperty(k, r.str(k, "").trim());
            }
            a.addProperty("receiver_mobile", mobile);
            db.insert("addresses", a);
            JsonObject order = db.where("orders", x -> i(x, "user_id") == i(r.user, "id") && i(x, "paid") == 0).stream().findFirst().orElse(null);
            if (order != null) order.addProperty("address_id", i(a, "id"));
            return ok("آدرس ثبت شد");
        });
        b.route("POST", "client", "delete/addresses", r -> {
            JsonObject a = db.own("addresses", r.need("address_id"), r.user, "آدرس");
            db.t("addresses").remove(a);
            db.where("orders", x -> i(x, "paid") == 0 && i(x, "address_id") == i(a, "id")).forEach(x -> x.addProperty("address_id", 0));
            return ok("آدرس حذف شد");
        });
        b.route("GET", "client", "store-timings", r -> ok("", "times", times(basketSum(r.user))));
        b.route("POST", "client", "store-timings", r -> {
            JsonObject order = unpaid(r);
            long at = Long.parseLong(r.str("selected_time_stmp", "0"));
            JsonObject slot = times(basketSum(r.user)).stream().filter(t -> Db.l(t, "time_stmp") == at).findFirst()
                    .orElseThrow(() -> new Http.Fail(422, "این زمان ارسال قابل انتخاب نیست"));
            order.addProperty("time_id", i(slot, "id"));
            order.addProperty("selected_time_stmp", at);
            order.addProperty("shift_extra", i(slot, "delivery_price") - delivery(basketSum(r.user), 0));
            return ok("زمان ارسال ثبت شد");
        });
        // status as the checkout screen reads it: 0 applied, -1 no such code, -2 used by this user on a paid order
        b.route("POST", "client", "store-off-codes", r -> {
            JsonObject order = unpaid(r);
            JsonObject code = db.where("off_codes", c -> s(c, "code").equalsIgnoreCase(r.str("off_code", "").trim())).stream().findFirst()
                    .orElse(null);
            if (code == null) return status(-1, "چنین کد فعالی وجود ندارد");
            if (!db.where("orders", x -> i(x, "user_id") == i(r.user, "id") && i(x, "paid") == 1 && s(code, "code").equals(s(x, "off_code")))
                    .isEmpty()) return status(-2, "این کد قبلا توسط شما استفاده شده است");
            order.addProperty("off_code", s(code, "code"));
            return status(0, "کد تخفیف اعمال شد");
        });
        b.route("POST", "client", "delete/store-off-codes", r -> {
            unpaid(r).remove("off_code");
            return ok("کد تخفیف حذف شد");
        });
        b.route("GET", "client", "store-orders", r -> ok("", "orders", Db.arr(db.where("orders", x -> i(x, "user_id") == i(r.user, "id")
                && i(x, "paid") == 1).stream().map(this::order).collect(Collectors.toList()))));
    }

    private static JsonObject status(int status, String message) {
        JsonObject res = ok(message);
        res.addProperty("status", status);
        return res;
    }

    static JsonObject product(JsonObject p) {
        JsonObject j = p.deepCopy();
        j.addProperty("off_value", i(p, "price") * i(p, "off_percent") / 100);
        // a product without videos has none (null), as the product page tests it
        if (s(p, "videos", "").isEmpty()) j.remove("videos");
        return j;
    }

    private JsonObject line(JsonObject user, int productId) {
        return db.where("baskets", x -> i(x, "user_id") == i(user, "id") && i(x, "product_id") == productId).stream().findFirst().orElse(null);
    }

    private List<JsonObject> basket(JsonObject user) {
        return db.where("baskets", "user_id", i(user, "id")).stream().map(x -> {
            JsonObject j = x.deepCopy();
            j.add("product", product(db.byId("products", i(x, "product_id"))));
            return j;
        }).collect(Collectors.toList());
    }

    /** Sum of the basket after the products' own discounts. */
    private int basketSum(JsonObject user) {
        return sum(db, i(user, "id"), true);
    }

    private static int sum(Db db, int userId, boolean afterOff) {
        return db.where("baskets", "user_id", userId).stream().mapToInt(x -> {
            JsonObject p = product(db.byId("products", i(x, "product_id")));
            return (i(p, "price") - (afterOff ? i(p, "off_value") : 0)) * i(x, "count");
        }).sum();
    }

    private JsonObject openOrder(JsonObject user) {
        JsonObject order = db.where("orders", x -> i(x, "user_id") == i(user, "id") && i(x, "paid") == 0).stream().findFirst().orElse(null);
        if (order == null) {
            List<JsonObject> addresses = db.where("addresses", "user_id", i(user, "id"));
            order = db.insert("orders", o("user_id", i(user, "id"), "paid", 0, "address_id",
                    addresses.isEmpty() ? 0 : i(addresses.get(addresses.size() - 1), "id"), "time_id", 0, "selected_time_stmp", 0,
                    "created_at", Db.iso(now())));
        }
        return order;
    }

    private JsonObject unpaid(Http.Req r) {
        JsonObject order = db.own("orders", r.need("order_id"), r.user, "سفارش");
        if (i(order, "paid") == 1) throw new Http.Fail(422, "این سفارش پرداخت شده است");
        return order;
    }

    private Object chooseAddress(Http.Req r) {
        JsonObject a = db.own("addresses", r.need("address_id"), r.user, "آدرس");
        JsonObject order = db.own("orders", r.need("order_id"), r.user, "سفارش");
        order.addProperty("address_id", i(a, "id"));
        JsonObject res = totals(order);
        res.add("address", address(a));
        return res;
    }

    private int delivery(int basketSum, int shiftExtra) {
        return basketSum >= i(db.config, "free_delivery_over") ? 0 : i(db.config, "delivery_price") + shiftExtra;
    }

    /** Delivery slots: each shift of the next three days that has not begun. */
    private List<JsonObject> times(int basketSum) {
        List<JsonObject> times = new ArrayList<>();
        long today = Db.dayStart(now());
        for (int day = 0; day < 3; day++) {
            for (JsonObject shift : db.t("delivery_shifts")) {
                long at = today + day * 86400L + i(shift, "hour") * 3600L;
                if (at <= now()) continue;
                times.add(o("id", day * 10 + i(shift, "id"), "time_stmp", at, "delivery_price", delivery(basketSum, i(shift, "extra_price")),
                        "shift", Db.shamsi(at, "/") + " " + s(shift, "shift")));
            }
        }
        return times;
    }

    /** basket_sum_value (before discounts), delivery_price, off_code_value, payable_value of an order. */
    private JsonObject totals(JsonObject order) {
        int userId = i(order, "user_id");
        int full = sum(db, userId, false), afterOff = sum(db, userId, true);
        int delivery = Db.l(order, "selected_time_stmp") == 0 ? 0 : delivery(afterOff, i(order, "shift_extra"));
        int off = offValue(db, order, afterOff);
        return ok("", "basket_sum_value", full, "delivery_price", delivery, "off_code_value", off,
                "payable_value", afterOff - off + delivery);
    }

    private static int offValue(Db db, JsonObject order, int afterOff) {
        JsonObject code = db.first("off_codes", "code", s(order, "off_code"));
        if (code == null) return 0;
        if (code.has("value")) return Math.min(afterOff, i(code, "value"));
        return Math.min(afterOff * i(code, "percent") / 100, i(code, "max_value"));
    }

    static int payable(Db db, JsonObject order) {
        Shop shop = new Shop(db);
        return i(shop.totals(order), "payable_value");
    }

    private Shop(Db db) {
        this.db = db;
    }

    /** The gateway's confirmation: the basket becomes the order's items and leaves the stock. */
    static void paid(Db db, JsonObject order) {
        int userId = i(order, "user_id");
        Shop shop = new Shop(db);
        JsonObject totals = shop.totals(order);
        totals.entrySet().forEach(e -> {
            if (!e.getKey().equals("success") && !e.getKey().equals("message") && !e.getKey().equals("status")) order.add(e.getKey(), e.getValue());
        });
        // as the order history reads an order: what was paid, its state (1 in progress) and each item's name, images, count
        order.addProperty("payed_value", i(totals, "payable_value"));
        order.addProperty("status", 1);
        order.add("items", Db.arr(shop.basket(db.byId("users", userId)).stream().map(x -> o("name", s(x.getAsJsonObject("product"), "name"),
                "images", s(x.getAsJsonObject("product"), "images"), "count", i(x, "count"))).collect(Collectors.toList())));
        for (JsonObject line : db.where("baskets", "user_id", userId)) {
            JsonObject p = db.byId("products", i(line, "product_id"));
            p.addProperty("stock", i(p, "stock") - i(line, "count"));
        }
        db.t("baskets").removeAll(db.where("baskets", "user_id", userId));
        order.addProperty("paid", 1);
        order.addProperty("paid_at", Db.iso(now()));
    }

    private JsonObject order(JsonObject order) {
        JsonObject j = order.deepCopy();
        j.addProperty("order_id", i(order, "id"));
        j.add("address", address(db.byId("addresses", i(order, "address_id"))));
        return j;
    }

    /** An address with the names the app reads beside those it sent. */
    static JsonObject address(JsonObject a) {
        if (a == null) return null;
        JsonObject j = a.deepCopy();
        j.addProperty("address", s(a, "entered_address"));
        j.addProperty("house_number", s(a, "pelak"));
        j.addProperty("apartment_unit", s(a, "vahed"));
        boolean owner = "owner_of_this_account".equals(s(a, "receiver_state")) || s(a, "receiver_name", "").isEmpty();
        j.addProperty("receiver", owner ? "owner_of_this_account" : s(a, "receiver_name"));
        j.addProperty("receiver_mobile_no", s(a, "receiver_mobile"));
        return j;
    }
}
