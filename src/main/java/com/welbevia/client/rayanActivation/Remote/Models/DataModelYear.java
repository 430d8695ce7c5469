/*
 * Serializable holder of an Integer success value and an integer list in years; the Integer
 * wrapper stays null until set, unlike an int, which would be 0.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import java.io.Serializable;
import java.util.List;

public class DataModelYear implements Serializable {

    private Integer success;
    private List<? extends Integer> years;

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public List<? extends Integer> getYears() {
        return years;
    }

    public void setYears(List<? extends Integer> years) {
        this.years = years;
    }
}
