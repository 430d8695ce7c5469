/*
 * Lists the user's inbox messages and opens one in a details screen when tapped. Every onResume
 * runs getInboxMessages, which POSTs a request with the stored user id, parses the reply with
 * Gson, and replaces the contents of inboxMessages. The adapter shares that list, so clearing it,
 * adding to it and calling notifyDataSetChanged is how the screen updates. A successful reply with
 * no items shows a NoItem placeholder, and a failed reply shows a toast. Tapping a row passes the
 * message fields as Intent extras to InboxMessagesDetailsActivity.
 */
package com.welbevia.client.mainUtils.drawer.inboxMessages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelInboxMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.utils.ApiAccess;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class InboxMessagesActivity extends MyActivity {
    private SharedPreferences setting;
    private LoadingDialog loadingDialog;
    private InboxMessageAdapter adapter;
    private RecyclerView rcMessages, rv_services;
    private ImageView imgClose;
    private RoundedImageView imgNotification;
    /**
     * Created once and handed to the adapter, so it must be changed in place and never reassigned.
     */
    private ArrayList<DataModelInboxMessage.Items> inboxMessages = new ArrayList<>();
    /**
     * Holds the last parsed item list. Its contents are copied into inboxMessages only when the
     * reply succeeds and is not empty.
     */
    private List<? extends DataModelInboxMessage.Items> allItems;

    private ImageView imgTrash;
    private NoItem noItem;
    private RelativeLayout layoutRoot, rl_no_item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewPump works during layout inflation, so it must be set up before setContentView for
        // the default font to apply to this layout.
        setFont();
        setContentView(R.layout.activity_inbox_messages);
        loadingDialog = new LoadingDialog(this);

        // init must run before setupAdapter, because setupAdapter uses rcMessages.
        init();

        baseSettings();
        setupAdapter();

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass back handling directly, skipping any onBackPressed override
                // in this class.
                InboxMessagesActivity.super.onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate reloads the list after returning from the
        // details screen, so deletions and read-status changes made there appear.
        new getInboxMessages().execute();

    }

    /**
     * On a JsonSyntaxException the method logs the error and returns the fresh, unfilled
     * DataModelInboxMessage created beforehand instead of null.
     */
    public DataModelInboxMessage getMessages(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DataModelInboxMessage dataModel = new DataModelInboxMessage();
        try {
            dataModel = gson.fromJson(response, DataModelInboxMessage.class);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return dataModel;
    }


    private void setFont() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    /**
     * Init Setting
     */
    private void baseSettings() {
        this.setting = PreferenceManager.getDefaultSharedPreferences(this);
    }


    /**
     * init components
     */
    private void init() {
        layoutRoot = findViewById(R.id.layoutRoot);
        rcMessages = findViewById(R.id.rcMessages);
        imgClose = findViewById(R.id.img_close);
    }


    private void setupAdapter() {
        // The extra keys "id", "title", "desc", "date" and "imgUrl" must match the keys
        // InboxMessagesDetailsActivity reads in onCreate.
        adapter = new InboxMessageAdapter(inboxMessages, new InboxMessageAdapter.OnMessageSelect() {
            @Override
            public void onMessageSelected(String id, String messageBody, String messageTitle, String messageDate, String messageImg) {

                Intent i = new Intent(InboxMessagesActivity.this, InboxMessagesDetailsActivity.class);
                i.putExtra("id", id);
                i.putExtra("title", messageTitle);
                i.putExtra("desc", messageBody);
                i.putExtra("date", messageDate);
                i.putExtra("imgUrl", messageImg);
                startActivity(i);
            }
        });
        rcMessages.setAdapter(adapter);
    }

    private void showNoItem() {
        // Builds the placeholder inside layoutRoot with a fixed title string and notification
        // icon.
        noItem = NoItem.newInstance(layoutRoot, InboxMessagesActivity.this);
        noItem.setTitle("پیامی یافت نشد!");
        noItem.setImage(R.drawable.ic_notification_message).show();
    }


    private final class getInboxMessages extends AsyncTask<String, Void, JSONObject> {

        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            // If the activity is already finishing, no request is made and null is returned, which
            // onPostExecute skips.
            if (!isFinishing()) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(InboxMessagesActivity.this);
                String sourceUrl = getResources().getString(R.string.base_url);
                SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(InboxMessagesActivity.this);
                HashMap<String, String> dataToSend = new HashMap<>();
                dataToSend.put("command", "get_inbox_messages");
                // "-1" is sent as the user id when none is stored in the default preferences.
                dataToSend.put("user_id", setting.getString("user_id", "-1"));
                try {
                    json = api.makeHttpRequest(sourceUrl, "POST", dataToSend);
                    // Log the response in chunks of 1000 characters
                    for (int i = 0; i <= json.toString().length() / 1000; i++) {

                        int start = (i * 1000);
                        // The end index is capped at the string length. For a 2500-character
                        // reply, i runs from 0 to 2 and logs 0–1000, 1000–2000 and 2000–2500. For
                        // exactly 2000 characters, the last pass logs an empty string.
                        int end = (i + 1) * 1000 > json.toString().length() ? json.toString().length() : (i + 1) * 1000;
                        Log.e("get_inbox_messages", json.toString().substring(start, end));
                    }
                } catch (Exception e) {
                }
                // A failed request is swallowed, so the empty JSONObject created above is returned
                // and then parsed like any other reply.
                return json;
            } else {
                return null;
            }
        }

        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            loadingDialog.dismiss();

            if (!isFinishing() && json != null) {

                DataModelInboxMessage dataModelInboxMessage = getMessages(json.toString());
                allItems = dataModelInboxMessage.getItems();

                // The old rows are cleared before the success check, so stale messages disappear
                // even when the reply fails.
                inboxMessages.clear();
                adapter.notifyDataSetChanged();

                // Only a success value of 1 counts as a good reply; any other value shows the
                // error toast and leaves the list empty.
                if (dataModelInboxMessage.getSuccess() == 1) {

                    if (dataModelInboxMessage.getItems().size() > 0) {

                        inboxMessages.addAll(allItems);
                        adapter.notifyDataSetChanged();
                    } else {
                        showNoItem();
                    }
                } else {
                    Toast.makeText(InboxMessagesActivity.this, "خطایی پیش آمد", Toast.LENGTH_SHORT).show();

                }

            }
        }
    }


}
