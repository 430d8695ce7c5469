/*
 * Hilt entry point installed in the activity component. It declares the method through which a
 * RepairmanPointActivity instance receives its injected members, and it is tied to that activity
 * by OriginatingElement.
 */
package com.welbevia.client.ui.mechanic.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepairmanPointActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepairmanPointActivity_GeneratedInjector {
  void injectRepairmanPointActivity(RepairmanPointActivity repairmanPointActivity);
}
