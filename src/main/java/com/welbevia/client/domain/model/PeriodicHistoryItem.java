/*
 * Holds one periodic history entry: an id, a current kilometer reading, the date as text and an
 * aiId. All are set once by the constructor and only read through getters.
 */
package com.welbevia.client.domain.model;

public class PeriodicHistoryItem {

    private int id;
    private int currentKilometer;
    private String date;
    private int aiId;

    public PeriodicHistoryItem(int id, int currentKilometer, String date, int aiId) {
        this.id = id;
        this.currentKilometer = currentKilometer;
        this.date = date;
        this.aiId = aiId;
    }

    public int getId() {
        return id;
    }

    public int getCurrentKilometer() {
        return currentKilometer;
    }

    public String getDate() {
        return date;
    }

    public int getAiId() {
        return aiId;
    }
}
