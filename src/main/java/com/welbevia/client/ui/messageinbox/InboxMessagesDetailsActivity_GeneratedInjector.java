/*
 * Declares the injection method that the activity-level component exposes for
 * InboxMessagesDetailsActivity, installed into ActivityComponent so Hilt can fill that activity's
 * injected members.
 */
package com.welbevia.client.ui.messageinbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxMessagesDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InboxMessagesDetailsActivity_GeneratedInjector {
  void injectInboxMessagesDetailsActivity(InboxMessagesDetailsActivity inboxMessagesDetailsActivity);
}
