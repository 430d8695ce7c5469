/*
 * Dagger Hilt entry point, installed in the activity component, through which InviteCodeActivity
 * receives its injected fields.
 */
package com.welbevia.client.ui.profile.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteCodeActivity_GeneratedInjector {
  void injectInviteCodeActivity(InviteCodeActivity inviteCodeActivity);
}
