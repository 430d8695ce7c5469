/*
 * Shows a list of frequently asked questions, fetched from the server, over a blurred background.
 * onCreate looks up the views through init and then starts the faqsList task. Its doInBackground
 * posts the request_faqs command and parses the reply into model objects. Its onPostExecute swaps
 * the progress bar for the RecyclerView and attaches an adapter built from that list. The close
 * button only finishes the activity.
 */
package com.welbevia.client.mainUtils.drawer.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.mainUtils.drawer.support.faqsUtils.adapterFaqs;
import com.welbevia.client.mainUtils.drawer.support.faqsUtils.datamodelFaqs;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.BlurBuilder;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaqsActivity extends MyActivity {

    private static final String TAG = FaqsActivity.class.getName();
    private RelativeLayout rl_close, rl_body;
    private RecyclerView rv_faqs;
    private adapterFaqs adapter;
    private ProgressBar pb;
    private ImageView img_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);

        // init must run before the task starts, because onPostExecute writes to rv_faqs and pb,
        // which init looks up.
        init();

        faqsList getFaqs = new faqsList();
        getFaqs.execute();

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        // ViewPump.init replaces the process-wide font setup, so this screen's default font
        // applies to views inflated afterwards until another activity calls it again with its own
        // font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/IRANSans(FaNum).ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        rl_body = findViewById(R.id.rl_body);
        img_bg = findViewById(R.id.img_bg);
        rl_close = findViewById(R.id.rl_close);
        rv_faqs = findViewById(R.id.rv_faqs);
        pb = findViewById(R.id.pb);
        // The login background is decoded from resources, blurred through BlurBuilder, and set as
        // the backdrop behind the list.
        Bitmap oriBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.login_bg);
        Bitmap blurBitmap = BlurBuilder.blur(this, oriBitmap);
        img_bg.setBackground(new BitmapDrawable(getResources(), blurBitmap));
    }

    /**
     * Runs the network request off the main thread and hands the parsed list to onPostExecute on
     * the main thread.
     */
    private final class faqsList extends AsyncTask<String, Void, List<datamodelFaqs>> {

        @Override
        protected List<datamodelFaqs> doInBackground(String... strings) {
            // The list is returned even when the request or parsing fails, so the screen ends up
            // with an empty list rather than an error state or a retry.
            List<datamodelFaqs> lists = new ArrayList<>();

            ApiAccess api = new ApiAccess(getApplicationContext());
            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "request_faqs");
            try {
                JSONObject jsonObject = api.makeHttpRequest(base_url, "POST", params);
                Log.e("request_faqs", String.valueOf(jsonObject));
                // Entries are read only when success equals 1; any other value leaves the list
                // empty.
                if (jsonObject.getInt("success") == 1) {
                    JSONArray jsonArray = jsonObject.getJSONArray("faqs");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        datamodelFaqs media = new datamodelFaqs();
                        // Each entry is parsed on its own, so a malformed item is dropped while
                        // the remaining items still load; a missing id, type, title or description
                        // rejects that whole item.
                        try {
                            JSONObject object = jsonArray.getJSONObject(i);

                            media.setId(object.getLong("id"));
                            media.setType(object.getString("type"));
                            media.setTitle(object.getString("title"));
                            media.setDescription(object.getString("description"));

                            lists.add(media);
                        } catch (JSONException ignored) {
                            Toast.makeText(getApplicationContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                // Request errors, a missing success key or a missing faqs array end up here, and
                // the list is returned as built so far.
                Log.e(TAG, String.valueOf(e));
            }

            return lists;
        }

        @Override
        protected void onPostExecute(List<datamodelFaqs> lists) {
            super.onPostExecute(lists);

            // The progress bar is hidden and the list is shown whatever the outcome, so an empty
            // result simply shows an empty list.
            rv_faqs.setVisibility(View.VISIBLE);
            pb.setVisibility(View.GONE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rv_faqs.setLayoutManager(linearLayoutManager);

            // A new adapter is built on each run from the returned list and replaces any earlier
            // one.
            adapter = new adapterFaqs(getApplicationContext(), lists);
            rv_faqs.setAdapter(adapter);
        }
    }
}
