/*
 * A mutable pair of id and speciality that the caller fills through setters; adapterSpinner
 * displays only the speciality, and the id stays with the item.
 */
package com.welbevia.client.mainUtils.utils.requestMechanic;

/**
 * One mechanic speciality offered in the problem report's spinner.
 */
public class datamodelSpinner {
    private int id;
    private String speciality;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
}
