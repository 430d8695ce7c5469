/*
 * Keeps the app's persisted settings in one private SharedPreferences file named "pref", reached
 * through static getter and setter pairs. A single Prefs instance is created by init, and its
 * constructor fills the static SharedPreferences and the shared Editor that the accessors use, so
 * init must run before any other call. Setters stage one key and then persist it with apply, which
 * writes in the background, or commit, which writes before returning. Getters read the same key
 * and fall back to a fixed default when it is absent. Access and refresh tokens pass through
 * EncryptionUtils using the stored context, specialities are held as Gson JSON, and some
 * per-vehicle values use keys suffixed with the vehicle id.
 */
package com.welbevia.client.rayanActivation;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.domain.model.Speciality;
import com.welbevia.client.utils.security.EncryptionUtils;

import java.util.List;

public class Prefs {

    /**
     * Lazily created singleton; besides preventing a second construction, it supplies the context
     * that the token encrypt and decrypt calls read through prefs.context.
     */
    private static Prefs prefs;
    /**
     * Static, yet assigned only in the constructor, so it stays null until init has run once;
     * every getter reads through it.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * One Editor shared by all setters: each put joins this editor's pending changes, and the next
     * apply or commit writes everything pending at that moment, including a key staged by another
     * setter that has not persisted yet.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Held for EncryptionUtils in the access and refresh token accessors; it is always the context
     * first passed to init.
     */
    private Context context;

    private Prefs(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the "pref" file readable only by the app that creates it.
        sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Returns the existing instance when there is one, so only the first context given ever takes
     * effect and later contexts are ignored.
     */
    public static Prefs init(Context context) {
        if (prefs == null)
            prefs = new Prefs(context);
        return prefs;
    }

    /**
     * Setters of this form stage one key and call apply, which updates the in-memory values at
     * once and writes to disk later, so a getter called right afterwards already sees the new
     * value.
     */
    public static void setHardwareType(String hardwareType) {
        editor.putString("hardwareType", hardwareType);
        editor.apply();
    }

    /**
     * Returns "" when the key was never set, so an unset value and one saved as empty look the
     * same to callers.
     */
    public static String getHardwareType() {
        return sharedPreferences.getString("hardwareType", "");
    }

    public static void setLdbServiceToken(String token) {
        editor.putString("token", token);
        editor.apply();
    }

    public static String getLdbServiceToken() {
        return sharedPreferences.getString("token", "");
    }

    public static void setDriverSerial(String token) {
        editor.putString("driverSerial", token);
        editor.apply();
    }

    public static String getDriverSerial() {
        return sharedPreferences.getString("driverSerial", "");
    }

    public static void setAppVersion(int appVersion) {
        // Stored under "appVersionNew"; the key text, not the method name, locates saved data, so
        // renaming any key in this class leaves previously saved values unreachable through it.
        editor.putInt("appVersionNew", appVersion);
        editor.apply();
    }

    public static int getAppVersion() {
        // 0 is returned both when nothing was stored and when 0 was stored.
        return sharedPreferences.getInt("appVersionNew", 0);
    }

    public static void setMessageUnReadCount(int unReadCount) {
        editor.putInt("unread_message_count", unReadCount);
        editor.apply();
    }

    public static int getMessageUnreadCount() {
        return sharedPreferences.getInt("unread_message_count", 0);
    }

    public static void setPromptShown(boolean promptShown) {
        editor.putBoolean("prompt_shown", promptShown);
        editor.apply();
    }

    public static boolean getPromptShown() {
        return sharedPreferences.getBoolean("prompt_shown", false);
    }

    public static void setGeneralObdPromptShown(boolean promptShown) {
        editor.putBoolean("general_obd_prompt_shown", promptShown);
        editor.apply();
    }

    public static boolean getGeneralObdPromptShown() {
        return sharedPreferences.getBoolean("general_obd_prompt_shown", false);
    }

    public static void setIntroStatus(boolean status) {
        editor.putBoolean("showIntro", status);
        editor.apply();
    }

    public static boolean getIntroStatus() {
        return sharedPreferences.getBoolean("showIntro", false);
    }

    public static void setPreviousTimeStamp(long timeStamp) {
        editor.putLong("previous_time_stamp", timeStamp);
        editor.apply();
    }

    public static long getPreviousTimeStamp() {
        // 0 stands for "no previous timestamp saved".
        return sharedPreferences.getLong("previous_time_stamp", 0);
    }

    public static void setMechanicFilters(String mechanicFilters) {
        editor.putString("mechanicFilters", mechanicFilters);
        editor.apply();
    }

    public static String getMechanicFilters() {
        // When nothing is stored, returns a built-in list of labels separated by '@'; it has
        // fourteen entries, the same count as the ids default below.
        return sharedPreferences.getString("mechanicFilters", "\u0645\u06a9\u0627\u0646\u06cc\u06a9@\u0628\u0631\u0642 \u0648 \u0628\u0627\u062a\u0631\u06cc@\u0622\u067e\u0627\u0631\u0627\u062a - \u0631\u0648\u063a\u0646@\u0627\u06af\u0632\u0648\u0632@\u062a\u0646\u0638\u06cc\u0645 - \u0641\u0631\u0645\u0627\u0646@\u0631\u0627\u062f\u06cc\u0627\u062a\u0648\u0631@\u0631\u06cc\u0645\u067e@\u0644\u0648\u0627\u0632\u0645 \u062c\u0627\u0646\u0628\u06cc@\u0635\u0627\u0641\u06a9\u0627\u0631\u06cc - \u0631\u0646\u06af@\u0645\u0639\u0627\u06cc\u0646\u0647 \u0641\u0646\u06cc@\u06a9\u0644\u06cc\u062f@\u06a9\u0627\u0631\u0648\u0627\u0634@\u06cc\u062f\u06a9\u06cc@\u0641\u0631\u0648\u0634 \u062e\u0648\u062f\u0631\u0648");
    }

    public static void setMechanicFilterIds(String mechanicFilterIds) {
        editor.putString("mechanicFilterIds", mechanicFilterIds);
        editor.apply();
    }

    public static String getMechanicFilterIds() {
        // Default is the ids 1 to 14 joined by '@', so splitting it on '@' yields the fourteen
        // strings "1" through "14".
        return sharedPreferences.getString("mechanicFilterIds", "1@2@3@4@5@6@7@8@9@10@11@12@13@14");
    }

    public static void clearPref() {
        // Removes only hardwareType and commits it synchronously; every other key stays, unlike
        // logout, which clears them all.
        editor.remove("hardwareType").commit();
    }

    public static void setEcuUpdate(String status) {
        editor.putString("ecuUpdate", status);
        editor.apply();
    }

    public static String getEcuUpdate() {
        return sharedPreferences.getString("ecuUpdate", "");
    }

    public static void setRdipAddress(String rdipAddress) {
        editor.putString("rdipAddress", rdipAddress);
        editor.apply();
    }

    public static String getRdipAddress() {
        return sharedPreferences.getString("rdipAddress", "");
    }

    public static void setDeviceConnect(boolean deviceConnect) {
        editor.putBoolean("deviceConnectStatus", deviceConnect);
        editor.apply();
    }

    public static boolean isDeviceConnected() {
        // False until setDeviceConnect stores a value, so a fresh install reads as not connected.
        return sharedPreferences.getBoolean("deviceConnectStatus", false);
    }

    public static void setDeviceSerial(String deviceSerial) {
        editor.putString("deviceSerial", deviceSerial);
        // Uses commit instead of apply, so the write happens on the calling thread and is finished
        // on disk before the method returns.
        editor.commit();
    }

    public static String getDeviceSerial() {
        return sharedPreferences.getString("deviceSerial", "");
    }

    public static void setAppVersionChecked(int appVersionChecked) {
        editor.putInt("app_version_checked", appVersionChecked);
        editor.apply();
    }

    public static int getAppVersionChecked() {
        return sharedPreferences.getInt("app_version_checked", 0);
    }

    public static void setConnectedEcus(String connectedEcus) {
        editor.putString("connectedEcus", connectedEcus);
        editor.apply();
    }

    public static String getConnectedEcus() {
        return sharedPreferences.getString("connectedEcus", "");
    }

    public static void setSpecialities(List<Speciality> specialities) {
        // Serialises the list with a fresh Gson into one JSON string; a null list is written as
        // the JSON text null.
        editor.putString("specialities", new Gson().toJson(specialities));
        editor.apply();
    }

    public static List<Speciality> getSpecialities() {
        // The TypeToken makes Gson build a List of Speciality objects instead of untyped maps;
        // when the key is absent, the empty default is parsed, which Gson returns as null, so
        // callers must handle null.
        return new Gson().fromJson(sharedPreferences.getString("specialities", ""), new TypeToken<List<Speciality>>() {
        }.getType());
    }

    public static void setDiagInstallGuide(boolean isShown) {
        // Key text is "diag_install_guid", and this setter and its getter must keep that exact
        // spelling.
        editor.putBoolean("diag_install_guid", isShown);
        editor.apply();
    }

    public static boolean getDiagInstallGuide() {
        return sharedPreferences.getBoolean("diag_install_guid", false);
    }

    public static void setMode(String mode) {
        editor.putString("mode", mode);
        editor.apply();
    }

    public static String getMode() {
        return sharedPreferences.getString("mode", "");
    }

    public static void setVehicleId(int vehicleId) {
        editor.putInt("vehicleId", vehicleId);
        editor.apply();
    }

    public static int getVehicleId() {
        return sharedPreferences.getInt("vehicleId", 0);
    }

    public static void setAppUserEcusCount(int appUserEcusCount) {
        editor.putInt("appUserEcusCount", appUserEcusCount);
        editor.apply();
    }

    public static int getAppUserEcusCount() {
        return sharedPreferences.getInt("appUserEcusCount", 0);
    }

    public static void setActiveEcuId(int ecuId) {
        editor.putInt("activeEcuId", ecuId);
        editor.apply();
    }

    public static int getActiveEcuId() {
        return sharedPreferences.getInt("activeEcuId", 0);
    }

    public static void setEcuIdsJson(String eucIdsJson) {
        // Key is "eucIdsJson", not "ecuIdsJson", in both this setter and its getter.
        editor.putString("eucIdsJson", eucIdsJson);
        editor.apply();
    }

    public static String getEcuIdsJson() {
        return sharedPreferences.getString("eucIdsJson", "");
    }

    public static void setUserName(String userName) {
        editor.putString("userName", userName);
        editor.apply();
    }

    public static String getUserName() {
        return sharedPreferences.getString("userName", "");
    }

    public static void setNationalCode(String nationalCode) {
        editor.putString("national_code", nationalCode);
        editor.apply();
    }

    public static String getNationalCode() {
        return sharedPreferences.getString("national_code", "");
    }

    public static void setDrivingLicenseCode(String licenseCode) {
        editor.putString("license_code", licenseCode);
        editor.apply();
    }

    public static String getDrivingLicenseCode() {
        return sharedPreferences.getString("license_code", "");
    }

    public static void setProfilePhoto(String profilePhoto) {
        editor.putString("profilePhoto", profilePhoto);
        editor.commit();
    }

    public static String getProfilePhoto() {
        return sharedPreferences.getString("profilePhoto", "");
    }

    public static void setNodeToken(String loginToken) {
        editor.putString("nodeToken", loginToken);
        editor.apply();
    }

    public static String getNodeToken() {
        return sharedPreferences.getString("nodeToken", "");
    }

    public static void setUserId(int userId) {
        editor.putInt("userId", userId);
        editor.apply();
    }

    public static int getUserId() {
        return sharedPreferences.getInt("userId", 0);
    }

    public static void setTempUserId(int tempUserId) {
        editor.putInt("tempUserId", tempUserId);
        // Committed synchronously, like tempUserId's neighbours firebaseToken and firebaseState,
        // so the value is on disk before the caller continues.
        editor.commit();
    }

    public static int getTempUserId() {
        return sharedPreferences.getInt("tempUserId", 0);
    }

    public static void setFirebaseToken(String firebaseToken) {
        editor.putString("firebaseToken", firebaseToken);
        editor.commit();
    }

    public static String getFirebaseToken() {
        return sharedPreferences.getString("firebaseToken", "");
    }

    public static void setFirebaseState(String state) {
        editor.putString("firebaseState", state);
        editor.commit();
    }

    public static String getFirebaseState() {
        // Defaults to "-1" rather than "", so a check for "never set" must compare against "-1"
        // here.
        return sharedPreferences.getString("firebaseState", "-1");
    }

    public static void setNameFamily(String nameFamily) {
        editor.putString("nameFamily", nameFamily);
        editor.commit();
    }

    public static void setVehicleTag(String vehicleTag) {
        editor.putString("vehicleTag", vehicleTag);
        editor.apply();
    }

    public static String getVehicleTag() {
        return sharedPreferences.getString("vehicleTag", "");
    }

    public static void setVehicleBrand(String vehicleBrand) {
        editor.putString("vehicleBrand", vehicleBrand);
        editor.apply();
    }

    public static String getVehicleBrand() {
        return sharedPreferences.getString("vehicleBrand", "");
    }

    public static void setVehicleModel(String vehicleModel) {
        editor.putString("vehicleModel", vehicleModel);
        editor.apply();
    }

    public static String getVehicleModel() {
        return sharedPreferences.getString("vehicleModel", "");
    }

    public static void setRepairShopVer(int version) {
        editor.putInt("repairShopVer", version);
        editor.apply();
    }

    public static int getRepairShopVer() {
        return sharedPreferences.getInt("repairShopVer", 0);
    }

    public static void setSpecialist(String specialist) {
        editor.putString("specialist", specialist);
        editor.apply();
    }

    public static String getSpecialist() {
        return sharedPreferences.getString("specialist", "");
    }

    public static void setEcuTypeFilters(String ecuTypeFilters) {
        editor.putString("ecuTypeFilters", ecuTypeFilters);
        editor.apply();
    }

    public static String getEcuTypeFilters() {
        // Default holds the six ids 1, 2, 6, 7, 10 and 12, joined by '@'.
        return sharedPreferences.getString("ecuTypeFilters", "1@2@6@7@10@12");
    }

    public static void setAccessToken(String accessToken) {
        // Reaches the context through the prefs instance, so init must have run, and stores only
        // what EncryptionUtils.encrypt returns, not the raw token.
        editor.putString("accessToken", EncryptionUtils.encrypt(prefs.context, accessToken));
        editor.apply();
    }

    public static String getAccessToken() {
        // Decrypts whatever is stored; when the key is absent, the empty default is passed to
        // decrypt as is.
        return EncryptionUtils.decrypt(prefs.context, sharedPreferences.getString("accessToken", ""));
    }

    public static void setRefreshToken(String refreshToken) {
        editor.putString("refreshToken", EncryptionUtils.encrypt(prefs.context, refreshToken));
        editor.apply();
    }

    public static String getRefreshToken() {
        // Same pattern as getAccessToken, using the refreshToken key and the context kept by init.
        return EncryptionUtils.decrypt(prefs.context, sharedPreferences.getString("refreshToken", ""));
    }

    /**
     * Stored as given: its callers pass the token already encrypted and decrypt what they read.
     */
    public static void setRegisterToken(String registerToken) {
        editor.putString("registerToken", registerToken);
        editor.apply();
    }

    public static String getRegisterToken() {
        return sharedPreferences.getString("registerToken", "");
    }

    public static void setMobileNumber(String mobileNumber) {
        editor.putString("mobile", mobileNumber);
        editor.commit();
    }

    public static String getMobileNumber() {
        // Defaults to "-1", not "", so "no mobile saved" is signalled by "-1".
        return sharedPreferences.getString("mobile", "-1");
    }

    public static void setChatPassword(String refreshToken) {
        editor.putString("chatpassword", refreshToken);
        editor.commit();
    }

    public static String getChatPassword() {
        // Also defaults to "-1", the same "not set" marker used for the mobile number.
        return sharedPreferences.getString("chatpassword", "-1");
    }

    public static void logout() {
        // Takes its own editor from edit() and calls clear().commit(), synchronously wiping every
        // key in "pref", including tokens, ids and per-vehicle entries; the singleton and the
        // shared editor stay in place for later calls.
        sharedPreferences.edit().clear().commit();
    }

    public static int getInvitedCount() {
        return sharedPreferences.getInt("invited_count", 0);
    }

    public static void setInvitedCount(int invitedCount) {
        editor.putInt("invited_count", invitedCount);
        editor.apply();
    }

    public static int getAllInviteCounts() {
        // Kept under "all_invited_counts", a key separate from "invited_count", so the two counts
        // are independent.
        return sharedPreferences.getInt("all_invited_counts", 0);
    }

    public static void setAllInviteCounts(int allInviteCounts) {
        editor.putInt("all_invited_counts", allInviteCounts);
        editor.apply();
    }

    public static void setViralCode(String viralCode) {
        editor.putString("viral_code", viralCode);
        editor.commit();
    }

    public static String getViralCode() {
        return sharedPreferences.getString("viral_code", "");
    }

    public static void setVehiclePriceAndUpdateTime(int vehicleId, int price, long time) {
        // Packs two values into one string under a per-vehicle key: vehicleId 7, price 1500 and
        // time 42 give key "vehicle_price7" and value "1500@42".
        editor.putString("vehicle_price" + vehicleId, price + "@" + time);
        editor.apply();
    }

    public static void clearVehiclePrice(int vehicleId) {
        // Removes only this vehicle's key; entries stored for other vehicle ids are untouched.
        editor.remove("vehicle_price" + vehicleId);
        editor.apply();
    }

    public static String getVehiclePriceAndUpdateTime(int vehicleId) {
        // Returns the packed "price@time" string unchanged, or "" when this vehicle has nothing
        // stored.
        return sharedPreferences.getString("vehicle_price" + vehicleId, "");
    }

    public static void setGhabzinoTransaction(String ghabzinoTransaction) {
        editor.putString("ghabzino_transaction", ghabzinoTransaction);
        editor.apply();
    }

    public static String getGhabzinoTransaction() {
        return sharedPreferences.getString("ghabzino_transaction", "");
    }

    public static void clearGhabzinoTransaction() {
        // Drops only the ghabzino_transaction key, which getGhabzinoTransaction then reports as
        // "".
        editor.remove("ghabzino_transaction");
        editor.apply();
    }

    public static void setVehicleTrafficFine(int vehicleId, long price) {
        // Key is "vehicle_traffic_fine" followed by the id, so vehicle 7 uses
        // "vehicle_traffic_fine7".
        editor.putLong("vehicle_traffic_fine" + vehicleId, price);
        editor.apply();
    }

    public static long getVehicleTrafficFine(int vehicleId) {
        // Returns -1 when no fine is stored for this vehicle, which keeps "unknown" distinct from
        // a stored fine of 0.
        return sharedPreferences.getLong("vehicle_traffic_fine" + vehicleId, -1);
    }

    public static void clearVehicleTrafficFine(int vehicleId) {
        editor.remove("vehicle_traffic_fine" + vehicleId);
        editor.apply();
    }

    public static void setlastsupportmsgid(String lastsupportmsgid) {
        editor.putString("lastsupportmsgid", lastsupportmsgid);
        editor.commit();
    }

    public static String getlastsupportmsgid() {
        // "-1" marks that no support message id has been saved yet.
        return sharedPreferences.getString("lastsupportmsgid", "-1");
    }

    public static void sethavenewmsgfromsupport(Boolean havenewmsgfromsupport) {
        // The Boolean argument is unboxed for putBoolean, so passing null throws a
        // NullPointerException.
        editor.putBoolean("havenewmsgfromsupport", havenewmsgfromsupport);
        editor.commit();
    }

    public static Boolean gethavenewmsgfromsupport() {
        // The primitive result is boxed on return, so this getter never returns null.
        return sharedPreferences.getBoolean("havenewmsgfromsupport", false);
    }

    public static void setUserVehicles(String userVehicles) {
        editor.putString("userVehicles", userVehicles);
        // The vehicle list is kept as one string and committed synchronously; getUserVehicles
        // returns "" until it is first set.
        editor.commit();
    }

    public static String getUserVehicles() {
        return sharedPreferences.getString("userVehicles", "");
    }
}
