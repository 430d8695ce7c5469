/*
 * Hilt entry point installed in the activity component. It declares the method through which a
 * ServiceDetailsActivity instance receives its injected members, and it is tied to that activity
 * by OriginatingElement.
 */
package com.welbevia.client.ui.mechanic.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceDetailsActivity_GeneratedInjector {
  void injectServiceDetailsActivity(ServiceDetailsActivity serviceDetailsActivity);
}
