/*
 * Binds a single FavoriteMechanicAdapter view holder to three rows in turn, as happens to a
 * recycled row. It checks that the reservation panel and the status panel are shown for the later
 * rows.
 */
package com.welbevia.client.rayanActivation.Adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoriteMechanicAdapterTest {

    /**
     * Rows differ only by status; the profile image is the text "null".
     */
    private static datamodelRepairShop mechanic(int status) {
        datamodelRepairShop model = new datamodelRepairShop();
        model.setProfile_img("null");
        model.setShop_name("تعمیرگاه آزمون");
        model.setRank("4");
        model.setDescription("برق خودرو");
        model.setDistance("850");
        model.setNeighbourhood("ونک");
        model.setStatus(status);
        model.setTime_stmp(1700000000L);
        return model;
    }

    @Test
    public void aRowFirstShownWithoutAReservationShowsTheReservationOfTheNextMechanicBoundToIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FavoriteMechanicAdapter adapter = new FavoriteMechanicAdapter(screen, Arrays.asList(mechanic(5), mechanic(1), mechanic(-2)));
        // One holder of view type 1 is reused for every bind below.
        FavoriteMechanicAdapter.viewholder row = adapter.createViewHolder(new FrameLayout(screen), 1);

        // Bound first to the status 5 row, then to the status 1 row; the reservation panel must be
        // visible after the second bind.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.rl_reserved.getVisibility());

        // Status -2 shows both panels, with its own status text.
        adapter.bindViewHolder(row, 2);
        assertEquals(View.VISIBLE, row.rl_reserved.getVisibility());
        assertEquals(View.VISIBLE, row.rl_status.getVisibility());
        assertEquals("عدم مراجعه", row.tv_status.getText().toString());
    }
}
