// Stand-in for the app's REST backend and its legacy command= API: one HTTP server on UrlList.HTTP_PORT, state in memory.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welbevia.client.utils.UrlList;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import static stubs.backend.Db.i;
import static stubs.backend.Db.o;
import static stubs.backend.Db.s;

/**
 * The server and the Java API a run uses to play the other side (mechanics, the SMS gateway, the payment gateway's
 * confirmation, the inbox sender) and to read what the app sent. Start it with {@link #start()}; every Retrofit base
 * of {@link UrlList} is served under its path on the same port.
 */
public final class Backend {

    private static final String[][] BASES = {
            {"client/api/v1/", "client"}, {"das/api/v1/", "das"}, {"node/", "node"}, {"ldb/api/", "ldb"},
            {"ai/api/v1/", "ai"}, {"uploads/", "uploads"}, {"payment/", "payment"}};

    private static Backend instance;

    final Db db = new Db();
    private final Map<String, Http.Handler> routes = new HashMap<>();
    private final Map<String, Boolean> publicRoutes = new HashMap<>();
    private final Legacy legacy;
    private HttpServer server;

    private Backend() {
        new Accounts(this);
        new Vehicles(this);
        new Inquiries(this);
        new Services(this);
        new Shop(this);
        legacy = new Legacy(this);
    }

    /** Starts the server once per JVM (later calls return the running one). */
    public static synchronized Backend start() {
        if (instance == null) {
            Backend b = new Backend();
            try {
                b.server = HttpServer.create(new InetSocketAddress(UrlList.HTTP_PORT), 64);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in: port " + UrlList.HTTP_PORT + " not free", e);
            }
            b.server.createContext("/", b::serve);
            b.server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            b.server.start();
            instance = b;
        }
        return instance;
    }

    /** Registers a route; base is client, das, node, ldb, ai, uploads or payment. Routes need a live token. */
    void route(String method, String base, String path, Http.Handler h) {
        routes.put(method + " " + base + "/" + path, h);
    }

    /** Registers a route that answers without a token. */
    void open(String method, String base, String path, Http.Handler h) {
        route(method, base, path, h);
        publicRoutes.put(method + " " + base + "/" + path, true);
    }

    private void serve(HttpExchange ex) throws IOException {
        Http.Reply reply;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            String base = "";
            for (String[] b : BASES) {
                if (path.startsWith(b[0])) {
                    base = b[1];
                    path = path.substring(b[0].length());
                    break;
                }
            }
            Http.Req r = Http.read(ex, base, path);
            reply = dispatch(r);
        } catch (Exception e) {
            reply = Http.Reply.json(500, o("success", false, "message", String.valueOf(e), "status", 0));
        }
        Http.write(ex, reply);
    }

    /** The handler of a route ("GET client/vehicles"), or null; the legacy API runs the REST handlers through this. */
    Http.Handler handler(String key) {
        return routes.get(key);
    }

    boolean isOpen(String key) {
        return publicRoutes.containsKey(key);
    }

    private Http.Reply dispatch(Http.Req r) {
        String key = r.method + " " + r.base + "/" + r.path;
        synchronized (db) {
            db.received.add(o("method", r.method, "base", r.base, "path", r.path, "params", r.params(), "time", Db.now()));
            try {
                Http.Handler h = routes.get(key);
                if (h == null && r.base.equals("uploads") && r.method.equals("GET")) return file(r.path);
                if (h == null && r.str("command") != null) return answer(legacy.handle(r));
                if (h == null) {
                    // not 404: the app's callbacks take 404 for a stale token and would refresh and retry forever
                    throw new Http.Fail(r.base.isEmpty() ? 404 : 501, "no such endpoint: " + key);
                }
                if (!publicRoutes.containsKey(key)) {
                    r.user = db.userByToken(r.token, "access");
                    if (r.user == null && r.base.equals("node")) r.user = db.userByToken(r.token, "node");
                    if (r.user == null) throw new Http.Fail(401, "توکن نامعتبر است");
                }
                return answer(h.handle(r));
            } catch (Http.Fail f) {
                return Http.Reply.json(f.code, o("success", false, "message", f.getMessage(), "status", 0));
            } catch (Exception e) {
                return Http.Reply.json(500, o("success", false, "message", String.valueOf(e), "status", 0));
            }
        }
    }

    private static Http.Reply answer(Object result) {
        return result instanceof Http.Reply ? (Http.Reply) result : Http.Reply.json(200, (JsonElement) result);
    }

    private Http.Reply file(String path) {
        byte[] data = db.files.get(path);
        if (data == null) return Http.Reply.json(404, o("success", false, "message", "not found", "status", 0));
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        return new Http.Reply(200, type, data);
    }

    /** Records a push message the server sends to the user's device (FCM data: step, service_id, msg_title, msg_body). */
    void push(int userId, int step, int serviceId, String title, String body) {
        db.insert("pushes", o("user_id", userId, "step", step, "service_id", serviceId, "msg_title", title, "msg_body", body,
                "time", Db.now()));
    }

    // ======================= Java API for a run =======================

    private JsonObject userOf(String mobile) {
        JsonObject u = db.userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("backend stand-in: no user with mobile " + mobile);
        return u;
    }

    /** Drops all state (users, sessions, orders, uploads, records) and loads the seed again. */
    public void reset() {
        synchronized (db) {
            db.reset();
        }
    }

    /** The activation code last issued to this mobile (what the SMS would bring), or null. */
    public String lastActivationCode(String mobile) {
        synchronized (db) {
            JsonObject u = db.userByMobile(mobile);
            return u == null ? null : s(u, "act_code");
        }
    }

    /** Signs a registered user in without the SMS round: {user_id, access_token, refresh_token, ...}. */
    public JsonObject session(String mobile) {
        synchronized (db) {
            JsonObject u = userOf(mobile);
            JsonObject t = db.issueTokens(u);
            Accounts.chatAccount(u);
            t.addProperty("user_id", i(u, "id"));
            t.addProperty("user_name", s(u, "name"));
            t.addProperty("node_token", s(u, "node_token"));
            t.addProperty("chat_password", s(u, "chat_password"));
            return t;
        }
    }

    /** Makes every access token issued so far stale (the next call gets 401, then the app refreshes). */
    public void expireAccessTokens() {
        synchronized (db) {
            db.expireAccessTokens();
        }
    }

    /** A mechanic bids on a service request; returns the bid id. */
    public int placeBid(int serviceId, int mechanicId, int offerAmount, int transportationAmount, int durationMinutes, String description) {
        synchronized (db) {
            return Services.placeBid(this, serviceId, mechanicId, offerAmount, transportationAmount, durationMinutes, description);
        }
    }

    /** The mechanic moves an accepted service on: 3 on the way, 4 arrived, 5 amount confirmed (then payment). Returns the new status. */
    public int advanceService(int serviceId) {
        synchronized (db) {
            return Services.advance(this, serviceId);
        }
    }

    /** The repair shop answers a turn request: approve (status 1) or reject (status 2). */
    public void answerTurn(int turnId, boolean approve) {
        synchronized (db) {
            db.need("turns", turnId, "نوبت").addProperty("status", approve ? 1 : 2);
        }
    }

    /** Sends an inbox message to a user; returns its id. */
    public int sendInboxMessage(String mobile, String title, String body, String img) {
        synchronized (db) {
            return i(Accounts.inbox(db, i(userOf(mobile), "id"), title, body, img), "id");
        }
    }

    /** The payment gateway confirms a payment: only a run may do this, the gateway page never does. */
    public void markPaid(String payToken) {
        synchronized (db) {
            Inquiries.settle(this, payToken);
        }
    }

    /** Adds money to a user's wallet (the wallet starts empty). */
    public void creditWallet(String mobile, int amount, String description) {
        synchronized (db) {
            db.walletMove(userOf(mobile), amount, "charge", description, null);
        }
    }

    /** Publishes a newer app version; force 1 makes the update mandatory. */
    public void setAppUpdate(int versionCode, int force, String moreInfo) {
        synchronized (db) {
            db.config.addProperty("latest_version_code", versionCode);
            db.config.addProperty("force_update", force);
            db.config.addProperty("update_info", moreInfo);
        }
    }

    /** Sets a remote-config entry (added when new) and bumps the config version. */
    public void setRemoteConfig(String name, String value) {
        synchronized (db) {
            JsonObject c = db.first("remote_config", "name", name);
            if (c == null) c = db.insert("remote_config", o("name", name, "description", name, "type", "string", "groups", "general"));
            c.addProperty("value", value);
            db.config.addProperty("config_version", i(db.config, "config_version") + 1);
        }
    }

    /** Registers an RDIP device to a user (what the device-ownership service lists). */
    public void addDevice(String mobile, String serial, String type) {
        synchronized (db) {
            db.insert("devices", o("user_id", i(userOf(mobile), "id"), "sn", serial, "ty", type));
        }
    }

    /** The id of the user's latest service request (mobile mechanic, repair-shop turn or remote diagnosis), or 0. */
    public int lastServiceId(String mobile) {
        synchronized (db) {
            List<JsonObject> mine = db.where("services", "user_id", i(userOf(mobile), "id"));
            return mine.isEmpty() ? 0 : i(mine.get(mine.size() - 1), "id");
        }
    }

    /** The pay token the user was given last (what the app opened the gateway page with), or null. */
    public String lastPayToken(String mobile) {
        synchronized (db) {
            List<JsonObject> mine = db.where("payments", "user_id", i(userOf(mobile), "id"));
            return mine.isEmpty() ? null : s(mine.get(mine.size() - 1), "token");
        }
    }

    /** Copies of a table's rows: users, vehicles, services, bids, turns, orders, payments, pushes, error_logs, ... */
    public List<JsonObject> rows(String table) {
        synchronized (db) {
            return db.t(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    /** Every request received so far: {method, base, path, params}. */
    public List<JsonObject> requests() {
        synchronized (db) {
            return new ArrayList<>(db.received);
        }
    }

    /** The parameters of the last request whose path is the given one (e.g. "vehicles" or "command:get_vehicles"), or null. */
    public JsonObject lastRequest(String path) {
        synchronized (db) {
            for (int k = db.received.size() - 1; k >= 0; k--) {
                JsonObject r = db.received.get(k);
                JsonObject p = r.getAsJsonObject("params");
                if (path.equals(s(r, "path")) || path.equals("command:" + s(p, "command"))) return p;
            }
            return null;
        }
    }

    /** An uploaded file by its path under uploads/ (e.g. "images/x.jpg", "logs/y.txt"), or null. */
    public byte[] uploaded(String path) {
        synchronized (db) {
            return db.files.get(path);
        }
    }
}
