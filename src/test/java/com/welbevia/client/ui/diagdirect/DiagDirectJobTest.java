package com.welbevia.client.ui.diagdirect;

import static com.welbevia.client.testing.Screens.click;
import static com.welbevia.client.testing.Screens.has;
import static com.welbevia.client.testing.Screens.start;
import static com.welbevia.client.testing.Screens.type;
import static com.welbevia.client.testing.Screens.until;
import static com.welbevia.client.testing.Screens.untilShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.welbevia.client.R;
import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.notification_firebase.service.MyFirebaseMessagingService;
import com.welbevia.client.testing.Screens;
import com.welbevia.client.testing.SignedInUser;
import com.welbevia.client.utils.UrlList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubs.backend.Backend;

/** Job 54: a remote diagnosis asked of a favourite mechanic, his bid awaited, and the payment, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DiagDirectJobTest {

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void requestToAFavouriteMechanicWaitsForHisBidAndItsPaymentStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = SignedInUser.backend();
        backend.reset();
        SignedInUser user = SignedInUser.signIn("09120005400", "نیما رستمی");
        AppModule module = new AppModule();
        module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(app)))
                .addFavoriteMechanic(Map.of("mechanic_id", 501)).execute();

        DiagDirectActivity screen = start(DiagDirectActivity.class, new Intent(app, DiagDirectActivity.class).putExtra("is_new_service", true));
        until("the user's vehicle in the spinner", () -> ((Spinner) screen.findViewById(R.id.sp_user_vehicle)).getCount() == 1);
        type(screen, R.id.edt_problem_detail, "خودرو در دور آرام خاموش می شود");
        click(screen, R.id.btnCarDefects);
        untilShown(screen, "رضا احمدی");
        JsonObject request = backend.lastRequest("command:submit_mechanic_request_for_diag");
        assertEquals(String.valueOf(user.vehicleId), request.get("vehicle_id").getAsString());

        click(screen, R.id.btnSubmit);
        until("waiting for the mechanic", () -> has(screen, R.id.btn_cancel_request_mechanic));
        int serviceId = backend.lastServiceId(user.mobile);
        backend.placeBid(serviceId, 501, 180000, 20000, 30, "");
        List<JsonObject> pushes = backend.rows("pushes");
        JsonObject push = pushes.get(pushes.size() - 1);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app")
                .addData("step", push.get("step").getAsString()).addData("service_id", push.get("service_id").getAsString()).build());

        untilShown(screen, "200,000");
        click(screen, R.id.checkRules);
        click(screen, R.id.btnPay);
        until("the gateway opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        String token = backend.lastPayToken(user.mobile);
        assertEquals(UrlList.parsianPayUrl + "?contain_token=" + token, shadowOf(app).getNextStartedActivity().getDataString());
        JsonObject payment = backend.rows("payments").stream().filter(p -> p.get("token").getAsString().equals(token)).findFirst().get();
        assertEquals(0, payment.get("paid").getAsInt());
        assertEquals(serviceId, payment.get("service_id").getAsInt());
    }
}
