/*
 * Serializable holder of an Integer success value and a list of integers held in years, with the
 * same shape as DataModelYear; both fields are null until set.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import java.io.Serializable;
import java.util.List;

public class DataModelCityState  implements Serializable {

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
