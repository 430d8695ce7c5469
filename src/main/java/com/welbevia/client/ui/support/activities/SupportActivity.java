/*
 * Builds the support screen, whose rows start a call to support, open the FAQ screen, open the
 * chat screen and, only when the launching intent asks for it, open the llRdipSupport screen.
 * onCreate wires the click handlers, registers two LiveData observers on SupportViewModel, and
 * then asks the view model for cached remote configs. The config observer fills the shared
 * remoteConfigs list and only then requests the FAQs, so the FAQ list is built only after a
 * successful config load. The call row reads support numbers from remoteConfigs. It dials directly
 * when there is one number and shows a picker dialog otherwise. FAQ descriptions that carry a
 * clickable target run a permission and file check before opening the ECU management screen.
 */
package com.welbevia.client.ui.support.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.RemoteConfigEntity;
import com.welbevia.client.databinding.ActivitySupportBinding;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.ui.chat.ChatToSupportActivity;
import com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;
import com.welbevia.client.ui.mechanic.fragments.AlertSupportCallNumbersFragment;
import com.welbevia.client.ui.support.SupportViewModel;
import com.welbevia.client.utils.Constants;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Marked as a Hilt entry point, so it extends the generated Hilt_SupportActivity base. It
 * implements the picker fragment's OnCallNumberSelect interface, and onCallNumberSelect receives
 * the chosen number.
 */
@AndroidEntryPoint
public class SupportActivity extends Hilt_SupportActivity implements AlertSupportCallNumbersFragment.OnCallNumberSelect {
    private static final String TAG = SupportActivity.class.getName();
    DatabaseAccess databaseAccess;
    private ActivitySupportBinding binding;
    private SupportViewModel viewModel;
    /**
     * Request code passed with the app details settings intent in openAppSettings.
     */
    private final int REQUEST_APP_SETTINGS = 2;
    /**
     * Replaced as a whole on each successful config load and read by the call row's click handler.
     * It is empty until the first success, so a tap before then finds no numbers.
     */
    private ArrayList<RemoteConfigEntity> remoteConfigs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the navigation bar color and the light status and navigation bar flags, so the
        // system bar icons are drawn dark against the light background.
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        );
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        initHeader(); // Initialize full header UI (title, back)
        viewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        setupObservers();

        // The extra row is shown only when extras exist and the showrdipll boolean is true.
        // Otherwise it keeps the visibility from its layout and gets no click listener.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getBooleanExtra("showrdipll", false)) {
            binding.llRdipSupport.setVisibility(View.VISIBLE);
            binding.llRdipSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SupportActivity.this, RdipSupportActivity.class));
                }
            });
        }

        // Replaces the listener set in initHeader, so the back button calls finish() directly.
        binding.btnBack.setOnClickListener(v -> finish());

        binding.llSupportCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> callNumbers = new ArrayList<>();

                // Takes the first entry named client_support_number_new and splits its value on
                // "@". For example, a value of A@B gives two numbers and leads to the picker,
                // while a value without "@" gives one number, which is dialled directly.
                for (int i = 0; i < remoteConfigs.size(); i++) {
                    if (remoteConfigs.get(i).name.equals("client_support_number_new")) {
                        callNumbers.addAll(Arrays.asList(remoteConfigs.get(i).value.split("@")));
                        break;
                    }
                }

                // If no entry matched, the list is empty, and it goes to the picker branch with no
                // numbers.
                if (callNumbers.size() == 1) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + callNumbers.get(0)));
                    startActivity(intent);
                } else {
                    showAlertSupportCallNumbers(callNumbers);
                }
            }
        });

        binding.llFaqList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SupportActivity.this, FaqsActivity.class));
            }
        });

        binding.llSupportChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SupportActivity.this, ChatToSupportActivity.class));
            }
        });

        viewModel.getCacheRemoteConfigs();
    }

    private void initHeader() {
        binding.tvTitle.setText("پشتیبانی");
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Both observers are tied to this activity's lifecycle, so they get results only while it is
     * started and are removed when it is destroyed.
     */
    private void setupObservers() {

        viewModel.getFaqsData().observe(this, listResult -> {
            // Connectivity errors and other errors both stop the shimmer and show the scroll view,
            // so the screen isn't left on the placeholder. They differ only in reporting through a
            // dialog or a snackbar.
            switch (listResult.getStatus()) {

                case CONNECTIVITY_ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;

                case ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);
                    UIHelper.showSnackBar(binding.getRoot(), listResult.getErrorMessage(), SnackBarType.ERROR);
                    break;

                // The scroll view stays hidden while the shimmer placeholder runs, and SUCCESS
                // or an error reverses both.
                case LOADING:
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();

                    binding.sv.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);

                    // Clearing first keeps a repeated SUCCESS from adding a second copy of the
                    // rows.
                    binding.llFaqs.removeAllViews();

                    int faqsSize = listResult.getData().getFaqs().size();
                    // Both branches build the same rows and differ only in the loop bound. When
                    // there are fewer than FAQ_MAX entries, all of them are built; otherwise only
                    // the first FAQ_MAX are. For example, if FAQ_MAX were 5, a list of 3 builds 3
                    // rows and a list of 8 builds 5.
                    if (faqsSize < Constants.FAQ_MAX) {
                        for (int i = 0; i < faqsSize; i++) {

                            // Inflated against the container so it gets the right layout params,
                            // but not attached; addView attaches it at the end, once it is filled.
                            View view = getLayoutInflater().inflate(R.layout.adapter_faq, binding.llFaqs, false);
                            LinearLayout llFaqItem = view.findViewById(R.id.llFaqItem);
                            TextView tvTitle = view.findViewById(R.id.tvTitle);
                            TextView tvDes = view.findViewById(R.id.tvDesc);
                            ImageView imgArrow = view.findViewById(R.id.imgArrow);

                            // Tapping the row toggles the description. The arrow keeps the same
                            // drawable both ways, turned 180 degrees while expanded and back to 0
                            // when collapsed.
                            llFaqItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (tvDes.getVisibility() == View.GONE) {
                                        tvDes.setVisibility(View.VISIBLE);
                                        imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                                        imgArrow.setRotation(180);
                                    } else {
                                        tvDes.setVisibility(View.GONE);
                                        imgArrow.setRotation(0);
                                        imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                                    }
                                }
                            });

                            tvTitle.setText(listResult.getData().getFaqs().get(i).getTitle());
                            tvDes.setText(listResult.getData().getFaqs().get(i).getDescription());

                            // A non-null clickable value turns the description into an action,
                            // with blue text and a listener from onClickListener. Otherwise the
                            // default color is set and any listener is cleared. This matters
                            // because a row could otherwise keep a listener, and because the
                            // switch in onClickListener needs a non-null value.
                            String clickable = listResult.getData().getFaqs().get(i).getClickable();
                            if (clickable != null) {
                                tvDes.setTextColor(getResources().getColor(R.color.color_blue));
                                tvDes.setOnClickListener(onClickListener(clickable));
                            } else {
                                tvDes.setTextColor(getResources().getColor(R.color.color_black_67));
                                tvDes.setOnClickListener(null);
                            }

                            binding.llFaqs.addView(view);
                        }
                    } else {
                        // Same row building as above, but bounded by FAQ_MAX so that no more than
                        // that many rows appear.
                        for (int i = 0; i < Constants.FAQ_MAX; i++) {

                            View view = getLayoutInflater().inflate(R.layout.adapter_faq, binding.llFaqs, false);
                            LinearLayout llFaqItem = view.findViewById(R.id.llFaqItem);
                            TextView tvTitle = view.findViewById(R.id.tvTitle);
                            TextView tvDes = view.findViewById(R.id.tvDesc);
                            ImageView imgArrow = view.findViewById(R.id.imgArrow);

                            llFaqItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (tvDes.getVisibility() == View.GONE) {
                                        tvDes.setVisibility(View.VISIBLE);
                                        imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                                        imgArrow.setRotation(180);
                                    } else {
                                        tvDes.setVisibility(View.GONE);
                                        imgArrow.setRotation(0);
                                        imgArrow.setImageResource(R.drawable.ic_arrow_new_ui);
                                    }
                                }
                            });

                            tvTitle.setText(listResult.getData().getFaqs().get(i).getTitle());
                            tvDes.setText(listResult.getData().getFaqs().get(i).getDescription());

                            String clickable = listResult.getData().getFaqs().get(i).getClickable();
                            if (clickable != null) {
                                tvDes.setTextColor(getResources().getColor(R.color.color_blue));
                                tvDes.setOnClickListener(onClickListener(clickable));
                            } else {
                                tvDes.setTextColor(getResources().getColor(R.color.color_black_67));
                                tvDes.setOnClickListener(null);
                            }

                            binding.llFaqs.addView(view);
                        }
                    }


                    break;

            }
        });

        // Only ERROR and SUCCESS are handled, and other statuses leave the screen as it is. After
        // an ERROR the FAQ request is never made, so the FAQ list stays empty.
        viewModel.getCacheRemoteConfigsData().observe(this, listResult -> {
            switch (listResult.getStatus()) {

                case ERROR:
                    UIHelper.showSnackBar(binding.getRoot(), listResult.getErrorMessage(), SnackBarType.ERROR);
                    break;

                case SUCCESS:
                    remoteConfigs.clear();
                    remoteConfigs.addAll(listResult.getData());

                    // FAQs are requested only here, after the configs are stored, which makes the
                    // config load the first link in the chain.
                    viewModel.getFaqs();

                    break;

            }
        });

    }

    /**
     * Builds the tap listener for a FAQ description. Only the EcuManagementActivity value is
     * handled, and any other value does nothing when tapped. Switching on a null String throws
     * NullPointerException, so callers pass only non-null values.
     */
    private View.OnClickListener onClickListener(String clickable) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is created on every tap, using this activity and its fragment
                // manager.
                EcuFileHelper ecuFileHelper = new EcuFileHelper(SupportActivity.this, getSupportFragmentManager());
                switch (clickable) {
                    case "EcuManagementActivity":

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // For Android 13+, no storage permission request is made
                            ecuFileHelper.checkRdipFiles(new EcuFileHelper.FileManagerCallback() {
                                @Override
                                public void onAllFilesReady() {
                                    // All files are ready; start the activity to use them

                                    Intent startIntent = new Intent(SupportActivity.this, DiagEcuManagementActivity.class);
                                    // Both the API 33+ path and the permission path start the ECU
                                    // screen with the same for_info extra of 1.
                                    startIntent.putExtra("for_info", 1);
                                    startActivity(startIntent);
                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                        } else {
                            // For Android 12 and below, we need storage permissions
                            Dexter.withActivity(SupportActivity.this)
                                    .withPermissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .withListener(new MultiplePermissionsListener() {
                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                                            // The files are checked only when both permissions are
                                            // granted.
                                            if (report.areAllPermissionsGranted()) {
                                                ecuFileHelper.checkRdipFiles(new EcuFileHelper.FileManagerCallback() {
                                                    @Override
                                                    public void onAllFilesReady() {
                                                        Intent startIntent = new Intent(SupportActivity.this, DiagEcuManagementActivity.class);
                                                        startIntent.putExtra("for_info", 1);
                                                        startActivity(startIntent);
                                                    }

                                                    @Override
                                                    public void onError(String message) {

                                                    }
                                                });

                                            } else if (report.isAnyPermissionPermanentlyDenied()) {
                                                // A permanently denied permission can no longer be
                                                // granted from a system prompt, so this dialog sends
                                                // the user to the app's settings page. Because it is
                                                // not cancelable, back and outside taps don't
                                                // dismiss it; only its two buttons do.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(SupportActivity.this);
                                                builder.setMessage("لطفا جهت ادامه عملیات دسترسی رسانه را به برنامه بدهید.")
                                                        .setCancelable(false)
                                                        .setPositiveButton("فعال سازی دسترسی", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                openAppSettings();
                                                            }
                                                        });
                                                builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        Toast.makeText(SupportActivity.this, "دسترسی داده نشد.", Toast.LENGTH_SHORT).show();
                                                        dialog.cancel();
                                                    }
                                                });
                                                AlertDialog alert = builder.create();
                                                alert.show();
                                            } else {
                                                // Remaining case: at least one permission is denied
                                                // but not permanently. The denied responses are
                                                // shown in a toast and logged.
                                                Toast.makeText(SupportActivity.this, "These permissions are denied: " + report.getDeniedPermissionResponses(), Toast.LENGTH_LONG).show();
                                                Log.d("MechTest", "These permissions are denied: " + report.getDeniedPermissionResponses());
                                            }
                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                            // Continues the system request without showing a
                                            // custom rationale first.
                                            token.continuePermissionRequest();
                                        }
                                    }).check();
                        }
                        break;

                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the app details settings so the user can grant the storage permission.
     */
    private void openAppSettings() {
        // Opens this app's own details page, identified by a package URI built from
        // getPackageName().
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    private void showAlertSupportCallNumbers(ArrayList<String> callNumbers) {
        // The number list is passed to the picker as a JSON string made by Gson, and the fragment
        // is shown without a tag.
        AlertSupportCallNumbersFragment dialog = AlertSupportCallNumbersFragment.getInstance(new Gson().toJson(callNumbers));
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCallNumberSelect(String callNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + callNumber));
        startActivity(intent);
    }
}
