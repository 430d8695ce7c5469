/*
 * Room entity that stores one outgoing MQTT message; an id left at 0 is assigned on insert.
 */
package com.welbevia.client.rayanActivation.db.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A message kept for sending later: its MQTT topic and raw bytes.
 */
@Entity
public class Packet {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public byte[] data;
    public String topic;
}
