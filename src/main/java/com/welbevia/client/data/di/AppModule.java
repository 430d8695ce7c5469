/*
 * Builds the networking stack, the local database and the media helpers that the rest of the app
 * receives through injection. Each network chain runs the same way: an OkHttpClient with timeouts
 * and interceptors feeds a Retrofit with a base URL from UrlList and Gson conversion, and that
 * Retrofit creates an ApiService. The unqualified, "das", "node" and "ai" chains differ in base
 * URL and in which authorization interceptor they use. The "rayanLdb" Retrofit reuses the
 * unqualified OkHttpClient. None of the methods is scoped, so every request constructs fresh
 * objects.
 */
package com.welbevia.client.data.di;

import android.app.Application;
import android.media.MediaPlayer;

import androidx.room.Room;

import com.welbevia.client.data.repository.ApiRepository;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.remote.AiAuthorizationInterceptor;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.data.source.remote.AuthorizationInterceptor;
import com.welbevia.client.data.source.remote.ConnectivityInterceptor;

import com.welbevia.client.data.source.remote.NodeAuthorizationInterceptor;
import com.welbevia.client.data.source.remote.UnicodeParsingInterceptor;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.audio_recorder.AudioRecorder;
import com.snatik.storage.Storage;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    @Provides
    public ApiRepository provideApiRepository(Application applicationContext) {
        return new ApiRepository(applicationContext);
    }

    /**
     * Retrofit.create returns a proxy that implements ApiService and sends each call to the base
     * URL of the Retrofit passed in. The qualified variants below differ only in which Retrofit
     * they receive.
     */
    @Provides
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Named("dasApiService")
    public ApiService provideDasApiService(@Named("das") Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Named("nodeApiService")
    public ApiService provideNodeApiService(@Named("node") Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Named("aiApiService")
    public ApiService provideAiApiService(@Named("ai") Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Qualifier strings are matched exactly, case included. Consumers must therefore request
     * "RayanLdbApiService", while the Retrofit it needs is bound under "rayanLdb".
     */
    @Provides
    @Named("RayanLdbApiService")
    public ApiService provideReayanLdbApiService(@Named("rayanLdb") Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    public AudioRecorder provideAudioRecorder() {
        return new AudioRecorder();
    }

    /**
     * Each request gets a new MediaPlayer, so the receiving class owns its whole lifecycle,
     * including release.
     */
    @Provides
    public MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }

    @Provides
    public Storage provideStorage(Application applicationContext) {
        return new Storage(applicationContext);
    }

    /**
     * This is the Retrofit injected wherever no qualifier is given. GsonConverterFactory maps JSON
     * bodies to and from the ApiService model types.
     */
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlList.baseClientUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Named("das")
    public Retrofit provideDasRetrofit(@Named("dasOkHttp") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlList.rayanDasSerivceBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Named("node")
    public Retrofit provideNodeRetrofit(@Named("nodeOkHttp") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlList.nodeUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Unlike the das, node and ai variants, this takes the unqualified OkHttpClient. Its requests
     * therefore pass through the same AuthorizationInterceptor chain as the default client.
     */
    @Provides
    @Named("rayanLdb")
    public Retrofit provideRayanLdbRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlList.rayanConnectedCarBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Named("ai")
    public Retrofit provideAiRetrofit(@Named("aiOkHttp") OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlList.icapAiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * All three timeouts read Constants.REQUEST_TIMEOUT as seconds; if it held 20, a request could
     * wait 20 s to connect and 20 s on each read or write. Interceptors run in the order they are
     * added: AuthorizationInterceptor sees the outgoing request first and
     * UnicodeParsingInterceptor last. Responses come back through them in reverse order.
     */
    @Provides
    public OkHttpClient provideOkHttpClient(Application applicationContext) {
        OkHttpClient.Builder httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .readTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .writeTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS);
        httpClient.addInterceptor(new AuthorizationInterceptor());
        // The lambda defers the connectivity check to each request, so the interceptor sees the
        // network state at send time rather than when the client was built.
        httpClient.addInterceptor(new ConnectivityInterceptor(() -> Util.isInternetConnected(applicationContext)));
        httpClient.addInterceptor(new UnicodeParsingInterceptor());
        return httpClient.build();
    }

    /**
     * Configured exactly like the default client, but bound separately so the das Retrofit
     * receives its own client instance.
     */
    @Provides
    @Named("dasOkHttp")
    public OkHttpClient provideDasOkHttpClient(Application applicationContext) {
        OkHttpClient.Builder httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .readTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .writeTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS);
        httpClient.addInterceptor(new AuthorizationInterceptor());
        httpClient.addInterceptor(new ConnectivityInterceptor(() -> Util.isInternetConnected(applicationContext)));
        httpClient.addInterceptor(new UnicodeParsingInterceptor());
        return httpClient.build();
    }

    @Provides
    @Named("nodeOkHttp")
    public OkHttpClient provideNodeOkHttpClient(Application applicationContext) {
        OkHttpClient.Builder httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .readTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .writeTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS);
        // NodeAuthorizationInterceptor takes the place of AuthorizationInterceptor; the
        // connectivity and Unicode steps match the default chain.
        httpClient.addInterceptor(new NodeAuthorizationInterceptor());
        httpClient.addInterceptor(new ConnectivityInterceptor(() -> Util.isInternetConnected(applicationContext)));
        httpClient.addInterceptor(new UnicodeParsingInterceptor());
        return httpClient.build();
    }

    @Provides
    @Named("aiOkHttp")
    public OkHttpClient provideAiOkHttpClient(Application applicationContext) {
        OkHttpClient.Builder httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .readTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS)
                .writeTimeout(Constants.REQUEST_TIMEOUT.longValue(), TimeUnit.SECONDS);
        // AiAuthorizationInterceptor takes the place of AuthorizationInterceptor; the rest of the
        // chain and the timeouts are unchanged.
        httpClient.addInterceptor(new AiAuthorizationInterceptor());
        httpClient.addInterceptor(new ConnectivityInterceptor(() -> Util.isInternetConnected(applicationContext)));
        httpClient.addInterceptor(new UnicodeParsingInterceptor());
        return httpClient.build();
    }

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes without a matching migration, so stored rows are lost on such an upgrade.
     * Because this method is unscoped, each injection builds a new AppDatabase over the same
     * "AppDatabase.db" file.
     */
    @Provides
    public AppDatabase provideRoomDb(Application applicationContext) {
        return Room.databaseBuilder(applicationContext, AppDatabase.class, "AppDatabase.db")
                .fallbackToDestructiveMigration()
                .build();
    }
}
