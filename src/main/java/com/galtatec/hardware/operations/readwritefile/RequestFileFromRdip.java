/*
 * Asks the device for a file by name through the shared serial service held on Rdip. builder()
 * returns a Steps object typed so that only filename can be called first, and that call returns it
 * as Execute. execute registers the callback under READ_WRITE_FILE and then sends the request with
 * the stored name. Each builder wraps its own fresh RequestFileFromRdip, so separate requests do
 * not share a filename.
 */
package com.galtatec.hardware.operations.readwritefile;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

public class RequestFileFromRdip {
    private String filename;

    public interface FileName{
        Execute filename(String filename);
    }
    public interface Execute{
        void execute(GeneralCallback<ReadWriteFileResponse> callback);
    }

    public static FileName builder(){
        return new Steps();
    }

    private static class Steps implements FileName, Execute{
        private final RequestFileFromRdip requestFileFromRdip = new RequestFileFromRdip();

        private Steps(){}

        @Override
        public Execute filename(String filename) {
            requestFileFromRdip.filename = filename;
            return this;
        }

        @Override
        public void execute(GeneralCallback<ReadWriteFileResponse> callback) {
            // The callback is registered before requestFilefromRdip so it already exists when that
            // call is made.
            Rdip.serialService.setCallback(CallbackType.READ_WRITE_FILE,callback);
            Rdip.serialService.requestFilefromRdip(requestFileFromRdip.filename);

        }
    }


}
