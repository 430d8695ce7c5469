/*
 * Open service-request payload. Unlike SubmitDirectTurnRequest, it names no mechanic or reserved
 * time; it carries location, defect text, speciality, a device serial, a vehicle, a service type,
 * and optional images and a recording. It is built only through its constructor and exposes
 * getters only. The file fields have package access.
 */
package com.welbevia.client.domain.model.request;

import java.io.File;
import java.util.List;

public class SubmitMechanicRequest {

    private double current_latitude;
    private double current_longitude;
    private String car_defects_body;
    private String speciality;
    private String device_serial;
    private int vehicle_id;
    /**
     * The service type is a plain int code. Nothing here restricts its values.
     */
    private int service_type;
    List<File> imageFiles;
    File recordFile;

    /**
     * The nine parameters match the field order. The list and file references are stored without
     * copying, so the caller's later edits to the list show through.
     */
    public SubmitMechanicRequest(double current_latitude, double current_longitude, String car_defects_body, String speciality,String device_serial, int vehicle_id, int service_type, List<File> imageFiles, File recordFile) {
        this.current_latitude = current_latitude;
        this.current_longitude = current_longitude;
        this.car_defects_body = car_defects_body;
        this.speciality = speciality;
        this.device_serial = device_serial;
        this.vehicle_id = vehicle_id;
        this.service_type = service_type;
        this.imageFiles = imageFiles;
        this.recordFile = recordFile;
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

    public String getSpeciality() {
        return speciality;
    }

    public int getService_type() {
        return service_type;
    }

    public String getDevice_serial() {
        return device_serial;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public List<File> getImageFiles() {
        return imageFiles;
    }

    public File getRecordFile() {
        return recordFile;
    }
}
