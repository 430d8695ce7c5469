// Stand-in for the app's backend: vehicles, periodic services and their suggestions, price estimates, ECUs, error logs,
// the AI explanation service, the device-ownership service (das) and the licence server (ldb, always refuses).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubs.backend.Db.copy;
import static stubs.backend.Db.i;
import static stubs.backend.Db.now;
import static stubs.backend.Db.o;
import static stubs.backend.Db.ok;
import static stubs.backend.Db.s;

final class Vehicles {

    private static final String[][] PARTS = {{"mudguard_left_front", "گلگیر جلو چپ"}, {"mudguard_left_rear", "گلگیر عقب چپ"},
            {"mudguard_right_front", "گلگیر جلو راست"}, {"mudguard_right_rear", "گلگیر عقب راست"}, {"door_right_front", "درب جلو راست"},
            {"door_right_rear", "درب عقب راست"}, {"door_left_front", "درب جلو چپ"}, {"door_left_rear", "درب عقب چپ"}, {"hood", "کاپوت"},
            {"trunc", "درب صندوق"}, {"roof", "سقف"}};

    private final Db db;

    Vehicles(Backend b) {
        db = b.db;
        b.route("GET", "client", "vehicles", r -> ok("", "items", list(db, r.user)));
        b.route("POST", "client", "vehicles", r -> ok("خودرو ثبت شد", "vehicle_id", i(save(db, new JsonObject(), r.user, r), "id")));
        b.route("PUT", "client", "vehicles", r -> {
            save(db, db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو"), r.user, r);
            return ok("اطلاعات خودرو ویرایش شد");
        });
        b.route("POST", "client", "delete/vehicles", r -> {
            JsonObject v = db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
            db.t("vehicles").remove(v);
            db.t("periodic_services").removeAll(db.where("periodic_services", "vehicle_id", i(v, "id")));
            return ok("خودرو حذف شد");
        });
        b.route("GET", "client", "vehicle-details", r -> ok("", "vehicle", json(db, db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو"))));
        b.route("GET", "client", "periodic-services", r -> {
            db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
            List<JsonObject> items = db.where("periodic_services", "vehicle_id", r.need("vehicle_id"));
            // the log reads its last row as the latest service
            items.sort((x, y) -> Integer.compare(i(x, "current_kilometers"), i(y, "current_kilometers")));
            return ok("", "items", Db.arr(items));
        });
        b.route("POST", "client", "periodic-services", r -> {
            JsonObject v = db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
            db.insert("periodic_services", periodic(new JsonObject(), v, r));
            return ok("سرویس دوره ای ثبت شد");
        });
        b.route("POST", "client", "periodic-services/update", r -> {
            JsonObject p = db.need("periodic_services", r.need("id"), "سرویس");
            periodic(p, db.own("vehicles", i(p, "vehicle_id"), r.user, "خودرو"), r);
            return ok("سرویس دوره ای ویرایش شد");
        });
        b.route("POST", "client", "periodic-services/delete", r -> {
            JsonObject p = db.need("periodic_services", r.need("id"), "سرویس");
            db.own("vehicles", i(p, "vehicle_id"), r.user, "خودرو");
            db.t("periodic_services").remove(p);
            return ok("سرویس دوره ای حذف شد");
        });
        b.route("POST", "client", "periodic-services-suggest", this::suggest);
        b.route("GET", "client", "periodic-services-suggest", r -> {
            JsonObject sug = db.need("suggestions", r.need("ai_id"), "پیشنهاد");
            db.own("vehicles", i(sug, "vehicle_id"), r.user, "خودرو");
            return ok("", "parsed_suggestions", sug.get("parsed"), "from_cache", true);
        });
        b.route("POST", "client", "price-estimate", this::estimate);
        b.route("GET", "client", "ecus/user-vehicles-full", r -> ok("", "items", Db.arr(db.where("vehicles", "user_id", i(r.user, "id"))
                .stream().map(this::ecuVehicle).collect(Collectors.toList()))));
        b.route("GET", "client", "ecus/vehicles", r -> ok("", "items", Db.arr(db.where("vehicles", v -> i(v, "user_id") == i(r.user, "id")
                && s(v, "device_serial", "").equalsIgnoreCase(r.str("device_serial", ""))).stream().map(this::ecuVehicle).collect(Collectors.toList()))));
        b.route("POST", "client", "ecus", r -> {
            JsonObject v = db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
            String add = r.str("ecu_id", "").trim();
            if (add.isEmpty()) throw new Http.Fail(422, "ایسیو انتخاب نشده است");
            Set<String> ecus = new LinkedHashSet<>(split(s(v, "ecu_ids", "")));
            ecus.addAll(split(add));
            v.addProperty("ecu_ids", String.join("@", ecus));
            v.addProperty("device_serial", r.str("device_serial", s(v, "device_serial", "")));
            return ok("ایسیوها برای خودرو ثبت شد");
        });
        b.route("POST", "client", "ecus/general-support", this::generalSupport);
        b.route("POST", "client", "ecus/submit-error-logs", r -> {
            Http.Part f = r.files.get("file");
            String name = f == null ? null : db.saveFile("logs", f);
            db.insert("error_logs", o("user_id", i(r.user, "id"), "hw_name", r.str("hw_name"), "error_reason", r.str("error_reason"),
                    "file", name, "content", f == null ? "" : f.text(), "time", now()));
            return ok("گزارش خطا دریافت شد");
        });
        b.open("POST", "ai", "explain", r -> ok("", "explanation", explain(r.str("code", ""), r.str("description", ""),
                r.str("car_brand_str", ""), r.str("car_model_str", ""))));
        b.open("POST", "ai", "explain_all", r -> {
            List<String> codes = split(r.str("codes", "").replaceAll("[,;\\n]", "@"));
            List<String> descriptions = split(r.str("descriptions", "").replaceAll("[;\\n]", "@"));
            StringBuilder html = new StringBuilder("<h3>تحلیل " + codes.size() + " خطا برای " + r.str("car_model_str", "") + "</h3>");
            for (int k = 0; k < codes.size(); k++) {
                html.append(explain(codes.get(k), k < descriptions.size() ? descriptions.get(k) : "", r.str("car_brand_str", ""), r.str("car_model_str", "")));
            }
            return ok("", "explanation", html.toString());
        });
        b.route("GET", "das", "Client/GetInterfaces", r -> {
            JsonObject owner = db.userByMobile(r.str("Mobile", ""));
            List<JsonObject> devices = owner == null ? new ArrayList<>() : db.where("devices", "user_id", i(owner, "id"));
            return Db.arr(devices.stream().map(d -> o("sn", s(d, "sn"), "ty", s(d, "ty"))).collect(Collectors.toList()));
        });
        b.route("POST", "das", "Interface/RemoveClient", r -> {
            List<JsonObject> mine = db.where("devices", d -> i(d, "user_id") == i(r.user, "id") && s(d, "sn").equalsIgnoreCase(r.str("SN", "")));
            db.t("devices").removeAll(mine);
            return Db.el(mine.isEmpty() ? "دستگاهی با این سریال برای شما ثبت نشده است" : "دستگاه حذف شد");
        });
        b.open("POST", "ldb", "Client", r -> {
            throw new Http.Fail(403, "فعال سازی دستگاه مجاز نیست: مجوزی برای این سریال صادر نمی شود");
        });
    }

    /** Fills a vehicle row from the request (POST clients, POST and PUT vehicles) and stores it when new. */
    static JsonObject save(Db db, JsonObject v, JsonObject user, Http.Req r) {
        String tag = r.str("vehicle_tag", s(v, "vehicle_tag", ""));
        String[] parts = tag.split("@", -1);
        if (parts.length != 4 || Arrays.stream(parts).anyMatch(p -> p.trim().isEmpty())) throw new Http.Fail(422, "پلاک خودرو کامل نیست");
        if (db.where("vehicles", x -> x != v && i(x, "user_id") == i(user, "id") && tag.equals(s(x, "vehicle_tag"))).size() > 0) {
            throw new Http.Fail(422, "این پلاک قبلا ثبت شده است");
        }
        JsonObject model = db.need("models", r.num("car_model", i(v, "car_model")), "مدل خودرو");
        if (i(model, "brand_id") != r.num("car_brand", i(v, "car_brand"))) throw new Http.Fail(422, "مدل با برند خودرو نمی خواند");
        // the year the app sends is an item of with_georgian_items, e.g. "1402 (2023)": its first number
        java.util.regex.Matcher given = java.util.regex.Pattern.compile("\\d+").matcher(r.str("year", s(v, "year", "")));
        int year = given.find() ? Integer.parseInt(given.group()) : 0;
        if (year < i(model, "from_year") || year > i(model, "to_year")) throw new Http.Fail(422, "سال ساخت برای این مدل معتبر نیست");
        v.addProperty("user_id", i(user, "id"));
        v.addProperty("vehicle_tag", tag);
        for (String k : new String[]{"vin_number", "shasi_number", "motor_number"}) v.addProperty(k, r.str(k, s(v, k, "")));
        v.addProperty("manufacture", r.str("manufacture", String.valueOf(year)));
        v.addProperty("car_name", s(model, "name"));
        v.addProperty("car_brand", String.valueOf(i(model, "brand_id")));
        v.addProperty("car_model", String.valueOf(i(model, "id")));
        v.addProperty("year", String.valueOf(year));
        if (!v.has("id")) {
            v.addProperty("ecu_ids", "");
            v.addProperty("device_serial", "");
            v.addProperty("vehicle_active_status", true);
            db.insert("vehicles", v);
        }
        return v;
    }

    static JsonArray list(Db db, JsonObject user) {
        return Db.arr(db.where("vehicles", "user_id", i(user, "id")).stream().map(v -> json(db, v)).collect(Collectors.toList()));
    }

    /** A vehicle as the app reads it: ids as text plus the brand and model objects. */
    static JsonObject json(Db db, JsonObject v) {
        JsonObject j = v.deepCopy();
        JsonObject brand = db.byId("brands", i(v, "car_brand")), model = db.byId("models", i(v, "car_model"));
        j.addProperty("vehicle_id", s(v, "id"));
        j.addProperty("ecu_id", split(s(v, "ecu_ids", "")).stream().findFirst().map(Integer::valueOf).orElse(0));
        j.addProperty("car_brand_str", s(brand, "name"));
        j.addProperty("car_model_str", s(model, "name"));
        j.add("brand", copy(brand));
        j.add("model", copy(model));
        return j;
    }

    private JsonObject ecuVehicle(JsonObject v) {
        return o("id", i(v, "id"), "ecu_ids", s(v, "ecu_ids", ""), "vehicle_tag", s(v, "vehicle_tag"),
                "car_brand", copy(db.byId("brands", i(v, "car_brand"))), "car_model", copy(db.byId("models", i(v, "car_model"))),
                "general_support", v.get("general_support"), "year", s(v, "year"));
    }

    static List<String> split(String joined) {
        return Arrays.stream(joined.split("@")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** Fills a periodic-service row; every boolean field of the request is a service item (1 done, 0 not). */
    private JsonObject periodic(JsonObject p, JsonObject vehicle, Http.Req r) {
        int km = r.num("current_kilometers", 0);
        if (km <= 0) throw new Http.Fail(422, "کیلومتر فعلی را وارد کنید");
        int next = r.num("next_kilometers", 0);
        if (next != 0 && next <= km) throw new Http.Fail(422, "کیلومتر سرویس بعدی باید بیشتر از کیلومتر فعلی باشد");
        p.addProperty("vehicle_id", i(vehicle, "id"));
        p.addProperty("current_kilometers", km);
        p.addProperty("next_kilometers", next);
        p.addProperty("description", r.str("description", ""));
        // the server keeps the Persian date the app sends as a Gregorian one (yyyy-MM-dd), which the app converts back
        String date = r.str("date", "");
        p.addProperty("date", (date.isEmpty() ? java.time.LocalDate.now(Db.TEHRAN) : Db.gregorian(date)).toString());
        for (JsonObject item : db.t("periodic_items")) p.addProperty(s(item, "id"), 0);
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean()) {
                p.addProperty(e.getKey(), e.getValue().getAsBoolean() ? 1 : 0);
            }
        }
        List<JsonObject> sug = db.where("suggestions", "vehicle_id", i(vehicle, "id"));
        if (!p.has("ai_id") && !sug.isEmpty()) p.addProperty("ai_id", i(sug.get(sug.size() - 1), "id"));
        return p;
    }

    /** Due service items at the given mileage, from the catalogue's intervals and the vehicle's own service log. */
    private Object suggest(Http.Req r) {
        JsonObject v = db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
        int km = r.need("current_kilometers");
        for (JsonObject sug : db.where("suggestions", "vehicle_id", i(v, "id"))) {
            if (i(sug, "km") == km) return ok("", "parsed_suggestions", sug.get("parsed"), "from_cache", true);
        }
        List<JsonObject> log = db.where("periodic_services", "vehicle_id", i(v, "id"));
        List<JsonObject> due = new ArrayList<>();
        for (JsonObject item : db.t("periodic_items")) {
            String id = s(item, "id");
            int last = log.stream().filter(p -> i(p, id) == 1).mapToInt(p -> i(p, "current_kilometers")).max().orElse(0);
            int interval = i(item, "interval_km");
            if (km - last >= interval - 1000) {
                String reason = last == 0 ? "سابقه ای از " + s(item, "title") + " ثبت نشده؛ هر " + interval + " کیلومتر توصیه می شود"
                        : "آخرین بار در " + last + " کیلومتر؛ هر " + interval + " کیلومتر توصیه می شود";
                due.add(o("service", id, "reason", reason, "estimated_cost", String.format("%,d تومان", i(item, "cost"))));
            }
        }
        JsonObject parsed = o("description", "پیشنهاد سرویس " + s(v, "car_name") + " در " + km + " کیلومتر: " + due.size() + " مورد",
                "suggestions", due);
        db.insert("suggestions", o("vehicle_id", i(v, "id"), "km", km, "parsed", parsed));
        return ok("", "parsed_suggestions", parsed, "from_cache", false);
    }

    /** Price from the model's new price, the vehicle's age, its mileage and the body's state. */
    private Object estimate(Http.Req r) {
        JsonObject v = db.own("vehicles", r.need("vehicle_id"), r.user, "خودرو");
        JsonObject model = db.byId("models", i(v, "car_model"));
        int mileage = r.need("mileage");
        int age = Math.max(0, Db.shamsi(now())[0] - i(v, "year"));
        double factor = (1 - Math.min(0.6, 0.07 * age)) * (1 - Math.min(0.25, mileage / 10000 * 0.01));
        List<String> tags = new ArrayList<>();
        String body = r.str("body_status", "Healthy");
        JsonObject statuses = db.config.getAsJsonObject("part_status");
        if (body.equals("Painted")) {
            factor *= 0.93;
            tags.add("دور رنگ");
        } else if (body.equals("Repainted")) {
            factor *= 0.8;
            tags.add("کامل رنگ");
        }
        for (String[] part : PARTS) {
            JsonObject st = statuses.getAsJsonObject(String.valueOf(r.num(part[0], 0)));
            if (st == null || Db.d(st, "loss") == 0) continue;
            factor *= 1 - Db.d(st, "loss");
            tags.add(part[1] + " " + s(st, "title"));
        }
        if (tags.isEmpty()) tags.add("بدنه سالم");
        long price = Math.round(Db.l(model, "new_price") * factor / 1_000_000) * 1_000_000;
        return ok("", "data", o("price", price, "min_price", Math.round(price * 0.95), "max_price", Math.round(price * 1.05),
                "date", Db.shamsi(now(), "/"), "gregorian_date", java.time.LocalDate.now(Db.TEHRAN).toString(),
                "brand", s(db.byId("brands", i(v, "car_brand")), "name"), "trim", s(model, "name"), "model_year", s(v, "year"),
                "tags", tags));
    }

    /** Records the user's answer whether general OBD works on the model; answers 1 while yes-votes are not outnumbered. */
    private Object generalSupport(Http.Req r) {
        String model = r.str("car_model", ""), year = r.str("year", "");
        db.insert("general_support_votes", o("user_id", i(r.user, "id"), "car_model", model, "year", year, "status", r.num("status", 0)));
        List<JsonObject> votes = db.where("general_support_votes", x -> model.equals(s(x, "car_model")) && year.equals(s(x, "year")));
        long yes = votes.stream().filter(x -> i(x, "status") == 1).count();
        int works = yes * 2 >= votes.size() ? 1 : 0;
        for (JsonObject v : db.where("vehicles", x -> i(x, "user_id") == i(r.user, "id") && model.equals(s(x, "car_model")) && year.equals(s(x, "year")))) {
            v.addProperty("general_support", works);
        }
        return ok("نظر شما ثبت شد", "connection_status", works);
    }

    /** An explanation of a diagnostic trouble code from its letter and digits (SAE J2012 layout). */
    static String explain(String code, String description, String brand, String model) {
        String c = code.trim().toUpperCase();
        if (!c.matches("[PBCU][0-9A-F]{4}")) {
            return "<p>کد «" + code + "» قالب استاندارد ندارد. شرح دستگاه: " + description + "</p>";
        }
        String system = Map.of('P', "پیشرانه (موتور و گیربکس)", 'B', "بدنه", 'C', "شاسی (ترمز، فرمان، تعلیق)", 'U', "شبکه ارتباطی ایسیوها").get(c.charAt(0));
        String origin = c.charAt(1) == '1' ? "ویژه سازنده خودرو" : "استاندارد عمومی";
        String area, action;
        if (c.charAt(0) == 'P') {
            switch (c.charAt(2)) {
                case '0': case '1': case '2':
                    area = "اندازه گیری سوخت و هوا";
                    action = "سنسورهای جریان هوا، فشار منیفولد و اکسیژن و انژکتورها را بررسی کنید.";
                    break;
                case '3':
                    area = "سیستم جرقه و احتراق ناقص";
                    action = "شمع ها، وایرها و کویل ها را بررسی کنید.";
                    break;
                case '4':
                    area = "کنترل آلایندگی";
                    action = "کاتالیزور، سیستم EGR و کنیستر را بررسی کنید.";
                    break;
                case '5':
                    area = "کنترل دور آرام و سرعت خودرو";
                    action = "استپر موتور، دریچه گاز و سنسور سرعت را بررسی کنید.";
                    break;
                case '6':
                    area = "ایسیو و مدارهای خروجی";
                    action = "تغذیه و اتصالات ایسیو را بررسی کنید.";
                    break;
                default:
                    area = "گیربکس";
                    action = "سطح روغن، سنسورها و شیرهای برقی گیربکس را بررسی کنید.";
            }
        } else {
            area = system;
            action = "اتصالات و سیم کشی مربوط را بررسی کنید و در صورت تکرار به تعمیرگاه مراجعه کنید.";
        }
        return "<h4>" + c + " - " + brand + " " + model + "</h4><p>" + description + "</p><ul><li>سیستم: " + system + "</li><li>نوع کد: "
                + origin + "</li><li>بخش: " + area + "</li></ul><p>پیشنهاد: " + action + "</p>";
    }
}
