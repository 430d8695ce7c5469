/*
 * Shows one inbox message passed in through Intent extras, marks it read on the server when the
 * screen opens, and lets the user delete it. onCreate reads the extras, fills in title, HTML body,
 * date and image, and then calls the ViewModel. The two observers registered first turn each
 * Result into UI. Mark-as-read uses a blocking loading dialog. Deletion uses a spinner on the
 * delete button and closes the screen on success.
 */
package com.welbevia.client.ui.messageinbox;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityInboxMessageDetailsBinding;
import com.welbevia.client.utils.Util;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.SnackBarType;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InboxMessagesDetailsActivity extends Hilt_InboxMessagesDetailsActivity {
    ActivityInboxMessageDetailsBinding binding;
    InboxMessageViewModel viewModel;
    private String headerTitle, title, desc, date, imgUrl, id;
    private SharedPreferences setting;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFont();
        binding = ActivityInboxMessageDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Scoped to this activity, so the ViewModel and its last posted Results survive a
        // configuration change. On recreation, the observers below receive the latest stored value
        // again.
        viewModel = new ViewModelProvider(this).get(InboxMessageViewModel.class);

        loadingDialog = new LoadingDialog(InboxMessagesDetailsActivity.this);

        // Tied to this activity's lifecycle, so updates arrive only while it is at least started
        // and stop once it is destroyed.
        viewModel.getUpdateInboxMessagesAsReadData().observe(this, listResult -> {
            switch (listResult.getStatus()) {
                case LOADING:
                    loadingDialog.showLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    UIHelper.showSnackBar(binding.getRoot(), listResult.getErrorMessage(), SnackBarType.ERROR);
                    break;
                // A connectivity failure while marking read closes the dialog without any message,
                // leaving the already shown content usable.
                case CONNECTIVITY_ERROR:
                    loadingDialog.dismiss();
                    break;
            }
        });

        // Deletion progress is shown on the button itself, not in the dialog used for
        // mark-as-read.
        viewModel.getDeleteInboxMessagesData().observe(this, listResult -> {
            switch (listResult.getStatus()) {
                case LOADING:
                    binding.btnDelete.startLoading();
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    Toast.makeText(this, "پیام حذف شد!", Toast.LENGTH_LONG).show();
                    // Closes the details screen after the confirmation toast, returning to the
                    // screen that started it.
                    finish();
                    break;
                case ERROR:
                    binding.btnDelete.stopLoading();
                    UIHelper.showSnackBar(binding.getRoot(), listResult.getErrorMessage(), SnackBarType.ERROR);
                    break;
                case CONNECTIVITY_ERROR:
                    binding.btnDelete.stopLoading();
                    UIHelper.showNoConnectivityDialog(getSupportFragmentManager());
                    break;
            }
        });

        // All extras are read as strings. id must hold a decimal integer, for example "42",
        // because it is later parsed with Integer.parseInt.
        if(getIntent() != null){
            id = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
            desc = getIntent().getStringExtra("desc");
            date = getIntent().getStringExtra("date");
            imgUrl = getIntent().getStringExtra("imgUrl");
        }
        initHeader();

        Log.d("TAG", "InboxMessageDetails title : " + title);

        binding.tvInboxTitle.setText(title);

        // Legacy mode turns the HTML body into styled text. The LinkMovementMethod set next is
        // what makes its links respond to taps.
        Spanned spanned = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY);
        binding.tvBody.setText(spanned);
        binding.tvBody.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvDate.setText(date);

        // An empty path means there is no message image, so the bundled logo is shown with the
        // same rounded styling.
        if(imgUrl.equals(""))
        {
            RequestOptions options = new RequestOptions();
            // The corner radius is 10dp converted to pixels for this device. It is applied to all
            // four corners after CenterInside scales the image to fit.
            float px = Util.getPxFromDp(this,10);
            options
                    .centerInside()
                    .transform(new CenterInside(),new GranularRoundedCorners(px,px,px,px));
            Glide.with(this)
                    .load(R.drawable.logo_loading)
                    .apply(options)
                    .into(binding.imgInboxMessage);
        }
        else
        {
            RequestOptions options = new RequestOptions();
            float px = Util.getPxFromDp(this,10);
            options
                    .centerInside()
                    .transform(new CenterInside(),new GranularRoundedCorners(px,px,px,px));
            // The relative path is appended directly to the base image URL with no separator
            // added. If loading fails, the logo drawable is shown instead.
            Glide.with(this)
                    .load(UrlList.imagesUrl + imgUrl)
                    .apply(options)
                    .error(R.drawable.logo_loading)
                    .into(binding.imgInboxMessage);
        }

        // Runs on every onCreate, so the message is marked read again each time the activity is
        // created, including after rotation.
        viewModel.updateInboxMessageAsRead(Integer.parseInt(id));

        binding.btnDelete.setOnClickListener(view -> viewModel.deleteInboxMessage(Integer.parseInt(id)));
    }

    private void setFont(){
    }

    /**
     * Sets the fixed header title and wires the back button and the shortcut to the support
     * screen.
     */
    private void initHeader(){
        binding.layoutHeader.tvTitle.setText("جزئیات پیام");
        binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InboxMessagesDetailsActivity.this, SupportActivity.class));
            }
        });
    }
}
