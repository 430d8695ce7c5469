/*
 * Sets the main layout, inflated through its generated view binding, as the screen's content on
 * top of the MyActivity base.
 */
package com.welbevia.client;

import android.os.Bundle;

import com.welbevia.client.databinding.ActivityMainBinding;

/**
 * The older version's main screen, which its sign-in and ECU screens open when they are done.
 */
public class MainActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the binding's root view is kept, so no view of this layout is reached from this
        // code.
        setContentView(ActivityMainBinding.inflate(getLayoutInflater()).getRoot());
    }
}
