/*
 * Builds the real Retrofit ApiService and Room database through AppModule's provider chain and
 * drives the repositories with callbacks that drop their Response into an AtomicReference. One
 * test fetches remote configs through AuthRepositoryImpl and reads them back from Room through a
 * separate SupportRepositoryImpl. The other plants tokens, expires them on the backend and checks
 * that a FAQ call is answered after one refresh and a retry. waitFor pumps the main looper and
 * sleeps until a callback fills the reference or the shared error field is set.
 */
package com.welbevia.client.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.RepositoryCallback;
import com.welbevia.client.domain.model.response.FaqsResponse;
import com.welbevia.client.domain.model.response.RemoteConfigResponse;
import com.welbevia.client.rayanActivation.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import retrofit2.Response;
import stubs.backend.Backend;

/**
 * The repositories over the ApiService and database that AppModule builds, against the backend stand-in on the
 * app's REST address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteRepositoryTest {

    private final AppModule module = new AppModule();
    private Application app;
    private Backend backend;
    /**
     * Shared by every callback made in this class, so any failing call stops waitFor early and its
     * message becomes the assertion text.
     */
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Prefs is set up before the tests write tokens through its static setters.
        Prefs.init(app);
        backend = Backend.start();
        // Reset right after start, so each test begins from the backend's initial state.
        backend.reset();
    }

    @Test
    public void remoteConfigIsFetchedParsedAndReadBackFromRoom() throws Exception {
        backend.setRemoteConfig("instagram", "https://instagram.example/w");
        ApiService apiService = apiService();
        AppDatabase database = module.provideRoomDb(app);

        AtomicReference<Response<RemoteConfigResponse>> fetched = new AtomicReference<>();
        new AuthRepositoryImpl(apiService, database, app).getRemoteConfigs(callback(fetched));
        waitFor(fetched);
        assertTrue(fetched.get().body().getConfigs().stream().anyMatch(c -> c.getName().equals("instagram")));

        AtomicReference<Response<List<RemoteConfigEntity>>> cached = new AtomicReference<>();
        // The read goes through a different repository instance than the fetch, so the value can
        // only come from what the fetch stored in Room.
        new SupportRepositoryImpl(apiService, module.provideRoomDb(app)).getCacheRemoteConfigs(callback(cached));
        waitFor(cached);
        RemoteConfigEntity config = cached.get().body().stream().filter(c -> c.name.equals("instagram")).findFirst().get();
        assertEquals("https://instagram.example/w", config.value);
        assertEquals("social_media", config.groups);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallSentAgain() throws Exception {
        JsonObject session = backend.session("09121234567");
        Prefs.setAccessToken(session.get("access_token").getAsString());
        Prefs.setRefreshToken(session.get("refresh_token").getAsString());
        // From here the stored access token is rejected, which forces the first faqs call onto the
        // refresh path.
        backend.expireAccessTokens();

        AtomicReference<Response<FaqsResponse>> faqs = new AtomicReference<>();
        new SupportRepositoryImpl(apiService(), module.provideRoomDb(app)).getFaqs(callback(faqs));
        waitFor(faqs);

        assertTrue(faqs.get().isSuccessful());
        assertTrue(faqs.get().body().getFaqs().size() > 1);
        List<String> paths = backend.requests().stream().map(r -> r.get("path").getAsString()).collect(Collectors.toList());
        // The exact order is the first faqs call, one refresh, then the same call again. A second
        // refresh or a missing retry changes this list.
        assertEquals(List.of("faqs", "auth/token/refresh", "faqs"), paths);
        // The refresh must also have stored its new access token in Prefs.
        assertNotEquals(session.get("access_token").getAsString(), Prefs.getAccessToken());
    }

    private ApiService apiService() {
        return module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(app)));
    }

    private <T> RepositoryCallback<T> callback(AtomicReference<Response<T>> result) {
        return new RepositoryCallback<T>() {
            @Override
            public void onSuccess(Response<T> response) {
                result.set(response);
            }

            @Override
            public void onError(String message) {
                error.set(message);
            }
        };
    }

    private void waitFor(AtomicReference<?> result) throws InterruptedException {
        // At most 200 rounds. Each round runs 50 ms of looper time and 50 ms of real sleep, about
        // 10 s of wall time in all. The sleep gives OkHttp's background threads time to answer,
        // and the idle runs what they post to the main looper.
        for (int i = 0; i < 200 && result.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A result beats an error. The test fails only when no result arrived, and it carries the
        // error text when one was reported.
        if (result.get() == null) {
            throw new AssertionError(error.get() == null ? "timed out" : "error: " + error.get());
        }
    }
}
