/*
 * Shows the user's invite code and their progress toward an invitation target, all taken from the
 * launching intent's extras "invitedCount", "allInviteCounts" and "viralCode". onCreate first
 * installs the font interceptor, then inflates the layout and binds the views. It wires three tap
 * handlers: one copies the shown code to the clipboard, one shares an invitation message through
 * the system chooser, and one opens an external web page. It then fills in the code, the count
 * text, the progress bar and a description whose product phrase is a colored, tappable link to
 * that same page.
 */
package com.welbevia.client.inviteCode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Prefs;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class InviteCodeActivity extends MyActivity {
    /**
     * Number invited so far and the target; both are 0 when the extras are absent, and together
     * they drive the count text, the progress bar and the description.
     */
    private int invitedCount, allInvitedCount;
    private String viralCode;
    private ImageView imgCopy;
    private TextView tvDesc, tvViralCode, tvInviteCodeCount;
    private Button btnShareInviteCode;
    private ProgressBar progressBar;
    private LinearLayout layoutAboutModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView so the ViewPump interceptor is registered before the
        // layout's views are inflated.
        setFont();
        setContentView(R.layout.activity_invite_code);
        initView();
        // getIntExtra falls back to 0 for a missing key, while getStringExtra gives null.
        if (getIntent() != null) {
            invitedCount = getIntent().getIntExtra("invitedCount", 0);
            allInvitedCount = getIntent().getIntExtra("allInviteCounts", 0);
            viralCode = getIntent().getStringExtra("viralCode");
        }

        imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text as displayed, i.e. the upper-cased code set further down, and
                // uses that same text as the clip label.
                String sCode = tvViralCode.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(sCode, sCode);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(InviteCodeActivity.this, "متن کپی شد!", Toast.LENGTH_LONG).show();
            }
        });
        btnShareInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "آیکپ");
                    // The message embeds the stored user name and the upper-cased code, and the
                    // two install links are appended after it.
                    String shareBody = "دوست گرامی، شما از طرف «" + Prefs.getUserName() + "» عزیز به آیکپ دعوت شده اید.\n" +
                            "نسخه های راننده و مکانیک آیکپ را از طریق لینک های زیر نصب کنید" +
                            " وکد «" + viralCode.toUpperCase() + "» را در قسمت کد معرف وارد و فرآیند باز کردن حساب را تکمیل کنید.";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody+
                            "\nاپلیکیشن راننده : \n https://app-links.example/cl"+
                            "\nاپلیکیشن مکانیک : \nhttps://app-links.example/mk");
                    shareIntent.putExtra(Intent.EXTRA_TITLE, "دعوت به آیکپ");
                    Intent intent = Intent.createChooser(shareIntent, "دعوت به آیکپ");

                    // The chooser starts only when some activity can handle a plain-text send; any
                    // exception while building or starting it is swallowed, so the tap simply does
                    // nothing.
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        layoutAboutModule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.module-vendor.example/product/diagnostic-module"));
                InviteCodeActivity.this.startActivity(i);
            }
        });

        tvViralCode.setText(viralCode.toUpperCase());
        // Example: 2 of 5 shows "2/5", while 0 invited shows only "0" without the target.
        if (invitedCount == 0) {
            tvInviteCodeCount.setText("" + 0);
        } else {
            tvInviteCodeCount.setText(invitedCount + "/" + allInvitedCount);
        }
        // The bar counts invitations, with the target as its maximum.
        progressBar.setProgress(invitedCount);
        progressBar.setMax(allInvitedCount);
        String sDesc;
        // This reduces to invitedCount == 0. With 0 of 5 the first wording starts with 5; with 2
        // of 5 the second wording starts with the remaining 3.
        if ((allInvitedCount - invitedCount) == allInvitedCount)
            sDesc = allInvitedCount + " نفر از دوستان خود را به آیکپ دعوت کنید و پس از ثبت نام موفق همه، یک ماژول عیب یاب آیکپ هدیه بگیرید.";
        else
            sDesc = allInvitedCount - invitedCount + " نفر دیگر از دوستان خود را به آیکپ دعوت کنید و پس از ثبت نام موفق همه،  یک ماژول عیب یاب آیکپ هدیه بگیرید.";

        SpannableString spannableString = new SpannableString(sDesc);
        // the linked phrase is 18 characters long
        int indexFirstLink = sDesc.indexOf("ماژول عیب یاب آیکپ");
        // The end index is exclusive, so the span covers exactly the phrase. The phrase occurs in
        // both description variants, so indexOf finds it.
        int indexSecondLink = indexFirstLink + 18;
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        Intent i = new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://www.module-vendor.example/product/diagnostic-module"));
                                        InviteCodeActivity.this.startActivity(i);
                                    }
                                }
                , indexFirstLink, indexSecondLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colors the same range as the clickable span so the link stands out from the surrounding
        // text.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#48BB82"))
                , indexFirstLink, indexSecondLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tvDesc.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setFont() {
        // Sets the default font for inflated text, while the fontPath attribute lets individual
        // views override it.
        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Estedad_Regular.ttf").setFontAttrId(R.attr.fontPath).build();
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(calligraphyConfig)).build());
    }
    private void initView() {
        imgCopy = findViewById(R.id.imgCopy);
        tvDesc = findViewById(R.id.tvDesc);
        btnShareInviteCode = findViewById(R.id.btnShareInviteCode);
        progressBar = findViewById(R.id.progressBar);
        tvInviteCodeCount = findViewById(R.id.tvInviteCount);
        layoutAboutModule = findViewById(R.id.layoutAboutModule);
        tvViralCode = findViewById(R.id.tvViralCode);
    }
}
