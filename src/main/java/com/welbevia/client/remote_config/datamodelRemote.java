/*
 * Getter and setter bean for one remote setting; every field starts null or 0 and takes any value
 * set, with no checks.
 */
package com.welbevia.client.remote_config;

/**
 * One remote setting (id, name, description, value, type, group) as kept in settings.db.
 */
public class datamodelRemote {
    /**
     * id is the only numeric field; all other fields, including type, are kept as text.
     */
    private long id;
    private String name;
    private String description;
    /**
     * value is text whatever the setting's kind; reading it as a number or flag is up to the
     * caller.
     */
    private String value;
    private String type;
    private String group;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
