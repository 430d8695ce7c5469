package com.welbevia.client.mainUtils.drawer.inboxMessages;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.welbevia.client.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older inbox's message page (the older inbox list starts it) opens and shows the message it is
 * handed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxMessagesDetailsActivityTest {

    @Test
    public void showsTheMessageTheOldInboxHandsOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InboxMessagesDetailsActivity.class)
                .putExtra("id", "7")
                .putExtra("title", "سرویس دوره‌ای")
                .putExtra("desc", "<b>روغن</b> موتور را عوض کنید")
                .putExtra("date", "1403/05/01")
                .putExtra("imgUrl", "");

        InboxMessagesDetailsActivity screen = Robolectric.buildActivity(InboxMessagesDetailsActivity.class, intent).setup().get();

        String texts = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(texts, texts.contains("سرویس دوره‌ای"));
        assertTrue(texts, texts.contains("روغن موتور را عوض کنید"));
        assertTrue(texts, texts.contains("1403/05/01"));
    }
}
