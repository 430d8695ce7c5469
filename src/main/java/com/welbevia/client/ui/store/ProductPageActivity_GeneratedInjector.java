/*
 * Hilt entry-point interface for ProductPageActivity in the activity component; Hilt calls its
 * method to inject that activity.
 */
package com.welbevia.client.ui.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductPageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductPageActivity_GeneratedInjector {
  void injectProductPageActivity(ProductPageActivity productPageActivity);
}
