// Stand-in for the RocketChat Java SDK (not served): a chat message as the server sends it.
package com.rocketchat.core.model;

import com.google.gson.JsonObject;
import com.rocketchat.common.data.model.UserObject;

import java.util.Date;

public class RocketChatMessage {

    public enum Type {
        TEXT
    }

    private final JsonObject json;

    public RocketChatMessage(JsonObject json) {
        this.json = json;
    }

    /**
     * Always TEXT in this stub, whatever the message holds, while the SDK's type follows the
     * message's content.
     */
    public Type getMsgType() {
        return Type.TEXT;
    }

    public UserObject getSender() {
        return new UserObject(json.getAsJsonObject("u").get("username").getAsString());
    }

    public String getMessage() {
        return json.get("msg").getAsString();
    }

    public Date getMsgTimestamp() {
        return new Date(json.get("ts").getAsLong());
    }

    public Date getUpdatedAt() {
        return new Date(json.get("_updatedAt").getAsLong());
    }

    public String getMessageId() {
        return json.get("_id").getAsString();
    }
}
