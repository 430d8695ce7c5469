/*
 * Asks the serial service to show details for one fault, chosen by index. The builder takes the
 * index first and only then allows execute.
 */
package com.galtatec.hardware.operations.fault;

import com.galtatec.hardware.Rdip;

public class FaultDetails {

    private int index;

    private FaultDetails() {
    }

    public static FaultDetails.Index builder() {
        return new Steps();
    }

    public interface Index {
        Execute index(int index);
    }

    public interface Execute {
        void execute();
    }

    //----------------------------------------------
    //-----------------Execute  ---------------------
    //----------------------------------------------
    private static class Steps implements FaultDetails.Index, FaultDetails.Execute {

        private final FaultDetails faultDetails;

        Steps() {
            faultDetails = new FaultDetails();
        }

        @Override
        public Execute index(int index) {
            faultDetails.index = index;
            return this;
        }

        @Override
        public void execute() {
            // The index is stored on the service before showFaultDetails, which takes no argument.
            // No callback is registered here.
            Rdip.serialService.setIndex(faultDetails.index);
            Rdip.serialService.showFaultDetails();
        }
    }
}
