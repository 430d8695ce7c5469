/*
 * Hosts DiagItemsFragment in Host, a bare FragmentActivity that implements the fragment's click
 * listener, and passes it two commands serialized with Gson plus 56. Once the page is shown, it
 * must list both commands and report the ID, type and name of a tapped one to the host.
 */
package com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.items;
import static com.welbevia.client.testing.Screens.layout;
import static com.welbevia.client.testing.Screens.texts;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.hardware.db.DatabaseModel.Command;
import com.google.gson.Gson;
import com.welbevia.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DiagItemsFragmentTest {

    /** Hosts the page as the diagnosis screen does, and keeps the last command tapped. */
    public static class Host extends FragmentActivity implements DiagItemsFragment.OnItemClickListener {
        /**
         * Empty until onItemClick runs.
         */
        String tapped = "";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so the views created afterwards use it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }

        @Override
        public void onItemClick(long commandId, long commandType, String name) {
            tapped = commandId + " " + commandType + " " + name;
        }
    }

    @Test
    public void theShownPageListsItsCommandsAndPassesATappedOneToTheScreen() {
        // Tapping the second row reports its ID 12, its type 3 and the first of its two names.
        String commands = new Gson().toJson(Arrays.asList(
                new Command(11, "دمای موتور", "Engine temperature", 3, 0, 1, new ArrayList<>(), false),
                new Command(12, "دور موتور", "Engine speed", 3, 0, 2, new ArrayList<>(), false)));
        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        DiagItemsFragment page = DiagItemsFragment.getInstance(commands, 56);
        // commitNow attaches the page at once, so its view exists when it is read below.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // Called as when the page becomes the visible one, before the list is read.
        page.fragmentBecameVisible();
        RecyclerView list = page.getView().findViewById(R.id.rcDiagItems);
        assertEquals(2, items(list));
        // Laying out the list gives its rows views, which texts and click need.
        layout(list);
        assertTrue(texts(list).contains("دمای موتور\n"));
        click(list, 1);
        assertEquals("12 3 دور موتور", screen.tapped);
    }
}
