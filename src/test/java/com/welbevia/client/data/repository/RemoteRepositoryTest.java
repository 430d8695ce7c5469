package com.welbevia.client.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.welbevia.client.utils.UrlList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Response;

/**
 * The repositories over the ApiService and database that AppModule builds, against a local server
 * on the app's REST address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteRepositoryTest {

    private final AppModule module = new AppModule();
    private Application app;
    private MockWebServer server;
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Prefs.init(app);
        server = new MockWebServer();
        server.start(InetAddress.getByName(UrlList.HOST), UrlList.HTTP_PORT);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void remoteConfigIsFetchedParsedAndReadBackFromRoom() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"\",\"status\":1,\"app_version\":49,"
                + "\"configs\":[{\"id\":4,\"name\":\"instagram\",\"description\":\"page\",\"value\":\"https://instagram.example/w\","
                + "\"type\":\"url\",\"groups\":\"social_media\"}]}"));
        ApiService apiService = apiService();
        AppDatabase database = module.provideRoomDb(app);

        AtomicReference<Response<RemoteConfigResponse>> fetched = new AtomicReference<>();
        new AuthRepositoryImpl(apiService, database, app).getRemoteConfigs(callback(fetched));
        waitFor(fetched);
        assertEquals(49, fetched.get().body().getAppVersion());
        assertEquals("instagram", fetched.get().body().getConfigs().get(0).getName());
        assertEquals("/client/api/v1/settings/remote-config", server.takeRequest().getPath());

        AtomicReference<Response<List<RemoteConfigEntity>>> cached = new AtomicReference<>();
        new SupportRepositoryImpl(apiService, module.provideRoomDb(app)).getCacheRemoteConfigs(callback(cached));
        waitFor(cached);
        RemoteConfigEntity config = cached.get().body().get(0);
        assertEquals(4, config.id);
        assertEquals("https://instagram.example/w", config.value);
        assertEquals("social_media", config.groups);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallSentAgain() throws Exception {
        Prefs.setAccessToken("old-token");
        Prefs.setRefreshToken("refresh-1");
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"success\":false,\"message\":\"expired\",\"status\":0}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"\",\"status\":1,\"access_token\":\"new-token\"}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"\",\"status\":1,"
                + "\"faqs\":[{\"id\":1,\"title\":\"How to connect\",\"description\":\"OBD socket\",\"clickable\":\"\"}]}"));

        AtomicReference<Response<FaqsResponse>> faqs = new AtomicReference<>();
        new SupportRepositoryImpl(apiService(), module.provideRoomDb(app)).getFaqs(callback(faqs));
        waitFor(faqs);

        assertEquals("How to connect", faqs.get().body().getFaqs().get(0).getTitle());
        RecordedRequest first = server.takeRequest();
        assertEquals("/client/api/v1/faqs", first.getPath());
        assertEquals("Bearer old-token", first.getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/client/api/v1/auth/token/refresh", refresh.getPath());
        assertTrue(refresh.getBody().readUtf8().contains("\"refresh_token\":\"refresh-1\""));
        assertNull(refresh.getHeader("Authorization"));
        RecordedRequest retry = server.takeRequest();
        assertEquals("/client/api/v1/faqs", retry.getPath());
        assertEquals("Bearer new-token", retry.getHeader("Authorization"));
        assertEquals("new-token", Prefs.getAccessToken());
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
        for (int i = 0; i < 200 && result.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (result.get() == null) {
            throw new AssertionError(error.get() == null ? "timed out" : "error: " + error.get());
        }
    }
}
