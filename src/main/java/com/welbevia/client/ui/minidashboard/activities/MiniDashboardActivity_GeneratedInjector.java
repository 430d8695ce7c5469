/*
 * Hilt entry point installed in the activity component; its one method lets that component inject
 * dependencies into a MiniDashboardActivity instance.
 */
package com.welbevia.client.ui.minidashboard.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MiniDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MiniDashboardActivity_GeneratedInjector {
  void injectMiniDashboardActivity(MiniDashboardActivity miniDashboardActivity);
}
