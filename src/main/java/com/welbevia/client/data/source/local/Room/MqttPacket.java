/*
 * Room entity holding one MQTT message; id is assigned by Room on insert and data keeps the
 * payload as bytes.
 */
package com.welbevia.client.data.source.local.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An MQTT message kept on the phone: its topic and raw payload.
 */
@Entity
public class MqttPacket {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public byte[] data;

    public String topic;
}
