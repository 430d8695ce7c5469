/*
 * Room entity for a cached remote config value, with a no-argument constructor for Room and a full
 * constructor for building rows from server data.
 */
package com.welbevia.client.data.source.local.Room;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One remote config value as cached on the phone. The id is the server's, so a config stored
 * again replaces the old row.
 */
@Entity
public class RemoteConfigEntity {

    @PrimaryKey
    public int id;

    public String name;

    public String description;

    public String value;

    public String type;

    public String groups;

    public RemoteConfigEntity() {
    }

    @Ignore
    public RemoteConfigEntity(int id, String name, String description, String value, String type, String groups) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.value = value;
        this.type = type;
        this.groups = groups;
    }
}
