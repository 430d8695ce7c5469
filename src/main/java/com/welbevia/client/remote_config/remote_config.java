/*
 * Fetches config records from the server by POSTing command=remote_config to base_url. It parses
 * the "configs" array into datamodelRemote objects and hands them to database_remote, which stores
 * them in the background. It then saves the app version and the fetch time in the default shared
 * preferences. The HTTP request and parsing run on the thread that calls getDataFromServer.
 */
package com.welbevia.client.remote_config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.welbevia.client.R;
import com.welbevia.client.utils.ApiAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class remote_config {

    SharedPreferences setting;
   protected long time_stamp;
   protected long previous_time_stamp;

    public remote_config(Context context){

        setting = PreferenceManager.getDefaultSharedPreferences(context);
        previous_time_stamp = 0;
    }


    public int getDataFromServer(Context context,int app_version,asynctask_remote_config.OnDbAction listener) {

        time_stamp  = System.currentTimeMillis();
        // The constructor sets previous_time_stamp to 0 and this class never changes it, so the
        // difference equals the current epoch millis and the branch runs on every call.
        if (time_stamp  - previous_time_stamp > 0) {
            ApiAccess API_access = new ApiAccess(context);
            String base_url = context.getResources().getString(R.string.base_url);
            HashMap<String, String> user_data = new HashMap<>();
            user_data.put("command", "remote_config");

            List<datamodelRemote> data = new ArrayList<>();
            database_remote db = database_remote.getInstance();

            try {
                JSONObject json_object = API_access.makeHttpRequest(base_url, "POST", user_data);
                Log.e("remote_config", String.valueOf(json_object));
                // Only success equal to 1 fills data. Any other value, or a missing key, leaves
                // data empty; a missing key is caught below as an exception.
                if (json_object.getInt("success") == 1) {
                    JSONArray remote_configs = json_object.getJSONArray("configs");
                    for (int i = 0; i < remote_configs.length(); i++) {
                        datamodelRemote my_post = new datamodelRemote();
                        JSONObject configs;
                        // Catching per entry means a malformed config is skipped while the rest of
                        // the array is still kept.
                        try {
                            configs = remote_configs.getJSONObject(i);
                            my_post.setId(configs.getInt("id"));
                            my_post.setName(configs.getString("name"));
                            my_post.setDescription(configs.getString("description"));
                            my_post.setValue(configs.getString("value"));
                            my_post.setType(configs.getString("type"));
                            my_post.setGroup(configs.getString("groups"));

                            data.add(my_post);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs even after a failed request, so an empty list is written, the listener
            // still fires, and the preferences are updated. The method always returns 0.
            db.insertpost(data,listener);
            SharedPreferences.Editor editor = setting.edit();
            editor.putInt("app_version", app_version);
            // Reads the clock again, so the stored time is slightly later than time_stamp.
            editor.putLong("previous_time_stamp",System.currentTimeMillis());
            editor.apply();
        }

        return 0;
    }
}
