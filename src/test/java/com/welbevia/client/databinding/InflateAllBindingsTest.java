/*
 * Checks layouts by reflection against the source tree. bindingClasses derives binding class names
 * from file names under src/main/java, and inflate calls each class's static inflate method, then
 * getRoot. Every test gathers all failures and fails once, so a single run reports them all. The
 * other tests inflate each layout resource through its R.layout field, parse the raw Lottie files
 * and draw six screens into a PNG. The relative paths assume the module directory is the working
 * directory.
 */
package com.welbevia.client.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.welbevia.client.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Inflates every ViewBinding of the source tree through its own inflate method, so a layout that
 * lacks a bound view, gives it another type, or names a class that cannot be built fails here by
 * the binding's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class InflateAllBindingsTest {

    /**
     * Source directories that are scanned for bindings. A directory that does not exist is
     * skipped, not reported.
     */
    private static final String[] PACKAGES = {
            "com/welbevia/client/databinding",
            "com/akexorcist/snaptimepicker/databinding",
            "com/drarirel/library/databinding",
    };

    /**
     * Wrapping the application in AppTheme lets inflation resolve the theme attributes that
     * layouts refer to.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Binding classes named by the source files (the *Impl classes of data binding aside). */
    private static List<String> bindingClasses() {
        // The TreeSet sorts the names and drops duplicates, so failures come out in a stable
        // order.
        TreeSet<String> names = new TreeSet<>();
        for (String dir : PACKAGES) {
            File[] files = new File("src/main/java", dir).listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                String n = f.getName();
                if (n.endsWith("Binding.java")) {
                    // Cuts the five characters of ".java", so FooBinding.java in com/x/databinding
                    // becomes com.x.databinding.FooBinding.
                    names.add(dir.replace('/', '.') + "." + n.substring(0, n.length() - 5));
                }
            }
        }
        return new ArrayList<>(names);
    }

    private View inflate(String className) throws Exception {
        Class<?> c = Class.forName(className);
        LayoutInflater inflater = LayoutInflater.from(context);
        Object binding;
        try {
            // A binding without this three-argument method falls to the one-argument inflate
            // below. A class with neither ends in a NoSuchMethodException from there.
            Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                binding = m.invoke(null, inflater, new FrameLayout(context), false);
            } catch (InvocationTargetException e) {
                // a <merge> layout inflates only into a parent
                if (!String.valueOf(e.getCause().getMessage()).contains("<merge />")) {
                    // Any other inflation error is rethrown and reported under the binding's name.
                    throw e;
                }
                // The retry attaches to a new FrameLayout and does not reuse the parent from the
                // failed call.
                binding = m.invoke(null, inflater, new FrameLayout(context), true);
            }
        } catch (NoSuchMethodException e) {
            binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        }
        return (View) c.getMethod("getRoot").invoke(binding);
    }

    @Test
    public void everyBindingInflates() {
        List<String> classes = bindingClasses();
        // Guards against a scan of the wrong working directory. With no sources found, the loop
        // below would pass without checking anything.
        assertTrue("no binding sources found", classes.size() > 290);
        List<String> failures = new ArrayList<>();
        for (String name : classes) {
            try {
                inflate(name);
            } catch (Throwable t) {
                // Reflection wraps the real error in InvocationTargetException. The loop then
                // walks past the inflater's "Binary XML file" wrappers to the exception that names
                // the bad view or class.
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                while (cause.getCause() != null && cause.getMessage() != null
                        && cause.getMessage().startsWith("Binary XML file")) {
                    cause = cause.getCause();
                }
                // Only the simple name, such as ActivitySplashBinding, is kept in front of the
                // cause.
                failures.add(name.substring(name.lastIndexOf('.') + 1) + ": " + cause);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + classes.size() + " bindings do not inflate:\n"
                    + String.join("\n", failures));
        }
    }

    /** The layouts that code inflates by R.layout without a binding inflate as well. */
    @Test
    public void everyLayoutInflates() throws Exception {
        File[] files = new File("src/main/res/layout").listFiles();
        List<String> failures = new ArrayList<>();
        for (File f : files) {
            String name = f.getName().replace(".xml", "");
            try {
                // A file with no matching R.layout field throws NoSuchFieldException, which is
                // recorded like any inflation error.
                int id = R.layout.class.getField(name).getInt(null);
                LayoutInflater.from(context).inflate(id, new FrameLayout(context), true);
            } catch (Throwable t) {
                // A failure is recorded unless its cause chain names a missing class whose source
                // file exists.
                if (!usesOwnClassLeftOutOfTheBuild(t)) {
                    failures.add(name + ": " + (t.getCause() != null ? t.getCause() : t));
                }
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " layouts do not inflate:\n" + String.join("\n", failures));
        }
    }

    /** The raw Lottie animations that code plays are compositions Lottie can read. */
    @Test
    public void lottieAnimationsParse() {
        int[] raws = {R.raw.bluetooth, R.raw.downloading, R.raw.failed, R.raw.refresh, R.raw.stoprefresh};
        for (int raw : raws) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromRawResSync(context, raw);
            // fromRawResSync reports a parse error in the result instead of throwing. The
            // resource's entry name is the assertion message, so a bad file is named.
            assertNull(context.getResources().getResourceEntryName(raw), result.getException());
        }
    }

    /** A layout of an own view class that does not compile yet serves only code that does not either. */
    private static boolean usesOwnClassLeftOutOfTheBuild(Throwable t) {
        // Decides on the first ClassNotFoundException in the chain only. Its message, a dotted
        // class name, becomes a path such as com/x/MyView.java under src/main/java.
        for (; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                String path = t.getMessage().replace('.', '/') + ".java";
                // True only if that source file exists, so a class with no source at all still
                // counts as a failure.
                return new File("src/main/java", path).exists();
            }
        }
        return false;
    }

    /** Draws a few inflated screens side by side into target/screenshots/bindings.png. */
    @Test
    public void screenshotOfSomeLayouts() throws Exception {
        String[] shown = {
                "com.welbevia.client.databinding.ActivitySplashBinding",
                "com.welbevia.client.databinding.ActivitySupportBinding",
                "com.welbevia.client.databinding.FragmentAlertShowUpdateIdentityBinding",
                "com.welbevia.client.databinding.ActivityFaqsBinding",
                "com.welbevia.client.databinding.FragmentHomeBinding",
                "com.welbevia.client.databinding.AdapterVehicleInfoBinding",
        };
        int w = 720;
        int h = 1280;
        // Six columns of 720 pixels make a bitmap 4320 pixels wide and 1280 high.
        Bitmap bitmap = Bitmap.createBitmap(w * shown.length, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        for (String name : shown) {
            View root;
            try {
                root = inflate(name);
            } catch (Throwable t) {
                // A screen that fails to inflate leaves its column dark gray, and the later
                // screens keep their places.
                canvas.translate(w, 0);
                continue;
            }
            // The screen is 8 pixels narrower than its column, which leaves a dark gray gap
            // between neighbours.
            root.measure(View.MeasureSpec.makeMeasureSpec(w - 8, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w - 8, h);
            canvas.save();
            // The clip keeps the white fill and the view inside this column. restore drops the
            // clip but keeps the translation, so the next translate moves on by one column.
            canvas.clipRect(0, 0, w - 8, h);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            canvas.restore();
            canvas.translate(w, 0);
        }
        File out = new File("target/screenshots", "bindings.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
    }
}
