/*
 * Wraps the state list of a reply. Each State adds nothing to the domain State, so it can stand in
 * wherever that type is expected.
 */
package com.welbevia.client.rayanActivation.Remote.Models;

import java.util.List;

/**
 * The old active-states reply: a success flag and the states.
 */
public class DataModelState {

    private Integer success;
    private List<State> states;

    public Integer getSuccess() {
        return success;
    }

    public List<State> getStates() {
        return states;
    }

    /**
     * One state, as the current API model reads it.
     */
    public static class State extends com.welbevia.client.domain.model.State {
    }
}
