/*
 * Starts a device update through a two-step builder: builder() hands back a Steps object, rootPath
 * stores the path in a private Update, and execute passes that path and the callback to the shared
 * Rdip.serialService before calling its update().
 */
package com.galtatec.hardware.operations.update;

import com.galtatec.hardware.Rdip;
import com.galtatec.hardware.callbacks.CallbackType;
import com.galtatec.hardware.callbacks.GeneralCallback;

@SuppressWarnings("all")
public class Update {

    public interface RootPath {
        Execute rootPath(String path);
    }

    public interface Execute {
        void execute(GeneralCallback<UpdateResponse> callback);
    }

    private String rootPath;

    private Update() {
    }

    public Update rootPath(String path) {
        this.rootPath = path;
        return this;
    }

    public Update execute(GeneralCallback<UpdateResponse> callback) {
        Rdip.serialService.setRootPath(rootPath);
        Rdip.serialService.setCallback(CallbackType.UPDATE, callback);
        Rdip.serialService.update();
        return this;
    }

    /**
     * Implements both step interfaces so each call returns the same object typed as the next
     * allowed step, which keeps rootPath before execute.
     */
    private static class Steps implements RootPath, Execute {
        private final Update update = new Update();

        @Override
        public Execute rootPath(String path) {
            update.rootPath = path;
            return this;
        }

        @Override
        public void execute(GeneralCallback<UpdateResponse> callback) {
            Rdip.serialService.setRootPath(update.rootPath);
            Rdip.serialService.setCallback(CallbackType.UPDATE, callback);
            Rdip.serialService.update();
        }
    }

    public static RootPath builder() {
        return new Steps();
    }
}
