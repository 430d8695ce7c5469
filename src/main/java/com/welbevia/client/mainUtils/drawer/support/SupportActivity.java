/*
 * Support menu shown over a blurred background, with entries for FAQs and calling support and a
 * close button. The call entry reads the support phone number from the remote-config table on
 * every tap and opens the dialer with it. The FAQ entry launches FaqsActivity.
 */
package com.welbevia.client.mainUtils.drawer.support;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.remote_config.database_remote;
import com.welbevia.client.utils.BlurBuilder;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class SupportActivity extends MyActivity {

    private static final String TAG = SupportActivity.class.getName();
    private ImageView img_bg;
    private RelativeLayout rl_faqs, rl_chat_support, rl_call_support, rl_close;
    private SharedPreferences setting;

    /**
     * Starts empty and keeps the last number read. A tap with no usable remote value dials the
     * previous number, or an empty tel: URI if none was ever found.
     */
    private String call_number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // init must run first, because the background and the listeners below use views it looks
        // up.
        init();

        Bitmap oriBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.login_bg);
        Bitmap blurBitmap = BlurBuilder.blur(this, oriBitmap);
        img_bg.setBackground(new BitmapDrawable(getResources(), blurBitmap));

        rl_call_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                database_remote dr = database_remote.getInstance();
                // The stored number is used only when the posts table exists and the value is not
                // the literal string null.
                if (dr.exists_post_tbl()) {
                    String supportNumber = dr.listposts_single("client_support_number").getValue();
                    if (!supportNumber.equals("null")) {
                        call_number = supportNumber;
                    }
                }

                // ACTION_DIAL only fills in the dialer, so the user still has to confirm the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + call_number));
                startActivity(intent);
            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_faqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SupportActivity.this, FaqsActivity.class);
                startActivity(intent);
            }
        });
    }

    private void init() {
        // Reinitializes the global ViewPump font setup with this screen's default font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Estedad_Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        img_bg = findViewById(R.id.img_bg);
        rl_faqs = findViewById(R.id.rl_faqs);
        rl_chat_support = findViewById(R.id.rl_chat_support);
        rl_call_support = findViewById(R.id.rl_call_support);
        rl_close = findViewById(R.id.rl_close);
    }
}
