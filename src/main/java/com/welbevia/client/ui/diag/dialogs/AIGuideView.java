/*
 * Shows a non-cancelable full-screen dialog that renders a block of text as HTML with clickable
 * links, with header buttons to close it or open the support screen. Callers pass the text through
 * setBody, which also shows the dialog, so no separate show call is needed. A
 * character-by-character reveal helper is also kept, driven by the shared index field and a
 * randomized delay.
 */
package com.welbevia.client.ui.diag.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AiGuideDialogBinding;
import com.welbevia.client.rayanActivation.Adapters.ParameterAdapter;
import com.welbevia.client.ui.diag.adapters.FaultAdapter;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.galtatec.hardware.db.DatabaseModel.EcuStrings;
import com.galtatec.hardware.db.DatabaseModel.Variable;
import com.yanzhenjie.loading.dialog.LoadingDialog;

import java.util.List;
import java.util.Random;

public class AIGuideView extends Dialog {
    private List<EcuStrings> ecuStrings;
    private LoadingDialog mWaitDialog;
    private String[] strings;
    private List<Variable> variables;
    private ParameterAdapter parameterAdapter;
    private FaultAdapter faultAdapter;
    private Context context;
    private AiGuideDialogBinding binding;
    /**
     * Position of the next character to reveal in typeWriterEffect; as a field it carries over
     * between runs and starts at 0 only for a new dialog.
     */
    private int index = 0;

    private final long minDelay = 4;  // Minimum delay in milliseconds
    private final long maxDelay = 8; // Upper bound of the delay in milliseconds (exclusive)
    private final Random random = new Random();

    public AIGuideView(Context context) {
        super(context, R.style.AnimateDialog);
        this.context = context;
        binding = AiGuideDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back presses and outside taps do not close the dialog, so the back and close buttons
        // call cancel explicitly.
        setCancelable(false);

        getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        binding.rlHeader.tvTitle.setText("راهنمای هوش مصنوعی");
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        binding.rlHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SupportActivity.class));
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setBody(String text) {
        // The dialog is shown before the body is filled, so calling setBody alone is enough to
        // display it.
        show();
        // HTML parsing collapses plain newlines, so each becomes a break tag to keep the line
        // layout; for example "a\nb" becomes "a<br>b" and renders on two lines.
        String html = text.replace("\n", "<br>");
        Spanned spannedHtml = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);

        binding.tvBody.setText("");
        binding.tvBody.setText(spannedHtml);
        // Without LinkMovementMethod, anchors in the text are styled as links but do not respond
        // to taps.
        binding.tvBody.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void typeWriterEffect(String textToAdd, TextView textView) {
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // thread that has one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick takes the text shown so far, appends one more character and parses the
                // result as HTML again.
                textView.setText(Html.fromHtml(textView.getText().toString() + textToAdd.charAt(index)));
                index++;
                if (index < textToAdd.length()) {
                    // nextInt(4) yields 0 to 3, so each delay is 4 to 7 ms; a 100-character string
                    // takes roughly 0.4 to 0.7 seconds.
                    long delay = minDelay + random.nextInt((int) (maxDelay - minDelay));
                    handler.postDelayed(this, delay);
                }
            }
        }, minDelay);
    }

    @Override
    public void show() {
        Log.d("MechTest", "-- showing --   -");
        super.show();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

}
