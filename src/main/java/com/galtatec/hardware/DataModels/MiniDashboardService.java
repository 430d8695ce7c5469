/*
 * Describes one dashboard service entry: its kind from MiniDashboardServiceEnum, a title, an int
 * image value and an active flag. All four are set in the constructor. Each can be read and
 * replaced later through its getter and setter, so the same instance can be switched on or off in
 * place.
 */
package com.galtatec.hardware.DataModels;

public class MiniDashboardService {
    private MiniDashboardServiceEnum serviceType;
    private String serviceTitle;
    private int imageService;
    private boolean isServiceActive;
    public MiniDashboardService(MiniDashboardServiceEnum serviceType,String serviceTitle,int imageService,boolean isServiceActive){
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
