/*
 * Supplies a LoadingDialog built on the injected Activity; the method is unscoped, so each request
 * for a LoadingDialog gets a new dialog.
 */
package com.welbevia.client.data.di;

import android.app.Activity;

import com.welbevia.client.rayanActivation.view.LoadingDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    @Provides
    public LoadingDialog provideLoadingDialog(Activity activity) {
        return new LoadingDialog(activity);
    }
}
