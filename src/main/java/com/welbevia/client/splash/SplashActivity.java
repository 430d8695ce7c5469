package com.welbevia.client.splash;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.welbevia.client.BuildConfig;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.Vehicle;
import com.welbevia.client.databinding.ActivitySplashBinding;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.auth.AuthViewModel;
import com.welbevia.client.ui.auth.LoginActivity;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.activities.OfflineDiagBluetoothActivity;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.minidashboard.activities.MiniDashboardActivity;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.common.listener.ConnectListener;
import com.rocketchat.common.listener.SimpleListener;
import com.rocketchat.common.network.ReconnectionStrategy;
import com.rocketchat.core.RocketChatAPI;
import com.rocketchat.core.callback.GetSubscriptionListener;
import com.rocketchat.core.callback.HistoryListener;
import com.rocketchat.core.callback.LoginListener;
import com.rocketchat.core.callback.RoomListener;
import com.rocketchat.core.model.RocketChatMessage;
import com.rocketchat.core.model.SubscriptionObject;
import com.rocketchat.core.model.TokenObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends Hilt_SplashActivity {

    private static final String TAG = SplashActivity.class.getName();
    ServiceViewModel viewModel;
    /**
     * Holds the DiagViewModel used to upload the offline diagnostic log and to observe that
     * upload's result.
     */
    DiagViewModel HistoryViewModel;
    AuthViewModel authViewModel;
    ActivitySplashBinding binding;
    /**
     * Request code passed to startActivityForResult when the app settings page is opened after a
     * permanent notification-permission denial.
     */
    private static final int REQUEST_APP_SETTINGS = 2;
    /**
     * Package-visible so the members injector can assign it directly.
     */
    @Inject
    AppDatabase appDatabase;



    Vehicle activeVehicle;
    private ArrayList<Integer> rdipEcuIds = new ArrayList<>();
    private List<Integer> ecuIds;
    private int activeEcuId;
    private List<? extends DatamodelVehicle.Items> allItems;
    LottieAnimationView lottieLoading;
    private TextView tv_no_net;
    LoadingDialog loadingDialog;
    private Button btn_reconnect;
    private ImageView img_logo;
    private TextView tvVersion;
    private CompositeDisposable disposables;

    private int serviceRequestStatus;
    private int testChatMode = 1;

    /**
     * The binding is set before any observer or click handler can touch its views, and every
     * observer is registered before requestPermissions starts the chain of fetches they listen to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Starts the support-chat check alongside routing; nothing in the routing below waits for
        // its callbacks.
        checkSuportChat();

        // Each provider is scoped to this activity, so the view models and their LiveData survive
        // configuration changes.
        viewModel =  new ViewModelProvider(this).get(ServiceViewModel.class);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        HistoryViewModel = new ViewModelProvider(this).get(DiagViewModel.class);


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.modal_in_long); // Change icon animation

        binding.imgLogo.startAnimation(animation);
        // cancelAll removes every notification this app has posted, so stale ones are cleared at
        // each launch.
        NotificationManager nManager = (NotificationManager) getApplicationContext().getSystemService(
                Context.NOTIFICATION_SERVICE);
        nManager.cancelAll();

        // Opens Bluetooth offline diagnostics without calling finish, so Back returns to this
        // screen.
        binding.btnOfflineDiag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(SplashActivity.this, OfflineDiagBluetoothActivity.class));

            }
        });
        // Retry repeats the full check, the same path requestPermissions starts: network check,
        // ping, then routing.
        binding.btnReconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manageStatus();
            }
        });
        // The visible version label is a fixed literal; the update check below compares
        // BuildConfig.VERSION_CODE instead.
        binding.tvVersion.setText("1.8.1");

        // Every status except LOADING deletes the log, opens the dashboard and finishes. The
        // first completed result after SubmitErrorLogs therefore ends this screen whether or not
        // the upload succeeded.
        HistoryViewModel.getSubmitErrorLogs().observe(this,result->{
            switch (result.getStatus()){

                // LOADING changes nothing, so the loading animation keeps running while the upload
                // is in progress.
                case LOADING:
                    break;
                case SUCCESS:
                case ERROR:
                case CONNECTIVITY_ERROR:
                    // The log is removed whatever the upload's outcome before the dashboard opens.
                    LogExecutor.DeleteLog(SplashActivity.this);
                    startActivity(new Intent(SplashActivity.this, MiniDashboardActivity.class));
                    finish();
                    break;
            }

        });

        // The update prompt appears only when the server's version code is above 49. A forced
        // update always shows the dialog. An optional one shows only while the launch counter is
        // below 4. A forced prompt ends the flow: the user stays on it. After an optional prompt's
        // "later", or with no prompt, the flow continues: if the stored app version differs from
        // the server's, remote config is fetched; otherwise delete_log_file runs.
        viewModel.getServiceRequestStatusJustData().observe(this, result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    // Each list is written only when the response carries it, so a null field
                    // leaves whatever Prefs already holds.
                    if (result.getData().getEcuTypeFilters() != null) {
                        Prefs.setEcuTypeFilters(result.getData().getEcuTypeFilters());
                    }

                    if (result.getData().getMechanicFilters() != null) {
                        Prefs.setMechanicFilters(result.getData().getMechanicFilters());
                        // The ids are stored under the same check as the filters, so a null filter
                        // list also skips the ids.
                        Prefs.setMechanicFilterIds(result.getData().getMechanicFiltersIds());
                    }

                    if (result.getData().getSpecialities() != null) {
                        Prefs.setSpecialities(result.getData().getSpecialities());
                    }

                    int latestVersionCode = result.getData().getAppUpdateInfo().getVersionCode();
                    int status = result.getData().getStatus();
                    // Counts how many update prompts have been shown since the app was last found
                    // up to date; it is reset at the else branch below.
                    int versionCheckedCount = Prefs.getAppVersionChecked();
                    // The prompt is considered only when the installed version code is strictly
                    // lower than the server's: build 48 against server 50 enters here, while 50
                    // against 50 takes the else branch.
                    if (BuildConfig.VERSION_CODE < latestVersionCode ) {
                        String moreInfo = result.getData().getAppUpdateInfo().getMoreInfo();
                        int serviceStatus = result.getData().getServiceStatus();
                        int forceUpdate = result.getData().getAppUpdateInfo().getForceSt();
                        // Only the value 1 is treated as forced; any other value takes the
                        // optional path.
                        if (forceUpdate == 1) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            updateDialog checkinfo = new updateDialog(
                                    forceUpdate,
                                    moreInfo,
                                    status,
                                    serviceStatus,
                                    new updateDialog.OnItemSelect() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    });

                            checkinfo.show(fragmentManager, "updateDialog");
                            // Forced prompts also raise the counter, which can suppress optional
                            // prompts for a later version.
                            Prefs.setAppVersionChecked(versionCheckedCount + 1);

                            // A forced update does not route on: the user stays on the prompt,
                            // whose onCancel does nothing.
                        } else {
                            Log.e("ddddvd", String.valueOf(versionCheckedCount));
                            // With the counter at 0, 1, 2 and 3 the prompt shows and the counter
                            // rises; at 4 the prompt is skipped and routing continues until an
                            // up-to-date launch resets it.
                            if (versionCheckedCount < 4) {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                updateDialog checkinfo = new updateDialog(
                                        forceUpdate,
                                        moreInfo,
                                        status,
                                        serviceStatus,
                                        new updateDialog.OnItemSelect() {
                                            @Override
                                            public void onCancel() {
                                                // Declining the optional prompt continues exactly as
                                                // if no prompt had appeared: a changed app version
                                                // reloads remote config, which stores the new
                                                // version at setAppVersion; an unchanged one goes
                                                // straight to delete_log_file.
                                                if (Prefs.getAppVersion() != result.getData().getAppVersion()) {
                                                    authViewModel.getRemoteConfig();
                                                } else {
                                                    delete_log_file();
                                                }
                                            }
                                        });

                                checkinfo.show(fragmentManager, "updateDialog");
                                Prefs.setAppVersionChecked(versionCheckedCount + 1);

                            } else {
                                if (Prefs.getAppVersion() != result.getData().getAppVersion()) {
                                    authViewModel.getRemoteConfig();
                                } else {
                                    delete_log_file();
                                }
                            }
                        }
                    } else {
                        // Resetting here gives the next newer version a fresh set of four optional
                        // prompts.
                        Prefs.setAppVersionChecked(0);
                        if (Prefs.getAppVersion() != result.getData().getAppVersion()) {
                            authViewModel.getRemoteConfig();
                        } else {
                            delete_log_file();
                        }
                    }

                    break;
                case ERROR:
                    // A server error shows its message and hides both the loader and the
                    // no-network text, leaving only the retry button and possibly the offline
                    // button.
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    binding.lottieLoading.setVisibility(View.GONE);
                    binding.tvNoNet.setVisibility(View.GONE);
                    binding.btnReconnect.setVisibility(View.VISIBLE);
                    CheckOfflineDiag();
                    // Only this branch relabels the retry button; the connectivity branches leave
                    // its current text as it is.
                    binding.btnReconnect.setText("تلاش مجدد");


                    break;
                // Unlike ERROR, a connectivity failure shows the no-network text instead of a
                // snackbar.
                case CONNECTIVITY_ERROR:
                    binding.lottieLoading.setVisibility(View.GONE);
                    binding.tvNoNet.setVisibility(View.VISIBLE);
                    binding.btnReconnect.setVisibility(View.VISIBLE);
                    CheckOfflineDiag();
                    break;
            }
        });
        authViewModel.getRemoteConfigData().observe(this, responseResult -> {
            switch (responseResult.getStatus()) {
                case SUCCESS:
                    // Saving the version lets the next service-status response skip remote config
                    // when the versions match.
                    Prefs.setAppVersion(responseResult.getData().getAppVersion());
                    Prefs.setPreviousTimeStamp(System.currentTimeMillis());

                    // With a stored user the flow ends in delete_log_file, the same final step as
                    // the status observer.
                    if (Prefs.getUserId() == 0) {  // No user info, new login needed
                        Log.e(TAG, "onPostExecute: LoginActivity1");
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();

                    } else {
                        delete_log_file();
                    }

                    break;

                case ERROR:
                // Both failure kinds show the no-network text, even for a server-side error.
                case CONNECTIVITY_ERROR:
                    binding.lottieLoading.setVisibility(View.GONE);
                    binding.tvNoNet.setVisibility(View.VISIBLE);
                    binding.btnReconnect.setVisibility(View.VISIBLE);
                    CheckOfflineDiag();
                    break;
            }

        });
        // Starts routing, either at once below API 33 or from the permission-granted callback.
        requestPermissions();


    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume......");
        super.onResume();
    }



    /**
     * Runs the ping off the main thread because internetIsConnected blocks while the ping process
     * runs; onPreExecute and onPostExecute run on the main thread and may touch the binding.
     */
    private class AsyncCaller extends  AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Hiding the retry and offline buttons during the check stops a second AsyncCaller
            // from being started by another tap.
            binding.lottieLoading.setVisibility(View.VISIBLE);
            binding.tvNoNet.setVisibility(View.GONE);
            binding.btnReconnect.setVisibility(View.GONE);
            binding.btnOfflineDiag.setVisibility(View.GONE);

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return  internetIsConnected();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            Log.e("skdmsdv", String.valueOf(aBoolean));
            if (aBoolean) {
                binding.tvNoNet.setVisibility(View.GONE);
                binding.btnReconnect.setVisibility(View.GONE);
                binding.btnOfflineDiag.setVisibility(View.GONE);
                // An empty access token routes through remote config, whose observer then chooses
                // login or delete_log_file by user id.
                if (Prefs.getAccessToken().equals(""))
                    authViewModel.getRemoteConfig();
                else {
                    // With a token but an empty user name, login opens with forEnterClientInfo set
                    // to 1 and this screen finishes.
                    if (Prefs.getUserName().equals("")) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        intent.putExtra("forEnterClientInfo", 1);
                        startActivity(intent);
                        Log.e(TAG, "onPostExecute: LoginActivity2");
                        finish();
                    } else {

                        // With both token and user name present, the service-status response
                        // drives the rest of the flow in its observer.
                        viewModel.getServiceRequestStatusJust();

                    }

                }

            }
            else {
                // The host did not answer the ping: shows the same failure state as having no
                // network at all.
                binding.lottieLoading.setVisibility(View.GONE);
                binding.tvNoNet.setVisibility(View.VISIBLE);
                binding.btnReconnect.setVisibility(View.VISIBLE);
                CheckOfflineDiag();
            }

        }
    }

    /**
     * Checks in two stages: a quick local check for an active network, then the ping. Example:
     * Wi-Fi connected but the host unreachable passes isOnline, fails the ping, and ends in
     * onPostExecute's failure branch.
     */
    private void manageStatus() {

        if (isOnline(getApplicationContext())) new AsyncCaller().execute();

        else {
            binding.lottieLoading.setVisibility(View.GONE);
            binding.tvNoNet.setVisibility(View.VISIBLE);
            binding.btnReconnect.setVisibility(View.VISIBLE);
            CheckOfflineDiag();
        }

    }

    private void setFont() {
    }

    /**
     * Returns false when there is no active network or it is not connected; a
     * NullPointerException, for example from a missing system service, also yields false.
     */
    public boolean isOnline(Context context) {
        try {

            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs one ping with a one-second reply timeout and treats exit code 0 as reachable. waitFor
     * blocks the calling thread until the process exits; any exception, including a failed exec or
     * an interrupt, gives false.
     */
    public boolean internetIsConnected() {
        try {
            String command = "ping -c 1 -W 1 " + UrlList.HOST;
            return Runtime.getRuntime().exec(command).waitFor() == 0;
        } catch (Exception e){
            return false;
        }
    }
    /**
     * From API 33 posting notifications needs a runtime grant. manageStatus is called from the
     * granted callback only, so a denial never starts routing from here.
     */
    private void requestPermissions(){

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                    .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {

                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            Log.d(TAG, "onPermissionGranted: manageStatus1");
                            manageStatus();

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            Toast.makeText(getApplicationContext(),
                                    "برای اجازه ارسال اطلاعیه، نیاز به دسترسی است.", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onPermissionDenied response -> "+response.isPermanentlyDenied());

                            // check for permanent denial of permission
                            if (response.isPermanentlyDenied()) {
                                openAppSettings();
                            } else {
                                // A non-permanent denial asks again with the same listener, so the
                                // request repeats until the user grants it or denies it
                                // permanently.
                                Dexter.withContext(getApplicationContext())
                                        .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                                        .withListener(this)
                                        .onSameThread()
                                        .check();
                            }


                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(
                                PermissionRequest permission, PermissionToken token) {
                            // Continues to the system dialog without showing any rationale of its
                            // own.
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(error -> Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                    .onSameThread()
                    .check();

        } else {
            // Below API 33 the notification permission needs no runtime grant, so routing starts
            // at once.
            Log.d(TAG, "onPermissionGranted: manageStatus2");
            manageStatus();
        }
    }

    /**
     * Opens this app's own details page in system settings, identified by a package URI built from
     * getPackageName.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    /**
     * The chat user name is "c" plus the stored mobile number without its first two characters,
     * and the room name is "chat" plus that user name: "00123" gives user "c123" and room
     * "chatc123". The check is skipped when the stored number is "-1". The chain runs connect,
     * login, subscriptions, then either reads the newest message of the matching room or creates
     * the room.
     */
    void checkSuportChat() {

        if ( Prefs.getMobileNumber().equals("-1")) return;

        final RocketChatAPI clientforSupport = new RocketChatAPI(UrlList.CHAT_URL);  // used to check for new messages from support
        clientforSupport.setReconnectionStrategy(new ReconnectionStrategy(50 , 5000));
        clientforSupport.connect(new ConnectListener() {
            @Override
            public void onConnect(String sessionID) {

                Log.d("TAG", "onConnect sessionID: " + sessionID);
                Log.d("robin","username: c" +  Prefs.getMobileNumber().substring(2));
                clientforSupport.login("c" + Prefs.getMobileNumber().substring(2),  Prefs.getChatPassword(), new LoginListener() {
                    @Override
                    public void onLogin(TokenObject token, ErrorObject error) {
                        if (error == null) {
                            // Subscriptions are fetched only after a successful login; a login
                            // error is just logged.
                            clientforSupport.getSubscriptions(new GetSubscriptionListener() {
                                @Override
                                public void onGetSubscriptions(List<SubscriptionObject> subscriptionsList, ErrorObject error) {
                                    if (error == null) {

                                        for (int i = 0; i < subscriptionsList.size(); i++) {
                                            if (subscriptionsList.get(i).getRoomName().equals("chatc" + Prefs.getMobileNumber().substring(2))) {

                                                // Room objects are built from the whole subscription
                                                // list and then the support room is picked by name.
                                                RocketChatAPI.ChatRoom room = clientforSupport.getChatRoomFactory()
                                                        .createChatRooms(subscriptionsList)
                                                        .getChatRoomByName("chatc" + Prefs.getMobileNumber().substring(2));
                                                // History is read only when a last-seen message id
                                                // is stored, that is, when it is not "-1".
                                                if (!Prefs.getlastsupportmsgid().equals("-1")) {

                                                    // Asks for a single message, the newest before the
                                                    // current time.
                                                    room.getChatHistory(1, new Date(),
                                                            null, new HistoryListener() {
                                                                @Override
                                                                public void onLoadHistory(final List<RocketChatMessage> history, int unreadNotLoaded, ErrorObject error) {

                                                                    Log.d("robin", "unreadNotLoaded: " + unreadNotLoaded);
                                                                    // The new thread only posts work to the UI thread,
                                                                    // so check_support_newmsg and the logout both run on
                                                                    // the main thread.
                                                                    Thread t = new Thread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    check_support_newmsg(history);
                                                                                    // Disconnects in the logout callback whether or not
                                                                                    // the logout succeeded.
                                                                                    clientforSupport.logout(new SimpleListener() {
                                                                                        @Override
                                                                                        public void callback(Boolean success, ErrorObject error) {
                                                                                            clientforSupport.disconnect();
                                                                                        }
                                                                                    });
                                                                                }
                                                                            });
                                                                        }
                                                                    });
                                                                    t.setName("ssx");
                                                                    t.setPriority(Thread.MAX_PRIORITY);
                                                                    t.start();
                                                                }
                                                            });

                                                }

                                                // Returns after the matching room is handled, so the
                                                // room creation below runs only when no subscription
                                                // has the support room's name.
                                                return;
                                            }
                                        }

                                        Log.d("TAG", "support room have not created before!");

                                        // The new private room has two members, "helpdesk" and the
                                        // logged-in user; its result is only logged.
                                        String[] member = {"helpdesk",  clientforSupport.getMyUserName()};
                                        clientforSupport.createPrivateGroup("chatc" + Prefs.getMobileNumber().substring(2), member, new RoomListener.GroupListener() {

                                            @Override
                                            public void onCreateGroup(String roomId, ErrorObject error) {
                                                Log.d(TAG, "onCreateGroup for support");
                                            }
                                        });

                                    }
                                }
                            });
                        } else {
                            Log.d("TAG", "Got error " + error.getMessage());
                        }
                    }
                });

            }

            @Override
            public void onDisconnect(boolean closedByServer) {
                Log.d("TAG", "onDisconnect closedByServer: " + closedByServer);


            }

            @Override
            public void onConnectError(Exception websocketException) {
                Log.d("TAG", "onConnectError websocketException: " + websocketException.toString());

            }
        });


    }

    /**
     * Sets the new-message flag only when the newest message's id differs from the stored last id
     * and its text has no "log:". Example: stored id "A", newest "B" with text "hello" sets it;
     * the same message with text "log: x" does not. The flag is never cleared and the stored id
     * never updated here.
     */
    void check_support_newmsg(List<RocketChatMessage> msglist) {

        if (msglist != null && msglist.size() > 0) {

            Log.d("robin", "list.get(0).getMessageId(): " + msglist.get(0).getMessageId());
            Log.d("robin", "Prefs.getlastsupportmsgid(): " + Prefs.getlastsupportmsgid());
            if (!msglist.get(0).getMessageId().equals(Prefs.getlastsupportmsgid())) {

                if (!msglist.get(0).getMessage().contains("log:")) { //have new msg in chat room
                    Log.d("robin", "have new message from support");
                    Prefs.sethavenewmsgfromsupport(true);
                }
            }
        }

    }

    /**
     * When checkoffline reports a log, it is uploaded and navigation is left to the
     * SubmitErrorLogs observer; otherwise the log is deleted and the dashboard opens at once.
     */
    void delete_log_file() {
        if (LogExecutor.checkoffline(SplashActivity.this)) {

            HistoryViewModel.SubmitErrorLogs(LogExecutor.getHWName(this), "Offline Diag Error",LogExecutor.getLogFile(SplashActivity.this));

        } else {
            LogExecutor.DeleteLog(SplashActivity.this);
            startActivity(new Intent(SplashActivity.this, MiniDashboardActivity.class));
            finish();
        }

    }

    /**
     * The offline button appears only when the menu database, the ECU 56 database and the
     * other-ECU check all succeed; nothing here hides it, and onPreExecute hides it again on the
     * next check.
     */
    void CheckOfflineDiag() {
        if (isRayanMenuDBExists()) {
            Log.d("robin", "isRayanMenuDBExists");
            if (isEcu56Exists()) {
                Log.d("robin", "isEcu56Exists");
                if (isOtherEcusExists()) {
                    Log.d("robin", "isOtherEcusExists");

                    // When checkoffline reports false, the log is removed before the offline
                    // button is shown.
                    if (!LogExecutor.checkoffline(SplashActivity.this)) LogExecutor.DeleteLog(SplashActivity.this);
                    binding.btnOfflineDiag.setVisibility(View.VISIBLE);

                }
            }

        }
    }

    private boolean isRayanMenuDBExists() {
        // Paths are resolved under the app-specific external files directory.
        File file = new File(getExternalFilesDir(null), "rayanTemp/sys/RayanMenuDB.db");
        return file.exists() && file.isFile();
    }

    private boolean isEcu56Exists() {
        File file = new File(getExternalFilesDir(null), "rayanTemp/sys/RDM/56/ECU.db");
        return file.exists() && file.isFile();
    }

    /**
     * Returns true when the RDM directory has more than two entries, or exactly two with neither
     * named "1654"; fewer than two gives false. Examples: {56, 1654} gives false, {56, 12} gives
     * true, {56} gives false. Both entries are checked because listFiles returns them in no
     * guaranteed order.
     */
    private boolean isOtherEcusExists() {
        File dir = new File(getExternalFilesDir(null), "rayanTemp/sys/RDM");
        if (dir.exists() && dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children.length > 2) return true;
            if (children.length == 2) {
                if (children[0].getName().equals(String.valueOf(1654))) {
                    return false;
                } else if (children[1].getName().equals(String.valueOf(1654))) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

}
