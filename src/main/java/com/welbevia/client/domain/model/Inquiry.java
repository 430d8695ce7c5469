/*
 * A mutable holder for one inquiry's date, id and status. It is built through its constructor and
 * can be changed afterwards through the setters, and it carries no SerializedName annotations.
 */
package com.welbevia.client.domain.model;

public class Inquiry {

    private String date;
    private int id;
    private String inquiryStatus;

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInquiryStatus(String inquiryStatus) {
        this.inquiryStatus = inquiryStatus;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public Inquiry(String date, int id, String inquiryStatus) {
        this.date = date;
        this.id = id;
        this.inquiryStatus = inquiryStatus;
    }
}
