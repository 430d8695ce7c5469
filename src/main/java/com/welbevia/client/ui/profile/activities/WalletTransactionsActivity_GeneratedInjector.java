/*
 * Hilt entry-point interface tying WalletTransactionsActivity to the activity component; its one
 * method is the hook Hilt calls to inject that activity.
 */
package com.welbevia.client.ui.profile.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletTransactionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletTransactionsActivity_GeneratedInjector {
  void injectWalletTransactionsActivity(WalletTransactionsActivity walletTransactionsActivity);
}
