/*
 * Gives Robolectric job tests a user's-eye view of the app: it follows the activity intents the
 * app records, opens each one through an ActivityController, finds views by id or by text across
 * the activity window and any showing dialogs, and clicks or types into them. Every action that
 * changes the screen then idles the main looper, so click listeners and posted work run before the
 * test reads the result. until is the one waiting loop the other helpers build on. Every
 * controller made by launch is kept in STARTED until closeAll tears them all down, so a test
 * should call closeAll after each run.
 */
package com.welbevia.client.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives screens as a user does in the job tests: follows the activity the app starts, clicks rows, reads texts. */
public final class Screens {

    /**
     * Shared by every test that runs in this class loader: launch adds to it and only closeAll
     * empties it, so a test that skips closeAll leaves its screens running into the next test.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private Screens() {
    }

    /** Lets the main looper and the app's background work (HTTP, FTP, AsyncTask) run until the condition holds. */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, each advancing the paused main looper by 100 ms and sleeping 20 ms
        // of real time: about 30 s of looper time and at least 6 s of wall time before giving up.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            // idleFor moves the looper clock forward and runs everything due by then, such as
            // delayed posts and timeouts the app schedules.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives the app's background threads time to finish and post their
            // results to the looper, which idling alone would not wait for.
            Thread.sleep(20);
        }
        // The condition is checked once more so a result that arrived in the last round still
        // passes, and a failure carries the description as its message.
        assertTrue(what, condition.getAsBoolean());
    }

    /** The activity the app started last, opened as Android would open it. */
    public static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the
        // activity started after this one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // When nothing was started, intent is null and the comparison fails as an assertion that
        // names the expected class instead of throwing NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Waits until the app starts an activity, then opens it as start does. */
    public static <T extends Activity> T opened(Class<T> type) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still finds the one that ended the wait.
        until(type.getSimpleName() + " started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The items of a list, -1 while it has no adapter yet. */
    public static int items(RecyclerView list) {
        // The -1 lets a caller tell an adapter that is not set yet from a set adapter that holds 0
        // items.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Clicks the row at position, laid out as on a screen. */
    public static void click(RecyclerView list, int position) {
        row(list, position).performClick();
        // Idling runs whatever the row's click listener posted, such as a fragment transaction or
        // a dialog dismissal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition only finds rows that were laid out, so the position
        // must be one of the rows that fit in the 1080 by 4000 area that layout gives the list.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view with that id inside the row at position, laid out as on a screen. */
    public static void clickIn(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view out on a tall screen, so the rows of its lists exist. */
    public static void layout(View view) {
        // EXACTLY specs force the size whatever the view's own layout params say, so a list in a
        // detached or zero-sized parent still creates its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The visible texts of a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The texts of the sheets and dialog fragments the screen shows. */
    public static String sheets(FragmentActivity screen) {
        StringBuilder out = new StringBuilder();
        // Only fragments of the activity's own manager are read; child fragments held by those
        // fragments are reached only when their views sit inside a parent fragment's view.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null) {
                collect(fragment.getView(), out);
            }
        }
        return out.toString();
    }

    /**
     * Walks depth first, parent before children. A view that is INVISIBLE or GONE is skipped with
     * its whole subtree. Buttons and EditTexts extend TextView, so their labels and contents are
     * collected too.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Starts the screen with this intent, as Android would, and returns it set up (resumed and visible). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    /** Starts the screen as start does and returns its controller (to take it through pause and resume). */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // The controller is recorded before setup, so closeAll still tries to tear it down if
        // setup throws partway through.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        // setup takes the activity through create, start, postCreate, resume and visible.
        return controller.setup();
    }

    /** Ends every screen started here (so none stays subscribed to the event bus into the next test). */
    public static void closeAll() {
        for (ActivityController<?> controller : STARTED) {
            try {
                // An activity the app already finished or destroyed makes one of these transitions
                // throw; the catch keeps the loop going so the rest still close.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
            }
        }
        // Cleared so the next test does not tear down the same controllers again.
        STARTED.clear();
    }

    /** Waits until the activity's window or an open dialog shows the text. */
    public static void untilShown(Activity activity, String text) throws InterruptedException {
        try {
            // Every poll rebuilds the full text of the window and dialogs, so the check sees text
            // added by any view, not only one view.
            until("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shown(activity).contains(text));
        } catch (AssertionError e) {
            // The wrapped error adds what the screen actually showed at the moment of failure,
            // which is usually what explains the timeout.
            throw new AssertionError(e.getMessage() + ", which shows:\n" + shown(activity));
        }
    }

    /** Every text shown (on screen) in the activity's window and its open dialogs, one per line. */
    public static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (View root : roots(activity)) {
            // all collects every TextView, including those under hidden parents; isShown then
            // drops any whose ancestors are not all visible.
            for (TextView v : all(root, TextView.class)) {
                if (v.isShown()) out.append(v.getText()).append('\n');
            }
        }
        return out.toString();
    }

    /** Clicks the shown view that displays exactly this text, or its nearest clickable parent. */
    public static void clickText(Activity activity, String text) {
        for (View root : roots(activity)) {
            for (TextView v : all(root, TextView.class)) {
                // The match is exact and whole, and the first hit wins: the activity window is
                // searched before dialogs, and each tree in parent-before-child order.
                if (v.isShown() && v.getText().toString().equals(text)) {
                    View target = v;
                    // Climbs until a view has a click listener. When none does, the loop stops at
                    // the top view, whose parent is not a View, and that view is clicked.
                    while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    target.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + shown(activity));
    }

    /** Whether a view of this id is shown in the activity's window or an open dialog. */
    public static boolean has(Activity activity, int id) {
        // Relies on view throwing AssertionError when no shown view has the id; any other
        // exception from view still propagates.
        try {
            view(activity, id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Clicks the view of this id in the activity's window or an open dialog (for a compound button, its part that takes the click). */
    public static void click(Activity activity, int id) {
        View target = view(activity, id);
        // A compound widget whose outer view has no listener gets its first descendant that has
        // one clicked instead. When none has one, the outer view is clicked anyway.
        if (!target.hasOnClickListeners()) {
            for (View v : all(target, View.class)) {
                if (v.hasOnClickListeners()) {
                    target = v;
                    break;
                }
            }
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the text field of this id (the text replaces what was there). */
    public static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
        // Idling runs any work the field's text watchers post after the text changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view of this id in the activity's window or an open dialog (the last opened first). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity activity, int id) {
        List<View> roots = roots(activity);
        // Going from the last root to the first searches the most recently listed dialog before
        // the ones below it and before the activity window, so a dialog's view wins over a view
        // with the same id beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View v : all(roots.get(i), View.class)) {
                if (v.getId() == id && v.isShown()) return (T) v;
            }
        }
        throw new AssertionError("no shown view " + activity.getResources().getResourceEntryName(id) + " on "
                + activity.getClass().getSimpleName());
    }

    /**
     * The decor view of the activity window always comes first; dialogs follow in the order
     * ShadowDialog lists them, kept only while still showing and owning a window.
     */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Pre-order list of every view in the tree that is an instance of type, including root itself.
     * View.class therefore returns the whole tree.
     */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
