// Stand-in chat server for the RocketChat SDK stand-in: users, private rooms and messages, JSON over a WebSocket.
package stubs.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbevia.client.utils.UrlList;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Listens at {@link UrlList#CHAT_URL}. Users log in with the password they were added with; a room's members see it
 * in their subscriptions, read its history, post to it and get its new messages once subscribed. A run posts as the
 * other party (helpdesk, icapsupport, a mechanic) with {@link #post}.
 */
public final class ChatHost {
    private static final Map<String, String> USERS = new HashMap<>();
    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static final List<Session> SESSIONS = new ArrayList<>();
    private static MockWebServer server;
    private static int messageCount;

    private ChatHost() {
    }

    private static final class Room {
        /**
         * Ids run "r1", "r2" and so on from the room count, where Rocket.Chat gives random ids. A
         * room that createPrivateGroup refuses is never put, so no two kept rooms share an id.
         */
        final String id = "r" + (ROOMS.size() + 1);
        final String name;
        final Set<String> members = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();

        Room(String name) {
            this.name = name;
        }
    }

    /** Starts the server, once per class loader, with the support accounts that rooms are made with. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        addUser("helpdesk", UUID.randomUUID().toString());
        addUser("icapsupport", UUID.randomUUID().toString());
        MockWebServer webServer = new MockWebServer();
        webServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"/websocket".equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
        webServer.start(InetAddress.getByName(UrlList.HOST), 13000);
        server = webServer;
    }

    /** Adds a user, or sets the password of one, as the backend does when it hands the app a chat password. */
    public static synchronized void addUser(String name, String password) {
        USERS.put(name, password);
    }

    /** Makes a private room of the given members, as a client's createPrivateGroup does. */
    public static synchronized void addRoom(String name, String... members) {
        // Names and members are not checked here, unlike in createPrivateGroup and on a
        // Rocket.Chat server, both of which refuse a taken name. With two rooms of one name,
        // byName returns whichever one the HashMap yields first.
        Room room = new Room(name);
        room.members.addAll(List.of(members));
        ROOMS.put(room.id, room);
    }

    /** Posts a text to a room as the given user, and returns the message id. */
    public static synchronized String post(String roomName, String user, String text) {
        Room room = byName(roomName);
        if (room == null) {
            throw new IllegalArgumentException("no room " + roomName);
        }
        return add(room, user, text).get("_id").getAsString();
    }

    /** The texts of a room, oldest first (empty if there is no such room). */
    public static synchronized List<String> messages(String roomName) {
        List<String> texts = new ArrayList<>();
        Room room = byName(roomName);
        if (room != null) {
            for (JsonObject message : room.messages) {
                texts.add(message.get("msg").getAsString());
            }
        }
        return texts;
    }

    /** The members of a room (empty if there is no such room). */
    public static synchronized List<String> members(String roomName) {
        Room room = byName(roomName);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.members);
    }

    private static Room byName(String name) {
        for (Room room : ROOMS.values()) {
            if (room.name.equals(name)) {
                return room;
            }
        }
        return null;
    }

    private static JsonObject add(Room room, String user, String text) {
        long now = System.currentTimeMillis();
        JsonObject sender = new JsonObject();
        sender.addProperty("username", user);
        JsonObject message = new JsonObject();
        // Message ids are sequential ("m1", "m2", ...) across all rooms, not random as Rocket.Chat
        // makes them.
        message.addProperty("_id", "m" + (++messageCount));
        message.addProperty("rid", room.id);
        message.addProperty("msg", text);
        message.add("u", sender);
        message.addProperty("ts", now);
        message.addProperty("_updatedAt", now);
        room.messages.add(message);
        JsonObject event = new JsonObject();
        event.addProperty("msg", "changed");
        event.addProperty("roomId", room.id);
        event.add("message", message);
        for (Session session : SESSIONS) {
            if (session.subscribed.contains(room.id)) {
                session.socket.send(event.toString());
            }
        }
        return message;
    }

    /** One client connection. */
    private static final class Session extends WebSocketListener {
        final Set<String> subscribed = new LinkedHashSet<>();
        WebSocket socket;
        String user;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (ChatHost.class) {
                socket = webSocket;
                SESSIONS.add(this);
            }
            JsonObject connected = new JsonObject();
            connected.addProperty("msg", "connected");
            connected.addProperty("session", UUID.randomUUID().toString());
            webSocket.send(connected.toString());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("id", frame.get("id"));
            synchronized (ChatHost.class) {
                try {
                    answer.add("result", call(frame.get("method").getAsString(), frame.getAsJsonObject("params")));
                } catch (IllegalStateException e) {
                    answer.addProperty("error", e.getMessage());
                }
                webSocket.send(answer.toString());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (ChatHost.class) {
                SESSIONS.remove(this);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (ChatHost.class) {
                SESSIONS.remove(this);
            }
        }

        private JsonObject call(String method, JsonObject params) {
            JsonObject result = new JsonObject();
            if (method.equals("login")) {
                String name = params.get("user").getAsString();
                if (!params.get("password").getAsString().equals(USERS.get(name))) {
                    throw new IllegalStateException("User not found or incorrect password");
                }
                user = name;
                // The token is never kept, so it cannot resume a session as a Rocket.Chat login
                // token can. Every login needs the password again.
                result.addProperty("token", UUID.randomUUID().toString());
                return result;
            }
            if (user == null) {
                throw new IllegalStateException("You must be logged in to do this.");
            }
            switch (method) {
                case "logout":
                    user = null;
                    subscribed.clear();
                    return result;
                case "subscriptions":
                    JsonArray rooms = new JsonArray();
                    for (Room room : ROOMS.values()) {
                        if (room.members.contains(user)) {
                            JsonObject r = new JsonObject();
                            r.addProperty("roomId", room.id);
                            r.addProperty("name", room.name);
                            rooms.add(r);
                        }
                    }
                    result.add("rooms", rooms);
                    return result;
                case "createPrivateGroup":
                    String name = params.get("name").getAsString();
                    if (byName(name) != null) {
                        throw new IllegalStateException("A room with the name " + name + " exists");
                    }
                    Room created = new Room(name);
                    created.members.add(user);
                    for (JsonElement member : params.getAsJsonArray("members")) {
                        if (!USERS.containsKey(member.getAsString())) {
                            throw new IllegalStateException("Invalid user " + member.getAsString());
                        }
                        created.members.add(member.getAsString());
                    }
                    ROOMS.put(created.id, created);
                    result.addProperty("roomId", created.id);
                    return result;
                default:
                    break;
            }
            Room room = ROOMS.get(params.get("roomId").getAsString());
            if (room == null || !room.members.contains(user)) {
                throw new IllegalStateException("Not allowed");
            }
            switch (method) {
                case "send":
                    return add(room, user, params.get("text").getAsString());
                case "subscribe":
                    subscribed.add(room.id);
                    result.addProperty("subId", UUID.randomUUID().toString());
                    return result;
                case "history":
                    long before = params.get("before").getAsLong();
                    long after = params.has("after") ? params.get("after").getAsLong() : Long.MIN_VALUE;
                    int limit = params.get("limit").getAsInt();
                    JsonArray page = new JsonArray();
                    // No read state is kept, so unreadNotLoaded counts every message in the time
                    // window past the limit, read or not. For example, five such messages with
                    // limit 3 give the newest three, newest first, and a count of 2.
                    int older = 0;
                    for (int i = room.messages.size() - 1; i >= 0; i--) {
                        long ts = room.messages.get(i).get("ts").getAsLong();
                        if (ts < before && ts > after) {
                            if (page.size() < limit) {
                                page.add(room.messages.get(i));
                            } else {
                                older++;
                            }
                        }
                    }
                    result.add("messages", page);
                    result.addProperty("unreadNotLoaded", older);
                    return result;
                default:
                    throw new IllegalStateException("Unknown method " + method);
            }
        }
    }
}
