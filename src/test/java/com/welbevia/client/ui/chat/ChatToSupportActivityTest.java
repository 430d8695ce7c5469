package com.welbevia.client.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.chat.ChatHost;

@RunWith(RobolectricTestRunner.class)
public class ChatToSupportActivityTest {

    @Test
    public void supportChatLogsInLoadsTheRoomShowsTheSupportReplyAndSendsTheUsersText() throws Exception {
        ChatHost.start();
        ChatHost.addUser("c120000038", "chat-pw");
        ChatHost.addRoom("chatc120000038", "helpdesk", "c120000038");
        Prefs.setMobileNumber("09120000038");
        Prefs.setChatPassword("chat-pw");
        ChatToSupportActivity activity = Robolectric.buildActivity(ChatToSupportActivity.class,
                new Intent().putExtra("from", "support")).setup().get();
        // the history starts with the app's "log: " line, which the screen shows as the support's greeting
        waitFor(() -> shownTexts(activity).contains("سلام! چه کمکی از دستم برمیاد؟ "));
        assertEquals(List.of("log: support"), ChatHost.messages("chatc120000038"));

        ChatHost.post("chatc120000038", "icapsupport", "سلام، چطور کمک کنم؟");
        waitFor(() -> shownTexts(activity).contains("سلام، چطور کمک کنم؟"));

        ((EditText) activity.findViewById(R.id.edtWriteMessage)).setText("ارور P0301");
        activity.findViewById(R.id.llSendMessage).performClick();
        waitFor(() -> ChatHost.messages("chatc120000038").contains("ارور P0301"));
    }

    private static List<String> shownTexts(ChatToSupportActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            collect(rv.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
