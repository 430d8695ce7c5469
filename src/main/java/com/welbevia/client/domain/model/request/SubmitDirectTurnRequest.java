/*
 * Booking payload for a specific mechanic: location, a written defect description, the chosen day
 * and time, a speciality, a vehicle, and optional image and audio files. The full constructor
 * fills every field. The no-argument constructor leaves numbers at 0 and references at null, and
 * no setters follow. The file fields and vehicle_id have package access, so other classes in this
 * package can read or write them directly.
 */
package com.welbevia.client.domain.model.request;

import java.io.File;
import java.util.List;

public class SubmitDirectTurnRequest {
    private int mechanic_id;
    private double current_latitude;
    private double current_longitude;
    private String car_defects_body;
    /**
     * The reservation is carried three ways (day of week, timestamp and solar-date text). The
     * class keeps them independent, so the caller has to make them agree.
     */
    private int reserve_day_of_week;
    private long reserve_time_stmp;
    private String reserve_solar_date;
    private String speciality;
    /**
     * The list reference is stored as given. Later changes the caller makes to that list are
     * visible through getImageFiles, and a null list stays null.
     */
    List<File> imageFiles;
    File recordFile;
    int vehicle_id;

    public int getVehicle_id() {
        return vehicle_id;
    }

    public double getCurrent_latitude() {
        return current_latitude;
    }

    public double getCurrent_longitude() {
        return current_longitude;
    }

    public String getCar_defects_body() {
        return car_defects_body;
    }

    public int getReserve_day_of_week() {
        return reserve_day_of_week;
    }

    public long getReserve_time_stmp() {
        return reserve_time_stmp;
    }

    public String getReserve_solar_date() {
        return reserve_solar_date;
    }

    public String getSpeciality() {
        return speciality;
    }

    public List<File> getImageFiles() {
        return imageFiles;
    }

    public File getRecordFile() {
        return recordFile;
    }

    /**
     * The parameter order differs from the field order: vehicle_id comes after speciality and
     * before the files. The camelCase mechanicId is stored in mechanic_id, which needs no "this."
     * because the names differ.
     */
    public SubmitDirectTurnRequest(int mechanicId, double current_latitude, double current_longitude, String car_defects_body, int reserve_day_of_week, long reserve_time_stmp, String reserve_solar_date, String speciality, int vehicle_id, List<File> imageFiles, File recordFile) {
        mechanic_id = mechanicId;
        this.current_latitude = current_latitude;
        this.current_longitude = current_longitude;
        this.car_defects_body = car_defects_body;
        this.reserve_day_of_week = reserve_day_of_week;
        this.reserve_time_stmp = reserve_time_stmp;
        this.reserve_solar_date = reserve_solar_date;
        this.speciality = speciality;
        this.imageFiles = imageFiles;
        this.recordFile = recordFile;
        this.vehicle_id = vehicle_id;
    }

    /**
     * Leaves every field at its default (0, 0.0 or null); with no setters, only same-package or
     * reflective access can fill it afterwards.
     */
    public SubmitDirectTurnRequest() {
    }

    public int getMechanic_id() {
        return mechanic_id;
    }
}
