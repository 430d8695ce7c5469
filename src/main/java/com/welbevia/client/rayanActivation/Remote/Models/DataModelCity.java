/*
 * Wraps a state's city list, with each entry a City subclass of the domain City.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import java.util.List;

/**
 * The old cities reply: a success flag and the cities of one state.
 */
public class DataModelCity {

    private Integer success;
    private List<City> cities;

    public Integer getSuccess() {
        return success;
    }

    public List<City> getCities() {
        return cities;
    }

    /**
     * One city, as the current API model reads it.
     */
    public static class City extends com.welbevia.client.domain.model.City {

        /**
         * Gives the snake_case getter name on top of the domain model's getCityName, returning the
         * same value.
         */
        public String getCity_name() {
            return getCityName();
        }
    }
}
