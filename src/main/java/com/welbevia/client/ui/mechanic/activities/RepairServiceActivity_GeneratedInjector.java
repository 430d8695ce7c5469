/*
 * Hilt entry point installed in ActivityComponent. Its single method injects activity-scoped
 * dependencies into a RepairServiceActivity instance, and OriginatingElement ties it to that
 * class.
 */
package com.welbevia.client.ui.mechanic.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepairServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepairServiceActivity_GeneratedInjector {
  void injectRepairServiceActivity(RepairServiceActivity repairServiceActivity);
}
