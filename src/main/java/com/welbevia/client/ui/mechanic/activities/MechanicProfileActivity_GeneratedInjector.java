/*
 * Hilt calls this to inject MechanicProfileActivity's fields.
 */
package com.welbevia.client.ui.mechanic.activities;

public interface MechanicProfileActivity_GeneratedInjector {
  void injectMechanicProfileActivity(MechanicProfileActivity mechanicProfileActivity);
}
