/*
 * Hosts DirectTurnMechanicFragment in the fl container for a mechanic id taken from the
 * mechanic_id extra, from a mechanic query value in the launching link, or from both, in which
 * case the link's value is the one shown. The back image behaves like the system back button by
 * calling onBackPressed.
 */
package com.welbevia.client.mechanicRequest.specailMechanic;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;

import java.util.List;

public class RequestSpecialMechanicActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();

        setContentView(R.layout.activity_request_special_mechanic);


        // 0 is the default when the extra is missing, so an id of 0 is never shown from the extra.
        int mechanic_id = getIntent().getIntExtra("mechanic_id", 0);
        if (mechanic_id != 0) {
            showTurnMechanicFragment(mechanic_id);
        }


        // For a link, the last "mechanic" query value is used, and it replaces any fragment shown
        // above. With no such parameter, or a value that is not a number, the link is ignored.
        Uri urlIntent = getIntent().getData();
        if (urlIntent != null) {
            // Logs the whole incoming link, then the list of mechanic values found in it.
            Log.e("sdjjvksndfjn", String.valueOf(urlIntent));
            List<String> mechanic = urlIntent.getQueryParameters("mechanic");
            Log.e("sdjjvksndfjn_111", String.valueOf(mechanic));
            if (!mechanic.isEmpty()) {
                try {
                    // For a query such as mechanic=3&mechanic=7 the list is [3, 7], so id 7 is
                    // shown.
                    showTurnMechanicFragment(Integer.parseInt(mechanic.get(mechanic.size() - 1)));
                } catch (NumberFormatException e) {
                    Log.e("sdjjvksndfjn_111", "mechanic is not a number", e);
                }
            }
        }


        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    private void setFont() {


    }

    private void showTurnMechanicFragment(int mechanic_id) {
        // replace removes whatever is in fl, so when this is called twice only the last fragment
        // remains; the commit is carried out asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, DirectTurnMechanicFragment.newInstance(mechanic_id)).commit();
    }
}
