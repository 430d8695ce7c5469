/*
 * Starts AddVehicleActivity with an empty command list as JSON, an ECU name and a long ECU ID. It
 * types a five-character VIN, submits, and expects the VIN error text.
 */
package com.welbevia.client.rayanActivation.stepOne;

import static org.junit.Assert.assertEquals;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.start;
import static com.welbevia.client.testing.Screens.type;

import android.content.Intent;
import android.widget.TextView;

import com.welbevia.client.R;
import com.welbevia.client.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddVehicleActivityTest {

    /**
     * Closes the started screens after each test.
     */
    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void submittingAShortVinShowsTheVinError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddVehicleActivity.class)
                .putExtra("ecuCommandsJson", "[]").putExtra("ecuName", "ECU").putExtra("ecuId", 7L);
        AddVehicleActivity screen = start(AddVehicleActivity.class, intent);
        // A VIN has 17 characters, so five must be rejected on submit.
        type(screen, R.id.et_vin_number, "12345");

        click(screen, R.id.btn_submit);

        assertEquals("VIN را درست وارد کنید", ((TextView) screen.findViewById(R.id.tv_vin_number_error)).getText().toString());
    }
}
