/*
 * Holds one service history entry, filled field by field by ServicesHistoryActivity from the JSON
 * reply and read by adapterServicesHistory. id is kept as a long, and every other value is kept as
 * the text getString produced, so a JSON null is stored as "null" and numbers as their digits. The
 * accessors are plain get/set pairs with no checks.
 */
package com.welbevia.client.mainUtils.drawer.servicesHistory;

public class datamodelServicesHistory {
    /**
     * All are raw reply text; time_stmp holds Unix seconds, offer_amount must parse as a number,
     * and client_rank and profile_img are "null" when the server sent no value.
     */
    private String car_defects_body,car_defect_img1,car_defect_img2,car_defect_img3,car_defect_voice,mechanic_id,client_rank,time_stmp,status,name,profile_img,transportation_amount,offer_amount;
    /**
     * The server's entry id; the activity converts it to a string when passing it to the next
     * screen or the bottom sheet.
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCar_defects_body() {
        return car_defects_body;
    }

    public void setCar_defects_body(String car_defects_body) {
        this.car_defects_body = car_defects_body;
    }

    public String getCar_defect_img1() {
        return car_defect_img1;
    }

    public void setCar_defect_img1(String car_defect_img1) {
        this.car_defect_img1 = car_defect_img1;
    }

    public String getCar_defect_img2() {
        return car_defect_img2;
    }

    public void setCar_defect_img2(String car_defect_img2) {
        this.car_defect_img2 = car_defect_img2;
    }

    public String getCar_defect_img3() {
        return car_defect_img3;
    }

    public void setCar_defect_img3(String car_defect_img3) {
        this.car_defect_img3 = car_defect_img3;
    }

    public String getCar_defect_voice() {
        return car_defect_voice;
    }

    public void setCar_defect_voice(String car_defect_voice) {
        this.car_defect_voice = car_defect_voice;
    }

    public String getMechanic_id() {
        return mechanic_id;
    }

    public void setMechanic_id(String mechanic_id) {
        this.mechanic_id = mechanic_id;
    }

    /**
     * The adapter compares this with "null" to choose between the waiting and ranked panels, and
     * otherwise shows it as the star count.
     */
    public String getClient_rank() {
        return client_rank;
    }

    public void setClient_rank(String client_rank) {
        this.client_rank = client_rank;
    }

    /**
     * The adapter reads this with Long.valueOf, so it must hold whole seconds.
     */
    public String getTime_stmp() {
        return time_stmp;
    }

    public void setTime_stmp(String time_stmp) {
        this.time_stmp = time_stmp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getTransportation_amount() {
        return transportation_amount;
    }

    public void setTransportation_amount(String transportation_amount) {
        this.transportation_amount = transportation_amount;
    }

    public String getOffer_amount() {
        return offer_amount;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }
}
