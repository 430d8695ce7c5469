/*
 * Runs the onboarding pager: it attaches a page adapter and dots indicator, then changes a
 * skip/enter text button and a next button as the user moves between pages. The buttons'
 * visibility, label and click handler depend on whether the selected page is the first, the last
 * or a middle one. Leaving through either exit records that the intro was seen, opens the splash
 * screen and finishes this activity, so back does not return to it.
 */
package com.welbevia.client.ui.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.welbevia.client.MyActivity;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityIntroductionBinding;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.splash.SplashActivity;

public class IntroActivity extends MyActivity {
    String TAG = "IntroActivity";

    private ActivityIntroductionBinding binding;
    private IntroPagerAdapter adapter;
    /**
     * Index of the final page, i.e. page count minus one; with three pages it is 2.
     */
    int lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        adapter = new IntroPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.viewPager);
        // Must follow setAdapter, because the count is read back from the adapter that was just
        // attached to the pager.
        lastPage = binding.viewPager.getAdapter().getCount()-1 ;
        Log.d(TAG, "lastPage : "+lastPage );

        // onPageSelected is not called for the starting page, so the next and skip buttons need
        // their own listeners to work before any swipe.
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping from the first page takes the same exit path as finishing the last
                // page.
                showSplashActivity();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances one page with a smooth scroll, which in turn fires onPageSelected for
                // the new page.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The first-page test comes before the last-page test, so with a single page the
                // first-page layout (next shown, label "skip") wins.
                if (position==0){
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.tvSkip.setVisibility(View.VISIBLE);
                    // The label is set again here because the last-page branch may have replaced
                    // it with the enter text when the user swipes back.
                    binding.tvSkip.setText(getString(R.string.skip));
                    binding.tvSkip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSplashActivity();
                        }
                    });

                    binding.btnNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
                        }
                    });

                } else if (position==binding.viewPager.getAdapter().getCount()-1) {
                    // On the last page there is nothing to advance to, so next is hidden and the
                    // text button is relabelled to enter the app.
                    binding.btnNext.setVisibility(View.GONE);
                    binding.tvSkip.setVisibility(View.VISIBLE);
                    binding.tvSkip.setText(getString(R.string.enter_application));
                    binding.tvSkip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSplashActivity();
                        }
                    });

                }else {
                    // Middle pages offer only next; skip reappears only on the first or last page.
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.tvSkip.setVisibility(View.GONE);
                    binding.btnNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
                        }
                    });

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }





    private void showSplashActivity() {
        // The intro flag is written before the splash screen starts, so it is already set whenever
        // that screen runs.
        Prefs.setIntroStatus(true);

        Intent intent = new Intent(IntroActivity.this, SplashActivity.class);
        startActivity(intent);
        // Finishing removes the intro from the back stack, so pressing back from the splash screen
        // does not reopen it.
        finish();

    }

}
