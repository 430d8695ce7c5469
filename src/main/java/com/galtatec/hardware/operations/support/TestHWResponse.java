/*
 * Holds an ok flag and a TestHWType that are set once in the constructor; no setters change them
 * later.
 */
package com.galtatec.hardware.operations.support;

public class TestHWResponse {
    private TestHWType type;
    private boolean isok;

    public TestHWResponse(boolean isok, TestHWType type) {
        this.isok = isok;
        this.type = type;
    }

    public TestHWType getType() {
        return type;
    }


    public boolean isok() {
        return isok;
    }
}
