package com.welbevia.client.ui.messageinbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityInboxMessagesBinding;
import com.welbevia.client.domain.model.InboxMessage;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.UIHelper;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists inbox messages. The list is reloaded on every onResume, so coming back from the details
 * screen shows read and delete changes.
 */
@AndroidEntryPoint
public class InboxMessagesActivity extends Hilt_InboxMessagesActivity {
    private InboxMessageViewModel viewModel;
    ActivityInboxMessagesBinding binding;
    private InboxMessageAdapter adapter;
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place so the adapter
     * keeps the same list.
     */
    private ArrayList<InboxMessage> inboxMessages = new ArrayList<>();
    private NoItem noItem;
    private RoundedImageView imgNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInboxMessagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This ViewModel belongs to this activity. The details screen gets its own instance and
        // shares no state with it.
        viewModel = new ViewModelProvider(this).get(InboxMessageViewModel.class);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        initHeader();
        setupAdapter();
        // Called after setupAdapter because SUCCESS calls adapter.notifyDataSetChanged.
        setupObservers();
    }

    private void setupObservers(){
        viewModel.getInboxMessagesData().observe(this, listResult -> {
            switch (listResult.getStatus()) {
                case LOADING:
                    binding.shimmer.setVisibility(View.VISIBLE);
                    binding.shimmer.startShimmer();
                    binding.rvMessages.setVisibility(View.GONE);
                    // noItem is set only by the error branches and showNoItem. Any earlier error
                    // view is dismissed before a new load.
                    if(noItem != null)
                        noItem.dismiss();
                    break;
                case SUCCESS:
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();
                    binding.rvMessages.setVisibility(View.VISIBLE);
                    // Cleared before the empty check, so an empty response also drops the old
                    // items.
                    inboxMessages.clear();
                    adapter.notifyDataSetChanged();
                    if(!listResult.getData().getInboxMessages().isEmpty()){
                        inboxMessages.addAll(listResult.getData().getInboxMessages());
                        int c = 0;
                        for (int i = 0; i < inboxMessages.size(); i++) {
                            if (inboxMessages.get(i).getStatus().equals("0")) {
                                c++;
                                // The stored count ends as the number of status "0" messages. For
                                // statuses "0","1","0" it stores 1 and then 2. Nothing is written
                                // when no message is unread.
                                Prefs.setMessageUnReadCount(c);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    else{
                        UIHelper.showNoResultView(binding.getRoot(), this, "پیامی یافت نشد!");
                    }
                    break;
                case ERROR:
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();
                    binding.rvMessages.setVisibility(View.GONE);
                    // Retry calls getInboxMessages, which posts LOADING and so dismisses this
                    // view.
                    noItem = UIHelper.showApiErrorView(binding.getRoot(), this, listResult.getErrorMessage(), new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getInboxMessages();
                        }
                    });
                    break;
                case CONNECTIVITY_ERROR:
                    binding.shimmer.setVisibility(View.GONE);
                    binding.shimmer.stopShimmer();
                    binding.rvMessages.setVisibility(View.GONE);
                    noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), this, new UIHelper.OnButtonClick() {
                        @Override
                        public void onTryClick() {
                            viewModel.getInboxMessages();
                        }
                    });
                    break;
            }
        });
    }

    private void setFont(){
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the list every time the screen comes to
        // the front.
        viewModel.getInboxMessages();
    }

    private void initHeader(){
        binding.layoutHeader.tvTitle.setText("پیام ها");
        binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InboxMessagesActivity.this, SupportActivity.class));
            }
        });
    }

    private void setupAdapter() {
        adapter = new InboxMessageAdapter(inboxMessages, new InboxMessageAdapter.OnMessageSelect() {
            @Override
            public void onMessageSelected(String id, String body, String title, String date, String image) {
                // These extra keys must match the ones read in InboxMessagesDetailsActivity.
                Intent intent = new Intent(InboxMessagesActivity.this, InboxMessagesDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.putExtra("desc", body);
                intent.putExtra("date", date);
                // A null image becomes "", which the details screen takes as "no image" and shows
                // the placeholder.
                intent.putExtra("imgUrl",image == null ? "" : image);
                startActivity(intent);
            }
        });
        binding.rvMessages.setAdapter(adapter);
    }

    private void showNoItem(){
        noItem = NoItem.newInstance(binding.layoutRoot, this);
        noItem.setTitle("پیامی یافت نشد!");
        noItem.setImage(R.drawable.ic_notification_message)
                .show();
    }
}
