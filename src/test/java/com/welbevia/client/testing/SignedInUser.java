/*
 * Signs a test user in without the UI by making the same REST calls and Prefs writes the sign-in
 * screens make. verify verifies the mobile, reads the activation code the Backend recorded for it,
 * verifies that code and stores the tokens. signIn adds the client-info registration when the
 * server returned no name. Each step unwraps its response through body, which turns a missing body
 * into an exception that shows the URL and the error text. The Prefs of an earlier user are wiped
 * first, so only the last user signed in stays stored.
 */
package com.welbevia.client.testing;

import com.welbevia.client.data.di.AppModule;
import com.welbevia.client.data.source.remote.ApiService;
import com.welbevia.client.domain.model.request.SubmitClientInfoRequest;
import com.welbevia.client.domain.model.request.VerifyActCodeRequest;
import com.welbevia.client.domain.model.request.VerifyMobileRequest;
import com.welbevia.client.domain.model.response.SubmitClientInfoResponse;
import com.welbevia.client.domain.model.response.VerifyActCodeResponseModel;
import com.welbevia.client.rayanActivation.Prefs;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import stubs.StandIns;
import stubs.backend.Backend;

/**
 * A user signed in as the app signs one in, for tests that start a screen behind the sign-in: with the stand-ins
 * running, the mobile is verified, the activation code the stand-in sent is verified and, for a new user, the client
 * info is submitted with the first seeded brand, model and year; Prefs are stored as EnterActCodeFragment and
 * EnterClientInfoFragment store them. Call it in a Robolectric test before starting the screen.
 */
public final class SignedInUser {

    public final String mobile;
    public final String name;
    public final int userId;
    /** The vehicle made at registration (0 when the user was already registered). */
    public final int vehicleId;

    private SignedInUser(String mobile, String name, int userId, int vehicleId) {
        this.mobile = mobile;
        this.name = name;
        this.userId = userId;
        this.vehicleId = vehicleId;
    }

    /** The backend stand-in (started). */
    public static Backend backend() throws Exception {
        // StandIns are started before the Backend, and the Backend returned is the one whose
        // recorded requests and codes the tests query.
        StandIns.start();
        return Backend.start();
    }

    /** Signs in a new or known user with plate "12@ب@345@67"; the Prefs of any earlier user are cleared first. */
    public static SignedInUser signIn(String mobile, String name) throws Exception {
        // verify does the Prefs reset and the whole code exchange; only a new user goes on to
        // registration.
        SignedInUser verified = verify(mobile);
        // A non-empty name means the server already knew the user, so the passed name is ignored
        // and no vehicle is registered.
        if (!verified.name.equals("")) {
            return verified;
        }
        // EnterClientInfoFragment
        ApiService api = api();
        // Each lookup feeds the next: the first brand's id selects its models, and the first
        // model's id selects its years, so the request is always valid for the seeded catalogue.
        int brandId = body(api.getCarBrands()).getBrands().get(0).getId();
        int modelId = body(api.getCarModels(brandId)).getCarModels().get(0).getId();
        String year = body(api.getCarYears(modelId)).getYearsWithGeorgian().get(0);
        String vehicleTag = "12@ب@345@67";
        SubmitClientInfoResponse info = body(api.submitClientInfo(
                new SubmitClientInfoRequest(name, vehicleTag, brandId, modelId, "", year)));
        Prefs.setUserName(name);
        Prefs.setVehicleTag(vehicleTag);
        // Absent lists leave the stored values as they were rather than writing null.
        if (info.getEcuTypeFilters() != null) Prefs.setEcuTypeFilters(info.getEcuTypeFilters());
        if (info.getSpecialities() != null) Prefs.setSpecialities(info.getSpecialities());
        // The user id comes from verify; the vehicle id is the one the registration response
        // returns.
        return new SignedInUser(mobile, name, verified.userId, info.getVehicleId());
    }

    /**
     * Verifies the mobile and the activation code the SMS brings, as the mobile and OTP screens do; a new user is left
     * without a name (Splash then opens the client info). The Prefs of any earlier user are cleared first.
     */
    public static SignedInUser verify(String mobile) throws Exception {
        Backend backend = backend();
        // Prefs must be initialised with the application before logout can clear them.
        Prefs.init(RuntimeEnvironment.getApplication());
        Prefs.logout();
        ApiService api = api();

        // EnterMobileFragment
        int tempUserId = body(api.verifyMobile(new VerifyMobileRequest(mobile))).getUserId();
        Prefs.setTempUserId(tempUserId);
        Prefs.setMobileNumber(mobile);

        // EnterActCodeFragment
        int code = Integer.parseInt(backend.lastActivationCode(mobile));
        VerifyActCodeResponseModel r = body(api.verifyActCode(new VerifyActCodeRequest(tempUserId, mobile, code,
                Prefs.getFirebaseToken(), "robolectric", "49")));
        // Only statuses 1 and 4 count as success; any other status stops the sign-in with the
        // server's message.
        if (r.getStatus() != 1 && r.getStatus() != 4) {
            throw new IllegalStateException("activation refused: " + r.getMessage());
        }
        // Only status 1 fills the profile. After status 4, the user name stays as logout left it,
        // which signIn reads as a new user.
        if (r.getStatus() == 1) {
            Prefs.setUserName(r.getUsername() == null ? "" : r.getUsername());
            Prefs.setProfilePhoto(r.getProfilePhoto());
            if (r.getVehicleTag() != null) Prefs.setVehicleTag(r.getVehicleTag());
            if (r.getEcuTypeFilters() != null) Prefs.setEcuTypeFilters(r.getEcuTypeFilters());
            if (r.getSpecialities() != null) Prefs.setSpecialities(r.getSpecialities());
            if (r.getNationalCode() != null) Prefs.setNationalCode(r.getNationalCode());
            if (r.getLicenseCode() != null) Prefs.setDrivingLicenseCode(r.getLicenseCode());
        }
        // The final user id is the temporary id from the mobile step, which is also what the
        // returned SignedInUser reports.
        Prefs.setUserId(tempUserId);
        Prefs.setMobileNumber(r.getMobile());
        Prefs.setAccessToken(r.getAccessToken());
        Prefs.setRefreshToken(r.getRefreshToken());
        Prefs.setChatPassword(r.getChatPassword());
        Prefs.setNodeToken(r.getNodeToken());
        return new SignedInUser(mobile, Prefs.getUserName(), tempUserId, 0);
    }

    /** The app's REST client, with the signed-in user's token (for the user's own steps that a test takes outside the screen under test). */
    public static ApiService api() {
        // A new module chain is built on every call, so the client reads whatever token Prefs
        // holds at that moment.
        AppModule module = new AppModule();
        return module.provideApiService(module.provideRetrofit(module.provideOkHttpClient(RuntimeEnvironment.getApplication())));
    }

    private static <T> T body(Call<T> call) throws IOException {
        // execute runs the call on the calling thread and blocks until the response arrives.
        Response<T> response = call.execute();
        if (response.body() == null) {
            throw new IllegalStateException(call.request().url() + ": " + response.errorBody().string());
        }
        return response.body();
    }
}
