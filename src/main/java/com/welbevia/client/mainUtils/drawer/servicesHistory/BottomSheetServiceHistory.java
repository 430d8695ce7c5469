/*
 * Shows the details of one past service in a bottom sheet that opens fully expanded. A caller
 * builds it with newInstance, which stores the service id in the arguments. onCreateView binds the
 * views through init and then starts getMechanicRequestInfo, which posts that id and the stored
 * user id to the API. When the reply comes back, it fills the problem and service texts, shows up
 * to three defect images and wires a play button for an optional voice clip. A MediaPlayer, a
 * CountDownTimer and a ripple animation share the isPlaying flag, and onDestroyView cancels the
 * timer and releases the player.
 */
package com.welbevia.client.mainUtils.drawer.servicesHistory;

import android.app.Dialog;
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

public class BottomSheetServiceHistory extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetServiceHistory.class.getName();
    private View view;
    private SharedPreferences setting;
    private TextView tv_problem_detail, tv_services_detail;
    private RelativeLayout rl_image_one, rl_image_two, rl_image_three, rl_problem_detail_media, rl_defect_voice;
    private LinearLayout ll_images;
    private RoundedImageView riv_one, riv_two, riv_three;
    private Button btn_dismiss;
    /**
     * Prefix for files from the server: images load from prefix + "images/" + name and the voice
     * clip from prefix + "voices/" + name.
     */
    String files_base_url = "https://files.example/api/driver/android/v1/uploads/client-files/";
    /**
     * Empty until onCreateView reads the arguments, then replaced by the id the server returns on
     * success.
     */
    private String service_id = "";

    /**
     * The value is stored under "service_id", the key onCreateView reads; a fragment built without
     * these arguments sends no request at all.
     */
    public static BottomSheetServiceHistory newInstance(String param1) {
        BottomSheetServiceHistory fragment = new BottomSheetServiceHistory();
        Bundle args = new Bundle();
        args.putString("service_id", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // super returns a BottomSheetDialog for this fragment type, which is why the cast holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // design_bottom_sheet is the Material library's container for the sheet. It is
                // looked up in onShow because it exists only once the dialog is shown, and forcing
                // STATE_EXPANDED skips the collapsed peek height.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

            }

        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_service_history, container, false);
        // init must run before the request starts, because onPostExecute writes to the views it
        // binds.
        init();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // When the key is absent, "-1" is sent as the service id.
            service_id = bundle.getString("service_id", "-1");
            new getMechanicRequestInfo().execute();

        }


        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike dismiss(), this does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        });

        rl_image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a full-size popup for the same URL Glide put in the thumbnail, with the
                // thumbnail view passed as the anchor; the file name comes from the last response.
                new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_one, files_base_url + "images/" + car_defect_img1, null);
            }
        });
        rl_image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_two, files_base_url + "images/" + car_defect_img2, null);
            }
        });
        rl_image_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PhotoFullPopupWindow(requireContext(), R.layout.popup_photo_full, riv_three, files_base_url + "images/" + car_defect_img3, null);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops ticks from touching views after they are gone. Releasing the
        // player frees its native resources, and resetting the flag means a new view starts in the
        // play state.
        if (cTimer_play != null) {
            cTimer_play.cancel();
        }
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        isPlaying = false;
        super.onDestroyView();
    }

    private void init() {
        // Default shared preferences: user_id is read from here, and the returned service_id is
        // written back here.
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The problem text is shown in a TextView whose layout id is et_problem_detail.
        tv_problem_detail = view.findViewById(R.id.et_problem_detail);
        tv_services_detail = view.findViewById(R.id.tv_services_detail);
        ll_images = view.findViewById(R.id.ll_images);
        riv_one = view.findViewById(R.id.riv_one);
        riv_two = view.findViewById(R.id.riv_two);
        riv_three = view.findViewById(R.id.riv_three);
        rl_image_one = view.findViewById(R.id.rl_image_one);
        rl_image_two = view.findViewById(R.id.rl_image_two);
        rl_image_three = view.findViewById(R.id.rl_image_three);
        rl_problem_detail_media = view.findViewById(R.id.rl_problem_detail_media);
        rl_defect_voice = view.findViewById(R.id.rl_defect_voice);
        content_play = view.findViewById(R.id.content_play);
        circularProgressBar_play = view.findViewById(R.id.circularProgressBar_play);
        box_reverse_sing = view.findViewById(R.id.box_reverse_sing);
        btn_dismiss = view.findViewById(R.id.btn_dismiss);


    }

    /**
     * Chooses which branch the play button takes: false loads and plays the clip, true stops it.
     */
    boolean isPlaying = false;
    private CountDownTimer cTimer_play = null;
    private MediaPlayer voicePlayer = null;
    private RippleBackground content_play;
    /**
     * Static, so this field is shared by every instance, and each init overwrites it with the
     * newest view.
     */
    private static CircularProgressBar circularProgressBar_play;
    private RelativeLayout box_reverse_sing;
    /**
     * File names from the response, kept so the image click listeners can build full-size URLs;
     * the text "null" marks a missing file.
     */
    String car_defect_img1, car_defect_img2, car_defect_img3;

    /**
     * doInBackground makes the POST request off the main thread, and onPostExecute applies the
     * reply to the views on the main thread. The String varargs are not used.
     */
    private final class getMechanicRequestInfo extends AsyncTask<String, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(String... args) {
            // If the request throws, this empty object is returned. onPostExecute then finds no
            // "success" key, getInt throws a JSONException, and nothing is shown.
            JSONObject jsonResult = new JSONObject();
            ApiAccess jsonParser = new ApiAccess(getContext());
            String base_url = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_mechanic_request_info");
            // Sent as "-1" when no user id has been stored yet.
            params.put("user_id", setting.getString("user_id", "-1"));
            params.put("service_id", service_id);


            try {
                jsonResult = jsonParser.makeHttpRequest(base_url, "POST", params);
                Log.e(TAG, String.valueOf(jsonResult));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));

            }
            return jsonResult;
        }


        @Override
        protected void onPostExecute(final JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            // The fragment may have been detached before the reply arrives, and then there is no
            // context for the views or Glide, so nothing is applied.
            if (getContext() == null) {
                return;
            }
            try {
                int success = jsonObject.getInt("success");
                if (success == 1) {

                    JSONObject service_info_obj = jsonObject.getJSONObject("service_info");
                    // The server's id replaces the argument value and is saved in preferences;
                    // apply() writes it to disk in the background.
                    service_id = service_info_obj.getString("id");

                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("service_id", service_id);
                    editor.apply();

                    // تشخیص مشکل
                    car_defect_img1 = service_info_obj.getString("car_defect_img1");
                    // org.json's getString turns a JSON null into the text "null", so every later
                    // check compares against that string.
                    car_defect_img2 = service_info_obj.getString("car_defect_img2");
                    car_defect_img3 = service_info_obj.getString("car_defect_img3");
                    String car_defect_voice = service_info_obj.getString("car_defect_voice");
                    String car_defects_body = service_info_obj.getString("car_defects_body");
                    tv_problem_detail.setText(car_defects_body);

                    //خدمات انجام شده
                    String done_services = service_info_obj.getString("done_services");
                    // A missing list of done services shows as an empty text instead of the word
                    // null.
                    tv_services_detail.setText(done_services.equals("null") ? "" : done_services);
                    Log.e("sdvsvsdvsdv", car_defect_img1 + ":" + car_defect_img2 + ":" + car_defect_img3 + ":" + car_defect_voice + ":" + car_defects_body);

                    //تصویر اول به وجود دارد یا خیر؟!
                    if (car_defect_img1.equals("null")) {
                        // نبودن تصویر صفحه اول به منزله ناموجود بودن هیچکدام از موارد
                        if (car_defect_voice.equals("null")) {
                            // Without a first image, the other images are not checked, so with no
                            // voice either the whole media box is hidden.
                            rl_problem_detail_media.setVisibility(View.GONE);
                        } else {
                            // A voice clip alone keeps the box visible but collapses the image
                            // row.
                            rl_problem_detail_media.setVisibility(View.VISIBLE);
                            // چون تصویری وجود ندارد محل نمایش تصاویر جمع میشود
                            ll_images.setVisibility(View.GONE);
                        }
                    } else {// تصویر اول وجودداشته بنابراین باید جای آن نمایش داده شود
                        // فعالسازی جعبه حاوی تصاویر
                        rl_problem_detail_media.setVisibility(View.VISIBLE);
                        ll_images.setVisibility(View.VISIBLE);
                        rl_image_one.setVisibility(View.VISIBLE);
                        // Each tile is filled straight from the server URL; Glide loads it in the
                        // background and is bound to this context.
                        Glide.with(getContext()).load(files_base_url + "images/" + car_defect_img1).into(riv_one);

                        // درصورتی که تصویر دوم وجود نداشته باشد به این معناست که محلی به عنوان جعبه تصویر اشغال نشود
                        if (car_defect_img2.equals("null")) {
                            // When image two is missing, image three is not checked. For example,
                            // img1="a", img2="null", img3="c" shows only tile one here, and tile
                            // three keeps its layout visibility.
                            rl_image_two.setVisibility(View.GONE);
                        } else {// تصویر دوم وجود داشته و نمایش داده میگردد
                            // اگر تصویر سوم وجود نداشته باشد
                            if (car_defect_img3.equals("null")) {
                                // نمایش داده نمی شود
                                rl_image_three.setVisibility(View.GONE);
                            } else {
                                // نمایش داده میشود
                                rl_image_three.setVisibility(View.VISIBLE);
                                Glide.with(getContext()).load(files_base_url + "images/" + car_defect_img3).into(riv_three);
                            }
                            // Tile three is handled first, but both tiles belong to the same image
                            // row, so the order makes no visible difference.
                            rl_image_two.setVisibility(View.VISIBLE);
                            Glide.with(getContext()).load(files_base_url + "images/" + car_defect_img2).into(riv_two);
                        }

                    }

                    if (car_defect_voice.equals("null")) {
                        // Without a clip the voice row is hidden and no player is created.
                        rl_defect_voice.setVisibility(View.GONE);

                    } else {
                        // One player per reply. The field lets onDestroyView release it, while the
                        // click listener holds this final local.
                        final MediaPlayer mediaPlayer = new MediaPlayer();
                        voicePlayer = mediaPlayer;
                        ImageButton btn_play = view.findViewById(R.id.btnPlayReverse);
                        btn_play.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The flag decides between starting a fresh load and stopping the
                                // current playback.
                                if (!isPlaying) {
                                    // The clip loads off the main thread. Once it is ready the
                                    // button turns to pause, and the timer and playback start.
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            btn_play.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                                            btn_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                                            // Set before the timer is created, but both happen in
                                            // the same main-thread callback, so a click cannot
                                            // land in between.
                                            isPlaying = true;

                                            // The player gives the duration in milliseconds, -1 if the
                                            // clip has none, which ends the timer at once. It sets the
                                            // timer length, so the progress ring tracks the whole clip.
                                            int millSecond = mediaPlayer.getDuration();

                                            content_play.startRippleAnimation();
                                            // Ticks every 10 ms for the clip's length.
                                            cTimer_play = new CountDownTimer(millSecond, 10) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    // Share of the time still left, in percent. Example:
                                                    // duration 5000 ms and 4000 ms left gives 80, so the
                                                    // ring shows 20; with 2500 ms left it shows 50.
                                                    float percent = (Float.parseFloat(String.valueOf(millisUntilFinished)) / Float.parseFloat(String.valueOf(millSecond))) * 100;
                                                    circularProgressBar_play.setProgress(100 - percent);
                                                }

                                                @Override
                                                public void onFinish() {
                                                    // Puts the button, ripple, ring and flag back to the
                                                    // idle play state.
                                                    cTimer_play.cancel();
                                                    btn_play.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                    btn_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                    content_play.stopRippleAnimation();
                                                    circularProgressBar_play.setProgress(0);
                                                    isPlaying = false;
                                                }
                                            };

                                            // The timer starts just before the player. If the
                                            // player is not playing right after start(), onFinish
                                            // is called directly to restore the idle UI at once.
                                            cTimer_play.start();
                                            mediaPlayer.start();
                                            if (!mediaPlayer.isPlaying()) {
                                                cTimer_play.onFinish();
                                            }
                                        }
                                    });
                                    // The prepared listener is set just before preparation starts,
                                    // so it is in place when loading finishes; each press replaces
                                    // the previous listener.
                                    playRecorderVoice(mediaPlayer, "start", files_base_url + "voices/" + car_defect_voice);
                                } else {

                                    // Reached only while isPlaying is true, which onPrepared sets
                                    // in the same callback that creates the timer, so cTimer_play
                                    // exists here.
                                    playRecorderVoice(mediaPlayer, "stop", files_base_url + "voices/" + car_defect_voice);
                                    content_play.stopRippleAnimation();

                                    btn_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                    btn_play.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                    cTimer_play.cancel();
                                    circularProgressBar_play.setProgress(0);
                                    isPlaying = false;
                                }
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                // Only logged: any views filled before the failing key keep their new values.
                e.printStackTrace();
            }
        }
    }

    /**
     * "start" loads the file, and the prepared listener the caller set plays it. Any other action
     * stops the player and resets it.
     */
    private void playRecorderVoice(MediaPlayer mediaPlayer, String action, String file_path) {
        if (action.equals("start")) {
            try {
                // setDataSource is only allowed in the player's idle state, so reset first; a
                // second press after a finished or stopped clip would otherwise throw
                // IllegalStateException.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(file_path);
                // prepareAsync() loads the file off the main thread. Errors here are logged and the
                // player is reset without starting.
                mediaPlayer.prepareAsync();

            } catch (IllegalArgumentException e) {
                // Thrown when the data source path is rejected; the reset leaves the player idle
                // for the next press.
                e.printStackTrace();
                mediaPlayer.reset();
            } catch (Exception e) {
                // Catches the other failures from setDataSource or prepareAsync, such as
                // IOException or IllegalStateException.
                System.out.println("Exception of type : " + e.toString());
                e.printStackTrace();
                mediaPlayer.reset();
            }
        } else {
            // stop then reset returns the player to the idle state that the next "start" expects.
            mediaPlayer.stop();
            mediaPlayer.reset();
        }

    }


}
