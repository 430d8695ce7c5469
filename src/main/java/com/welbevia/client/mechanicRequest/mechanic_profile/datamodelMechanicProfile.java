/*
 * Holds one comment on a mechanic as four strings that are set and read unchanged; nothing is
 * parsed, so the rank and timestamp keep whatever text they were given and stay null until set.
 */
package com.welbevia.client.mechanicRequest.mechanic_profile;

/**
 * One comment on a mechanic: who wrote it, the text, the rank given and when.
 */
public class datamodelMechanicProfile {
    private String name;
    private String comment;
    /**
     * A string, not a number, so any comparing or averaging of ranks must parse it first.
     */
    private String mechanic_rank;
    private String time_stmp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMechanic_rank() {
        return mechanic_rank;
    }

    public void setMechanic_rank(String mechanic_rank) {
        this.mechanic_rank = mechanic_rank;
    }

    public String getTime_stmp() {
        return time_stmp;
    }

    public void setTime_stmp(String time_stmp) {
        this.time_stmp = time_stmp;
    }
}
