// Stand-in for the app's backend: sign-in (mobile, activation code, tokens), settings, client profile, wallet, locations, cars, inbox, FAQs.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stubs.chat.ChatHost;

import static stubs.backend.Db.copy;
import static stubs.backend.Db.i;
import static stubs.backend.Db.now;
import static stubs.backend.Db.o;
import static stubs.backend.Db.ok;
import static stubs.backend.Db.s;

final class Accounts {

    private final Db db;

    Accounts(Backend b) {
        db = b.db;
        b.open("POST", "client", "auth/mobile/verify", this::verifyMobile);
        b.open("POST", "client", "auth/activation-code/verify", this::verifyCode);
        b.open("POST", "client", "auth/token/refresh", this::refresh);
        b.open("GET", "client", "settings/remote-config", r -> ok("", "configs", Db.arr(db.t("remote_config").stream()
                .map(Accounts::config).collect(Collectors.toList())), "app_version", i(db.config, "config_version")));
        b.open("GET", "client", "settings/signup-rules", r -> ok("", "body", s(db.config, "signup_rules")));
        b.route("POST", "client", "clients", this::register);
        b.route("PUT", "client", "clients", this::editUser);
        b.route("GET", "client", "clients/driver-info", r -> ok("", "user", user(r.user), "vehicles", Vehicles.list(db, r.user)));
        b.route("GET", "client", "profile", r -> ok("", "wallet_balance", db.walletBalance(r.user),
                "unread_messages_count", unread(r.user)));
        b.route("GET", "client", "profile/invite-history", r -> ok("", "invited_count", invited(r.user),
                "all_invite_counts", i(db.config, "invite_target")));
        b.route("GET", "client", "wallet/transactions", r -> ok("", "items", newestFirst(db.where("wallet_transactions", "user_id", i(r.user, "id")))));
        b.route("GET", "client", "locations/active-states", r -> ok("", "states", Db.arr(db.where("states", "status", 1))));
        b.route("GET", "client", "locations/active-cities", r -> ok("", "cities", Db.arr(db.where("cities", "state_id", r.need("state")))));
        b.route("GET", "client", "cars/brands", r -> ok("", "items", Db.arr(db.t("brands"))));
        b.route("GET", "client", "cars/models", r -> ok("", "items", Db.arr(db.where("models", "brand_id", r.need("brand_id")))));
        b.route("GET", "client", "cars/years", this::years);
        b.route("GET", "client", "inbox/messages", r -> ok("", "items", newestFirst(db.where("inbox", "user_id", i(r.user, "id")))));
        b.route("POST", "client", "inbox/messages/mark-as-read", r -> {
            db.own("inbox", r.need("msg_id"), r.user, "پیام").addProperty("status", 1);
            return ok("پیام خوانده شد");
        });
        b.route("POST", "client", "delete/inbox/messages", r -> {
            db.t("inbox").remove(db.own("inbox", r.need("msg_id"), r.user, "پیام"));
            return ok("پیام حذف شد");
        });
        b.route("GET", "client", "faqs", r -> ok("", "faqs", Db.arr(db.t("faqs"))));
    }

    private Object verifyMobile(Http.Req r) {
        String mobile = r.str("mobile", "").trim();
        if (!mobile.matches("09\\d{9}")) throw new Http.Fail(422, "شماره موبایل معتبر نیست");
        JsonObject u = db.userByMobile(mobile);
        if (u == null) {
            u = db.insert("users", o("mobile", mobile, "name", "", "wallet", 0, "invited_by", 0, "profile_img", "",
                    "chat_password", Long.toHexString(Db.RANDOM.nextLong()), "node_token", Long.toHexString(Db.RANDOM.nextLong())));
            u.addProperty("viral_code", "WB" + i(u, "id"));
        }
        u.addProperty("act_code", String.valueOf(10000 + Db.RANDOM.nextInt(90000)));
        u.addProperty("act_code_time", now());
        u.addProperty("act_tries", 0);
        return ok("کد فعال سازی به شماره " + mobile + " ارسال شد", "user_id", i(u, "id"));
    }

    private Object verifyCode(Http.Req r) {
        JsonObject u = db.userByMobile(r.str("mobile", ""));
        int tempId = r.num("temp_user_id", 0);
        if (u == null || (tempId != 0 && tempId != i(u, "id")) || s(u, "act_code") == null) {
            throw new Http.Fail(422, "ابتدا شماره موبایل را وارد کنید");
        }
        if (i(u, "act_tries") >= i(db.config, "activation_max_tries")) throw new Http.Fail(422, "تعداد تلاش ها بیش از حد مجاز است، کد جدید بگیرید");
        if (now() - Db.l(u, "act_code_time") > i(db.config, "activation_code_ttl_sec")) throw new Http.Fail(422, "کد فعال سازی منقضی شده است");
        if (r.num("activation_code", -1) != i(u, "act_code")) {
            u.addProperty("act_tries", i(u, "act_tries") + 1);
            throw new Http.Fail(422, "کد فعال سازی اشتباه است");
        }
        u.remove("act_code");
        u.addProperty("firebase_token", r.str("firebase_token", ""));
        u.addProperty("device", r.str("device", ""));
        u.addProperty("version", r.str("version", ""));
        JsonObject tokens = db.issueTokens(u);
        chatAccount(u);
        List<JsonObject> vehicles = db.where("vehicles", "user_id", i(u, "id"));
        boolean known = !s(u, "name", "").isEmpty();
        JsonObject res = ok(known ? "خوش آمدید" : "ثبت نام خود را کامل کنید", "user_id", i(u, "id"), "user_name", s(u, "name"),
                "mobile", s(u, "mobile"), "profile_photo", s(u, "profile_img"), "node_token", s(u, "node_token"),
                "chat_password", s(u, "chat_password"), "vehicle_tag", vehicles.isEmpty() ? null : s(vehicles.get(0), "vehicle_tag"),
                "access_token", s(tokens, "access_token"), "refresh_token", s(tokens, "refresh_token"),
                "ecu_type_filters", s(db.config, "ecu_type_filters"), "specialities", Db.arr(db.t("specialities")),
                "national_code", s(u, "national_code"), "license_code", s(u, "license_code"));
        res.addProperty("status", known ? 1 : 4);
        return res;
    }

    private Object refresh(Http.Req r) {
        JsonObject t = db.tokens.get(r.str("refresh_token", ""));
        if (t == null || !"refresh".equals(s(t, "kind"))) throw new Http.Fail(401, "نشست شما منقضی شده است، دوباره وارد شوید");
        JsonObject fresh = db.issueTokens(db.byId("users", i(t, "user_id")));
        db.tokens.remove(s(fresh, "refresh_token"));
        return ok("", "access_token", s(fresh, "access_token"));
    }

    private Object register(Http.Req r) {
        JsonObject u = r.user;
        String name = r.str("name", "").trim();
        if (name.length() < 3) throw new Http.Fail(422, "نام باید حداقل سه حرف باشد");
        boolean first = s(u, "name", "").isEmpty();
        u.addProperty("name", name);
        int inviteStatus = 0;
        String code = r.str("viral_code", "").trim();
        if (!code.isEmpty()) {
            JsonObject inviter = db.where("users", x -> code.equalsIgnoreCase(s(x, "viral_code"))).stream().findFirst().orElse(null);
            if (inviter == null || inviter == u) inviteStatus = 2;
            else if (i(u, "invited_by") == 0) {
                u.addProperty("invited_by", i(inviter, "id"));
                inviteStatus = 1;
            }
        }
        JsonObject v = Vehicles.save(db, new JsonObject(), u, r);
        if (first) {
            for (JsonObject m : db.t("inbox_welcome")) inbox(db, i(u, "id"), s(m, "title"), s(m, "body"), s(m, "img"));
        }
        return ok("اطلاعات شما ثبت شد", "ecu_type_filters", s(db.config, "ecu_type_filters"), "specialities", Db.arr(db.t("specialities")),
                "user_vehicles", Vehicles.list(db, u), "vehicle_id", i(v, "id"), "invite_status", inviteStatus);
    }

    private Object editUser(Http.Req r) {
        JsonObject u = r.user;
        String name = r.str("name", s(u, "name")).trim();
        if (name.length() < 3) throw new Http.Fail(422, "نام باید حداقل سه حرف باشد");
        String nationalCode = r.str("national_code", "").trim();
        if (!nationalCode.isEmpty() && !nationalCode.matches("\\d{10}")) throw new Http.Fail(422, "کد ملی باید ده رقم باشد");
        u.addProperty("name", name);
        for (String k : new String[]{"national_code", "license_code", "license_valid_date", "license_issue_date"}) {
            if (r.str(k) != null) u.addProperty(k, r.str(k).trim());
        }
        if (r.num("state", 0) != 0) u.addProperty("state", r.num("state", 0));
        if (r.num("city", 0) != 0) u.addProperty("city", r.num("city", 0));
        return ok("اطلاعات شما ویرایش شد");
    }

    private Object years(Http.Req r) {
        JsonObject m = db.need("models", r.need("model_id"), "مدل خودرو");
        List<Integer> years = new ArrayList<>();
        List<String> both = new ArrayList<>();
        for (int y = i(m, "to_year"); y >= i(m, "from_year"); y--) {
            years.add(y);
            both.add(y + " (" + (y + 621) + ")");
        }
        return ok("", "items", years, "with_georgian_items", both);
    }

    JsonObject user(JsonObject u) {
        return o("mobile", s(u, "mobile"), "name", s(u, "name"), "national_code", s(u, "national_code"),
                "license_code", s(u, "license_code"), "license_valid_date", s(u, "license_valid_date"),
                "license_issue_date", s(u, "license_issue_date"), "viral_code", s(u, "viral_code"),
                "state", copy(db.byId("states", i(u, "state"))), "city", copy(db.byId("cities", i(u, "city"))),
                "profile_img", s(u, "profile_img"), "module_state", db.where("devices", "user_id", i(u, "id")).isEmpty() ? "0" : "1",
                "vehicles", Vehicles.list(db, u));
    }

    private int unread(JsonObject u) {
        return (int) db.where("inbox", "user_id", i(u, "id")).stream().filter(m -> i(m, "status") == 0).count();
    }

    /** Invitees of the user: all who signed up with the code. */
    int invited(JsonObject u) {
        return db.where("users", "invited_by", i(u, "id")).size();
    }

    /** A config entry as sent; image entries ("a@b") name their files under this server's address. */
    private static JsonObject config(JsonObject c) {
        JsonObject j = c.deepCopy();
        if ("image".equals(s(c, "type"))) {
            j.addProperty("value", Vehicles.split(s(c, "value", "")).stream()
                    .map(v -> v.startsWith("http") ? v : com.welbevia.client.utils.UrlList.baseUrl + v).collect(Collectors.joining("@")));
        }
        return j;
    }

    /** The user's support-chat account ("c" and the mobile without its first two digits), with the password the app is handed. */
    static void chatAccount(JsonObject u) {
        ChatHost.addUser("c" + s(u, "mobile").substring(2), s(u, "chat_password"));
    }

    static JsonObject inbox(Db db, int userId, String title, String body, String img) {
        return db.insert("inbox", o("user_id", userId, "title", title, "body", body, "img", img == null ? "" : img,
                "status", 0, "created_at", String.valueOf(now())));
    }

    static com.google.gson.JsonArray newestFirst(List<JsonObject> rows) {
        return Db.arr(rows.stream().sorted(Comparator.comparingInt((JsonObject x) -> i(x, "id")).reversed()).collect(Collectors.toList()));
    }
}
