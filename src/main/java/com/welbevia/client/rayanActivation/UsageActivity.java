/*
 * Opens a non-cancelable dialog that asks the user to pick a usage type, sized as fractions of the
 * screen measured in onCreate. The choice is recorded in the static MenuFragment.usage field: the
 * dashboard button stores 3 and closes the activity, and enterSerial stores 2 and swaps in a
 * second dialog for serial entry. width, height, lp and buttonLp are shared between onCreate and
 * enterSerial, so enterSerial relies on onCreate having run first.
 */
package com.welbevia.client.rayanActivation;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welbevia.client.R;
import com.welbevia.client.ui.diag.fragments.MenuFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class UsageActivity extends AppCompatActivity {
    /**
     * usageDialog refers to the dialog currently on screen; enterSerial replaces it and onDestroy
     * dismisses it.
     */
    private AlertDialog usageDialog, serialDialog;
    /**
     * Screen size in pixels, set once in onCreate and used as the base for every dialog and button
     * dimension.
     */
    int width, height;
    WindowManager.LayoutParams lp;
    ViewGroup.LayoutParams buttonLp;
    private String deviceSerial;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation, so its interceptors
        // apply to every layout inflated by this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage);


        WindowManager window;
        DisplayMetrics metrics = new DisplayMetrics();
        window = getWindowManager();
        // Reads the default display's size into metrics; on a 1080x1920 screen, width becomes 1080
        // and height 1920.
        window.getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;


        // Inflated with a null parent because the view is handed to the dialog builder rather than
        // attached to the activity layout.
        View dialogView = getLayoutInflater().inflate(R.layout.dialoge_usage, null);
        TextView usageTxt = dialogView.findViewById(R.id.usageTxt);
        Button registeredBtn = dialogView.findViewById(R.id.registerBtn);
        Button defaultSerialBtn = dialogView.findViewById(R.id.defaultSerialBtn);
        Button dashboardBtn = dialogView.findViewById(R.id.dashboardBtn);
        View upline = dialogView.findViewById(R.id.upLine);
        registeredBtn.setText("راننده");
        defaultSerialBtn.setText("مکانیک");
        dashboardBtn.setText("داشبورد");
        usageTxt.setText("لطفا نوع کاربری خود را مشخص نمایید:");

        // The font is loaded from the app's assets and applied bold to the prompt and to all three
        // buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Vazir-Bold-FD.ttf");
        usageTxt.setTypeface(typeface, Typeface.BOLD);
        registeredBtn.setTypeface(typeface, Typeface.BOLD);
        defaultSerialBtn.setTypeface(typeface, Typeface.BOLD);
        dashboardBtn.setTypeface(typeface, Typeface.BOLD);


        // Of the three buttons, only the dashboard button is given a click handler here.
        dashboardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuFragment.usage = 3;
                finish();
            }
        });


        Log.d("MechTest", "Usage 6");
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so a
        // button is the way out.
        usageDialog = new AlertDialog.Builder(UsageActivity.this).setView(dialogView).setCancelable(false).create();
        usageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        lp = new WindowManager.LayoutParams();
        Log.d("MechTest", "lp.width : " + lp.width + " // lp.height " + lp.height);
        // Copying the dialog's current attributes keeps its other window settings, and only width
        // and height are replaced; a 1080x1920 screen gives an 810x864 dialog.
        lp.copyFrom(usageDialog.getWindow().getAttributes());
        lp.width = (int) (width * 0.75);
        lp.height = (int) (height * 0.45);
        usageDialog.show();
        // The attributes are applied after show() so the computed sizes take effect on the shown
        // window.
        usageDialog.getWindow().setAttributes(lp);

        Log.d("MechTest", "lp.width : " + lp.width + " // lp.height " + lp.height);

        // This is registeredBtn's own params object; setting it on all three buttons makes them
        // share one instance, so a size change reaches all of them. On a 1080-pixel-wide screen
        // each button becomes 270 wide and 68 high.
        buttonLp = registeredBtn.getLayoutParams();
        Log.d("MechTest", "lp.width : " + lp.width + " //  buttonLp.height : " + buttonLp.height + " //  buttonLp.width : " + buttonLp.width);
        buttonLp.width = (int) (width * 0.25);
        buttonLp.height = (int) (width * 0.063);
        Log.d("MechTest", "lp.width : " + lp.width + " //  buttonLp.height : " + buttonLp.height + " //  buttonLp.width : " + buttonLp.width);
        registeredBtn.setLayoutParams(buttonLp);
        defaultSerialBtn.setLayoutParams(buttonLp);
        dashboardBtn.setLayoutParams(buttonLp);
        ((ViewGroup.MarginLayoutParams) registeredBtn.getLayoutParams()).setMargins((int) (lp.width * 0.3), buttonLp.height / 2, (int) (lp.width * 0.3), buttonLp.height / 2);
        ((ViewGroup.MarginLayoutParams) defaultSerialBtn.getLayoutParams()).setMargins((int) (lp.width * 0.3), buttonLp.height / 2, (int) (lp.width * 0.3), buttonLp.height / 2);
        ((ViewGroup.MarginLayoutParams) dashboardBtn.getLayoutParams()).setMargins((int) (lp.width * 0.3), buttonLp.height / 2, (int) (lp.width * 0.3), buttonLp.height);


    }


    /**
     * Requires onCreate to have set usageDialog, lp and the screen size, since it dismisses that
     * dialog and reuses those values.
     */
    private void enterSerial() {
        MenuFragment.usage = 2;
        View enterSerial = getLayoutInflater().inflate(R.layout.dialog_serial, null);
        EditText enterSerialTxt = enterSerial.findViewById(R.id.serialTxt);
        Button regBtn = enterSerial.findViewById(R.id.registerBtn);
        Button defaultSerialBtn = enterSerial.findViewById(R.id.defaultSerialBtn);

        defaultSerialBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences serialPreferences = getSharedPreferences("default device serial", MODE_PRIVATE);
                // "NULL" is the fallback when the preference file holds no saved serial, so it is
                // treated the same as an empty value and produces a warning toast.
                deviceSerial = serialPreferences.getString("default RDIP serial", "NULL");
                if (deviceSerial.equals(null) || deviceSerial.equals("NULL") || deviceSerial.equals("")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UsageActivity.this, "سریال پیش فرضی وجود ندارد!", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        });

        // The old dialog is dismissed before the new one is built so only one dialog is on screen;
        // the new one is 75% of screen width by 60% of height, e.g. 810x1152 on a 1080x1920
        // screen.
        usageDialog.dismiss();
        usageDialog = new AlertDialog.Builder(UsageActivity.this).setView(enterSerial).setCancelable(false).create();
        usageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.copyFrom(usageDialog.getWindow().getAttributes());
        lp.width = (int) (width * 0.75);
        lp.height = (int) (height * 0.6);
        usageDialog.show();
        usageDialog.getWindow().setAttributes(lp);

        buttonLp = regBtn.getLayoutParams();
        Log.d("MechTest", "lp.width : " + lp.width + " //  buttonLp.height : " + buttonLp.height + " //  buttonLp.width : " + buttonLp.width);
        // Buttons here are wider than in the first dialog: 35% of screen width, 378 pixels on a
        // 1080-wide screen, with the same 68-pixel height.
        buttonLp.width = (int) (width * 0.35);
        buttonLp.height = (int) (width * 0.063);
        Log.d("MechTest", "lp.width : " + lp.width + " //  buttonLp.height : " + buttonLp.height + " //  buttonLp.width : " + buttonLp.width);
        regBtn.setLayoutParams(buttonLp);
        defaultSerialBtn.setLayoutParams(buttonLp);

        ((ViewGroup.MarginLayoutParams) regBtn.getLayoutParams()).setMargins((int) (lp.width * 0.3), buttonLp.height / 4, (int) (lp.width * 0.3), buttonLp.height / 4);
        ((ViewGroup.MarginLayoutParams) defaultSerialBtn.getLayoutParams()).setMargins((int) (lp.width * 0.3), buttonLp.height / 4, (int) (lp.width * 0.3), buttonLp.height / 4);

    }


    /**
     * Reveals the view with a circle growing from its center. Example: a 300x200 view gives a
     * center of 150,100 and a final radius of 150; the division by two is integer division done
     * before the float conversion.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void reveal(View myView) {
        // get the center for the clipping circle
        int cx = (myView.getMeasuredWidth()) / 2;
        int cy = (myView.getMeasuredHeight()) / 2;

        // get the initial radius for the clipping circle
        float initialRadius = 0;

        // get the final radius for the clipping circle
        float finalRadius = Math.max(myView.getWidth(), myView.getHeight()) / 2;

        // create the animator for this view (the start radius is zero)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, finalRadius);
        // Sets opaque green as the background that the reveal uncovers.
        myView.setBackgroundColor(0xFF00FF00);

        // start the animation
        anim.start();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        usageDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish() is called explicitly before the default back handling runs.
        finish();
        super.onBackPressed();
    }
}
