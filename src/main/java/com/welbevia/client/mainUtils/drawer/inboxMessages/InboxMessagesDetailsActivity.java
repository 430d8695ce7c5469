/*
 * Shows one inbox message passed in through Intent extras, marks it as read on the server, and can
 * delete it. onCreate reads the extras and fills the views, rendering the body as HTML with
 * clickable links. It then starts updateInboxAsRead right away. The trash icon starts
 * deleteInboxMessage, which closes the screen when the server replies with success 1. Both tasks
 * POST the message id to the same base URL, show and dismiss the shared loadingDialog, and do
 * nothing once the activity is finishing.
 */
package com.welbevia.client.mainUtils.drawer.inboxMessages;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.utils.ApiAccess;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxMessagesDetailsActivity extends MyActivity {

    private SharedPreferences setting;
    private ImageView imagClose, imgMessage;
    private TextView tvHeaderTitle, tvTitle, tvDate, tvDesc;
    private LoadingDialog loadingDialog;
    /**
     * These are filled from the extras set by InboxMessagesActivity. id is the value both server
     * tasks send as msg_id.
     */
    private String id, title, desc, date, imgUrl, headerTitle;
    ImageView imgTrash;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView so the default font is applied when the layout
        // inflates.
        setFont();
        setContentView(R.layout.activity_inbox_message_details);


        // A missing extra leaves its field null. desc and imgUrl are then used directly below, so
        // the caller must always supply them.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
            desc = getIntent().getStringExtra("desc");
            date = getIntent().getStringExtra("date");
            imgUrl = getIntent().getStringExtra("imgUrl");

        }

        init();
        baseSettings();

        tvTitle.setText(title);
        Spanned descSpan;
        // The legacy mode puts block elements such as paragraphs on separate lines, and
        // LinkMovementMethod below makes anchors in the body tappable.
        descSpan = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY);
        tvDesc.setText(descSpan);
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        tvDate.setText(date);
        // An empty image name hides the image view entirely, so no empty space is left. Otherwise
        // the name is added to the fixed media base path.
        if (imgUrl.equals("")) {
            imgMessage.setVisibility(View.GONE);
        } else {
            Glide.with(this).load("https://media.example/media/client/images/" + imgUrl).error(R.drawable.logo_loading).into(imgMessage);

        }
        // Starts every time onCreate runs, so the message is marked read as soon as it is shown;
        // the result is not used to change the screen.
        new updateInboxAsRead().execute();
        imagClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InboxMessagesDetailsActivity.super.onBackPressed();
            }
        });

        imgTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap starts a new task; nothing blocks repeated taps other than the loading
                // dialog shown in onPreExecute.
                new deleteInboxMessage().execute();
            }
        });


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
        loadingDialog = new LoadingDialog(this);
        tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
        imgMessage = findViewById(R.id.imgInboxMessage);
        tvTitle = findViewById(R.id.tvTitle);
        tvDate = findViewById(R.id.tvDate);
        tvDesc = findViewById(R.id.tvDesc);
        imagClose = findViewById(R.id.img_close);
        imgTrash = findViewById(R.id.imgTrash);

    }

    /**
     * Sends a delete_inbox_message command for this message. On success, it closes the screen, and
     * the list screen reloads in onResume.
     */
    private final class deleteInboxMessage extends AsyncTask<String, Void, JSONObject> {

        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            if (!isFinishing()) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(InboxMessagesDetailsActivity.this);
                String sourceUrl = getResources().getString(R.string.base_url);
                // The preferences are fetched but not stored; only the message id is sent.
                PreferenceManager.getDefaultSharedPreferences(InboxMessagesDetailsActivity.this);
                HashMap<String, String> dataToSend = new HashMap<>();
                dataToSend.put("command", "delete_inbox_message");
                dataToSend.put("msg_id", id);
                try {
                    json = api.makeHttpRequest(sourceUrl, "POST", dataToSend);
                } catch (Exception e) {
                }
                // A request that throws is swallowed and returns an empty JSONObject.
                // getInt("success") then throws JSONException, which onPostExecute catches and
                // logs.
                return json;
            } else {
                return null;
            }
        }

        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            loadingDialog.dismiss();

            if (!isFinishing() && json != null) {

                try {
                    // Only success 1 shows the toast and finishes. Any other value leaves the
                    // screen open with no message to the user.
                    if (json.getInt("success") == 1) {

                        Toast.makeText(InboxMessagesDetailsActivity.this, "پیام حذف شد!", Toast.LENGTH_LONG).show();
                        // Finishing returns to InboxMessagesActivity, whose onResume fetches the
                        // list again without the deleted item.
                        InboxMessagesDetailsActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sends an update_inbox_as_read command for this message id, using the same request and error
     * flow as deleteInboxMessage.
     */
    private final class updateInboxAsRead extends AsyncTask<String, Void, JSONObject> {

        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog.showLoading();
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            if (!isFinishing()) {
                JSONObject json = new JSONObject();
                ApiAccess api = new ApiAccess(InboxMessagesDetailsActivity.this);
                String sourceUrl = getResources().getString(R.string.base_url);
                PreferenceManager.getDefaultSharedPreferences(InboxMessagesDetailsActivity.this);
                HashMap<String, String> dataToSend = new HashMap<>();
                dataToSend.put("command", "update_inbox_as_read");
                dataToSend.put("msg_id", id);
                try {
                    json = api.makeHttpRequest(sourceUrl, "POST", dataToSend);
                } catch (Exception e) {
                }
                return json;
            } else {
                return null;
            }
        }

        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);
            loadingDialog.dismiss();

            if (!isFinishing() && json != null) {

                try {
                    // Reading "success" only causes a missing or non-integer key to be logged
                    // through the JSONException handler; its value is ignored.
                    json.getInt("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

}
