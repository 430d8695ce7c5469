// Stand-in for Mapbox's PermissionsListener (com.mapbox.android.core.permissions): the answer to a request for location permission.
package com.mapbox.android.core.permissions;

import java.util.List;

public interface PermissionsListener {
    void onExplanationNeeded(List<String> permissionsToExplain);

    void onPermissionResult(boolean granted);
}
