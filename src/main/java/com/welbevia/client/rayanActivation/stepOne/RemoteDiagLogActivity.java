/*
 * Screen for a remote diagnostic session that reacts to events on the app's event bus and asks for
 * confirmation before the user leaves. It registers with EventBusManager in onCreate and
 * unregisters in onDestroy. Between those calls, MQTT server events switch the connection icon and
 * alert events open a dialog. Leaving through the back button asks for confirmation and, on yes,
 * sends two local broadcasts in order before closing.
 */
package com.welbevia.client.rayanActivation.stepOne;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.bus.EventBusManager;
import com.welbevia.client.bus.MqttServerEvent;
import com.welbevia.client.bus.ShowAlertMessageEvent;
import com.welbevia.client.data.source.local.Room.AppDatabase;
import com.welbevia.client.data.source.local.Room.EcuAssignmentFlow;
import com.welbevia.client.rayanActivation.Dialogs.AlertShow;
import com.welbevia.client.rayanActivation.Remote.Models.datamodelEcuConnection;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RemoteDiagLogActivity extends MyActivity {
    LinearLayout layoutLogRoot, layoutLog;
    View viewLog;
    TextView tvLog;
    ImageView imgState;
    AppDatabase appDatabase;
    String TAG = "EcuManagementActivty";
    private AlertShow alertShow;
    private boolean isUserHasEcu = false;
    private CompositeDisposable disposables;
    private EcuAssignmentFlow activeEcu = null;
    private RelativeLayout layoutRoot;
    private ImageView imgConnectionStatus, btnBluetooth;
    private List<? extends datamodelEcuConnection.Items> allItems;
    private String mechanicTopicId;
    String logText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_diag_log);
        imgConnectionStatus = findViewById(R.id.imgConnectionStatus);
        btnBluetooth = findViewById(R.id.bluetooth_btn);
        alertShow = new AlertShow(this);
        disposables = new CompositeDisposable();
        setFont();
        // Must be matched by the unregister in onDestroy. Until then the bus delivers events to
        // the Subscribe methods below.
        EventBusManager.getInstance().register(this);

        if (getIntent() != null) {
            // With no extras, or no such key, the topic id becomes an empty string.
            mechanicTopicId = getIntent().getExtras() != null ? getIntent().getExtras().getString("mechanicTopicId", "") : "";
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
        appDatabase = AppDatabase.getInstance(this);
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the activity closes only through the yes button.
        // The dialog cannot be cancelled by back or outside touch, so the user must pick an
        // answer.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("پیغام");
        builder.setMessage("در صورت خروج از این صفحه عملیات عیب یابی از راه دور لغو خواهد شد. آیا مطمئن هستید؟");
        builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The first broadcast, not_execute, goes to local receivers in this process.
                Intent intent = new Intent("not_execute");
                LocalBroadcastManager.getInstance(RemoteDiagLogActivity.this).sendBroadcast(intent);


                // LocalBroadcastManager delivers sendBroadcast later on the main thread. Waiting
                // 100 ms lets the not_execute receivers run before the stop_temporary_schedule
                // command is sent and the activity finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent("do_command");
                        intent.putExtra("command_type", "stop_temporary_schedule");
                        LocalBroadcastManager.getInstance(RemoteDiagLogActivity.this).sendBroadcast(intent);
                        finish();
                    }
                }, 100);


            }
        });
        builder.setNegativeButton("خیر در این صفحه میمانم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop: stoppppppppppppppppppppppppppppppppppppppppppppppppppppppppppp");
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the subscriptions collected in disposables and stops bus delivery, so no event
        // reaches the views of a destroyed activity.
        disposables.dispose();
        EventBusManager.getInstance().unregister(this);
    }


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // && binds tighter than ||, so the result is true when either network type exists and
        // reports CONNECTED. A null NetworkInfo for a type counts as not connected.
        return cm.getNetworkInfo(0) != null && cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||  //mobile data
                cm.getNetworkInfo(1) != null && cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED; //wifi
    }


    @Subscribe
    public void onShowAlertMessage(ShowAlertMessageEvent event) {
        if (null != event) {
            // A null button listener still closes the dialog on tap, because AlertDialog dismisses
            // on any button press.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this).setTitle(event.getTitle())
                    .setMessage(event.getMessage())
                    .setPositiveButton(event.getPositiveButtonText(), null);
            alertDialog.show();
        }
    }


    @Subscribe
    public void onMqttServerEvent(MqttServerEvent event) {
        if (event != null) {
            // Connected shows the full Wi-Fi icon, otherwise the no-Wi-Fi icon; a null event
            // leaves the icon unchanged.
            if (event.isServerConnected()) {
                imgConnectionStatus.setImageResource(R.drawable.ic_wifi_4);
            } else {
                imgConnectionStatus.setImageResource(R.drawable.ic_no_wifi);
            }
        }
    }


    private void showMessageSheet(String desc) {
        // Uses the two-argument factory, so isCancelable reads as 0. The user can dismiss the
        // sheet, and its button never calls an OnClick host.
        AlertShowMessage.getInstance("پیغام", desc).show(getSupportFragmentManager(), null);
    }


    private void setFont() {
    }
}
