package com.galtatec.hardware.operations;

import com.galtatec.hardware.Rdip;

/**
 * خروج از تمام عملیات های جاری
 */
public class Escape {

    public Escape() {
    }

    public Escape execute() {
        // There is no null check here. If serialService is not set yet, this throws
        // NullPointerException.
        Rdip.serialService.escape();
        return this;
    }

}
