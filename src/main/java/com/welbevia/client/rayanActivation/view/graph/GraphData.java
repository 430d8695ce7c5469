/*
 * Holds one graph line's name, colour and a window of float values. appendValue and
 * setMaxValueCount both call trim, so the window fits the limit after either call.
 */
package com.welbevia.client.rayanActivation.view.graph;

import java.util.ArrayList;

/**
 * One line of a LineGraphView: its colour and its last values (at most maxValueCount; the oldest
 * drops out). The scale runs from the smallest to the largest value held.
 */
public class GraphData {
    private final String name;
    private final int color;
    private int maxValueCount;
    private final ArrayList<Float> values = new ArrayList<>();

    public GraphData(String name, int color, int maxValueCount) {
        this.name = name;
        this.color = color;
        this.maxValueCount = maxValueCount;
    }

    public int getColor() {
        return color;
    }

    /**
     * Returns the live list; values added through it are not trimmed.
     */
    public ArrayList<Float> getValues() {
        return values;
    }

    public void appendValue(float value) {
        values.add(value);
        trim();
    }

    public void resetValues() {
        values.clear();
    }

    public void setMaxValueCount(int maxValueCount) {
        this.maxValueCount = maxValueCount;
        trim();
    }

    public float getMaxScale() {
        // Starts at -Float.MAX_VALUE, so with no values it returns that; with 2, 7 and 5 it
        // returns 7.
        float max = -Float.MAX_VALUE;
        for (float value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    public float getMinScale() {
        // Mirrors getMaxScale: it returns Float.MAX_VALUE when empty, and with 2, 7 and 5 it
        // returns 2.
        float min = Float.MAX_VALUE;
        for (float value : values) {
            min = Math.min(min, value);
        }
        return min;
    }

    private void trim() {
        // With maxValueCount 3 and values 1, 2, 3, 4, index 0 is removed once, leaving 2, 3, 4.
        while (values.size() > maxValueCount) {
            values.remove(0);
        }
    }
}
