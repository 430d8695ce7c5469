package com.welbevia.client.ui.chat;

import android.os.Bundle;

import com.welbevia.client.databinding.ActivityChatBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The chat with the mechanic during a remote diagnosis.
 */
@AndroidEntryPoint
public class ChatActivity extends Hilt_ChatActivity {

    private ActivityChatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
