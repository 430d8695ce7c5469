/*
 * Shows the store orders screen: onCreate inflates the layout and looks up the views, then starts
 * a background POST with the command get_store_orders to the base_url string resource. The JSON
 * reply reaches onPostExecute on the UI thread, where getInfo turns it into a
 * datamodelStoreOrders. When the order list qualifies, it fills rv with an adapterStoreOrders. rv
 * is the only state that init and the task share, so init must run before the task starts.
 */
package com.welbevia.client.mainUtils.drawer.storeOrders;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.utils.ApiAccess;

import java.io.StringReader;
import java.util.HashMap;

import org.json.JSONObject;

public class StoreOrdersActivity extends MyActivity {

    private RecyclerView rv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        setContentView(R.layout.activity_store_orders);
        init();
        new getStoreOrders().execute();
    }

    private void init() {

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(view -> onBackPressed());

        ImageView img_support = (ImageView) findViewById(R.id.img_support);

        rv = (RecyclerView) findViewById(R.id.rv);

    }

    /**
     * Gson parses the reply. On malformed JSON the stack trace is printed and the empty
     * datamodelStoreOrders built just above is returned, so the exception does not reach the
     * caller.
     */
    public datamodelStoreOrders getInfo(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        datamodelStoreOrders responses = new datamodelStoreOrders();
        try {
            responses = gson.fromJson(response, datamodelStoreOrders.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return responses;
    }

    /**
     * Fetches the orders off the UI thread. Its String arguments are never read.
     */
    private final class getStoreOrders extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject json = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(StoreOrdersActivity.this);
            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_store_orders");

            // If the request throws, the exception is dropped and the empty JSONObject created
            // above is returned, so onPostExecute still runs, with {}.
            try {
                json = apiAccess.makeHttpRequest(base_url, "POST", params);
                Log.e("get_store_orders", String.valueOf(json));

            } catch (Exception e) {
            }
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            datamodelStoreOrders responses = getInfo(json.toString());

            // Only a reply with success 1 is acted on. Status 1 with at least one order builds the
            // list, and status 1 with no orders leaves it blank. Any other status shows a short
            // error toast, while any other success value shows nothing.
            if (responses.getSuccess() == 1) {
                if (responses.getStatus() == 1) {
                    if (!responses.getOrders().isEmpty()) {
                        // A new vertical layout manager and adapter are attached for the reply,
                        // and the adapter receives the parsed order list directly.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StoreOrdersActivity.this, RecyclerView.VERTICAL, false);
                        rv.setLayoutManager(linearLayoutManager);

                        adapterStoreOrders adapterHomeVideos = new adapterStoreOrders(StoreOrdersActivity.this, responses.getOrders());
                        rv.setAdapter(adapterHomeVideos);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void setFont() {
    }
}
