/*
 * Drives the inbox, the support hub with its FAQ list, and the support chat through Robolectric,
 * against a stub backend and a stub chat host, and checks results both on screen and in the stub's
 * stored rows. Each test starts with a signed-in user created in signIn, and close shuts every
 * screen that Screens started, so no activity carries over into the next test. Waits are polls
 * through until and untilShown, so a check passes as soon as the asynchronous screen or server
 * state arrives. The hub and chat tests first run the splash screen through routeFromSplash, and
 * only then open their own screens.
 */
package com.welbevia.client.ui.support;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.clickText;
import static com.welbevia.client.testing.Screens.has;
import static com.welbevia.client.testing.Screens.next;
import static com.welbevia.client.testing.Screens.start;
import static com.welbevia.client.testing.Screens.type;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.testing.Screens.untilShown;
import static com.welbevia.client.testing.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.welbevia.client.R;
import com.welbevia.client.splash.SplashActivity;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.ui.chat.ChatToSupportActivity;
import com.welbevia.client.ui.messageinbox.InboxMessagesActivity;
import com.welbevia.client.ui.messageinbox.InboxMessagesDetailsActivity;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.support.activities.FaqsActivity;
import com.welbevia.client.ui.support.activities.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.chat.ChatHost;

/** The inbox, the support hub with its FAQs, and the chat with support. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    /**
     * Set afresh before every test; status reads backend, and the tests use user.mobile to address
     * inbox messages and chat rooms.
     */
    private Application app;
    private Backend backend;
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = SignedInUser.backend();
        // The reset comes before the sign-in, so whatever the sign-in records on the backend is
        // not wiped by it.
        backend.reset();
        user = SignedInUser.signIn("09120003600", "رضا کریمی");
    }

    @After
    public void close() {
        // Runs after every test, whether it passed or failed, so a screen left open by a failing
        // test cannot affect the next one.
        Screens.closeAll();
    }

    @Test
    public void inboxListsAMessageOpensItAsReadAndDeletesIt() throws Exception {
        // The id the stub returns for the new message is what status later uses to find its row on
        // the server.
        int id = backend.sendInboxMessage(user.mobile, "تخفیف ویژه فروشگاه", "<p>ده درصد تخفیف روغن موتور</p>", "");
        InboxMessagesActivity inbox = start(InboxMessagesActivity.class, new Intent(app, InboxMessagesActivity.class));
        // Waiting for the title means the list was fetched and bound before row 0 is reached into
        // below.
        untilShown(inbox, "تخفیف ویژه فروشگاه");

        // the newest first: its "details"
        Screens.row(view(inbox, R.id.rvMessages), 0).findViewById(R.id.layoutShowDetails).performClick();
        // next returns the activity the row click just started, so the details screen has to be
        // launched by that click.
        InboxMessagesDetailsActivity details = next(InboxMessagesDetailsActivity.class);
        untilShown(details, "ده درصد تخفیف روغن موتور");
        // Opening the details is enough to mark the message read; status returns 1 once the row's
        // status field changes.
        until("read on the server", () -> status(id) == 1);

        click(details, R.id.btnDelete);
        // Both must hold at once: removing the row makes status fall back to -1, and the details
        // screen finishes itself.
        until("deleted on the server and the screen closed", () -> status(id) == -1 && details.isFinishing());
    }

    @Test
    public void supportHubShowsTheFaqsAndDialsAPickedNumber() throws Exception {
        // Runs before the hub opens; without it the FAQ question awaited below would not appear.
        routeFromSplash();
        SupportActivity support = start(SupportActivity.class, new Intent(app, SupportActivity.class));
        untilShown(support, "کدام خودروها پشتیبانی می شوند؟");

        // the remote config names two numbers: a picker, then the dialer with the one picked
        click(support, R.id.llSupportCall);
        // The number appears only in the picker that the call row opens, not on the hub itself.
        untilShown(support, "02191005678");
        clickText(support, "02191005678");
        // getNextStartedActivity removes the recorded intent, so the dial intent is consumed here
        // and a later call would not return it.
        Intent dial = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02191005678", dial.getDataString());

        click(support, R.id.llFaqList);
        // next picks up the FAQ screen started by the click on llFaqList.
        FaqsActivity faqs = next(FaqsActivity.class);
        untilShown(faqs, "چطور نوبت تعمیرگاه را لغو کنم؟");
        // only the answer with a link takes a click
        ViewGroup list = view(faqs, R.id.llFaqs);
        // Checks for a listener rather than the result of a click, so the test does not depend on
        // where the link would lead.
        assertFalse(list.getChildAt(0).findViewById(R.id.tvDesc).hasOnClickListeners());
        assertTrue(list.getChildAt(1).findViewById(R.id.tvDesc).hasOnClickListeners());
    }

    @Test
    public void splashMakesTheSupportRoomAndTheChatCarriesMessagesBothWays() throws Exception {
        // The room name is chatc followed by the mobile with its first two characters dropped; for
        // an 11-digit mobile that leaves its last nine digits.
        String room = "chatc" + user.mobile.substring(2);
        routeFromSplash();
        // The splash creates the room in the background, so the test polls for the helpdesk member
        // before it opens the chat.
        until("the support room", () -> ChatHost.members(room).contains("helpdesk"));

        ChatToSupportActivity chat = start(ChatToSupportActivity.class, new Intent(app, ChatToSupportActivity.class));
        // The write box appears only once the chat is ready, so typing has to wait for it.
        until("the chat", () -> has(chat, R.id.llWriteMessage));
        type(chat, R.id.edtWriteMessage, "دستگاه به خودرو وصل نمی شود");
        click(chat, R.id.llSendMessage);
        // Proves the outgoing direction: the text reached the stub host's record of the room.
        until("the message on the server", () -> ChatHost.messages(room).contains("دستگاه به خودرو وصل نمی شود"));

        // A message from another sender, posted on the host side, checks the incoming direction;
        // the screen must show it with no user action.
        ChatHost.post(room, "icapsupport", "لطفا سوییچ را باز کنید");
        untilShown(chat, "لطفا سوییچ را باز کنید");
    }

    /** Splash with the signed-in user: the remote config is cached and the dashboard opened. */
    private void routeFromSplash() throws Exception {
        // Granted before the splash starts, so the splash already finds the permission held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        start(SplashActivity.class, new Intent(app, SplashActivity.class));
        until("the dashboard", () -> {
            // peek leaves the intent queued, so the poll can look at it repeatedly without
            // consuming it.
            Intent started = shadowOf(app).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(MiniDashboardActivity.class.getName());
        });
    }

    /** The message's status on the server (1 read), or -1 when it is gone. */
    private int status(int id) {
        // Filters the inbox rows by id and takes the first status; when no row matches, orElse
        // gives -1, which is how a deletion shows up. For example, a row with status 1 gives 1,
        // and no row at all gives -1.
        return backend.rows("inbox").stream().filter(m -> m.get("id").getAsInt() == id)
                .mapToInt(m -> m.get("status").getAsInt()).findFirst().orElse(-1);
    }
}
