/*
 * Wraps the brand list of a reply. Each entry is a Brands, which adds nothing to Brand, so it can
 * be handled as a Brand anywhere.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import com.welbevia.client.domain.model.Brand;

import java.util.List;

/**
 * The old car-brands reply: a success flag and the brands.
 */
public class DataModelCarBrand {

    private Integer success;
    private List<Brands> brands;

    public Integer getSuccess() {
        return success;
    }

    public List<Brands> getBrands() {
        return brands;
    }

    /**
     * One brand, as the current API model reads it.
     */
    public static class Brands extends Brand {
    }
}
