/*
 * Wraps one brand's model list. Each entry is a Models, which adds nothing to Model, so callers
 * can treat the items as Model values.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import com.welbevia.client.domain.model.Model;

import java.util.List;

/**
 * The old car-models reply: a success flag and the models of one brand.
 */
public class DataModelCarModel {

    private Integer success;
    private List<Models> models;

    public Integer getSuccess() {
        return success;
    }

    public List<Models> getModels() {
        return models;
    }

    /**
     * One model, as the current API model reads it.
     */
    public static class Models extends Model {
    }
}
