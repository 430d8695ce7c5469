// Stand-in for the RocketChat Java SDK (not served): a client of the stand-in chat server, JSON over a WebSocket.
package com.rocketchat.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.common.listener.ConnectListener;
import com.rocketchat.common.listener.SimpleListener;
import com.rocketchat.common.listener.SubscribeListener;
import com.rocketchat.common.network.ReconnectionStrategy;
import com.rocketchat.core.callback.GetSubscriptionListener;
import com.rocketchat.core.callback.HistoryListener;
import com.rocketchat.core.callback.LoginListener;
import com.rocketchat.core.callback.MessageListener;
import com.rocketchat.core.callback.RoomListener;
import com.rocketchat.core.model.RocketChatMessage;
import com.rocketchat.core.model.SubscriptionObject;
import com.rocketchat.core.model.TokenObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One connection to the chat server. Each call sends {@code {id, method, params}} and its listener gets the
 * answer {@code {id, result}} or {@code {id, error}}; the server also pushes {@code {msg:"connected"}} and the
 * {@code {msg:"changed", roomId, message}} of subscribed rooms. Listeners run on the connection's thread.
 */
public class RocketChatAPI {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final String url;
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, Consumer<JsonObject>> answers = new ConcurrentHashMap<>();
    private final Map<String, MessageListener.SubscriptionListener> roomListeners = new ConcurrentHashMap<>();
    private ReconnectionStrategy reconnectionStrategy;
    private ConnectListener connectListener;
    private volatile WebSocket webSocket;
    private volatile boolean closedByClient;
    private int attempts;
    private String myUserName;

    public RocketChatAPI(String url) {
        this.url = url;
    }

    public void setReconnectionStrategy(ReconnectionStrategy reconnectionStrategy) {
        this.reconnectionStrategy = reconnectionStrategy;
    }

    public void connect(ConnectListener connectListener) {
        this.connectListener = connectListener;
        closedByClient = false;
        open();
    }

    private void open() {
        webSocket = HTTP.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                // before the first message is read: its listeners may already send on it
                webSocket = socket;
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
                if (frame.has("id")) {
                    Consumer<JsonObject> answer = answers.remove(frame.get("id").getAsInt());
                    if (answer != null) {
                        answer.accept(frame);
                    }
                } else if ("connected".equals(frame.get("msg").getAsString())) {
                    attempts = 0;
                    connectListener.onConnect(frame.get("session").getAsString());
                } else {
                    MessageListener.SubscriptionListener listener = roomListeners.get(frame.get("roomId").getAsString());
                    if (listener != null) {
                        listener.onMessage(frame.get("roomId").getAsString(), new RocketChatMessage(frame.getAsJsonObject("message")));
                    }
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                connectListener.onDisconnect(!closedByClient);
                reconnect();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                connectListener.onConnectError(new Exception(t));
                reconnect();
            }
        });
    }

    private void reconnect() {
        if (closedByClient || reconnectionStrategy == null || attempts >= reconnectionStrategy.getMaxAttempts()) {
            return;
        }
        attempts++;
        new Thread(() -> {
            try {
                Thread.sleep(reconnectionStrategy.getReconnectInterval());
            } catch (InterruptedException e) {
                return;
            }
            if (!closedByClient) {
                open();
            }
        }).start();
    }

    private void call(String method, JsonObject params, Consumer<JsonObject> answer) {
        int id = ids.incrementAndGet();
        JsonObject frame = new JsonObject();
        frame.addProperty("id", id);
        frame.addProperty("method", method);
        frame.add("params", params);
        answers.put(id, answer);
        if (!webSocket.send(frame.toString())) {
            answers.remove(id);
            JsonObject failed = new JsonObject();
            failed.addProperty("error", "not connected");
            answer.accept(failed);
        }
    }

    private static ErrorObject error(JsonObject answer) {
        return answer.has("error") ? new ErrorObject(answer.get("error").getAsString()) : null;
    }

    public void login(String userName, String password, LoginListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("user", userName);
        params.addProperty("password", password);
        call("login", params, answer -> {
            ErrorObject error = error(answer);
            if (error == null) {
                myUserName = userName;
            }
            listener.onLogin(error == null ? new TokenObject(answer.getAsJsonObject("result").get("token").getAsString()) : null, error);
        });
    }

    public String getMyUserName() {
        return myUserName;
    }

    public void getSubscriptions(GetSubscriptionListener listener) {
        call("subscriptions", new JsonObject(), answer -> {
            List<SubscriptionObject> subscriptions = new ArrayList<>();
            ErrorObject error = error(answer);
            if (error == null) {
                for (JsonElement room : answer.getAsJsonObject("result").getAsJsonArray("rooms")) {
                    JsonObject r = room.getAsJsonObject();
                    subscriptions.add(new SubscriptionObject(r.get("roomId").getAsString(), r.get("name").getAsString()));
                }
            }
            listener.onGetSubscriptions(subscriptions, error);
        });
    }

    public void createPrivateGroup(String name, String[] members, RoomListener.GroupListener listener) {
        JsonObject params = new JsonObject();
        params.addProperty("name", name);
        JsonArray memberArray = new JsonArray();
        for (String member : members) {
            memberArray.add(member);
        }
        params.add("members", memberArray);
        call("createPrivateGroup", params, answer -> {
            ErrorObject error = error(answer);
            listener.onCreateGroup(error == null ? answer.getAsJsonObject("result").get("roomId").getAsString() : null, error);
        });
    }

    public ChatRoomFactory getChatRoomFactory() {
        // A new, empty factory on every call in this stub, so rooms made through one are not found
        // through the next. The SDK hands back the one factory it keeps.
        return new ChatRoomFactory();
    }

    public void logout(SimpleListener listener) {
        call("logout", new JsonObject(), answer -> {
            ErrorObject error = error(answer);
            if (error == null) {
                myUserName = null;
            }
            listener.callback(error == null, error);
        });
    }

    public void disconnect() {
        closedByClient = true;
        webSocket.close(1000, null);
    }

    /** Makes the rooms of a subscription list. */
    public class ChatRoomFactory {
        private final List<ChatRoom> rooms = new ArrayList<>();

        public ChatRoomFactory createChatRooms(List<SubscriptionObject> subscriptions) {
            for (SubscriptionObject subscription : subscriptions) {
                rooms.add(new ChatRoom(subscription.getRoomId(), subscription.getRoomName()));
            }
            return this;
        }

        public ChatRoom getChatRoomByName(String name) {
            for (ChatRoom room : rooms) {
                if (room.name.equals(name)) {
                    return room;
                }
            }
            return null;
        }
    }

    /** A room of the logged-in user. */
    public class ChatRoom {
        private final String roomId;
        private final String name;

        ChatRoom(String roomId, String name) {
            this.roomId = roomId;
            this.name = name;
        }

        public void sendMessage(String message) {
            sendMessage(message, null);
        }

        public void sendMessage(String message, MessageListener.MessageAckListener listener) {
            JsonObject params = new JsonObject();
            params.addProperty("roomId", roomId);
            params.addProperty("text", message);
            call("send", params, answer -> {
                if (listener != null) {
                    ErrorObject error = error(answer);
                    listener.onMessageAck(error == null ? new RocketChatMessage(answer.getAsJsonObject("result")) : null, error);
                }
            });
        }

        public void subscribeRoomMessageEvent(SubscribeListener subscribeListener, MessageListener.SubscriptionListener listener) {
            JsonObject params = new JsonObject();
            params.addProperty("roomId", roomId);
            call("subscribe", params, answer -> {
                boolean subscribed = error(answer) == null;
                if (subscribed) {
                    roomListeners.put(roomId, listener);
                }
                subscribeListener.onSubscribe(subscribed, subscribed ? answer.getAsJsonObject("result").get("subId").getAsString() : null);
            });
        }

        /** Up to {@code limit} messages older than {@code before} (and newer than {@code after} when given), newest first. */
        public void getChatHistory(int limit, Date before, Date after, HistoryListener listener) {
            JsonObject params = new JsonObject();
            params.addProperty("roomId", roomId);
            params.addProperty("limit", limit);
            params.addProperty("before", before.getTime());
            if (after != null) {
                params.addProperty("after", after.getTime());
            }
            call("history", params, answer -> {
                List<RocketChatMessage> messages = new ArrayList<>();
                ErrorObject error = error(answer);
                int notLoaded = 0;
                if (error == null) {
                    JsonObject result = answer.getAsJsonObject("result");
                    for (JsonElement message : result.getAsJsonArray("messages")) {
                        messages.add(new RocketChatMessage(message.getAsJsonObject()));
                    }
                    notLoaded = result.get("unreadNotLoaded").getAsInt();
                }
                listener.onLoadHistory(messages, notLoaded, error);
            });
        }
    }
}
