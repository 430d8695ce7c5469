/*
 * Shows the user's pending mechanic service request. On each resume a background task posts the
 * command "get_mechanic_request_info" with the stored user id to the base URL. On the main thread
 * it then fills the description, loads up to three defect images with Glide and, if a voice note
 * exists, sets up a play/pause button. The service id from the reply is saved in the default
 * shared preferences. The image file names are kept in fields so that the click handlers set in
 * onCreateView can open full-size popups. The play button and its prepared listener share
 * isPlaying and cTimer_play.
 */
package com.welbevia.client.mechanicRequest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.images.PhotoFullPopupWindow;
import com.skyfishjy.library.RippleBackground;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MechanicRequestFrag extends Fragment {

    private static final String TAG = MechanicRequestFrag.class.getName();
    private SharedPreferences setting;
    private View view;
    private TextView et_problem_detail;
    private LinearLayout ll_images;
    /**
     * Thumbnails for the three defect images. The matching rl_image_* containers are shown, hidden
     * and made clickable.
     */
    private RoundedImageView riv_one, riv_two, riv_three;
    private RelativeLayout rl_image_one, rl_image_two, rl_image_three, rl_defect_voice, box_reverse_sing;
    private Button btn_cancel_request_mechanic, btn_more_about_module;
    /**
     * Starts true and is only cleared by a long press on the cancel button. After that, taps show
     * no hint for the rest of this fragment instance.
     */
    private boolean doToast = true;
    /**
     * The response gives bare file names. "images/" or "voices/" plus the name is appended to this
     * base to build each URL.
     */
    String files_base_url = "https://files.example/api/driver/android/v1/uploads/client-files/";
    /**
     * These come from service_info and stay null until a reply with success 1 arrives. The text
     * "null" marks a slot with no file.
     */
    String car_defect_img1, car_defect_img2, car_defect_img3;
    private String service_id = "";
    private RippleBackground content_play;
    /**
     * True only from onPrepared until the countdown finishes or the user taps stop. It decides
     * whether a tap starts or stops playback.
     */
    boolean isPlaying = false;
    private CountDownTimer cTimer_play = null;
    /**
     * A progress ring from 0 to 100, driven by cTimer_play while the clip plays.
     */
    private static CircularProgressBar circularProgressBar_play;

    public MechanicRequestFrag() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_mechanic_request, container, false);

        // init must run before the listeners are attached, because it assigns every view field
        // from the layout just inflated. It also sets the preferences the task reads.
        init();

        btn_cancel_request_mechanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doToast) {
                    Toast.makeText(getContext(), "برای لغو، نگه دارید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_cancel_request_mechanic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press is not consumed, so the click that follows may still fire.
                // Clearing doToast first keeps that click from showing the hint.
                doToast = false;

                return false;
            }
        });

        btn_more_about_module.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the page to whichever app handles ACTION_VIEW.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.vendor.example/product/equipment/passenger-car/Scan-Tool/Vehicle-diagnostic-and-tracking-and-security-system/R-DIP"));
                startActivity(i);
            }
        });

        rl_image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the thumbnail view and the full-size URL for slot one. The
                // instance is not kept.
                PhotoFullPopupWindow pw = new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_one, files_base_url + "images/" + car_defect_img1, null);
            }
        });

        rl_image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoFullPopupWindow pw = new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_two, files_base_url + "images/" + car_defect_img2, null);
            }
        });

        rl_image_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoFullPopupWindow pw = new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_three, files_base_url + "images/" + car_defect_img3, null);
            }
        });
        return view;
    }

    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        et_problem_detail = (TextView) view.findViewById(R.id.et_problem_detail);
        ll_images = (LinearLayout) view.findViewById(R.id.ll_images);
        riv_one = (RoundedImageView) view.findViewById(R.id.riv_one);
        riv_two = (RoundedImageView) view.findViewById(R.id.riv_two);
        riv_three = (RoundedImageView) view.findViewById(R.id.riv_three);
        rl_image_one = (RelativeLayout) view.findViewById(R.id.rl_image_one);
        rl_image_two = (RelativeLayout) view.findViewById(R.id.rl_image_two);
        rl_image_three = (RelativeLayout) view.findViewById(R.id.rl_image_three);
        btn_cancel_request_mechanic = (Button) view.findViewById(R.id.btn_cancel_request_mechanic);
        rl_defect_voice = (RelativeLayout) view.findViewById(R.id.rl_defect_voice);
        content_play = (RippleBackground) view.findViewById(R.id.content_play);
        circularProgressBar_play = view.findViewById(R.id.circularProgressBar_play);
        box_reverse_sing = (RelativeLayout) view.findViewById(R.id.box_reverse_sing);
        btn_more_about_module = (Button) view.findViewById(R.id.btn_more_about_module);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the fragment fetches the request again, rebinds
        // the views and replaces the play listener.
        new getMechanicRequestInfo().execute();
    }

    private final class getMechanicRequestInfo extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonResult = new JSONObject();

            // This and getResources below run on the background thread and need the fragment to
            // still be attached.
            ApiAccess api = new ApiAccess(getContext());

            String accessURL = getResources().getString(R.string.base_url);

            HashMap<String, String> postData = new HashMap<>();

            postData.put("command", "get_mechanic_request_info");
            // If no user id has been stored, "-1" is sent.
            postData.put("user_id", setting.getString("user_id", "-1"));

            try {
                // If the request throws, jsonResult stays the empty object created above.
                jsonResult = api.makeHttpRequest(accessURL, "POST", postData);
                Log.i(TAG, String.valueOf(jsonResult));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            return jsonResult;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);

            try {
                // An empty result has no "success" key, so getInt throws and the catch below
                // leaves the views unchanged. A value other than 1 also changes nothing.
                int success = jsonObject.getInt("success");
                if (success == 1) {
                    JSONObject service_info = jsonObject.getJSONObject("service_info");
                    service_id = service_info.getString("id");
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("service_id", service_id);
                    // apply saves in the background, so other screens reading "service_id" see the
                    // new value in memory at once.
                    editor.apply();
                    car_defect_img1 = service_info.getString("car_defect_img1");
                    car_defect_img2 = service_info.getString("car_defect_img2");
                    car_defect_img3 = service_info.getString("car_defect_img3");
                    String car_defect_voice = service_info.getString("car_defect_voice");
                    String body = service_info.getString("car_defects_body");

                    et_problem_detail.setText(body);

                    // The first image decides the whole row. If it is "null", all three slots
                    // hide. If image two is "null", slot two hides and slot three keeps its layout
                    // visibility. Only when image two exists is image three checked on its own.
                    if (car_defect_img1.equals("null")) {
                        ll_images.setVisibility(View.GONE);
                    } else {
                        ll_images.setVisibility(View.VISIBLE);
                        rl_image_one.setVisibility(View.VISIBLE);

                        // A null context means the fragment was detached before the reply came.
                        // The images are skipped, but the description above has already been set.
                        if (getContext() != null) {
                            Glide.with(getContext()).load(files_base_url + "images/" + car_defect_img1).into(riv_one);
                            if (car_defect_img2.equals("null")) {
                                rl_image_two.setVisibility(View.GONE);
                            } else {
                                if (car_defect_img3.equals("null")) {
                                    rl_image_three.setVisibility(View.GONE);
                                } else {
                                    rl_image_three.setVisibility(View.VISIBLE);
                                    Glide.with(getContext()).load(files_base_url + "images/" + car_defect_img3).into(riv_three);
                                }
                                rl_image_two.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(files_base_url + "images/" + car_defect_img2).into(riv_two);
                            }
                        }
                    }

                    if (car_defect_voice.equals("null")) {
                        rl_defect_voice.setVisibility(View.GONE);
                    } else {
                        rl_defect_voice.setVisibility(View.VISIBLE);
                        // Each successful reply creates a new player, and the listener below
                        // captures it.
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        // The play button is looked up here rather than in init, because it is
                        // only needed when a voice file exists.
                        final ImageButton playReverseButton = view.findViewById(R.id.btnPlayReverse);

                        playReverseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!isPlaying) {
                                    // The clip loads off the main thread. Once it is ready the
                                    // button turns to pause, and the timer and playback start.
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            if (getContext() == null) {
                                                return;
                                            }
                                            playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                                            playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                                            isPlaying = true;

                                            // The player gives the duration in milliseconds, -1 if
                                            // the clip has none, which ends the countdown at once. It
                                            // sets how long the countdown below runs.
                                            final int duration = mediaPlayer.getDuration();
                                            content_play.startRippleAnimation();
                                            cTimer_play = new CountDownTimer(duration, 10) {
                                                public void onTick(long millisUntilFinished) {
                                                    // This is the fraction of time left, as a percent.
                                                    // With a 20000 ms clip and 15000 ms left, fl_m is 75
                                                    // and the ring shows 25. At the end of the clip the
                                                    // ring approaches 100.
                                                    float fl_m = (Float.parseFloat(String.valueOf(millisUntilFinished)) / Float.parseFloat(String.valueOf(duration))) * 100;

                                                    circularProgressBar_play.setProgress(100 - fl_m);

                                                }

                                                public void onFinish() {
                                                    // The countdown has finished. The button, ripple and
                                                    // ring go back to their idle look, and isPlaying is
                                                    // cleared so the next tap starts playback again.
                                                    cTimer_play.cancel();
                                                    playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                    playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                    content_play.stopRippleAnimation();

                                                    circularProgressBar_play.setProgress(0);
                                                    isPlaying = false;
                                                }
                                            };

                                            cTimer_play.start();
                                            mediaPlayer.start();
                                        }
                                    });
                                    // "start" resets the player and begins async preparation.
                                    // Playback itself starts in onPrepared above.
                                    playRecorderVoice(mediaPlayer, "start", files_base_url + "voices/" + car_defect_voice);
                                } else {
                                    // isPlaying is only true after onPrepared has run, so
                                    // cTimer_play has already been created when this branch
                                    // cancels it.
                                    playRecorderVoice(mediaPlayer, "stop", files_base_url + "voices/" + car_defect_voice);
                                    content_play.stopRippleAnimation();
                                    playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                    playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                    cTimer_play.cancel();
                                    circularProgressBar_play.setProgress(0);
                                    isPlaying = false;
                                }
                            }
                        });


                    }
                }
            } catch (JSONException e) {
                // A missing field in service_info lands here. Fields read before that have already
                // been applied.
                e.printStackTrace();
            }
        }
    }

    /**
     * A status of "start" loads the URL, and the prepared listener the caller set plays it; any
     * other status stops playback. reset puts the player back in its idle state, so "start" can set
     * a data source on the same instance again.
     */
    private void playRecorderVoice(MediaPlayer mediaPlayer, String status, String url) {
        // Any status other than "start" goes to the stop branch.
        if (status.equals("start")) {
            try {
                // Setting a data source requires the idle state. reset makes this work whether the
                // player is new, stopped or finished.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                // prepareAsync loads the remote source off the main thread.
                mediaPlayer.prepareAsync();
            } catch (IllegalArgumentException e) {
                // setDataSource rejects a malformed URL with IllegalArgumentException. No
                // preparation starts, so onPrepared never runs and the button stays in its play
                // state.
                e.printStackTrace();
            } catch (Exception e) {
                System.out.println("Exception of type : " + e.toString());
                e.printStackTrace();
            }
        } else {
            // Only reached when isPlaying is true, so the player has been prepared and started.
            // stop is valid from that state, and reset then returns the player to idle.
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }
}
