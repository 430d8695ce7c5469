/*
 * Holds a schedules reply: a success code and a list of Items, each describing one schedule by its
 * commands, interval, end time, ECU, device and vehicle.
 */
package com.welbevia.client.rayanActivation.stepOne.schedule;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's device schedules as the old schedules reply gave them.
 */
public class DataModelSchedule {
    /**
     * An Integer, so it reads null when never set, while the int fields of Items read 0.
     */
    private Integer success;
    private List<Items> items;

    public Integer getSuccess() {
        return success;
    }

    /**
     * Returns the list itself, not a copy; it is null if never set.
     */
    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private int id;
        private String scheduleId;
        private String scheduleName;
        private String scheduleType;
        /**
         * getCommandIds hands out this same list, so a caller's changes show up in the item.
         */
        private ArrayList<Integer> commandIds;
        private int intervals;
        /**
         * endTimeStamp and endDateString are separate fields; nothing here keeps them in step.
         */
        private long endTimeStamp;
        private String endDateString;
        private String ecuId;
        private int isActive;
        private String device_serial;
        private int vehicle_id;

        public int getId() {
            return id;
        }

        public String getScheduleId() {
            return scheduleId;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public String getScheduleType() {
            return scheduleType;
        }

        public ArrayList<Integer> getCommandIds() {
            return commandIds;
        }

        public int getIntervals() {
            return intervals;
        }

        public long getEndTimeStamp() {
            return endTimeStamp;
        }

        public String getEndDateString() {
            return endDateString;
        }

        public String getEcuId() {
            return ecuId;
        }

        public int getIsActive() {
            return isActive;
        }

        public String getDevice_serial() {
            return device_serial;
        }

        public int getVehicle_id() {
            return vehicle_id;
        }
    }
}
