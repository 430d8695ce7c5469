/*
 * Shows the details of one service: the car-defect description, up to three defect photos that
 * open full screen on tap, and an optional recorded voice clip with play and stop control. The
 * service id comes from the intent extras, and every onResume refetches the details through
 * ServiceViewModel, while one observer switches between shimmer, content and error views. Voice
 * playback shares isPlaying, cTimer_play and voicePlayer among the play button, the prepared
 * listener, the countdown and releaseVoicePlayer. Each successful load and onDestroy call
 * releaseVoicePlayer to cancel the timer, free the player and reset the button.
 */
package com.welbevia.client.ui.mechanic.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityServiceDetailsBinding;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.mechanic.ServiceViewModel;
import com.welbevia.client.ui.support.activities.SupportActivity;
import com.welbevia.client.utils.UIHelper;
import com.welbevia.client.utils.UrlList;
import com.welbevia.client.utils.images.PhotoFullPopupWindow;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ServiceDetailsActivity extends Hilt_ServiceDetailsActivity {

    ServiceViewModel viewModel;
    ActivityServiceDetailsBinding binding;
    LoadingDialog loadingDialog;
    private int serviceId, mechanicId;
    /**
     * Relative image paths from the last successful load; the tap handlers prefix them with
     * UrlList.imagesUrl.
     */
    private String carDefectImg1, carDefectImg2, carDefectImg3;
    String TAG = ServiceDetailsActivity.class.getName();
    private NoItem noItem;
    /**
     * True from the prepared callback until the countdown ends, the user stops playback, or
     * releaseVoicePlayer runs; it decides whether a button tap starts or stops the clip.
     */
    boolean isPlaying = false;
    /**
     * Countdown for the clip now playing, recreated each time the player finishes preparing.
     */
    private CountDownTimer cTimer_play = null;
    /**
     * Player for the current load. releaseVoicePlayer frees it and sets it to null before a new
     * load creates another.
     */
    private MediaPlayer voicePlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);

        loadingDialog = new LoadingDialog(this);

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        // Defaults to 0 when the extra is absent.
        serviceId = getIntent().getExtras().getInt("service_id", 0);

        // Only the observer is set up here; the fetch itself starts in onResume, which also
        // refetches each time the user returns to the screen.
        setupObservers();

        // init appbar
        initHeader();

        binding.rlImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each slot opens the popup with the full URL of its own image, using the
                // thumbnail view as the popup's source view.
                new PhotoFullPopupWindow(ServiceDetailsActivity.this, R.layout.popup_photo_full, binding.rivOne, UrlList.imagesUrl + carDefectImg1, null);
            }
        });

        binding.rlImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PhotoFullPopupWindow(ServiceDetailsActivity.this, R.layout.popup_photo_full, binding.rivTwo, UrlList.imagesUrl + carDefectImg2, null);
            }
        });

        binding.rlImageThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PhotoFullPopupWindow(ServiceDetailsActivity.this, R.layout.popup_photo_full, binding.rivThree, UrlList.imagesUrl + carDefectImg3, null);
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen the same way the header back button does.
                ServiceDetailsActivity.super.onBackPressed();
            }
        });
    }

    private void setupObservers() {
        viewModel.getMechanicRequestInfoData().observe(this,
                result -> {
                    switch (result.getStatus()) {
                        case SUCCESS:
                            binding.llRoot.setVisibility(View.VISIBLE);
                            binding.shimmer.stopShimmer();
                            binding.shimmer.setVisibility(View.GONE);

                            binding.tvVehicleProblems.setText(result.getData().getServiceInfo().getCarDefectsBody());
                            carDefectImg1 = result.getData().getServiceInfo().getCarDefectImg1();
                            carDefectImg2 = result.getData().getServiceInfo().getCarDefectImg2();
                            carDefectImg3 = result.getData().getServiceInfo().getCarDefectImg3();

                            // Images are treated as filled in order. If there is no first image,
                            // the image row and its label hide whatever the others hold. With
                            // images one and two but no third, slots one and two show and slot
                            // three is hidden. With all three present, all slots show.
                            if (carDefectImg1 == null) {
                                binding.llImages.setVisibility(View.GONE);
                                binding.tvImages.setVisibility(View.GONE);
                            } else {
                                binding.tvImages.setVisibility(View.VISIBLE);
                                binding.llImages.setVisibility(View.VISIBLE);
                                binding.rlImageOne.setVisibility(View.VISIBLE);
                                Glide.with(this).load(UrlList.imagesUrl + carDefectImg1).error(R.drawable.img_api_error).into(binding.rivOne);
                                if (carDefectImg2 == null) {
                                    binding.rlImageTwo.setVisibility(View.GONE);
                                } else {
                                    if (carDefectImg3 == null) {
                                        binding.rlImageThree.setVisibility(View.GONE);
                                    } else {
                                        binding.rlImageThree.setVisibility(View.VISIBLE);
                                        Glide.with(this).load(UrlList.imagesUrl + carDefectImg3).error(R.drawable.img_api_error).into(binding.rivThree);
                                    }
                                    binding.rlImageTwo.setVisibility(View.VISIBLE);
                                    Glide.with(this).load(UrlList.imagesUrl + carDefectImg2).error(R.drawable.img_api_error).into(binding.rivTwo);
                                }
                            }

                            // Each SUCCESS builds a fresh player and click listener, and onResume
                            // can deliver several, so the previous player and timer are freed
                            // first.
                            releaseVoicePlayer();
                            if (result.getData().getServiceInfo().getCarDefectVoice() != null) {
                                binding.tvVoice.setVisibility(View.VISIBLE);

                                // The click listener captures this local player, so the button set
                                // up by each load drives only that load's player.
                                MediaPlayer player = new MediaPlayer();
                                voicePlayer = player;


                                binding.btnPlayReverse.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Starting does not play at once: the prepared listener is
                                        // installed first, and playRecorderVoice then begins the
                                        // asynchronous load that triggers it.
                                        if (!isPlaying) {
                                            // The clip loads off the main thread. Once it is ready the
                                            // button turns to pause, and the timer and playback start.
                                            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                                @Override
                                                public void onPrepared(MediaPlayer mp) {
                                                    binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                                                    binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                                                    isPlaying = true;
                                                    // The player gives the duration in milliseconds, -1 if
                                                    // the clip has none, which ends the countdown at once.
                                                    // It sets the length of the countdown.
                                                    int duration = player.getDuration();
                                                    binding.contentPlay.startRippleAnimation();

                                                    // Ticks every 10 ms, and the progress rises as the
                                                    // remaining time falls. For example, with a 4000 ms
                                                    // clip and 1000 ms left, percentage is 25 and the
                                                    // bar shows 75.
                                                    cTimer_play = new CountDownTimer(duration, 10) {
                                                        public void onTick(long millisUntilFinished) {
                                                            float percentage = ((Float.parseFloat(String.valueOf(millisUntilFinished))) / (Float.parseFloat(String.valueOf(duration)))) * 100;
                                                            binding.circularProgressBarPlay.setProgress(100 - percentage);
                                                        }

                                                        // Restores the idle button look, clears the progress
                                                        // and resets isPlaying so that the next tap starts
                                                        // the clip again.
                                                        public void onFinish() {
                                                            cTimer_play.cancel();
                                                            binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                            binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                            binding.contentPlay.stopRippleAnimation();
                                                            binding.circularProgressBarPlay.setProgress(0);
                                                            isPlaying = false;
                                                        }
                                                    };

                                                    cTimer_play.start();
                                                    player.start();
                                                }
                                            });

                                            // Called after the listener is set so that the
                                            // callback is already in place when preparation
                                            // completes.
                                            playRecorderVoice(player, "start", UrlList.audiosUrl + result.getData().getServiceInfo().getCarDefectVoice());
                                        } else {

                                            // Stops and resets the player. Cancelling the timer
                                            // does not run its onFinish, so the idle look is
                                            // restored by hand below.
                                            playRecorderVoice(player, "stop", UrlList.audiosUrl + result.getData().getServiceInfo().getCarDefectVoice());
                                            binding.contentPlay.stopRippleAnimation();
                                            binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                            binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                            cTimer_play.cancel();
                                            binding.circularProgressBarPlay.setProgress(0);
                                            isPlaying = false;
                                        }
                                    }
                                });

                            } else {
                                // Without a clip, both the voice row and its label are hidden.
                                binding.rlDefectVoice.setVisibility(View.GONE);
                                binding.tvVoice.setVisibility(View.GONE);
                            }

                            break;
                        case ERROR:
                            // The error view covers the screen, and its retry refetches with the
                            // same service id.
                            noItem = UIHelper.showApiErrorView(binding.getRoot(), ServiceDetailsActivity.this, result.getErrorMessage(), new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getMechanicRequestInfo(serviceId);
                                }
                            });
                            break;

                        case LOADING:
                            // Dismisses any earlier error view and hides the content behind the
                            // shimmer until the next result arrives.
                            if (noItem != null) noItem.dismiss();

                            binding.llRoot.setVisibility(View.GONE);

                            binding.shimmer.setVisibility(View.VISIBLE);
                            binding.shimmer.startShimmer();
                            break;
                        case CONNECTIVITY_ERROR:
                            // Same as ERROR but with the connection error view; its retry
                            // refetches in the same way.
                            noItem = UIHelper.showInternetConnectionErrorView(binding.getRoot(), ServiceDetailsActivity.this, new UIHelper.OnButtonClick() {
                                @Override
                                public void onTryClick() {
                                    viewModel.getMechanicRequestInfo(serviceId);
                                }
                            });
                            break;
                    }
                });
    }

    private void setupAdapter() {
    }

    /**
     * "start" sets the source and prepares it off the main thread, and the prepared listener the
     * caller set plays it. Any other action stops and resets the player.
     */
    private void playRecorderVoice(MediaPlayer player, String action, String file_path) {

        if (action.equals("start")) {

            try {
                // reset first returns the player to the idle state, which MediaPlayer requires
                // before setDataSource whatever state the player was in.
                player.reset();
                player.setDataSource(file_path);
                player.prepareAsync();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                player.reset();
            } catch (Exception e) {
                System.out.println("Exception of type : " + e.toString());
                e.printStackTrace();
                player.reset();
            }
        } else {
            // MediaPlayer allows stop only from a started or paused state, so the check skips it
            // otherwise; reset then works from any state.
            if (player.isPlaying()) player.stop();
            player.reset();
        }
    }

    private void initHeader() {

        binding.layoutHeader.tvTitle.setText("جزئیات سرویس");

        binding.layoutHeader.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the framework back action.
                ServiceDetailsActivity.super.onBackPressed();
            }
        });

        binding.layoutHeader.btnSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ServiceDetailsActivity.this, SupportActivity.class));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so the details and the voice player are rebuilt
        // each time.
        viewModel.getMechanicRequestInfo(serviceId);
    }

    @Override
    protected void onDestroy() {
        // Frees the player and timer before the views go away, so no countdown or playback
        // outlives the screen.
        releaseVoicePlayer();
        super.onDestroy();
    }

    /**
     * Each step is guarded, so it can run when no timer or player was ever created. The UI reset
     * runs only if a clip was marked as playing.
     */
    private void releaseVoicePlayer() {
        if (cTimer_play != null) cTimer_play.cancel();
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        if (isPlaying) {
            binding.contentPlay.stopRippleAnimation();
            binding.btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
            binding.btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
            binding.circularProgressBarPlay.setProgress(0);
            isPlaying = false;
        }
    }
}
