/*
 * Hilt entry point installed in the activity component, whose one method lets that component
 * inject dependencies into an AddDeviceActivity instance.
 */
package com.welbevia.client.ui.minidashboard.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddDeviceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddDeviceActivity_GeneratedInjector {
  void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity);
}
