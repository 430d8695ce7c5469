// Stand-in for the app's backend: the legacy form-POST command= API (utils.ApiAccess, the remote-diagnosis request
// screens, uploads to api.php, FCM registration) over the same state as the REST endpoints.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.backend.Db.i;
import static stubs.backend.Db.now;
import static stubs.backend.Db.o;
import static stubs.backend.Db.s;

final class Legacy {

    private static final int DIAG_WAIT_SEC = 180;

    /** Commands that are the same operation as a REST endpoint, over the same state: command -> "METHOD base/path". */
    private static final Map<String, String> SAME_AS = Map.ofEntries(
            Map.entry("verify_mobile", "POST client/auth/mobile/verify"),
            Map.entry("verify_act_code", "POST client/auth/activation-code/verify"),
            Map.entry("get_new_token", "POST client/auth/token/refresh"),
            Map.entry("get_signup_rules", "GET client/settings/signup-rules"),
            Map.entry("remote_config", "GET client/settings/remote-config"),
            Map.entry("get_car_brands", "GET client/cars/brands"),
            Map.entry("get_car_models", "GET client/cars/models"),
            Map.entry("get_years", "GET client/cars/years"),
            Map.entry("submit_client_info", "POST client/clients"),
            Map.entry("get_driver_info", "GET client/clients/driver-info"),
            Map.entry("edit_user", "PUT client/clients"),
            Map.entry("get_active_states", "GET client/locations/active-states"),
            Map.entry("get_active_cities", "GET client/locations/active-cities"),
            Map.entry("get_vehicles", "GET client/vehicles"),
            Map.entry("add_vehicle", "POST client/vehicles"),
            Map.entry("edit_vehicle", "PUT client/vehicles"),
            Map.entry("delete_vehicle", "POST client/delete/vehicles"),
            Map.entry("get_inbox_messages", "GET client/inbox/messages"),
            Map.entry("update_inbox_as_read", "POST client/inbox/messages/mark-as-read"),
            Map.entry("delete_inbox_message", "POST client/delete/inbox/messages"),
            Map.entry("request_faqs", "GET client/faqs"),
            Map.entry("get_my_mobile_services", "GET client/clients/mobile-services"),
            Map.entry("get_mechanic_request_info", "GET client/service-requests/mechanic-request-info"),
            Map.entry("get_service_info", "GET client/service-requests/mechanic-request-info"),
            Map.entry("accept_mechanic_bid", "POST client/service-requests/accept-mechanic-bid"),
            Map.entry("cancel_mechanic_request", "POST client/service-requests/cancel-mechanic-request"),
            Map.entry("get_mechanic_profile_info", "POST client/service-requests/mechanic-profile-info"),
            Map.entry("get_repair_shops", "POST client/repair-shops/list"),
            Map.entry("get_repair_stores_info", "POST client/repair-shops/info"),
            Map.entry("reserve_repair_shop", "POST client/repair-shops/reserve"),
            Map.entry("submit_direct_turn_mechanic", "POST client/repair-shops/submit-direct-turn"),
            Map.entry("get_my_repairshop_turns", "GET client/repair-shops/my-turns"),
            Map.entry("cancel_my_repairshop_turn", "POST client/repair-shops/cancel-my-turn"),
            Map.entry("get_favorite_mechanics", "GET client/favorite-mechanics"),
            Map.entry("add_favorite_mechanic", "POST client/favorite-mechanics"),
            Map.entry("delete_favorite_mechanic", "POST client/delete/favorite-mechanics"),
            Map.entry("submit_comment", "POST client/comments"),
            Map.entry("get_ecus", "GET client/ecus/user-vehicles-full"),
            Map.entry("get_activated_ecus", "GET client/ecus/user-vehicles-full"),
            Map.entry("add_ecu", "POST client/ecus"),
            Map.entry("send_ecu_after_assignment", "POST client/ecus"),
            Map.entry("manage_ecu_vehicles", "POST client/ecus"),
            Map.entry("select_order_time", "POST client/store-timings"),
            Map.entry("get_store_orders", "GET client/store-orders"));

    private final Backend b;
    private final Db db;

    Legacy(Backend b) {
        this.b = b;
        db = b.db;
    }

    /** Answers {success:1, status, ...}; success 0 only when the command or its caller is unknown. */
    JsonObject handle(Http.Req r) throws Exception {
        String command = r.str("command");
        String same = SAME_AS.get(command);
        JsonObject user = db.userByToken(r.token, "access");
        if (user == null && r.num("user_id", 0) > 0) user = db.byId("users", r.num("user_id", 0));
        if (user == null && (same == null || !b.isOpen(same))) return o("success", 0, "status", 0, "message", "کاربر شناخته نشد");
        r.user = user;
        try {
            if (same != null) {
                JsonObject res = (JsonObject) b.handler(same).handle(r);
                res.addProperty("success", 1);
                return res;
            }
            return diag(command, r, user);
        } catch (Http.Fail f) {
            return res(0, "message", f.getMessage());
        }
    }

    /** The remote-diagnosis request and the calls that only this API has. */
    private JsonObject diag(String command, Http.Req r, JsonObject u) {
        switch (command) {
            case "sendRegistrationToServer":
                u.addProperty("firebase_token", r.str("token", ""));
                return res(1);
            case "submit_mechanic_request_for_diag": {
                String body = r.str("car_defects_body", "").trim();
                if (body.isEmpty()) return res(0, "message", "شرح مشکل را بنویسید");
                JsonObject v = db.own("vehicles", r.need("vehicle_id"), u, "خودرو");
                JsonObject svc = db.insert("services", o("user_id", i(u, "id"), "service_type", r.num("service_type", 4), "status", 0,
                        "speciality", "6", "car_defects_body", body, "device_serial", r.str("device_serial", ""), "vehicle_id", i(v, "id"),
                        "accepted_bid_id", 0, "mechanic_id", 0, "paid", 0, "time_stmp", now(), "car_defect_img1", "",
                        "car_defect_img2", "", "car_defect_img3", "", "car_defect_voice", "", "audience", ""));
                return res(1, "service_id", s(svc, "id"), "service_type", s(svc, "service_type"));
            }
            case "car_defects_file": {
                JsonObject svc = db.own("services", r.need("service_id"), u, "درخواست");
                Http.Part f = r.files.get("file");
                if (f == null) return res(0, "message", "فایلی ارسال نشده است");
                boolean voice = "voice".equals(r.str("type"));
                String name = db.saveFile(voice ? "voices" : "images", f);
                svc.addProperty(voice ? "car_defect_voice" : "car_defect_img" + Math.max(1, Math.min(3, r.num("step", 1))), name);
                return res(1, "file_name", name);
            }
            case "get_favorite_mechanics_for_diag":
                return res(1, "items", db.where("favorites", "user_id", i(u, "id")).stream().map(f -> {
                    JsonObject m = db.byId("mechanics", i(f, "mechanic_id"));
                    return o("id", s(m, "id"), "name", s(m, "name"), "profile_img", s(m, "profile_img"), "rank", s(m, "rank"),
                            "rank_counts", s(m, "rank_counts"), "description", s(m, "mechanic_description"),
                            "on_off_st", i(m, "online"), "mechanic_status", busy(m) ? 1 : 0);
                }).collect(Collectors.toList()));
            case "submit_mechanic_request_for_diag_find_mechanics":
                publish(db.own("services", r.need("service_id"), u, "درخواست"), "all");
                return res(1);
            case "submit_mechanic_request_for_diag_direct_request":
                publish(db.own("services", r.need("service_id"), u, "درخواست"), String.valueOf(i(db.need("mechanics", r.need("mechanic_id"), "مکانیک"), "id")));
                return res(1);
            case "get_mechanic_bids": {
                // the bid list of the diagnosis screens sends no service_id: the user's latest diagnosis request
                List<JsonObject> diags = db.where("services", x -> i(x, "user_id") == i(u, "id") && i(x, "service_type") == 4);
                JsonObject svc = db.own("services", r.num("service_id", diags.isEmpty() ? 0 : i(diags.get(diags.size() - 1), "id")), u, "درخواست");
                List<JsonObject> bids = db.where("bids", "service_id", i(svc, "id")).stream().filter(x -> i(x, "status") != 2).map(x -> {
                    JsonObject m = db.byId("mechanics", i(x, "mechanic_id"));
                    JsonObject j = x.deepCopy();
                    for (String k : new String[]{"name", "rank", "mobile", "mechanic_description", "profile_img"}) j.addProperty(k, s(m, k));
                    j.addProperty("comments_count", String.valueOf(db.where("comments", "mechanic_id", i(m, "id")).size()));
                    return j;
                }).collect(Collectors.toList());
                long waited = now() - Db.l(svc, "published_at");
                return res(1, "service_id", s(svc, "id"), "duration", (int) Math.max(0, DIAG_WAIT_SEC - waited), "bids", bids);
            }
            case "update_bid_id_for_diag_find_mechanics": {
                JsonObject svc = db.own("services", r.need("service_id"), u, "درخواست");
                JsonObject bid = db.need("bids", r.need("bid_id"), "پیشنهاد");
                if (i(bid, "service_id") != i(svc, "id") || i(svc, "status") != 2) return res(0, "message", "انتخاب این پیشنهاد ممکن نیست");
                for (JsonObject other : db.where("bids", "service_id", i(svc, "id"))) other.addProperty("status", other == bid ? 1 : 2);
                svc.addProperty("accepted_bid_id", i(bid, "id"));
                svc.addProperty("mechanic_id", i(bid, "mechanic_id"));
                svc.addProperty("status", 5);
                return res(1);
            }
            case "get_pay_info_for_diag": {
                JsonObject svc = db.own("services", r.need("service_id"), u, "درخواست");
                JsonObject bid = db.need("bids", r.num("bid_id", i(svc, "accepted_bid_id")), "پیشنهاد");
                JsonObject m = db.byId("mechanics", i(bid, "mechanic_id"));
                long done = db.where("services", x -> i(x, "mechanic_id") == i(m, "id") && i(x, "paid") == 1).size();
                return res(1, "mechanic_id", s(m, "id"), "rules", s(db.config, "diag_rules").replaceAll("<[^>]+>", ""),
                        "price", i(bid, "offer_amount") + i(bid, "transportation_amount"),
                        "mechanic", o("profile_img", s(m, "profile_img"), "name", s(m, "name"), "rank", s(m, "rank"),
                                "rank_counts", s(m, "rank_counts"), "service_count", String.valueOf(done)));
            }
            case "get_diag_pay_token": {
                JsonObject svc = db.own("services", r.need("service_id"), u, "درخواست");
                JsonObject bid = db.byId("bids", i(svc, "accepted_bid_id"));
                if (bid == null) return res(0, "message", "مکانیکی انتخاب نشده است");
                String token = java.util.UUID.randomUUID().toString().replace("-", "");
                db.insert("payments", o("token", token, "user_id", i(u, "id"), "kind", "service", "service_id", i(svc, "id"),
                        "bid_id", i(bid, "id"), "amount", i(bid, "offer_amount") + i(bid, "transportation_amount"), "paid", 0, "created", now()));
                return res(1, "pay_token", token);
            }
            default:
                return o("success", 0, "status", 0, "message", "unknown command " + command);
        }
    }

    /** A mechanic is busy (status 1 in the lists) while a service he took is under way. */
    private boolean busy(JsonObject m) {
        return !db.where("services", x -> i(x, "mechanic_id") == i(m, "id") && i(x, "status") >= 3 && i(x, "status") <= 5).isEmpty();
    }

    /** Opens a diagnosis request to bids: from every mechanic ("all") or from the one named. */
    private void publish(JsonObject svc, String audience) {
        svc.addProperty("audience", audience);
        svc.addProperty("published_at", now());
    }

    private static JsonObject res(int status, Object... kv) {
        JsonObject r = o("success", 1, "status", status);
        o(kv).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }
}
