// Stand-in for the app's backend: mechanic service requests with bids and status steps, repair shops and turns,
// favourites, comments and the node service's mobile-mechanic search. Mechanics are played by a run (Backend API).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubs.backend.Db.copy;
import static stubs.backend.Db.d;
import static stubs.backend.Db.i;
import static stubs.backend.Db.now;
import static stubs.backend.Db.o;
import static stubs.backend.Db.ok;
import static stubs.backend.Db.s;

final class Services {

    static final int MOBILE_MECHANIC = 1, REPAIR_STORE = 2;
    private static final String[] WEEK = {"sat", "sun", "mon", "tue", "wed", "thu", "fri"};

    private final Db db;

    Services(Backend b) {
        db = b.db;
        b.route("GET", "client", "service-requests/status-just", this::statusJust);
        b.route("GET", "client", "service-requests/status", this::status);
        b.route("POST", "client", "service-requests/mechanic-request", this::request);
        b.route("GET", "client", "service-requests/mechanic-bids", r -> {
            JsonObject svc = db.own("services", r.need("service_id"), r.user, "درخواست");
            return ok("", "bids", Db.arr(db.where("bids", "service_id", i(svc, "id")).stream()
                    .filter(x -> i(x, "status") != 2).map(this::bid).collect(Collectors.toList())));
        });
        b.route("POST", "client", "service-requests/accept-mechanic-bid", r -> {
            JsonObject svc = db.own("services", r.need("service_id"), r.user, "درخواست");
            JsonObject bid = db.need("bids", r.need("bid_id"), "پیشنهاد");
            if (i(bid, "service_id") != i(svc, "id")) throw new Http.Fail(422, "این پیشنهاد برای درخواست شما نیست");
            if (i(svc, "status") != 2) throw new Http.Fail(422, "انتخاب مکانیک برای این درخواست ممکن نیست");
            for (JsonObject other : db.where("bids", "service_id", i(svc, "id"))) other.addProperty("status", other == bid ? 1 : 2);
            svc.addProperty("accepted_bid_id", i(bid, "id"));
            svc.addProperty("mechanic_id", i(bid, "mechanic_id"));
            svc.addProperty("status", 3);
            return ok("مکانیک انتخاب شد و به سمت شما می آید");
        });
        b.route("POST", "client", "service-requests/cancel-mechanic-request", r -> {
            cancel(db.own("services", r.need("service_id"), r.user, "درخواست"));
            return ok("درخواست لغو شد");
        });
        b.route("POST", "client", "service-requests/mechanic-profile-info", r -> {
            JsonObject m = mechanicRow(r.need("mechanic_id"));
            return ok("", "mechanic", pictureUrl(mechanic(m)), "comments", comments(i(m, "id")), "is_favorite", favorite(r.user, i(m, "id")));
        });
        b.route("GET", "client", "service-requests/mechanic-request-info", r ->
                ok("", "service_info", info(db.own("services", r.need("service_id"), r.user, "درخواست"))));
        b.route("GET", "client", "clients/mobile-services", r -> ok("", "services", Db.arr(db.where("services", x ->
                i(x, "user_id") == i(r.user, "id") && i(x, "service_type") != REPAIR_STORE && i(x, "accepted_bid_id") != 0).stream()
                .sorted(Comparator.comparingInt((JsonObject x) -> i(x, "id")).reversed()).map(this::info)
                .peek(x -> pictureUrl(x.getAsJsonObject("mechanic_user"))).collect(Collectors.toList()))));
        b.route("POST", "node", "api/v1/mechanics/mobileMechanics", r -> {
            double[] at = point(r.headers.get("zone"));
            List<String> filters = ids(r.headers.get("filters"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : db.t("mechanics")) {
                if (i(m, "service_type") != MOBILE_MECHANIC || i(m, "online") != 1 || !matches(s(m, "speciality"), filters)) continue;
                if (at != null && distance(at, d(m, "lat"), d(m, "lng")) > i(db.config, "search_radius_km") * 1000) continue;
                found.add(mechanic(m));
            }
            return ok("", "mechanics", found);
        });
        b.route("POST", "client", "repair-shops/around", r -> {
            double[] at = point(r.str("zone"));
            List<String> filters = ids(r.str("filters"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject shop : db.t("repair_shops")) {
                JsonObject j = store(shop, r.user, at);
                if (!matches(s(shop, "speciality"), filters)) continue;
                if (at != null && d(j, "distance") > i(db.config, "search_radius_km") * 1000) continue;
                found.add(j);
            }
            found.sort(Comparator.comparingDouble(j -> d(j, "distance")));
            return ok("", "stores", found);
        });
        b.route("POST", "client", "repair-shops/list", r -> ok("", "stores", Db.arr(db.t("repair_shops").stream()
                .map(x -> store(x, r.user, null)).collect(Collectors.toList()))));
        b.route("POST", "client", "repair-shops/info", this::shopInfo);
        b.route("POST", "client", "repair-shops/submit-direct-turn", this::directTurn);
        b.route("POST", "client", "repair-shops/reserve", r -> {
            JsonObject shop = shop(r.need("mechanic_id"));
            JsonObject svc = db.own("services", r.need("service_id"), r.user, "درخواست");
            JsonObject turn = db.where("turns", x -> i(x, "service_id") == i(svc, "id") && i(x, "status") <= 1).stream().findFirst().orElse(null);
            if (turn != null && i(turn, "status") != 0) throw new Http.Fail(422, "نوبت تایید شده قابل ویرایش نیست");
            long at = checkTime(shop, Long.parseLong(r.str("reserve_time_stmp", "0").trim()), turn);
            if (turn == null) turn = db.insert("turns", o("user_id", i(r.user, "id"), "service_id", i(svc, "id"), "status", 0));
            fillTurn(turn, shop, at);
            return ok("نوبت شما ثبت شد");
        });
        b.route("GET", "client", "repair-shops/my-turns", r -> {
            String only = r.str("mechanic_id");
            return ok("", "reserves", Db.arr(db.where("turns", x -> i(x, "user_id") == i(r.user, "id") && i(x, "status") != 3
                    && (only == null || only.isEmpty() || only.equals(s(x, "shop_id"))
                    || only.equals(s(db.byId("repair_shops", i(x, "shop_id")), "user_id"))))
                    .stream().sorted(Comparator.comparingLong((JsonObject x) -> Db.l(x, "reserve_time_stmp")).reversed())
                    .map(this::reserve).collect(Collectors.toList())));
        });
        b.route("POST", "client", "repair-shops/cancel-my-turn", r -> {
            JsonObject turn = db.own("turns", r.need("turn_id"), r.user, "نوبت");
            if (i(turn, "status") > 1) throw new Http.Fail(422, "این نوبت قابل لغو نیست");
            turn.addProperty("status", 3);
            JsonObject svc = db.byId("services", i(turn, "service_id"));
            if (svc != null) svc.addProperty("status", -3);
            return ok("نوبت لغو شد");
        });
        b.route("GET", "client", "favorite-mechanics", r -> ok("", "items", Db.arr(db.where("favorites", "user_id", i(r.user, "id")).stream()
                .map(f -> favoriteStore(i(f, "mechanic_id"), r.user)).collect(Collectors.toList()))));
        b.route("POST", "client", "favorite-mechanics", r -> {
            int mechanicId = i(mechanicRow(r.need("mechanic_id")), "id");
            if (!favorite(r.user, mechanicId)) db.insert("favorites", o("user_id", i(r.user, "id"), "mechanic_id", mechanicId));
            return ok("به علاقه مندی ها اضافه شد");
        });
        b.route("POST", "client", "delete/favorite-mechanics", r -> {
            int mechanicId = i(mechanicRow(r.need("mechanic_id")), "id");
            db.t("favorites").removeAll(db.where("favorites", f -> i(f, "user_id") == i(r.user, "id") && i(f, "mechanic_id") == mechanicId));
            return ok("از علاقه مندی ها حذف شد");
        });
        b.route("POST", "client", "comments/rate-info", r -> {
            JsonObject svc = db.own("services", r.need("service_id"), r.user, "درخواست");
            return ok("", "mechanic_info", mechanic(db.byId("mechanics", i(svc, "mechanic_id"))), "dissatisfactions", Db.arr(db.t("dissatisfactions")));
        });
        b.route("POST", "client", "comments", this::comment);
    }

    // ---------------- the service's steps ----------------

    /** The user's running mobile-mechanic service (status 0..6), or null. */
    private JsonObject active(JsonObject user) {
        List<JsonObject> running = db.where("services", x -> i(x, "user_id") == i(user, "id") && i(x, "service_type") != REPAIR_STORE
                && i(x, "status") >= 0 && i(x, "status") <= 6);
        return running.isEmpty() ? null : running.get(running.size() - 1);
    }

    private Object request(Http.Req r) {
        if (active(r.user) != null) throw new Http.Fail(422, "شما یک درخواست فعال دارید");
        String body = r.str("car_defects_body", "").trim();
        if (body.isEmpty()) throw new Http.Fail(422, "شرح مشکل را بنویسید");
        JsonObject v = db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
        JsonObject svc = o("user_id", i(r.user, "id"), "service_type", r.num("service_type", MOBILE_MECHANIC), "status", 0,
                "speciality", r.str("speciality", ""), "current_latitude", r.str("current_latitude", ""),
                "current_longitude", r.str("current_longitude", ""), "car_defects_body", body, "device_serial", r.str("device_serial", ""),
                "vehicle_id", i(v, "id"), "accepted_bid_id", 0, "mechanic_id", 0, "paid", 0, "time_stmp", now());
        media(r, svc);
        db.insert("services", svc);
        return ok("درخواست شما ثبت شد", "service_id", i(svc, "id"), "service_type", i(svc, "service_type"));
    }

    /** Stores the request's pictures and voice note under uploads/ and names them on the row (null when not sent). */
    private void media(Http.Req r, JsonObject row) {
        for (String k : new String[]{"car_defect_img1", "car_defect_img2", "car_defect_img3", "car_defect_voice"}) {
            Http.Part p = r.files.get(k);
            row.addProperty(k, p == null ? null : db.saveFile(k.endsWith("voice") ? "voices" : "images", p));
        }
    }

    static int placeBid(Backend b, int serviceId, int mechanicId, int offer, int transport, int duration, String description) {
        Db db = b.db;
        JsonObject svc = db.need("services", serviceId, "درخواست");
        if (i(svc, "status") < 0 || i(svc, "status") > 2) throw new IllegalStateException("service " + serviceId + " takes no bids now");
        db.need("mechanics", mechanicId, "مکانیک");
        String audience = s(svc, "audience", "");
        if (!audience.isEmpty() && !audience.equals("all") && !audience.equals(String.valueOf(mechanicId))) {
            throw new IllegalStateException("service " + serviceId + " was sent to mechanic " + audience + " only");
        }
        JsonObject bid = db.insert("bids", o("service_id", serviceId, "mechanic_id", mechanicId, "offer_amount", offer,
                "transportation_amount", transport, "duration", duration, "description", description, "time_stmp", now(), "status", 0,
                "channel_name", "service-" + serviceId));
        svc.addProperty("status", 2);
        if (audience.equals(String.valueOf(mechanicId))) {
            // a request sent to this mechanic alone: his bid is the one the driver pays
            bid.addProperty("status", 1);
            svc.addProperty("accepted_bid_id", i(bid, "id"));
            svc.addProperty("mechanic_id", mechanicId);
        }
        b.push(i(svc, "user_id"), 2, serviceId, "پیشنهاد جدید", "یک مکانیک برای درخواست شما پیشنهاد داد");
        return i(bid, "id");
    }

    static int advance(Backend b, int serviceId) {
        JsonObject svc = b.db.need("services", serviceId, "درخواست");
        int st = i(svc, "status");
        if (st < 3 || st > 4) throw new IllegalStateException("service " + serviceId + " is at step " + st + ", not 3 or 4");
        svc.addProperty("status", st + 1);
        b.push(i(svc, "user_id"), st + 1, serviceId, st == 3 ? "مکانیک رسید" : "تایید مبلغ",
                st == 3 ? "مکانیک به محل شما رسید" : "مبلغ نهایی تایید شد، پرداخت کنید");
        return st + 1;
    }

    static void paid(Backend b, JsonObject svc, int amount) {
        svc.addProperty("paid", 1);
        svc.addProperty("payed_value", amount);
        svc.addProperty("status", 6);
        b.push(i(svc, "user_id"), 6, i(svc, "id"), "پرداخت", "پرداخت شما انجام شد");
    }

    /** A mobile service can be cancelled until the amount is confirmed; a remote diagnosis (type 4) until it is paid. */
    static void cancel(JsonObject svc) {
        int last = i(svc, "service_type") == 4 ? 5 : 4;
        if (i(svc, "status") < 0 || i(svc, "status") > last || i(svc, "paid") == 1) throw new Http.Fail(422, "این درخواست قابل لغو نیست");
        svc.addProperty("status", -3);
    }

    private Object comment(Http.Req r) {
        JsonObject svc = db.own("services", r.need("service_id"), r.user, "درخواست");
        if (i(svc, "status") == 7) throw new Http.Fail(422, "برای این خدمت قبلا نظر ثبت شده است");
        if ("submit".equals(r.str("submit_cancel"))) {
            int rank = r.num("mechanic_rank", 0);
            if (rank < 1 || rank > 5) throw new Http.Fail(422, "امتیاز باید بین ۱ تا ۵ باشد");
            db.insert("comments", o("mechanic_id", i(svc, "mechanic_id"), "service_id", i(svc, "id"), "name", s(r.user, "name"),
                    "comment", r.str("comment", ""), "mechanic_rank", String.valueOf(rank), "time_stmp", String.valueOf(now()),
                    "dissatisfaction_list", r.str("dissatisfaction_list", "")));
            svc.addProperty("client_rank", String.valueOf(rank));
            JsonObject m = db.byId("mechanics", i(svc, "mechanic_id"));
            if (m != null) {
                List<JsonObject> all = db.where("comments", "mechanic_id", i(m, "id"));
                int points = all.stream().mapToInt(c -> i(c, "mechanic_rank")).sum();
                m.addProperty("rank_points", points);
                m.addProperty("rank_counts", all.size());
                m.addProperty("rank", String.format("%.1f", points / (double) all.size()));
            }
        }
        svc.addProperty("status", 7);
        return ok("ثبت شد");
    }

    private Object statusJust(Http.Req r) {
        JsonObject svc = active(r.user);
        List<JsonObject> specs = db.t("specialities");
        int ecus = db.where("vehicles", "user_id", i(r.user, "id")).stream().mapToInt(v -> Vehicles.split(s(v, "ecu_ids", "")).size()).sum();
        return ok("", "app_version", i(db.config, "config_version"),
                "mechanic_filters", specs.stream().map(x -> s(x, "speciality")).collect(Collectors.joining("@")),
                "mechanic_filters_ids", specs.stream().map(x -> s(x, "id")).collect(Collectors.joining("@")),
                "ecu_type_filters", s(db.config, "ecu_type_filters"),
                "app_update_info", o("id", 1, "app_name", s(db.config, "app_name"), "version_code", i(db.config, "latest_version_code"),
                        "force_st", i(db.config, "force_update"), "more_info", s(db.config, "update_info")),
                "service_status", svc == null ? -1 : i(svc, "status"), "service_id", svc == null ? "0" : s(svc, "id"),
                "service_type", svc == null ? "0" : s(svc, "service_type"), "accepted_bid_id", svc == null ? 0 : i(svc, "accepted_bid_id"),
                "ecu_count", ecus, "specialities", Db.arr(specs));
    }

    private Object status(Http.Req r) {
        JsonObject u = r.user, svc = active(u);
        long today = Db.dayStart(now());
        JsonObject next = svc != null ? null : db.where("turns", x -> i(x, "user_id") == i(u, "id") && i(x, "status") <= 1
                && Db.l(x, "reserve_time_stmp") >= today).stream().min(Comparator.comparingLong(x -> Db.l(x, "reserve_time_stmp"))).orElse(null);
        JsonObject reserved = next == null ? null : o("id", i(next, "id"), "user_id", i(u, "id"), "shop_id", i(next, "shop_id"),
                "serviceId", i(next, "service_id"), "day_of_week", i(next, "day_of_week"), "reserve_time_stmp", s(next, "reserve_time_stmp"),
                "reserve_date", s(next, "reserve_date"), "time_stmp", s(next, "time_stmp"), "referred_time_stmp", null,
                "mechanic", store(db.byId("repair_shops", i(next, "shop_id")), u, null), "done_services", null, "payed_value", null);
        JsonObject bid = svc == null ? null : db.byId("bids", i(svc, "accepted_bid_id"));
        int all = db.where("users", "invited_by", i(u, "id")).size();
        return ok("", "service_type", svc == null ? 0 : i(svc, "service_type"), "service_id", svc == null ? 0 : i(svc, "id"),
                "service_status", svc == null ? -1 : i(svc, "status"),
                "invited_count", db.where("users", x -> i(x, "invited_by") == i(u, "id")
                        && db.where("payments", p -> i(p, "user_id") == i(x, "id") && i(p, "paid") == 1).size() > 0).size(),
                "all_invite_counts", all, "accepted_bid_id", svc == null ? 0 : i(svc, "accepted_bid_id"), "viral_code", s(u, "viral_code"),
                "unread_inbox", db.where("inbox", x -> i(x, "user_id") == i(u, "id") && i(x, "status") == 0).size(),
                "channel_name", svc == null ? null : "service-" + i(svc, "id"), "reserved_repairshop", reserved,
                "specialities", Db.arr(db.t("specialities")), "speciality_txt", svc == null ? "" : specialityText(s(svc, "speciality")),
                "user_vehicles", Vehicles.list(db, u),
                "not_referred_count", db.where("turns", x -> i(x, "user_id") == i(u, "id") && i(x, "status") == 1
                        && Db.l(x, "reserve_time_stmp") < today).size(),
                "bid_info", bid == null ? null : bid(bid), "module_state", db.where("devices", "user_id", i(u, "id")).isEmpty() ? "0" : "1",
                "service_info", svc == null ? null : info(svc), "repair_shop_version", 1);
    }

    // ---------------- repair shops and turns ----------------

    /** A shop by its id or by its mechanic's id (the app passes either as mechanic_id). */
    private JsonObject shop(int id) {
        JsonObject shop = db.byId("repair_shops", id);
        if (shop == null) shop = db.first("repair_shops", "user_id", id);
        if (shop == null) throw new Http.Fail(422, "تعمیرگاه پیدا نشد");
        return shop;
    }

    private Object shopInfo(Http.Req r) {
        JsonObject shop = shop(r.need("mechanic_id"));
        long today = Db.dayStart(now());
        JsonObject res = ok("", "store", store(shop, r.user, null), "is_favorite", favorite(r.user, i(shop, "user_id")),
                "speciality_txt", specialityText(s(shop, "speciality")), "comments", comments(i(shop, "user_id")),
                "current_timestamp", today, "reserves_count", db.where("turns", x -> i(x, "shop_id") == i(shop, "id") && i(x, "status") <= 1
                        && Db.l(x, "reserve_time_stmp") >= today).size(),
                "now_weekday", List.of(WEEK).indexOf(Db.weekday(now())));
        for (int k = 0; k < 7; k++) res.addProperty(k == 0 ? "today" : "plus" + k, freeOn(shop, today + k * 86400L, null) ? "1" : "0");
        return res;
    }

    /** Whether the shop is open that day and has room left in its capacity. */
    private boolean freeOn(JsonObject shop, long day, JsonObject except) {
        String hours = s(shop.getAsJsonObject("timing"), Db.weekday(day), "0");
        if (!hours.contains("-")) return false;
        long taken = db.where("turns", x -> x != except && i(x, "shop_id") == i(shop, "id") && i(x, "status") <= 1
                && Db.dayStart(Db.l(x, "reserve_time_stmp")) == day).size();
        return taken < i(shop, "capacity");
    }

    /** Checks a requested turn time (seconds, or milliseconds) against the shop's hours and capacity. */
    private long checkTime(JsonObject shop, long at, JsonObject except) {
        if (at > 100_000_000_000L) at /= 1000;
        if (at < now()) throw new Http.Fail(422, "زمان انتخاب شده گذشته است");
        String hours = s(shop.getAsJsonObject("timing"), Db.weekday(at), "0");
        if (!hours.contains("-")) throw new Http.Fail(422, "تعمیرگاه در این روز تعطیل است");
        LocalTime t = Instant.ofEpochSecond(at).atZone(Db.TEHRAN).toLocalTime();
        String[] span = hours.split("-");
        if (t.isBefore(LocalTime.parse(span[0])) || !t.isBefore(LocalTime.parse(span[1]))) {
            throw new Http.Fail(422, "ساعت انتخاب شده خارج از ساعت کاری تعمیرگاه (" + hours + ") است");
        }
        if (!freeOn(shop, Db.dayStart(at), except)) throw new Http.Fail(422, "ظرفیت تعمیرگاه در این روز پر است");
        return at;
    }

    private void fillTurn(JsonObject turn, JsonObject shop, long at) {
        turn.addProperty("shop_id", i(shop, "id"));
        turn.addProperty("reserve_time_stmp", String.valueOf(at));
        turn.addProperty("reserve_date", Db.shamsi(at, "@"));
        turn.addProperty("day_of_week", List.of(WEEK).indexOf(Db.weekday(at)));
        turn.addProperty("time_stmp", String.valueOf(now()));
        turn.addProperty("status", 0);
    }

    private Object directTurn(Http.Req r) {
        JsonObject shop = shop(r.need("mechanic_id"));
        String body = r.str("car_defects_body", "").trim();
        if (body.isEmpty()) throw new Http.Fail(422, "شرح مشکل را بنویسید");
        JsonObject v = db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
        long at = checkTime(shop, Long.parseLong(r.str("reserve_time_stmp", "0").trim()), null);
        JsonObject svc = o("user_id", i(r.user, "id"), "service_type", REPAIR_STORE, "status", 0, "speciality", s(shop, "speciality"),
                "current_latitude", s(shop, "store_lat"), "current_longitude", s(shop, "store_long"), "car_defects_body", body,
                "device_serial", "", "vehicle_id", i(v, "id"), "accepted_bid_id", 0, "mechanic_id", i(shop, "user_id"), "paid", 0,
                "time_stmp", now());
        media(r, svc);
        db.insert("services", svc);
        fillTurn(db.insert("turns", o("user_id", i(r.user, "id"), "service_id", i(svc, "id"))), shop, at);
        return ok("نوبت شما ثبت شد و در انتظار تایید تعمیرگاه است", "service_id", i(svc, "id"));
    }

    private JsonObject reserve(JsonObject turn) {
        JsonObject shop = db.byId("repair_shops", i(turn, "shop_id"));
        JsonObject m = db.byId("mechanics", i(shop, "user_id"));
        JsonObject svc = db.byId("services", i(turn, "service_id"));
        JsonObject j = turn.deepCopy();
        j.addProperty("shop_name", s(shop, "shop_name"));
        j.addProperty("neighbourhood", s(shop, "neighbourhood"));
        j.addProperty("address", s(shop, "address"));
        j.addProperty("store_lat", s(shop, "store_lat"));
        j.addProperty("store_long", s(shop, "store_long"));
        j.addProperty("speciality_txt", specialityText(s(shop, "speciality")));
        j.addProperty("mechanic_profile", m == null ? null : com.welbevia.client.utils.UrlList.baseUrl + s(m, "profile_img"));
        j.addProperty("mechanic_description", s(m, "mechanic_description"));
        j.addProperty("rank", s(m, "rank"));
        for (String k : new String[]{"car_defects_body", "car_defect_img1", "car_defect_img2", "car_defect_img3", "car_defect_voice", "payed_value"}) {
            j.addProperty(k, s(svc, k));
        }
        return j;
    }

    // ---------------- JSON of mechanics, stores, bids, services ----------------

    private JsonObject mechanicRow(int id) {
        JsonObject m = db.byId("mechanics", id);
        if (m == null) m = db.byId("mechanics", i(shop(id), "user_id"));
        return m;
    }

    JsonObject mechanic(JsonObject m) {
        if (m == null) return null;
        JsonObject point = o("_id", "g" + i(m, "id"), "coordinates", List.of(d(m, "lng"), d(m, "lat")), "type", "Point");
        return o("id", i(m, "id"), "name", s(m, "name"), "rank", s(m, "rank"), "service_type", i(m, "service_type"), "mobile", s(m, "mobile"),
                "rank_counts", i(m, "rank_counts"), "rank_points", i(m, "rank_points"), "mechanic_description", s(m, "mechanic_description"),
                "profile_img", s(m, "profile_img"), "comments_count", String.valueOf(db.where("comments", "mechanic_id", i(m, "id")).size()),
                "phpId", i(m, "id"), "geometry", point, "previous_geometry", point.deepCopy(), "speciality", s(m, "speciality"),
                "speciality_txt", specialityText(s(m, "speciality")), "bearing", 0.0, "bearing_to", 0.0);
    }

    /** The mechanic with profile_img as the full address that the profile and the history load as given. */
    private static JsonObject pictureUrl(JsonObject mechanic) {
        if (s(mechanic, "profile_img") != null) mechanic.addProperty("profile_img", com.welbevia.client.utils.UrlList.baseUrl + s(mechanic, "profile_img"));
        return mechanic;
    }

    private JsonObject store(JsonObject shop, JsonObject user, double[] from) {
        if (shop == null) return null;
        JsonObject m = db.byId("mechanics", i(shop, "user_id"));
        JsonObject j = shop.deepCopy();
        JsonObject timing = shop.getAsJsonObject("timing");
        j.add("mechanic_user", mechanic(m));
        j.addProperty("name", s(m, "name"));
        j.addProperty("mobile", s(m, "mobile"));
        j.addProperty("phone", s(shop, "repair_shop_phone"));
        j.addProperty("profile_img", s(m, "profile_img"));
        j.addProperty("rank", s(m, "rank"));
        j.addProperty("rank_points", i(m, "rank_points"));
        j.addProperty("rank_counts", i(m, "rank_counts"));
        j.addProperty("comments_count", db.where("comments", "mechanic_id", i(shop, "user_id")).size());
        j.addProperty("speciality_txt", specialityText(s(shop, "speciality")));
        j.addProperty("state_city", s(shop, "state") + " - " + s(shop, "city"));
        j.addProperty("days", List.of(WEEK).stream().filter(k -> s(timing, k, "0").contains("-")).collect(Collectors.joining("@")));
        j.addProperty("hours", s(timing, "sat"));
        j.addProperty("status", 1);
        j.addProperty("service_type", REPAIR_STORE);
        j.addProperty("has_active_reserve", user == null ? 0 : db.where("turns", x -> i(x, "user_id") == i(user, "id")
                && i(x, "shop_id") == i(shop, "id") && i(x, "status") <= 1).size() > 0 ? 1 : 0);
        j.addProperty("distance", from == null ? 0 : distance(from, d(shop, "store_lat"), d(shop, "store_long")));
        return j;
    }

    /** A favourite as the Store the list shows: the mechanic's shop, or the mobile mechanic in a store's shape. */
    private JsonObject favoriteStore(int mechanicId, JsonObject user) {
        JsonObject shop = db.first("repair_shops", "user_id", mechanicId);
        if (shop != null) return store(shop, user, null);
        JsonObject m = db.byId("mechanics", mechanicId);
        return o("id", i(m, "id"), "user_id", i(m, "id"), "mechanic_user", mechanic(m), "name", s(m, "name"), "shop_name", s(m, "name"),
                "mobile", s(m, "mobile"), "profile_img", s(m, "profile_img"), "rank", s(m, "rank"), "rank_points", i(m, "rank_points"),
                "rank_counts", i(m, "rank_counts"), "description", s(m, "mechanic_description"), "speciality", s(m, "speciality"),
                "speciality_txt", specialityText(s(m, "speciality")), "service_type", i(m, "service_type"), "status", i(m, "online"),
                "store_lat", s(m, "lat"), "store_long", s(m, "lng"));
    }

    JsonObject bid(JsonObject bid) {
        JsonObject j = bid.deepCopy();
        j.add("mechanic", mechanic(db.byId("mechanics", i(bid, "mechanic_id"))));
        j.add("mechanic_current_service", i(bid, "status") != 1 ? null : o("id", i(bid, "id"), "mechanic_id", i(bid, "mechanic_id"),
                "service_id", i(bid, "service_id"), "channel_name", s(bid, "channel_name"), "time_stmp", now()));
        return j;
    }

    private JsonObject info(JsonObject svc) {
        JsonObject bid = db.byId("bids", i(svc, "accepted_bid_id"));
        return o("id", i(svc, "id"), "user_id", i(svc, "user_id"), "client_rank", s(svc, "client_rank"),
                "car_defect_img1", s(svc, "car_defect_img1"), "car_defect_img2", s(svc, "car_defect_img2"),
                "car_defect_img3", s(svc, "car_defect_img3"), "car_defect_voice", s(svc, "car_defect_voice"),
                "car_defects_body", s(svc, "car_defects_body"), "current_latitude", s(svc, "current_latitude"),
                "current_longitude", s(svc, "current_longitude"), "mechanic_user", mechanic(db.byId("mechanics", i(svc, "mechanic_id"))),
                "client_bid", bid == null ? null : bid(bid), "status", i(svc, "status"), "service_type", i(svc, "service_type"),
                "time_stmp", Db.l(svc, "time_stmp"));
    }

    private JsonArray comments(int mechanicId) {
        return Accounts.newestFirst(db.where("comments", "mechanic_id", mechanicId));
    }

    private boolean favorite(JsonObject user, int mechanicId) {
        return !db.where("favorites", f -> i(f, "user_id") == i(user, "id") && i(f, "mechanic_id") == mechanicId).isEmpty();
    }

    String specialityText(String ids) {
        return Vehicles.split(ids == null ? "" : ids).stream().map(x -> s(db.byId("specialities", Integer.parseInt(x)), "speciality", x))
                .collect(Collectors.joining("، "));
    }

    // ---------------- places ----------------

    /** A point {lat, lng} from the zone the app sends ("lat,lng": its first two numbers), or null when it has none. */
    static double[] point(String zone) {
        if (zone == null) return null;
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(zone);
        List<Double> n = new ArrayList<>();
        while (m.find()) n.add(Double.parseDouble(m.group()));
        if (n.size() < 2) return null;
        return new double[]{n.get(0), n.get(1)};
    }

    static List<String> ids(String filters) {
        List<String> ids = new ArrayList<>();
        if (filters == null) return ids;
        Matcher m = Pattern.compile("\\d+").matcher(filters);
        while (m.find()) ids.add(m.group());
        return ids;
    }

    static boolean matches(String specialities, List<String> filters) {
        return filters.isEmpty() || Vehicles.split(specialities == null ? "" : specialities).stream().anyMatch(filters::contains);
    }

    /** Metres between a point and a place (haversine). */
    static double distance(double[] from, double lat, double lng) {
        double p1 = Math.toRadians(from[0]), p2 = Math.toRadians(lat);
        double dp = p2 - p1, dl = Math.toRadians(lng - from[1]);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
