/*
 * Shows the FAQ list. onCreate binds the layout, sets up the header and starts observing
 * SupportViewModel's FAQ stream, and every onResume asks the view model to reload. The observer
 * switches between a shimmer placeholder and the scroll view, and on success it rebuilds one
 * expandable row per FAQ. Rows whose FAQ has a clickable value get a tap action on their
 * description. The only handled value runs an ECU file check and then opens
 * DiagEcuManagementActivity.
 */
package com.welbevia.client.ui.support.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityFaqsBinding;
import com.welbevia.client.mainUtils.drawer.support.faqsUtils.adapterFaqs;
import com.welbevia.client.rayanActivation.db.DatabaseAccess;
import com.welbevia.client.ui.diag.activities.DiagEcuManagementActivity;
import com.welbevia.client.ui.diag.ecufilehelper.EcuFileHelper;
import com.welbevia.client.ui.support.SupportViewModel;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;

public class FaqsActivity extends Hilt_FaqsActivity {
    private static final String TAG = FaqsActivity.class.getName();
    private final int REQUEST_APP_SETTINGS = 2;
    DatabaseAccess databaseAccess;
    private ActivityFaqsBinding binding;
    private SupportViewModel viewModel;
    private ProgressBar pb;
    private adapterFaqs adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        // Replaces all system UI flags with these two, so status and navigation bar icons are
        // drawn dark over the light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(SupportViewModel.class);
        initHeader();
        setupObservers();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including on return from the ECU screen, so the list is fetched
        // again and the loading state shows each time.
        viewModel.getFaqs();
    }

    ///////////init header ui
    private void initHeader() {
        binding.rlHeader.tvTitle.setText("سوالات متداول");
        binding.rlHeader.btnSupport.setVisibility(View.GONE);
        binding.rlHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass's back handling directly, skipping any onBackPressed
                // defined in this class.
                FaqsActivity.super.onBackPressed();
            }
        });
    }

    private void setupObservers() {
        // Tied to this activity's lifecycle, so updates arrive only while it is started. ERROR and
        // CONNECTIVITY_ERROR stop the shimmer as SUCCESS does.
        viewModel.getFaqsData().observe(this, result -> {
            switch (result.getStatus()) {

                case LOADING:
                    binding.sv.setVisibility(View.GONE);
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    break;
                case SUCCESS:
                    binding.sv.setVisibility(View.VISIBLE);
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    // Cleared first because each resume starts a new load; without this, repeated
                    // successes would append duplicate rows.
                    binding.llFaqs.removeAllViews();
                    for (int i = 0; i < result.getData().getFaqs().size(); i++) {
                        // Inflated against llFaqs so its layout params resolve, but not attached,
                        // because addView at the end of the loop attaches it.
                        View v = getLayoutInflater().inflate(R.layout.adapter_faq, binding.llFaqs, false);

                        LinearLayout llFaqItem = v.findViewById(R.id.llFaqItem);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        TextView tvDes = v.findViewById(R.id.tvDesc);
                        ImageView imgArrow = v.findViewById(R.id.imgArrow);
                        llFaqItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Toggles on the description's current visibility: a hidden
                                // description is shown with the arrow turned 180 degrees, and a
                                // visible one is hidden with the arrow back at 0. What the first
                                // tap does therefore depends on the visibility the row layout
                                // starts with.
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

                        // Each row reads the FAQ at index i, so rows appear in the order the
                        // response lists them.
                        tvTitle.setText(result.getData().getFaqs().get(i).getTitle());
                        tvDes.setText(result.getData().getFaqs().get(i).getDescription());
                        String clickable = result.getData().getFaqs().get(i).getClickable();

                        // A non-null clickable turns the description blue and tappable. A null
                        // value gives the plain colour and clears the listener, which also keeps
                        // the switch in onClickListener from ever receiving null.
                        if (clickable != null) {
                            tvDes.setTextColor(getResources().getColor(R.color.color_blue));
                            tvDes.setOnClickListener(onClickListener(clickable));
                        } else {
                            tvDes.setTextColor(getResources().getColor(R.color.color_black_67));
                            tvDes.setOnClickListener(null);
                        }
                        binding.llFaqs.addView(v);
                    }
                    break;

                case ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);
                    // The rows from an earlier success stay in place, since only SUCCESS clears
                    // llFaqs; the message text comes from the result.
                    UIHelper.showSnackBar(binding.getRoot(), result.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.shimmer.stopShimmer();
                    binding.shimmer.setVisibility(View.GONE);
                    binding.sv.setVisibility(View.VISIBLE);
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;

            }
        });

    }

    /**
     * Builds a description's tap action from its clickable value; only EcuManagementActivity
     * triggers anything, and any other string passes through the switch with no effect.
     */
    private View.OnClickListener onClickListener(String clickable) {
        return view -> {
            switch (clickable) {
                case "EcuManagementActivity":
                    EcuFileHelper ecuFileHelper = new EcuFileHelper(FaqsActivity.this, getSupportFragmentManager());
                    // The ECU screen opens only after the check reports that all files are ready.
                    ecuFileHelper.checkRdipFiles(new EcuFileHelper.FileManagerCallback() {
                        @Override
                        public void onAllFilesReady() {
                            showEcuManagementActivity();
                        }

                        @Override
                        public void onError(String errorMessage) {
                        }
                    });

                    break;
            }
        };
    }

    private void showEcuManagementActivity() {
        Intent intent = new Intent(FaqsActivity.this, DiagEcuManagementActivity.class);
        intent.putExtra("for_info", 1);
        startActivity(intent);
    }


}
