/*
 * Runs maintenance actions on the Rdip device: a memory clean, a multi-part hardware test and a
 * memory test, each started through RdipViewModel and reported through its LiveData. Click
 * handlers reset shared test state before starting a test, and observers update a loading dialog
 * or bottom sheet as results arrive. A failed test opens a sheet where the user can send a reason.
 * DiagViewModel submits that reason with the hardware name and log file.
 */
package com.welbevia.client.ui.support.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityRdipSupportBinding;
import com.welbevia.client.log.LogExecutor;
import com.welbevia.client.log.MemoryTestLoadingBottomSheet;
import com.welbevia.client.log.SendRdipTestLogBottomSheet;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.diag.DiagViewModel;
import com.welbevia.client.ui.diag.RdipViewModel;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

public class RdipSupportActivity extends Hilt_RdipSupportActivity {
    ActivityRdipSupportBinding binding;
    String TAG = RdipSupportActivity.this.getClass().getSimpleName();
    private RdipViewModel rdipViewModel;
    private DiagViewModel viewModel;
    private SendRdipTestLogBottomSheet bottomSheet;
    private LoadingDialog loadingDialog;
    private MemoryTestLoadingBottomSheet memoryTestLoadingBottomSheet;
    /**
     * testcounter, isallok and TestErrorDesc collect hardware-test results across observer calls,
     * and the test buttons reset them before each run.
     */
    int testcounter=0;
    boolean isallok=true;
    String TestErrorDesc="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRdipSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        rdipViewModel = new ViewModelProvider(this).get(RdipViewModel.class);
        // Both view models are scoped to this activity; this one handles only the error-log
        // submission.
        viewModel = new ViewModelProvider(this).get(DiagViewModel.class);

        loadingDialog = new LoadingDialog(this);
        setupObserver();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RdipSupportActivity.this.finish();
            }
        });

        binding.llRdipclean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rdipViewModel.CleanRdipmemory();
            }
        });

        binding.llTestHW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before starting; otherwise counts and failures from an earlier run would
                // carry into this one and the 13th-result check would be missed.
                testcounter=0;
                isallok=true;
                TestErrorDesc="";
                rdipViewModel.TestHW();
            }
        });

        binding.llTestMemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                testcounter=0;
                isallok=true;
                rdipViewModel.TestMemory();
            }
        });

    }

    private void setupObserver() {
        viewModel.getSubmitErrorLogs().observe(this, result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    // Runs only on a successful submit, calling LogExecutor.keepOnlyHWNameLine
                    // before confirming with a snackbar.
                    LogExecutor.keepOnlyHWNameLine(RdipSupportActivity.this);
                    UIHelper.showSnackBar(binding.getRoot(), "گزارش با موفقیت ثبت شد." , SnackBarType.SUCCESS);
                    break;
                case LOADING:
                    break;
                case ERROR:
                    break;
            }

        });


        // For the clean action, loading shows the dialog, and both RESPONSE and ERROR dismiss it
        // before showing a fixed message.
        rdipViewModel.getCleanRdipmemory().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    loadingDialog.dismiss();
                    showMessageSheet("دستگاه آردیپ شما با موفقیت ریست شد.");
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    showMessageSheet("ریست دستگاه شما با خطا همراه بود!");
                    break;
            }
        }); rdipViewModel.getTestHW().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case RESPONSE:
                    // Every response counts toward the total, whether it passed or failed. A
                    // failing one marks the run as not all ok, appends its type and a newline to
                    // TestErrorDesc, and writes an error line to the log.
                    testcounter++;
                    Log.d("testhw",String.valueOf(result.getData().getType()));
                    Log.d("testhw",String.valueOf(result.getData().isok()));
                    if(!result.getData().isok()) {
                        isallok=false;
                        TestErrorDesc+=result.getData().getType()+"\n";
                        LogExecutor.writeError(RdipSupportActivity.this, result.getData().getType()+" is not ok!", RdipSupportActivity.class.getSimpleName());
                    }
                    // the hardware test reports 13 results in total
                    if(testcounter==13)
                    {
                        // The summary fires only when the count equals 13 exactly. For example, if
                        // types A and B fail among 13 results, the sheet receives "A\nB\n". With
                        // fewer results the dialog stays open until an ERROR arrives.
                        loadingDialog.dismiss();
                        if(isallok)
                            showMessageSheet("سلامت دستگاه آردیپ شما تایید شد و دارای هیچ ایرادی نمی باشد.");
                        else
                            {
                                showSendLogBottomSheet(TestErrorDesc);
                            }
                    }
                    break;
                case ERROR:
                    // An error closes the dialog without a summary; the counters keep their values
                    // until a test button resets them.
                    loadingDialog.dismiss();
                    break;
            }
        });rdipViewModel.getTestMemory().observe(this, result -> {
            Log.d(TAG, "setupObservers: result : " + result.getStatus());
            switch (result.getStatus()) {
                case LOADING:
                    // Any sheet from an earlier run is dismissed before a new one is created, so
                    // only one loading sheet is shown at a time.
                    if (memoryTestLoadingBottomSheet != null) memoryTestLoadingBottomSheet.dismiss();
                    memoryTestLoadingBottomSheet = MemoryTestLoadingBottomSheet.newInstance();
                    memoryTestLoadingBottomSheet.setOnCancelListener(new MemoryTestLoadingBottomSheet.OnCancelListener() {
                        @Override
                        public void OnCancel() {
                        }
                    });

                    memoryTestLoadingBottomSheet.show(getSupportFragmentManager(), memoryTestLoadingBottomSheet.getTag());
                    break;
                case RESPONSE:
                    // The memory test gives a single result, so the sheet closes and the outcome
                    // shows at once; a failure is logged and opens the log-sending sheet with a
                    // fixed label.
                    if (memoryTestLoadingBottomSheet != null) memoryTestLoadingBottomSheet.dismiss();
                    if(result.getData().isok())
                        showMessageSheet("سلامت حافظه دستگاه آردیپ شما تایید شد.");
                    else {
                        LogExecutor.writeError(RdipSupportActivity.this, result.getData().getType() + " is not ok!", RdipSupportActivity.class.getSimpleName());
                        showSendLogBottomSheet("خطای حافظه");
                    }

                    break;
                case ERROR:
                    if (memoryTestLoadingBottomSheet != null) memoryTestLoadingBottomSheet.dismiss();
                    break;
            }
        });

    }

    private void showMessageSheet(String message) {
        // Wraps the message in AlertShowMessage with a fixed title and shows it without a fragment
        // tag.
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance("پیغام", message);
        alertShowMessage.show(getSupportFragmentManager(), null);

    }
    private void showSendLogBottomSheet(String Error) {
        // Each call replaces the stored sheet. The listener sends the user's reason with
        // LogExecutor's hardware name and log file, and the result comes back through the
        // getSubmitErrorLogs observer.
        bottomSheet = SendRdipTestLogBottomSheet.newInstance(Error);
        bottomSheet.setOnLogReasonSentListener(new SendRdipTestLogBottomSheet.OnLogReasonSentListener() {
            @Override
            public void onLogReasonSent(String reason) {

                viewModel.SubmitErrorLogs(LogExecutor.getHWName(RdipSupportActivity.this), reason, LogExecutor.getLogFile(RdipSupportActivity.this));

            }
        });
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());

    }


}
