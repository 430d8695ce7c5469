/*
 * Mutable description of one dashboard service: its enum type, title, image number and whether it
 * is active. The constructor sets all four, and each can be replaced through its setter, so the
 * active flag can be toggled on an existing object.
 */
package com.welbevia.client.rayanActivation.DataModels;

import com.galtatec.hardware.DataModels.MiniDashboardServiceEnum;

public class MiniDashboardService {

    private MiniDashboardServiceEnum serviceType;
    private String serviceTitle;
    private int imageService;
    private boolean isServiceActive;

    /**
     * Values are stored as given with no null checks, so serviceType and serviceTitle may be null.
     */
    public MiniDashboardService(MiniDashboardServiceEnum serviceType, String serviceTitle, int imageService, boolean isServiceActive) {
        this.serviceType = serviceType;
        this.serviceTitle = serviceTitle;
        this.imageService = imageService;
        this.isServiceActive = isServiceActive;
    }

    public boolean isServiceActive() {
        return isServiceActive;
    }

    public void setServiceActive(boolean serviceActive) {
        isServiceActive = serviceActive;
    }

    public MiniDashboardServiceEnum getServiceType() {
        return serviceType;
    }

    public void setServiceType(MiniDashboardServiceEnum serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public int getImageService() {
        return imageService;
    }

    public void setImageService(int imageService) {
        this.imageService = imageService;
    }
}
