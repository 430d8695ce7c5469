/*
 * Shows a bottom sheet with the defect report of a service request: a text description, up to
 * three photos and an optional voice clip. onCreateView inflates the layout, binds views in init
 * and launches getMechanicRequestInfo, which posts a request built from the user and service ids
 * held in default shared preferences. Its onPostExecute fills the views from the service_info
 * object and writes the returned service id back to preferences. Photo taps open a full-size
 * popup, while the voice button toggles a MediaPlayer, a CountDownTimer driving a circular
 * progress ring, and a ripple animation, all kept in step through isPlaying. onDestroyView cancels
 * the timer and releases the player.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.welbevia.client.R;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.images.PhotoFullPopupWindow;
import com.skyfishjy.library.RippleBackground;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetCarDefects extends BottomSheetDialogFragment {

    private static final String TAG = BottomSheetCarDefects.class.getName();
    private View view;
    private RoundedImageView riv_one, riv_two, riv_three;
    private RelativeLayout rl_image_one, rl_image_two, rl_image_three;
    private LinearLayout ll_images;
    private Button btn_dismiss;
    private TextView et_problem_detail;
    private RelativeLayout rl_defect_voice;
    private RippleBackground content_play;
    /**
     * Static field, reassigned by init each time a view is created; the countdown callbacks move
     * it between 0 and 100.
     */
    private static CircularProgressBar circularProgressBar_play;
    private RelativeLayout box_reverse_sing;
    /**
     * Default shared preferences, the source of the user and service ids sent with the request and
     * the place where the returned service id is stored.
     */
    private SharedPreferences setting;
    /**
     * Prefix for media: file names from the response are appended after "images/" or "voices/".
     */
    String files_base_url = "https://carservice.example/api/driver/android/v1/uploads/client-files/";

    /**
     * The arguments are an empty Bundle; nothing here reads them back.
     */
    public static BottomSheetCarDefects newInstance() {
        BottomSheetCarDefects fragment = new BottomSheetCarDefects();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Set from the response's service_info id; empty until then.
     */
    private String service_id = "";

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The listener runs once the dialog window is shown, when the sheet container exists, and
        // forces the sheet fully expanded instead of its collapsed peek height.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // design_bottom_sheet is the Material library's id for the sheet container inside
                // BottomSheetDialog.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);

            }
        });
        return dialog;
    }

    /**
     * Image file names from the response; null until onPostExecute sets them, and the text "null"
     * when the server sent no image.
     */
    String car_defect_img1, car_defect_img2, car_defect_img3;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_car_defects, container, false);
        // init must run after inflate because it looks up every view in the inflated layout, and
        // onPostExecute relies on those views.
        init();

        // The request runs on a background thread; the views are filled later on the main thread
        // in onPostExecute.
        new getMechanicRequestInfo().execute();

        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allows dismissal even after the state was saved, where plain dismiss would
                // throw.
                dismissAllowingStateLoss();
            }
        });

        rl_image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tile opens a full-size popup of its own image, anchored to the matching
                // thumbnail and built from the same address the thumbnail loads.
                new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_one, files_base_url + "images/" + car_defect_img1, null);
            }
        });

        rl_image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_two, files_base_url + "images/" + car_defect_img2, null);
            }
        });

        rl_image_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_three, files_base_url + "images/" + car_defect_img3, null);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // The timer and player are stopped before super, so no tick or callback touches views of a
        // destroyed layout; the player is nulled so this method does not release it twice.
        if (cTimer_play != null) {
            cTimer_play.cancel();
        }
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        // Cleared so a newly created view starts in the stopped state.
        isPlaying = false;
        super.onDestroyView();
    }

    private void init() {
        // Loaded here so doInBackground and onPostExecute read and write the same preferences.
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        et_problem_detail = view.findViewById(R.id.et_problem_detail);
        ll_images = view.findViewById(R.id.ll_images);
        riv_one = view.findViewById(R.id.riv_one);
        riv_two = view.findViewById(R.id.riv_two);
        riv_three = view.findViewById(R.id.riv_three);
        rl_image_one = view.findViewById(R.id.rl_image_one);
        rl_image_two = view.findViewById(R.id.rl_image_two);
        rl_image_three = view.findViewById(R.id.rl_image_three);
        rl_defect_voice = view.findViewById(R.id.rl_defect_voice);
        content_play = view.findViewById(R.id.content_play);
        circularProgressBar_play = view.findViewById(R.id.circularProgressBar_play);
        box_reverse_sing = view.findViewById(R.id.box_reverse_sing);
        btn_dismiss = view.findViewById(R.id.btn_dismiss);
    }


    /**
     * Fetches the request details in doInBackground and applies them in onPostExecute; as an inner
     * class it reads and writes the fragment's fields directly.
     */
    private final class getMechanicRequestInfo extends AsyncTask<String, Void, JSONObject> {


        @Override
        protected JSONObject doInBackground(String... strings) {

            // The empty object is the fallback result: with no context or after an error,
            // onPostExecute's getInt on "success" throws JSONException, which is caught and leaves
            // the sheet unfilled.
            JSONObject result = new JSONObject();
            Context context = getContext();
            // getContext is null once the fragment is detached, and then no request is made.
            if (context == null) {
                return result;
            }
            final ApiAccess apiAccess = new ApiAccess(context);
            String base_url = context.getResources().getString(R.string.base_url);

            HashMap<String, String> param = new HashMap();

            param.put("command", "get_mechanic_request_info");
            // Both ids default to "-1" when absent; service_id is the one onPostExecute stored
            // from an earlier response.
            param.put("user_id", setting.getString("user_id", "-1"));
            param.put("service_id", setting.getString("service_id", "-1"));

            try {
                // Any failure from the call is logged below and the empty result is returned.
                result = apiAccess.makeHttpRequest(base_url, "POST", param);
                Log.e("get_mechanic_request", String.valueOf(result));

            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return result;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);
            // Skips all updates if the fragment was detached while the request ran, since the view
            // work and Glide calls need a context.
            if (getContext() == null) {
                return;
            }

            try {
                // Throws JSONException when success is missing, as with the empty fallback object;
                // the catch below then ends this method.
                int success = jsonObjects.getInt("success");

                // Any other success value leaves the sheet as inflated.
                if (success == 1) {

                    JSONObject service_info = jsonObjects.getJSONObject("service_info");

                    // Saving the returned id means later requests send it as service_id.
                    service_id = service_info.getString("id");
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("service_id", service_id);
                    editor.apply();

                    // getString turns a JSON null into the text "null", which is why the checks
                    // below compare with that string; a missing key throws and stops the rest of
                    // this method.
                    car_defect_img1 = service_info.getString("car_defect_img1");
                    car_defect_img2 = service_info.getString("car_defect_img2");
                    car_defect_img3 = service_info.getString("car_defect_img3");
                    String car_defect_voice = service_info.getString("car_defect_voice");
                    String getCar_defects_body = service_info.getString("car_defects_body");
                    et_problem_detail.setText(getCar_defects_body);

                    // The photos cascade: with no first photo the whole row is hidden whatever the
                    // other names hold; the second is checked only when the first exists, and the
                    // third only when the second exists. For img1 "a.jpg", img2 "null", img3
                    // "c.jpg", only the first tile is shown and the third tile keeps the
                    // visibility the layout gives it.
                    if (car_defect_img1.equals("null")) {
                        ll_images.setVisibility(View.GONE);
                    } else {
                        rl_image_one.setVisibility(View.VISIBLE);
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


                    // With no clip the voice row is hidden and no player is made.
                    if (car_defect_voice.equals("null")) {
                        rl_defect_voice.setVisibility(View.GONE);
                    } else {
                        final MediaPlayer player = new MediaPlayer();
                        // Kept in a field so onDestroyView can release it; the button listener
                        // uses the local reference.
                        voicePlayer = player;

                        final ImageButton playReverseButton =
                                view.findViewById(R.id.btnPlayReverse);
                        playReverseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // isPlaying picks start or stop; it turns true only inside
                                // onPrepared, so a tap before preparation finishes issues another
                                // start.
                                if (!isPlaying) {
                                    // The clip loads off the main thread. Once it is ready the
                                    // button turns to pause, and the timer and playback start.
                                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                                            playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                                            isPlaying = true;

                                            // The player gives the duration in milliseconds, -1 if
                                            // the clip has none, which ends the timer at once. It sets
                                            // both the timer length and the divisor for the progress
                                            // ring.
                                            final int duration = player.getDuration();

                                            // start the ripple animation and the progress timer
                                            content_play.startRippleAnimation();
                                            // Ticks every 10 ms across the clip's length, on the
                                            // main thread that created it.
                                            cTimer_play = new CountDownTimer(duration, 10) {
                                                @Override
                                                public void onTick(long l) {
                                                    // Share of time left. Example: duration 4000 ms and
                                                    // 1000 ms left gives zz 0.25 and percentage 25, so
                                                    // the ring shows 75 and fills as playback runs out.
                                                    float zz = Float.parseFloat(String.valueOf(l)) / Float.parseFloat(String.valueOf(duration));
                                                    float percentage = zz * 100;
                                                    circularProgressBar_play.setProgress(100 - percentage);
                                                }

                                                @Override
                                                public void onFinish() {
                                                    // Restores the idle look (play icon, gray border, no
                                                    // ripple, empty ring) and clears isPlaying so the
                                                    // next tap starts again.
                                                    cTimer_play.cancel();
                                                    playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                    playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                    content_play.stopRippleAnimation();
                                                    circularProgressBar_play.setProgress(0);
                                                    isPlaying = false;
                                                }
                                            };
                                            cTimer_play.start();
                                            player.start();
                                            // If playback did not begin, the UI is reset at once
                                            // through onFinish rather than after the timer runs
                                            // out.
                                            if (!player.isPlaying()) {
                                                cTimer_play.onFinish();
                                            }
                                        }
                                    });

                                    // Only prepares the clip; playback and the UI switch happen in
                                    // the listener set just above, so that listener must be in
                                    // place before this call.
                                    playRecorderVoice(player, "start", files_base_url + "voices/" + car_defect_voice);
                                } else {
                                    // Stops and resets the player, then undoes the playing UI by
                                    // hand, since the timer is cancelled before its onFinish can
                                    // run. cTimer_play is set here because onPrepared, the only
                                    // place isPlaying turns true, creates the timer in the same
                                    // call.
                                    playRecorderVoice(player, "stop", files_base_url + "voices/" + car_defect_voice);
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
                // A missing key or wrong type stops filling at that point; views set before it
                // keep their new values.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by the button listener, onPrepared, the timer's onFinish and onDestroyView, all of
     * which run on the main thread.
     */
    boolean isPlaying = false;
    /**
     * Replaced with a new timer on each successful prepare; null before the first.
     */
    private CountDownTimer cTimer_play = null;
    private MediaPlayer voicePlayer = null;

    /**
     * Any condition other than "start" stops and resets the player. "start" prepares the player
     * off the main thread, and the prepared listener the caller set starts it only when that
     * succeeds.
     */
    private void playRecorderVoice(MediaPlayer player, String conditon, String voice_url) {
        if (conditon.equals("start")) {
            try {
                // reset returns the player to its idle state, which setDataSource requires, so a
                // replay after an earlier clip or a stop works.
                player.reset();
                player.setDataSource(voice_url);
                // prepareAsync returns at once; the caller's onPrepared fires when the clip is
                // ready.
                player.prepareAsync();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // Resetting after a failed setup leaves the player idle for the next tap.
                player.reset();
            } catch (Exception e) {
                System.out.println("Exception of type : " + e.toString());
                e.printStackTrace();
                player.reset();
            }

        } else {
            // stop then reset, so the next "start" can set the data source again.
            player.stop();
            player.reset();
        }

    }
}
