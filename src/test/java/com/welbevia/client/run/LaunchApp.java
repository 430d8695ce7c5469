/*
 * Grants every permission the manifest requests and opens the launcher activity. It then loops:
 * idle the main looper, take the next activity started in this package and build it, until nothing
 * new has opened for SETTLE_MS or LIMIT_MS has passed since the start. The last activity that did
 * not finish during setup becomes the screen. collectTexts walks that screen's decor view, and the
 * decor is drawn into the bitmap that is saved.
 */
package com.welbevia.client.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbevia.client.MyApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.StandIns;

/**
 * Starts the app: the stand-in servers on this machine, then the manifest's launcher activity
 * (splash.SplashActivity) in its application (MyApplication) under Robolectric, the app's host here. It lets the app route, following each activity it starts, then
 * prints the texts on the screen and saves a screenshot in target/screenshots/launch.png. Not a test
 * (the name matches none of Surefire's patterns): run it by name, see README "Start the app".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /** How long the screen must stay unchanged before it counts as settled. */
    private static final long SETTLE_MS = 3000;
    /**
     * Upper bound on the whole routing loop, so an app that keeps starting activities still stops.
     */
    private static final long LIMIT_MS = 60000;

    public static void main(String[] args) {
        // Runs this class through JUnit so that Robolectric's runner sets up the Android
        // environment. The exit code is 0 only if launch passed.
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        StandIns.serve(app);
        // the user allows what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        System.out.println("application: " + app.getClass().getName());

        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long start = System.currentTimeMillis();
        long quietSince = start;
        // For example, if an activity opens 2 s after the start, quietSince moves to 2 s and the
        // loop ends no sooner than 5 s, unless 60 s have passed since the start.
        while (System.currentTimeMillis() - quietSince < SETTLE_MS && System.currentTimeMillis() - start < LIMIT_MS) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component or aimed at another package are taken off the queue and
            // ignored, and they do not reset the quiet timer.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                Activity opened = open(next);
                // An activity that finishes during setup is not kept as the screen, but opening it
                // still restarts the quiet period.
                if (!opened.isFinishing()) {
                    screen = opened;
                }
                quietSince = System.currentTimeMillis();
            } else if (next == null) {
                Thread.sleep(50);
            }
        }
        // One last idle, so that work posted after the final start shows in the texts and the
        // screenshot.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        texts.forEach(t -> System.out.println("  | " + t));

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("started: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text falls back to the hint, so input fields still show what they ask for.
            if (text == null || text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
