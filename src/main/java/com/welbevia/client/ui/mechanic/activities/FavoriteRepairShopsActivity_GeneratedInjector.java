/*
 * Hilt calls this to inject FavoriteRepairShopsActivity's fields.
 */
package com.welbevia.client.ui.mechanic.activities;

public interface FavoriteRepairShopsActivity_GeneratedInjector {
  void injectFavoriteRepairShopsActivity(FavoriteRepairShopsActivity favoriteRepairShopsActivity);
}
