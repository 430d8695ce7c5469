/*
 * Starts SelectLocationActivity with fine-location permission granted and taps the submit-location
 * button. It then names the place and submits before any point is picked on the map, and expects
 * the toast that asks for the point first.
 */
package com.welbevia.client.mainUtils.drawer.favoriteLocations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.welbevia.client.R;
import com.welbevia.client.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Naming a favourite location on the map. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

    /**
     * Closes every screen Screens started, so none carries into the next test.
     */
    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void namingTheLocationBeforeAPointIsPickedAsksForThePoint() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectLocationActivity screen = Screens.start(SelectLocationActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity.class));
        // This tap comes before any map point is picked.
        Screens.click(screen, R.id.btn_submit_location);
        Screens.type(screen, R.id.et_location_name, "خانه");
        Screens.click(screen, R.id.btn_submit);

        // Only the most recent toast is read.
        assertEquals("ابتدا موقعیت آدرس را روی نقشه انتخاب کنید", ShadowToast.getTextOfLatestToast());
    }
}
