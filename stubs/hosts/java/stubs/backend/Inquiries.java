// Stand-in for the app's backend: document inquiries ("ghabzino"), pay tokens and the Parsian gateway page.
// Billing stays unpaid: the page never completes a payment; only Backend.markPaid (a run's own call) settles one.
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stubs.backend.Db.i;
import static stubs.backend.Db.now;
import static stubs.backend.Db.o;
import static stubs.backend.Db.ok;
import static stubs.backend.Db.s;

final class Inquiries {

    private final Db db;

    Inquiries(Backend b) {
        db = b.db;
        b.route("GET", "client", "ghabzino/traffic-fine", r -> history(r, "traffic-fine", "items"));
        b.route("GET", "client", "ghabzino/car-documents/status", r -> history(r, "car-documents/status", "data"));
        b.route("GET", "client", "ghabzino/plate-number-history-inquiry", r -> history(r, "plate-number-history-inquiry", "data"));
        b.route("GET", "client", "ghabzino/plate-inquiry", r -> history(r, "plate-inquiry", "data"));
        b.route("GET", "client", "ghabzino/driving-license-status", r -> history(r, "driving-license-status", "data"));
        b.route("GET", "client", "ghabzino/driving-license-negative-point", r -> history(r, "driving-license-negative-point", "data"));
        b.route("POST", "client", "ghabzino/update-identity", r -> {
            String national = r.str("national_code", s(r.user, "national_code", "")).trim();
            String license = r.str("license_code", s(r.user, "license_code", "")).trim();
            if (!national.matches("\\d{10}")) throw new Http.Fail(422, "کد ملی باید ده رقم باشد");
            r.user.addProperty("national_code", national);
            if (!license.isEmpty()) r.user.addProperty("license_code", license);
            return ok("اطلاعات هویتی ثبت شد");
        });
        b.route("POST", "client", "payments/ghabzino-pay-token", this::ghabzinoPay);
        b.route("POST", "client", "payments/store-pay-token", r -> {
            JsonObject order = db.own("orders", r.need("order_id"), r.user, "سفارش");
            if (i(order, "paid") == 1) throw new Http.Fail(422, "این سفارش پرداخت شده است");
            if (db.where("baskets", "user_id", i(r.user, "id")).isEmpty()) throw new Http.Fail(422, "سبد خرید خالی است");
            if (Db.l(order, "selected_time_stmp") == 0) throw new Http.Fail(422, "زمان ارسال انتخاب نشده است");
            return token(r.user, "store", Shop.payable(db, order), o("order_id", i(order, "id")));
        });
        b.route("POST", "client", "payments/pay-token", r -> servicePay(r, r.need("service_id"), 0, -1));
        b.route("POST", "client", "payments/diag-pay-token", r -> servicePay(r, r.need("service_id"), 0, -1));
        b.route("POST", "client", "payments/test", r -> servicePay(r, r.need("service_id"), r.num("bid_id", 0), r.num("amount", -1)));
        b.open("GET", "payment", "parsian", this::gatewayPage);
        b.open("POST", "payment", "parsian", this::gatewayPage);
    }

    private static JsonObject service(Db db, String slug) {
        return db.first("inquiry_services", "slug", slug);
    }

    private Object history(Http.Req r, String slug, String listKey) {
        JsonObject svc = service(db, slug);
        int vehicleId = i(svc, "per_vehicle") == 1 ? i(db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو"), "id") : 0;
        List<JsonObject> rows = db.where("inquiries", x -> i(x, "user_id") == i(r.user, "id") && slug.equals(s(x, "slug"))
                && (vehicleId == 0 || i(x, "vehicle_id") == vehicleId));
        // the traffic-fine list has a header of its own; the other histories head their list with its last row, the latest
        return ok("", listKey, slug.equals("traffic-fine") ? Accounts.newestFirst(rows) : Db.arr(rows), "service_price", i(svc, "price"),
                "slug", slug, "wallet_balance", db.walletBalance(r.user));
    }

    private Object ghabzinoPay(Http.Req r) {
        JsonObject svc = service(db, r.str("slug", ""));
        if (svc == null) throw new Http.Fail(422, "نوع استعلام نامعتبر است");
        JsonObject vehicle = i(svc, "per_vehicle") == 1 ? db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو") : null;
        boolean noNational = s(r.user, "national_code", "").isEmpty();
        boolean noLicense = i(svc, "needs_license") == 1 && s(r.user, "license_code", "").isEmpty();
        if (noNational || noLicense) {
            JsonObject res = ok(noNational && noLicense ? "کد ملی و شماره گواهینامه را وارد کنید"
                    : noNational ? "کد ملی را وارد کنید" : "شماره گواهینامه را وارد کنید", "pay_token", null);
            res.addProperty("status", noNational && noLicense ? -6 : noLicense ? -5 : -4);
            return res;
        }
        int price = i(svc, "price");
        int fromWallet = r.flag("use_wallet") ? Math.min(price, db.walletBalance(r.user)) : 0;
        JsonObject refs = o("slug", s(svc, "slug"), "vehicle_id", vehicle == null ? 0 : i(vehicle, "id"), "wallet_part", fromWallet);
        if (fromWallet == price) {
            db.walletMove(r.user, -price, "withdraw", s(svc, "title"), vehicle);
            inquire(db, r.user, refs);
            return ok("استعلام از کیف پول پرداخت و انجام شد", "pay_token", null);
        }
        return token(r.user, "ghabzino", price - fromWallet, refs);
    }

    private Object servicePay(Http.Req r, int serviceId, int bidId, int amount) {
        JsonObject service = db.own("services", serviceId, r.user, "درخواست");
        JsonObject bid = bidId != 0 ? db.need("bids", bidId, "پیشنهاد") : db.byId("bids", i(service, "accepted_bid_id"));
        if (bid == null || i(bid, "service_id") != serviceId) throw new Http.Fail(422, "پیشنهادی برای این درخواست پذیرفته نشده است");
        if (i(service, "paid") == 1) throw new Http.Fail(422, "این خدمت پرداخت شده است");
        int due = i(bid, "offer_amount") + i(bid, "transportation_amount");
        return token(r.user, "service", amount < 0 ? due : amount, o("service_id", serviceId, "bid_id", i(bid, "id")));
    }

    private JsonObject token(JsonObject user, String kind, int amount, JsonObject refs) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject p = o("token", token, "user_id", i(user, "id"), "kind", kind, "amount", amount, "paid", 0, "created", now());
        refs.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        db.insert("payments", p);
        return ok("", "pay_token", token);
    }

    /** The gateway page: shows the payment and stays unpaid, whatever is posted to it. */
    private Object gatewayPage(Http.Req r) {
        String token = r.str("contain_token", r.str("token", ""));
        JsonObject p = db.first("payments", "token", token);
        String state = p == null ? "تراکنش پیدا نشد" : i(p, "paid") == 1 ? "پرداخت شده" : "پرداخت نشده";
        String note = r.method.equals("POST") ? "<p>درگاه آزمایشی: پرداخت از این صفحه انجام نمی شود.</p>" : "";
        return Http.Reply.html("<html><body><h3>درگاه پرداخت پارسیان</h3><p>مبلغ: " + (p == null ? 0 : i(p, "amount"))
                + " تومان</p><p>وضعیت: " + state + "</p>" + note + "<form method='post'><input type='hidden' name='contain_token' value='"
                + token + "'/><button>پرداخت</button></form></body></html>");
    }

    /** Marks a payment paid and carries out what was paid for. */
    static void settle(Backend b, String token) {
        Db db = b.db;
        JsonObject p = db.first("payments", "token", token);
        if (p == null) throw new IllegalArgumentException("no payment " + token);
        if (i(p, "paid") == 1) return;
        p.addProperty("paid", 1);
        JsonObject user = db.byId("users", i(p, "user_id"));
        switch (s(p, "kind")) {
            case "ghabzino":
                if (i(p, "wallet_part") > 0) db.walletMove(user, -i(p, "wallet_part"), "withdraw", s(p, "slug"), null);
                inquire(db, user, p);
                break;
            case "store":
                Shop.paid(db, db.byId("orders", i(p, "order_id")));
                break;
            default:
                Services.paid(b, db.byId("services", i(p, "service_id")), i(p, "amount"));
        }
    }

    /** A time in the Gregorian form that the app's reader of the field parses, on Tehran's clock. */
    private static String at(long sec, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(sec).atZone(Db.TEHRAN));
    }

    /** Runs an inquiry: the answer is computed from the user's and the vehicle's data. */
    private static void inquire(Db db, JsonObject user, JsonObject refs) {
        String slug = s(refs, "slug");
        JsonObject vehicle = db.byId("vehicles", i(refs, "vehicle_id"));
        String tag = vehicle == null ? "" : s(vehicle, "vehicle_tag");
        String[] plate = (tag + "@@@@").split("@", -1);
        String national = s(user, "national_code", "");
        Random rnd = new Random((slug + tag + national).hashCode() + db.t("inquiries").size());
        String when = Db.iso(now());
        JsonObject row = o("user_id", i(user, "id"), "slug", slug, "service_id", 0, "vehicle_id", vehicle == null ? 0 : i(vehicle, "id"),
                "amount", i(service(db, slug), "price"), "status", "success", "status_code", "0", "description", s(service(db, slug), "title"),
                "created_at", when, "updated_at", when);
        String plateText = plate[0] + " " + plate[1] + " " + plate[2] + " - " + plate[3];
        switch (slug) {
            case "traffic-fine": {
                List<JsonObject> fines = new ArrayList<>();
                String[] kinds = {"عبور از چراغ قرمز", "سرعت غیرمجاز", "توقف ممنوع", "عدم رعایت حق تقدم"};
                long total = 0;
                for (int k = 0, n = rnd.nextInt(4); k < n; k++) {
                    long amount = (5 + rnd.nextInt(45)) * 100_000L;
                    total += amount;
                    long at = now() - (long) (1 + rnd.nextInt(300)) * 86400;
                    fines.add(o("id", k + 1, "traffic_fine_id", 0, "amount", amount, "bill_id", String.valueOf(1_000_000 + rnd.nextInt(8_999_999)),
                            "city", "تهران", "date_time", at(at, "yyyy-MM-dd HH:mm:ss"), "delivery", "الکترونیکی", "has_image", rnd.nextInt(2),
                            "location", "خیابان آزادی", "officer_identification_code", String.valueOf(rnd.nextInt(9999)),
                            "payment_id", String.valueOf(rnd.nextInt(99_999_999)), "serial_number", String.valueOf(rnd.nextInt(99_999_999)),
                            "type", kinds[k % kinds.length], "type_code", String.valueOf(2000 + k), "unique_id", UUID.randomUUID().toString()));
                }
                row.addProperty("plate_left", plate[0]);
                row.addProperty("plate_alphabet", plate[1]);
                row.addProperty("plate_mid", plate[2]);
                row.addProperty("plate_right", plate[3]);
                row.addProperty("mobile_number", s(user, "mobile"));
                row.addProperty("national_id", national);
                row.addProperty("total_amount", total);
                row.add("items", Db.arr(fines));
                break;
            }
            case "car-documents/status":
                row.add("items", o("national_id", national, "plate_number", plateText, "vehicle_id", i(vehicle, "id"), "left", plate[0],
                        "alphabet", plate[1], "mid", plate[2], "right", plate[3], "mobile_number", s(user, "mobile"),
                        "trace_number", String.valueOf(rnd.nextInt(99_999_999)), "card_title", "کارت خودرو تحویل پست شد",
                        "card_postal_barcode", String.valueOf(100_000_000 + rnd.nextInt(899_999_999)), "card_date_time", at(now() - 90 * 86400L, "dd/MM/yyyy HH:mm"),
                        "document_title", "سند خودرو صادر شد", "document_postal_barcode", String.valueOf(100_000_000 + rnd.nextInt(899_999_999)),
                        "document_date_time", at(now() - 80 * 86400L, "dd/MM/yyyy HH:mm"), "status_code", "0", "status_description", "موفق",
                        "created_at", when, "updated_at", when));
                break;
            case "plate-number-history-inquiry": {
                JsonObject model = db.byId("models", i(vehicle, "car_model"));
                row.add("items", Db.arr(List.of(o("id", 1, "trx_id", rnd.nextInt(99999), "vehicle_id", i(vehicle, "id"), "vehicle_type", "سواری",
                        "vehicle_model", s(model, "name"), "vehicle_brand", s(db.byId("brands", i(model, "brand_id")), "name"),
                        "plate_status", "فعال", "trace_number", String.valueOf(rnd.nextInt(99_999_999)),
                        "attach_date", at(Db.gregorian(s(vehicle, "year") + "/1/15").atTime(10, 0).atZone(Db.TEHRAN).toEpochSecond(), "dd/MM/yyyy HH:mm"),
                        "detach_date", "", "created_at", when, "updated_at", when))));
                break;
            }
            case "plate-inquiry": {
                List<JsonObject> plates = new ArrayList<>();
                for (JsonObject v : db.where("vehicles", "user_id", i(user, "id"))) {
                    // the registry writes a plate "ایران <code> - <3 digits> <letter> <2 digits>"
                    String[] p = (s(v, "vehicle_tag") + "@@@@").split("@", -1);
                    plates.add(o("id", i(v, "id"), "national_id", national, "plate_number", "ایران " + p[3] + " - " + p[2] + " " + p[1] + " " + p[0], "revoked", 0,
                            "revoked_date_time", "", "revoked_description", "", "serial_number", String.valueOf(rnd.nextInt(99_999_999)),
                            "created_at", when, "updated_at", when));
                }
                row.add("items", Db.arr(plates));
                break;
            }
            case "driving-license-status": {
                String issued = s(user, "license_issue_date", "").isEmpty() ? null
                        : at(Db.gregorian(s(user, "license_issue_date")).atTime(10, 0).atZone(Db.TEHRAN).toEpochSecond(), "dd/MM/yyyy HH:mm");
                String[] name = (s(user, "name", "") + " ").split(" ", 2);
                row.add("items", o("national_id", national, "barcode", String.valueOf(rnd.nextInt(99_999_999)), "datetime", when,
                        "first_name", name[0], "last_name", name[1].trim(), "number", s(user, "license_code"),
                        "print_confirm_datetime", issued, "print_license_datetime", issued,
                        "request_datetime", issued, "status", "فعال", "type", "پایه سوم",
                        "validity_period_years", "10", "created_at", when, "updated_at", when));
                break;
            }
            default: {
                int points = rnd.nextInt(31);
                row.addProperty("total_amount", String.valueOf(points));
                row.add("items", o("national_id", national, "license_number", s(user, "license_code"), "mobile_number", s(user, "mobile"),
                        "trace_number", String.valueOf(rnd.nextInt(99_999_999)), "wallet_identifier", "", "allowed_to_drive", points < 30,
                        "point", String.valueOf(points), "rule", "سقف نمره منفی ۳۰ است", "status_code", "0", "status_description", "موفق",
                        "created_at", when, "updated_at", when));
            }
        }
        db.insert("inquiries", row);
        Accounts.inbox(db, i(user, "id"), "نتیجه " + s(service(db, slug), "title"), "نتیجه استعلام شما آماده است.", "");
    }
}
