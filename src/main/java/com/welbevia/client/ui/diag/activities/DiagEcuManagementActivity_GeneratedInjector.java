/*
 * Hilt entry point for DiagEcuManagementActivity in ActivityComponent; its one method fills the
 * activity's @Inject fields, such as appDatabase, when the activity is created.
 */
package com.welbevia.client.ui.diag.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiagEcuManagementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiagEcuManagementActivity_GeneratedInjector {
  void injectDiagEcuManagementActivity(DiagEcuManagementActivity diagEcuManagementActivity);
}
