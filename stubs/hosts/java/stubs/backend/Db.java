// Stand-in for the app's backend: its in-memory state (tables of JSON rows loaded from seed.json), sessions and helpers.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Db {

    static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> nextIds = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final List<JsonObject> received = new ArrayList<>();
    JsonObject config;

    Db() {
        reset();
    }

    /** Drops all state and loads the seed again. */
    synchronized void reset() {
        tables.clear();
        nextIds.clear();
        files.clear();
        tokens.clear();
        received.clear();
        JsonObject seed;
        try (InputStream in = Db.class.getResourceAsStream("/stubs/backend/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json of the backend stand-in not readable", e);
        }
        config = seed.getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = t(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
        // the pictures that the seed names under uploads/ (banners, mechanics, shops): one plain picture each
        Matcher named = Pattern.compile("uploads/([\\w/.-]+\\.(?:jpg|png))").matcher(seed.toString());
        while (named.find()) files.put(named.group(1), picture(named.group(1)));
        // the products' pictures: the seed names them bare ("a.jpg@b.jpg"), the app asks uploads/products/<name>
        for (JsonObject p : t("products")) {
            for (String name : s(p, "images", "").split("@")) if (!name.isEmpty()) files.put("products/" + name, picture(name));
        }
    }

    /** A small picture of one colour, which the name chooses, in the format that the name ends with. */
    private static byte[] picture(String name) {
        BufferedImage image = new BufferedImage(96, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 96, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- tables ----

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject insert(String table, JsonObject row) {
        int id = nextIds.computeIfAbsent(table, k -> t(k).stream()
                .filter(r -> r.has("id") && r.get("id").getAsJsonPrimitive().isNumber())
                .mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1);
        nextIds.put(table, id + 1);
        row.addProperty("id", id);
        t(table).add(row);
        return row;
    }

    JsonObject byId(String table, int id) {
        for (JsonObject r : t(table)) if (r.has("id") && s(r, "id").equals(String.valueOf(id))) return r;
        return null;
    }

    JsonObject need(String table, int id, String what) {
        JsonObject r = byId(table, id);
        if (r == null) throw new Http.Fail(422, what + " پیدا نشد");
        return r;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> where(String table, String key, Object value) {
        return where(table, r -> String.valueOf(value).equals(s(r, key)));
    }

    JsonObject first(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A row the request names that must belong to the caller. */
    JsonObject own(String table, int id, JsonObject user, String what) {
        JsonObject r = need(table, id, what);
        if (i(r, "user_id") != i(user, "id")) throw new Http.Fail(403, what + " متعلق به شما نیست");
        return r;
    }

    // ---- users and sessions ----

    JsonObject userByMobile(String mobile) {
        return first("users", "mobile", mobile);
    }

    /** Issues a fresh access token and refresh token for the user. */
    JsonObject issueTokens(JsonObject user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        long ttl = config.get("access_token_ttl_sec").getAsLong();
        tokens.put(access, o("user_id", i(user, "id"), "kind", "access", "expires", now() + ttl));
        tokens.put(refresh, o("user_id", i(user, "id"), "kind", "refresh", "expires", Long.MAX_VALUE));
        return o("access_token", access, "refresh_token", refresh);
    }

    /** The user whose live access (or node) token this is, or null when it is unknown or stale. */
    JsonObject userByToken(String token, String kind) {
        if (token == null) return null;
        JsonObject t = tokens.get(token);
        if (t != null) {
            if (!kind.equals(s(t, "kind")) || l(t, "expires") < now()) return null;
            return byId("users", i(t, "user_id"));
        }
        return "node".equals(kind) ? first("users", "node_token", token) : null;
    }

    /** Makes every access token issued so far stale, as if its lifetime had ended. */
    void expireAccessTokens() {
        tokens.values().forEach(t -> {
            if ("access".equals(s(t, "kind"))) t.addProperty("expires", 0L);
        });
    }

    int walletBalance(JsonObject user) {
        return i(user, "wallet");
    }

    /** Adds a wallet transaction and moves the balance by amount (negative to spend). */
    void walletMove(JsonObject user, int amount, String type, String description, JsonObject vehicle) {
        user.addProperty("wallet", i(user, "wallet") + amount);
        insert("wallet_transactions", o("user_id", i(user, "id"), "amount", amount, "type", type, "status", "success",
                "description", description, "transaction_reference", "WT" + now(),
                "vehicle_id", vehicle == null ? 0 : i(vehicle, "id"), "vehicle_tag", vehicle == null ? null : s(vehicle, "vehicle_tag"),
                "created_at", iso(now()), "updated_at", iso(now())));
    }

    String saveFile(String folder, Http.Part part) {
        String ext = part.filename != null && part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().substring(0, 12) + ext;
        files.put(folder + "/" + name, part.data);
        return name;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** A JSON answer of the shape every response of the app extends: success, message, status. */
    static JsonObject ok(String message, Object... kv) {
        JsonObject r = o("success", true, "message", message, "status", 1);
        JsonObject rest = o(kv);
        rest.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    // ---- time ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String iso(long sec) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").format(Instant.ofEpochSecond(sec).atZone(ZoneId.of("UTC")));
    }

    /** The Persian (solar hijri) date of a time, as {year, month, day}, in Tehran's zone. */
    static int[] shamsi(long sec) {
        ZonedDateTime t = Instant.ofEpochSecond(sec).atZone(TEHRAN);
        int gy = t.getYear(), gm = t.getMonthValue(), gd = t.getDayOfMonth();
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = (int) (days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30);
        int jd = (int) (days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }

    static String shamsi(long sec, String sep) {
        int[] d = shamsi(sec);
        return d[0] + sep + d[1] + sep + d[2];
    }

    /** The Gregorian day of a Persian date written "y/m/d" (as the app's date pickers write it). */
    static LocalDate gregorian(String shamsi) {
        String[] p = shamsi.split("/");
        int[] want = {Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())};
        LocalDate d = LocalDate.of(want[0] + 621, 3, 1);
        for (int k = 0; k < 400; k++, d = d.plusDays(1)) {
            if (Arrays.equals(shamsi(d.atTime(12, 0).atZone(TEHRAN).toEpochSecond()), want)) return d;
        }
        throw new Http.Fail(422, "تاریخ نامعتبر است");
    }

    /** Start of the day (00:00 Tehran) that holds the given time. */
    static long dayStart(long sec) {
        return Instant.ofEpochSecond(sec).atZone(TEHRAN).toLocalDate().atStartOfDay(TEHRAN).toEpochSecond();
    }

    /** Weekday key as the app's timing uses it: sat, sun, ... fri. */
    static String weekday(long sec) {
        return Instant.ofEpochSecond(sec).atZone(TEHRAN).getDayOfWeek().name().substring(0, 3).toLowerCase();
    }
}
