/*
 * Collects a car problem report for a booking slot passed in through newInstance: free text, one
 * speciality from a spinner, up to three photos and one short voice note. The spinner lists only
 * those stored specialities whose ids appear in the comma-separated speciality argument. Picked
 * photos are compressed on a worker thread and saved again as JPEGs under rayanMedia/images in the
 * app's external files directory, and the voice note is recorded into rayanMedia/voices; fields
 * image_1 to image_3 and voice hold their file names. Submitting first posts the text request from
 * an AsyncTask. When that succeeds, the files are uploaded one at a time, each upload's success
 * starting the next (image 1, 2, 3, then voice), and the host activity then finishes.
 */
package com.welbevia.client.mechanicRequest.specailMechanic;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.devlomi.record_view.OnBasketAnimationEnd;
import com.devlomi.record_view.OnRecordListener;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordPermissionHandler;
import com.devlomi.record_view.RecordView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.permissionx.guolindev.PermissionX;
import com.welbevia.client.R;
import com.welbevia.client.mainUtils.BottomSheetDeleteImage;
import com.welbevia.client.mainUtils.utils.requestMechanic.adapterSpinner;
import com.welbevia.client.mainUtils.utils.requestMechanic.datamodelSpinner;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.ApiAccess;
import com.welbevia.client.utils.audio_recorder.AudioRecorder;
import com.welbevia.client.utils.images.compress_prof_img.core.ImageCompressTask;
import com.welbevia.client.utils.images.compress_prof_img.listeners.IImageCompressTaskListener;
import com.skyfishjy.library.RippleBackground;
import com.snatik.storage.Storage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are where the separate flows hand data to each other. onViewCreated writes
 * selectedSpecialityId, the image callbacks write image_1 to image_3, and the recorder writes
 * voice and recordFile. The submit and upload code read these fields and clear them as files are
 * sent.
 */
public class ReportProblemFragment extends Fragment {
    /**
     * Booking slot values from the arguments, sent unchanged as request parameters; onCreate sets
     * them to "-1" when an argument is missing or null.
     */
    private String shop_id = "";
    private String reserve_day_of_week = "";
    private String reserve_time_stmp = "";
    private String reserve_solar_date = "";
    /**
     * Comma-separated speciality ids from the arguments. onViewCreated trims this in place, so it
     * must be non-null by then; a fragment created without arguments leaves it null and trim()
     * throws.
     */
    private String speciality;
    private Button btn_submit;
    private Button btn_cancel;
    private EditText et_problem_detail;
    private ImageButton imgbtn_delete_one;
    private ImageButton imgbtn_delete_two;
    private ImageButton imgbtn_delete_three;
    private RoundedImageView riv_one, riv_two, riv_three, riv_one_details_info, riv_two_details_info, riv_three_details_info;
    private RelativeLayout rl_add_image, rl_loading, rl_image_one, rl_image_two, rl_image_three, rl_image_one_details_info, rl_image_two_details_info, rl_image_three_details_info;
    /**
     * Source paths returned by the picker for the three preview slots. The upload instead sends
     * the compressed copies named in image_1 to image_3.
     */
    private String image_one_path;
    private String image_three_path;
    private String image_two_path;
    /**
     * Names of the compressed JPEG copies inside rayanMedia/images, in picker order; an empty
     * string means the slot has no image. The upload chain clears each name after dispatching it,
     * so these empty checks also track progress through the chain.
     */
    private String image_1 = "", image_2 = "", image_3 = "";
    /**
     * Name of the finished voice file inside rayanMedia/voices, or empty when there is none.
     * onFinish sets it; cancel, delete and dispatch of the voice upload clear it.
     */
    private String voice = "";
    /**
     * Static, so it is shared by every instance of this fragment and holds the ring from the view
     * most recently bound in initView.
     */
    private static CircularProgressBar circularProgressBar_play;
    private RippleBackground content_play;
    private Button btn_delete_voice_details_info, btn_delete_voice;
    private RelativeLayout box_reverse_sing_details_info, box_reverse_sing;
    private ShimmerFrameLayout shimmer_record_voice_warn, shimmer_record_voice_warn_details_info;
    /**
     * Root view inflated in onCreateView. initView, record2 and manageImages find their widgets
     * through it, so they must run after it is assigned.
     */
    private View view;
    private static final String TAG = "EcuConnectionFragment";
    private static final int PERMISSION_REQUEST_CODE = 124;
    private static final int PICK_IMAGE_REQUEST_CODE = 125;
    private static final int FILE_PICKER_REQUEST_CODE = 126;
    SharedPreferences setting;
    private final int ReadExternalRequestCode = 210;
    private final int REQUEST_WRITE_STORAGE = 121;
    private final boolean url_audioIsPlaying = false;
    /**
     * True while a recorded voice plays. Both play handlers and both recording onStart handlers
     * share it, and onStart stops playback first when it is true.
     */
    boolean isPlaying = false;
    /**
     * Countdown that drives the playback progress ring, created anew on each play. The stop paths
     * call cancel() on it only when isPlaying is true, which implies a play has created it.
     */
    private CountDownTimer cTimer_play = null;
    private MediaPlayer mediaPlayer;
    /**
     * Recorder for the current take, built by MediaRecorderReady. onFinish and stopRecording set
     * it to null after release, so a second stop attempt is skipped.
     */
    MediaRecorder mediaRecorder;
    /**
     * File of the last finished recording, or the file a delete button just targeted;
     * stopRecording(true) deletes it.
     */
    private File recordFile, recordFile2;
    /**
     * Target path for the next recording, set in onStart before MediaRecorderReady reads it.
     */
    String AudioSavePathInDevice = null;
    private Spinner spCategory;
    /**
     * Selects which voice widgets stopRecording hides after deleting a recording. The play and
     * delete handlers set it: false in record2, true in record2DetailsInfo.
     */
    private boolean recordForDetails = false;
    final int KeyGallery = 100;
    /**
     * One worker thread, so compress tasks run one after another in submission order.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(1);
    private boolean forAddImage = false;
    /**
     * Request code passed to Matisse and matched again in onActivityResult.
     */
    private int IMAGE_REQUEST_CODE_CHOOSE = 103;
    private int STORAGE_PERMISSION_CODE = 200;
    List<Uri> fileSelected;
    /**
     * Id sent as the speciality parameter. It is preset from the first spinner item and updated on
     * every selection.
     */
    private int selectedSpecialityId;
    /**
     * Random suffix used in the most recent image name, from 0 to 999.
     */
    int randomNumber = 1000;
    /**
     * All specialities decoded from Prefs. datamodels below is the subset, in argument order, that
     * backs the spinner.
     */
    List<datamodelSpinner> originalDatamodels = new ArrayList<>();
    List<datamodelSpinner> datamodels = new ArrayList<>();
    Random generator;
    Storage storage;
    /**
     * Compressed files from the last compress run, saved in list order by SaveImage.
     */
    List<File> imageFiles;
    String imagesDirection;
    /**
     * Index into imageFiles of the next file SaveImage writes. 0 maps to image_1, 1 to image_2,
     * and any higher value to image_3.
     */
    private int imageFileCounter = 0;

    /**
     * stopRecording stops this recorder. record2 and record2DetailsInfo each assign a new
     * instance, so the one from record2DetailsInfo is kept.
     */
    private AudioRecorder audioRecorder;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; values arrive
     * through newInstance and the arguments Bundle.
     */
    public ReportProblemFragment() {
    }


    /**
     * Packs the five values into the arguments Bundle under the keys onCreate reads back, so they
     * survive recreation of the fragment.
     */
    public static ReportProblemFragment newInstance(String shop_id,
                                                    String reserve_day_of_week,
                                                    String reserve_time_stmp,
                                                    String reserve_solar_date,
                                                    String speciality) {
        ReportProblemFragment fragment = new ReportProblemFragment();
        Bundle args = new Bundle();
        args.putString("shop_id", shop_id);
        args.putString("reserve_day_of_week", reserve_day_of_week);
        args.putString("reserve_time_stmp", reserve_time_stmp);
        args.putString("reserve_solar_date", reserve_solar_date);
        args.putString("speciality", speciality);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments back. getString with a default returns "-1" both for a missing key and
     * for one stored as null, so a null passed to newInstance arrives as "-1". The Storage
     * instance created here is used later by the compress listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generator = new Random();
        storage = new Storage(requireActivity());
        if (getArguments() != null) {
            Bundle b = this.getArguments();
            shop_id = b.getString("shop_id", "-1");
            reserve_day_of_week = b.getString("reserve_day_of_week", "-1");
            reserve_time_stmp = b.getString("reserve_time_stmp", "-1");
            reserve_solar_date = b.getString("reserve_solar_date", "-1");
            speciality = b.getString("speciality", "-1");
        }
    }

    /**
     * Inflates the layout, then binds widgets before wiring the recorder and image handlers,
     * because both read fields that initView sets.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_report_problem, container, false);
        initView();
        record2();
        manageImages();
        btn_submit.setOnClickListener(v -> {
            // The trimmed text must be longer than 5 characters. "brake" (5) is rejected with a
            // Toast, while "brakes" (6) is submitted.
            String detail_et = et_problem_detail.getText().toString().trim();
            if (detail_et.length() > 5) {
                // The overlay stays visible while the request and the following uploads run;
                // onPostExecute hides it on a JSON error.
                rl_loading.setVisibility(View.VISIBLE);
                // The trimmed text is passed as strings[0] and sent as car_defects_body.
                new submitMechanicRequest().execute(detail_et);

            } else {
                Toast.makeText(requireActivity(), "لطفا ایراد خودروی خود را بنویسید.", Toast.LENGTH_SHORT).show();
            }

        });
        // Cancel behaves like the back key of the host activity.
        btn_cancel.setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    /**
     * Wires the add-image tile and the three per-slot delete buttons. The delete buttons only open
     * BottomSheetDeleteImage with the slot name one, two or three; what happens afterwards is up
     * to that sheet.
     */
    private void manageImages() {
        rl_add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Android 13 (TIRAMISU) and later grant photo access through READ_MEDIA_IMAGES.
                // Older versions need both READ_ and WRITE_EXTERNAL_STORAGE, and if either is
                // denied both are requested together.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // When the permission is missing, this tap only requests it and does not open
                    // the picker; a new tap after granting opens it.
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, STORAGE_PERMISSION_CODE);
                    } else {
                        forAddImage = true;
                        // Opens Matisse for images only, with up to 3 selections to match the
                        // three preview slots. The result returns to onActivityResult under
                        // IMAGE_REQUEST_CODE_CHOOSE.
                        Matisse.from(ReportProblemFragment.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(3)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(new GlideEngine())
                                .showPreview(true)
                                .forResult(IMAGE_REQUEST_CODE_CHOOSE);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                    } else {
                        forAddImage = true;
                        // Same picker setup as the branch above; only the order of the builder
                        // calls differs.
                        Matisse.from(ReportProblemFragment.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(3)
                                .theme(R.style.Matisse_Dracula)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showPreview(true)
                                .forResult(IMAGE_REQUEST_CODE_CHOOSE);
                    }
                }

            }
        });

        imgbtn_delete_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot name tells the sheet which of the three images the tap refers to.
                BottomSheetDeleteImage btm = BottomSheetDeleteImage.newInstance("one");
                btm.show(getChildFragmentManager(), "deleteImageBottomSheet");
            }
        });

        imgbtn_delete_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage btm = BottomSheetDeleteImage.newInstance("two");
                btm.show(getChildFragmentManager(), "deleteImageBottomSheet");
            }
        });

        imgbtn_delete_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage btm = BottomSheetDeleteImage.newInstance("three");
                btm.show(getChildFragmentManager(), "deleteImageBottomSheet");
            }
        });
    }

    /**
     * Binds widgets from the inflated view and loads the default SharedPreferences, which are read
     * later for user_id and the last stored coordinates. Each *_details_info field is bound to the
     * same view id as its plain counterpart, so both names refer to one widget.
     */
    private void initView() {
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        rl_loading = view.findViewById(R.id.rl_loading);
        btn_submit = view.findViewById(R.id.btn_submit);
        et_problem_detail = view.findViewById(R.id.et_problem_detail);
        btn_delete_voice_details_info = view.findViewById(R.id.btn_delete_voice);
        btn_delete_voice = view.findViewById(R.id.btn_delete_voice);
        shimmer_record_voice_warn_details_info = view.findViewById(R.id.shimmer_record_voice_warn);
        shimmer_record_voice_warn = view.findViewById(R.id.shimmer_record_voice_warn);
        box_reverse_sing_details_info = view.findViewById(R.id.box_reverse_sing);
        box_reverse_sing = view.findViewById(R.id.box_reverse_sing);
        circularProgressBar_play = view.findViewById(R.id.circularProgressBar_play);
        content_play = view.findViewById(R.id.content_play);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        imgbtn_delete_one = view.findViewById(R.id.imgbtn_delete_one);
        imgbtn_delete_two = view.findViewById(R.id.imgbtn_delete_two);
        imgbtn_delete_three = view.findViewById(R.id.imgbtn_delete_three);
        rl_add_image = view.findViewById(R.id.rl_add_image);

        riv_one = view.findViewById(R.id.riv_one);
        riv_two = view.findViewById(R.id.riv_two);
        riv_three = view.findViewById(R.id.riv_three);
        rl_image_one = view.findViewById(R.id.rl_image_one);
        rl_image_two = view.findViewById(R.id.rl_image_two);
        rl_image_three = view.findViewById(R.id.rl_image_three);

        spCategory = view.findViewById(R.id.sp_category);
    }

    /**
     * Builds the spinner from the stored speciality list, filtered by the speciality argument.
     * Example: with stored ids 3, 5 and 7 and the argument " ,7,3, ", trimming gives ",7,3,".
     * Removing both edge commas gives "7,3", which yields the items 7 then 3, in argument order.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Gson gson = new Gson();
        Type type = new TypeToken<List<datamodelSpinner>>() {
        }.getType();

        // Decodes the stored JSON text into datamodelSpinner items using the List type token built
        // above.
        originalDatamodels.addAll(gson.fromJson(Prefs.getSpecialist(), type));

        // Only one leading and one trailing comma are removed; commas doubled at an edge leave an
        // empty part.
        speciality = speciality.trim();
        if (speciality.startsWith(",")) {
            speciality = speciality.substring(1);
        }
        if (speciality.endsWith(",")) {
            speciality = speciality.substring(0, speciality.length() - 1);
        }
        // Each part must be a plain integer, because Integer.parseInt throws NumberFormatException
        // on anything else. That includes a part with a space, such as " 5" in "3, 5", and the
        // single empty part an empty argument produces.
        String[] speciality_split = speciality.split(",");
        for (int i = 0; i < speciality_split.length; i++) {
            // Only the first stored item with a matching id is copied. Ids with no match are
            // skipped, and an id listed twice in the argument yields two spinner items.
            for (int j = 0; j < originalDatamodels.size(); j++) {
                if (Integer.parseInt(speciality_split[i]) == originalDatamodels.get(j).getId()) {
                    datamodelSpinner usermodel = new datamodelSpinner();
                    usermodel.setId(originalDatamodels.get(j).getId());
                    usermodel.setSpeciality(originalDatamodels.get(j).getSpeciality());
                    datamodels.add(usermodel);
                    break;
                }
            }
        }

        // This needs at least one speciality id to match the stored list. If datamodels is empty,
        // get(0) throws. It also presets the id for spinner position 0 before any selection is
        // reported.
        selectedSpecialityId = datamodels.get(0).getId();
        // The adapter holds datamodels directly, so spinner positions line up with that list.
        final adapterSpinner adapter = new adapterSpinner(this.getContext(), R.layout.item_spinner_speciality, datamodels);
        spCategory.setAdapter(adapter);
        // Returning false lets the spinner still handle the touch and open its list; the listener
        // only hides the keyboard first.
        spCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(getActivity());
                return false;
            }
        });
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard(getActivity());
                // Every position, including 0, updates selectedSpecialityId, so picking the first
                // item again takes effect.
                if (position >= 0) {
                    datamodelSpinner model = adapter.getItem(position);
                    selectedSpecialityId = model.getId();
                }
            }

            // Nothing is cleared here, so selectedSpecialityId keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Posts the booking and problem text on a background thread, then starts the file upload chain
     * on the main thread. The text is the only argument; the other values are read from fields,
     * preferences and selectedSpecialityId when doInBackground runs.
     */
    private final class submitMechanicRequest extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject json = new JSONObject();
            ApiAccess service = new ApiAccess(requireContext());
            String url = getResources().getString(R.string.base_url);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("command", "submit_direct_turn_mechanic");
            // user_id and the last stored coordinates fall back to "-1" when they are absent from
            // preferences.
            param.put("user_id", setting.getString("user_id", "-1"));
            param.put("current_latitude", setting.getString("latlang_current_lat", "-1"));
            param.put("current_longitude", setting.getString("latlang_current_long", "-1"));
            param.put("car_defects_body", strings[0]);
            param.put("shop_id", shop_id);
            param.put("reserve_day_of_week", reserve_day_of_week);
            param.put("reserve_time_stmp", reserve_time_stmp);
            param.put("reserve_solar_date", reserve_solar_date);
            // Sent as the numeric id chosen in the spinner, not the raw speciality argument.
            param.put("speciality", String.valueOf(selectedSpecialityId));
            try {
                // Runs on the AsyncTask worker thread; the response is logged before being
                // returned.
                json = service.makeHttpRequest(url, "POST", param);
                Log.e("submit_direct_turn_mechanic", String.valueOf(json));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }

            // If makeHttpRequest throws, this returns the empty JSONObject created above.
            // onPostExecute then fails on getInt("success"), hides the loading overlay and shows an
            // error.
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObjects) {
            super.onPostExecute(jsonObjects);

            try {
                // Only success == 1 with status == 1 starts the uploads. For any other value
                // nothing happens here. A missing key throws JSONException, which is caught and
                // logged, and the loading overlay is hidden with an error message.
                if (jsonObjects.getInt("success") == 1) {
                    int status = jsonObjects.getInt("status");
                    if (status == 1) {
                        // service_id from the response is passed to every upload in the chain.
                        int service_id = jsonObjects.getInt("service_id");
                        // The chain always begins with image_1 as step 1. Without a first image,
                        // image_2 and image_3 are not checked here and the chain moves straight to
                        // the voice.
                        if (!image_1.equals("")) {//upload img 1
                            // Builds the same rayanMedia/images path the compress listener wrote
                            // to, so the saved name resolves to that file.
                            String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                            String imageDirectionPathAddress = filePathRootAddress + "images";
                            Log.e("sdvdmvmrorr_111", imageDirectionPathAddress + ":" + image_1);
                            uploadFile(new File(imageDirectionPathAddress, image_1), "image", 1, service_id);
                            // Cleared once the upload is queued. The success handler of that
                            // upload then picks image_2, image_3 or the voice.
                            image_1 = "";
                        } else {//upload voice or done submitting
                            if (!voice.equals("")) {
                                String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                                String voiceDirectionPathAddress = filePathRootAddress + "voices";
                                Log.e("sdcss", recordFile.getName());
                                // The voice goes as type voice, step 1, located by recordFile's
                                // name, which onFinish set when the take ended.
                                uploadFile(new File(voiceDirectionPathAddress, recordFile.getName()), "voice", 1, service_id);
                                voice = "";
                            } else {
                                // Nothing to upload, so the request is complete: a confirmation
                                // Toast is shown and the host activity closes.
                                Toast.makeText(getContext(), "درخواست نوبت ثبت شده و در انتظار تایید است ", Toast.LENGTH_SHORT).show();
                                requireActivity().finish();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                rl_loading.setVisibility(View.GONE);
                Toast.makeText(getContext(), "خطایی رخ داده است، بررسی و دوباره تلاش کنید", Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Shows the picked photos in up to three preview slots, then hands every picked path to
     * ImageCompressTask on the single worker thread. The new file names are assigned later in the
     * compress listener. Other request codes and a cancelled picker fall through without any
     * action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap;
            // Stores the content URIs of the selection alongside the file paths used below.
            fileSelected = Matisse.obtainResult(data);
            List<String> imagePath = Matisse.obtainPathResult(data);
            // Indexes 0, 1 and 2 map to slots one, two and three. The add tile is hidden only when
            // a third image fills the last slot.
            for (int i = 0; i < imagePath.size(); i++) {
                if (i == 0) {
                    bitmap = BitmapFactory.decodeFile(imagePath.get(0));
                    image_one_path = imagePath.get(0);
                    rl_image_one.setVisibility(View.VISIBLE);
                    riv_one.setImageBitmap(bitmap);
                }
                if (i == 1) {
                    bitmap = BitmapFactory.decodeFile(imagePath.get(1));
                    rl_image_two.setVisibility(View.VISIBLE);
                    riv_two.setImageBitmap(bitmap);
                    image_two_path = imagePath.get(1);
                }
                if (i == 2) {
                    bitmap = BitmapFactory.decodeFile(imagePath.get(2));
                    rl_image_three.setVisibility(View.VISIBLE);
                    riv_three.setImageBitmap(bitmap);
                    rl_add_image.setVisibility(View.GONE);
                    image_three_path = imagePath.get(2);
                }
            }
            // The task receives the original paths; the listener below receives the compressed
            // files.
            ImageCompressTask imageCompressTask = new ImageCompressTask(requireActivity(), imagePath, iImageCompressTaskListener);
            mExecutorService.execute(imageCompressTask);
        }
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. With nothing focused, a
     * new unattached View is created so getWindowToken can be called; that view has no window, so
     * the token it gives is null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Receives the compressed files and writes them into rayanMedia/images under new names. Each
     * run clears that directory first, so only the latest selection stays on disk. It also resets
     * the counter and image_2 and image_3, so a smaller new selection does not keep names from an
     * earlier one; the first save overwrites image_1.
     */
    private final IImageCompressTaskListener iImageCompressTaskListener = new IImageCompressTaskListener() {
        @Override
        public void onComplete(List<File> compressed) {
            imageFileCounter = 0;
            image_2 = "";
            image_3 = "";
            imageFiles = compressed;
            // getActivity() is used here, so the host activity must still be attached when
            // compression completes.
            String filePathRootAddress = getActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia";
            imagesDirection = filePathRootAddress + File.separator + "images";
            if (!storage.isDirectoryExists(imagesDirection)) {
                storage.createDirectory(imagesDirection);
            } else {
                File myImageFile2 = new File(imagesDirection);
                // Deletes every file in the directory. Objects.requireNonNull throws if list()
                // returns null, which happens when the path cannot be listed as a directory.
                for (String child : Objects.requireNonNull(myImageFile2.list())) {
                    new File(myImageFile2, child).delete();
                }
            }
            // Starts the save chain with file 0; SaveImage moves on to the next file by itself. An
            // empty compressed list makes get(0) throw.
            SaveImage(BitmapFactory.decodeFile(imageFiles.get(imageFileCounter).getAbsolutePath()));
        }

        // Errors are ignored: no file is saved and the image names keep their previous values.
        @Override
        public void onError(Throwable error) {
        }

    };

    /**
     * Writes one bitmap as a JPEG at quality 90 and records its name in the slot chosen by
     * imageFileCounter. It then calls itself for the next compressed file until imageFiles is used
     * up. Example: with three files, the calls set image_1, image_2 and image_3 in turn, and stop
     * when the counter reaches 3.
     */
    private void SaveImage(Bitmap finalBitmap) {
        // Disables all thread-policy checks on the calling thread from now on, not only for this
        // method, so the disk writes below are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            randomNumber = generator.nextInt(1000);
            // The name has the form Rayan_<0-999>_<user_id>.jpg; for example, random 42 and user
            // 17 give Rayan_42_17.jpg.
            String currentImageName = "Rayan_" + randomNumber + "_" + setting.getString("user_id", "-1") + ".jpg";
            Log.e("imagesstate_1", currentImageName);
            Log.e("imagesstate_2", currentImageName);
            // The slot name is set before the write, so it is set even if the write below fails.
            if (imageFileCounter == 0) {
                image_1 = currentImageName;
            } else if (imageFileCounter == 1) {
                image_2 = currentImageName;
            } else {
                image_3 = currentImageName;
            }
            File file = new File(imagesDirection, currentImageName);
            // An older file with the same name is removed before writing.
            if (file.exists()) file.delete();
            try {
                FileOutputStream out = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                // The counter advances only after a successful write; if writing throws, the chain
                // stops and the remaining files are not saved.
                imageFileCounter++;
                if (imageFileCounter < imageFiles.size()) {
                    SaveImage(BitmapFactory.decodeFile(imageFiles.get(imageFileCounter).getAbsolutePath()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("image_error", e.getMessage());
        }
    }

    /**
     * Sends one file, together with the command, user, type, step and service_id, as an
     * asynchronous multipart POST. On a success response it starts the next pending upload, so the
     * order is image 1, image 2, image 3, voice, and the activity then finishes.
     */
    public void uploadFile(final File file, final String type, final int step, final int service_id) {
        Log.e("sdvdmvmrorr", type + ":" + step + ":" + service_id);
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        try {
            // RequestParams.put with a File throws FileNotFoundException when the file is missing.
            // Because the file is put first, the request is then still sent with no parameters at
            // all.
            params.put("file", file);
            params.put("command", "car_defects_file");
            params.put("user_id", setting.getString("user_id", "-1"));
            params.put("type", type);
            params.put("step", step);
            params.put("service_id", service_id);
        } catch (FileNotFoundException e) {
            Log.e("sdvdmvmrorr_img_error", String.valueOf(e));
        }

        String upload_file_url = "https://uploads.example/api/driver/android/v1/uploads/api.php";
        client.post(upload_file_url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    Log.e("sdvdmvmrorr_img", String.valueOf(jsonObject));
                    if (jsonObject.getString("success").equals("1")) {
                        String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                        String voiceDirectionPathAddress = filePathRootAddress + "voices";
                        String imageDirectionPathAddress = filePathRootAddress + "images";
                        // Checks run from image 2 through the voice; each step clears its name
                        // after dispatch, so the next response falls through to the following
                        // step. Example: with images 1 and 2 and a voice, the first response sends
                        // step 2, the second sends the voice, and the third finishes the activity.
                        if (image_2.equals("")) {
                            if (image_3.equals("")) {
                                //next is step voice
                                if (!voice.equals("")) {
                                    // As in onPostExecute, the voice file is found by recordFile's
                                    // name in rayanMedia/voices.
                                    uploadFile(new File(voiceDirectionPathAddress, recordFile.getName()), "voice", 1, service_id);
                                    voice = "";
                                } else {
                                    Toast.makeText(getContext(), "درخواست نوبت ثبت شده و در انتظار تایید است ", Toast.LENGTH_SHORT).show();
                                    requireActivity().finish();
                                }
                            } else {
                                //next is step 3 img 3
                                uploadFile(new File(imageDirectionPathAddress, image_3), "image", 3, service_id);
                                image_3 = "";
                            }
                        } else {
                            //next is step 2 img 2
                            uploadFile(new File(imageDirectionPathAddress, image_2), "image", 2, service_id);
                            image_2 = "";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request shows an error Toast and does not continue the chain.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                Toast.makeText(requireContext(), "خطایی رخ داده است، بررسی و دوباره تلاش کنید", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Configures the shared RecordView and RecordButton and wires recording, playback and deletion
     * for the main voice widgets. It then calls record2DetailsInfo, which finds the same views by
     * the same ids and sets its own listeners on them. setOnClickListener replaces a view's
     * earlier click listener, so the play button keeps the handler from record2DetailsInfo.
     */
    private void record2() {
        audioRecorder = new AudioRecorder();
        RecordView recordView = view.findViewById(R.id.record_view);
        RecordButton recordButton = view.findViewById(R.id.record_button);
        // Player used only by this method's handlers, captured by the listeners below; it is
        // separate from the mediaPlayer field.
        MediaPlayer mediaPlayer = new MediaPlayer();
        ImageButton btnPlayReverse = view.findViewById(R.id.btnPlayReverse);
        TextView tv_record_warn = view.findViewById(R.id.tv_record_warn);
        recordButton.setRecordView(recordView);
        recordView.setCancelBounds(8);
        recordView.setSmallMicColor(Color.parseColor("#FF7B4F"));
        recordView.setLessThanSecondAllowed(false);
        // 30000 ms caps one take at 30 seconds. Because less-than-a-second recordings are not
        // allowed, those takes arrive at onLessThanSecond.
        recordView.setTimeLimit(30000);
        recordView.setRecordButtonGrowingAnimationEnabled(true);
        recordView.setSlideToCancelText("برای لغو بکشید");
        recordView.setCustomSounds(R.raw.record_start, R.raw.record_finished, 0);

        recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                shimmer_record_voice_warn.setVisibility(View.GONE);
                Storage storage = new Storage(requireActivity());
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    try {
                        //We use the new way, IF the OS is Android 11 or later
                        String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                        String imageDirectionPathAddress = filePathRootAddress + "voices";
                        if (!storage.isDirectoryExists(imageDirectionPathAddress)) {
                            storage.createDirectory(imageDirectionPathAddress);
                        } else {
                            File myImageFile2 = new File(imageDirectionPathAddress);
                            // Every earlier recording is deleted here, so at most one voice file
                            // exists at a time.
                            for (String child : Objects.requireNonNull(myImageFile2.list())) {
                                new File(myImageFile2, child).delete();
                            }
                        }
                        // The file name is the current time in milliseconds followed by .3gp.
                        AudioSavePathInDevice = imageDirectionPathAddress + File.separator + new Date().getTime() + ".3gp";
                        // Must run after AudioSavePathInDevice is set, because MediaRecorderReady
                        // passes that path to setOutputFile.
                        MediaRecorderReady();
                        try {
                            // A voice that is playing is stopped first, since its file was just
                            // deleted, and the play UI returns to its idle state.
                            if (isPlaying) {
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                playRecorderVoice(mediaPlayer, "stop");
                                content_play.stopRippleAnimation();
                                btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                cTimer_play.cancel();
                                circularProgressBar_play.setProgress(0.0f);
                                isPlaying = false;
                            }
                            // prepare() must come before start(); a failure in either is caught
                            // and logged, and the recorder stays unstarted.
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            // Hides the playback box and delete button while a new take is in
                            // progress.
                            box_reverse_sing.setVisibility(View.GONE);
                            btn_delete_voice.setVisibility(View.GONE);
                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Log.i("ERRRRRR", e.toString());
                    }
                } else {
                    // On versions before Android 11, the directory work runs only inside the grant
                    // callback.
                    PermissionX.init(requireActivity())
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    try {
                                        String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                                        String imageDirectionPathAddress = filePathRootAddress + "voices";
                                        if (!storage.isDirectoryExists(imageDirectionPathAddress)) {
                                            storage.createDirectory(imageDirectionPathAddress);
                                        } else {
                                            File myImageFile2 = new File(imageDirectionPathAddress);
                                            for (String child : Objects.requireNonNull(myImageFile2.list())) {
                                                new File(myImageFile2, child).delete();
                                            }
                                        }
                                        AudioSavePathInDevice = imageDirectionPathAddress + File.separator + new Date().getTime() + ".3gp";
                                        MediaRecorderReady();
                                        try {
                                            if (isPlaying) {
                                                mediaPlayer.stop();
                                                mediaPlayer.reset();
                                                playRecorderVoice(mediaPlayer, "stop");
                                                content_play.stopRippleAnimation();
                                                btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                cTimer_play.cancel();
                                                circularProgressBar_play.setProgress(0.0f);
                                                isPlaying = false;
                                            }
                                            mediaRecorder.prepare();
                                            mediaRecorder.start();
                                            box_reverse_sing.setVisibility(View.GONE);
                                            btn_delete_voice.setVisibility(View.GONE);
                                        } catch (IllegalStateException | IOException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        Log.i("ERRRRRR", e.toString());
                                    }
                                } else {
                                    // Any refused permission leads to the dialog that links to the
                                    // app's settings page.
                                    showSettingsDialog("storage");
                                }
                            });
                }
            }

            @Override
            public void onCancel() {
                shimmer_record_voice_warn.setVisibility(View.VISIBLE);
                Log.d("RecordView", "onCancel");
                stopRecording(true);
            }

            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                String time = getHumanTimeText(recordTime);
                Log.d("RecordView", "onFinish");
                Log.d("RecordTime", time);
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder.stop();
                        mediaRecorder.reset();
                        mediaRecorder.release();
                        mediaRecorder = null;
                        recordFile = new File(AudioSavePathInDevice);
                        // mediaRecorder is already null here, so stopRecording only stops
                        // audioRecorder; false keeps the file.
                        stopRecording(false);
                        box_reverse_sing.setVisibility(View.VISIBLE);
                        btn_delete_voice.setVisibility(View.VISIBLE);
                        voice = recordFile.getName();
                        Log.d("RecordedFileName", voice);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLessThanSecond() {
                shimmer_record_voice_warn.setVisibility(View.VISIBLE);
                stopRecording(true);
            }
        });

        recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            @Override
            public void onAnimationEnd() {
                Log.d("RecordView", "Basket Animation Finished");
            }
        });

        recordView.setRecordPermissionHandler(new RecordPermissionHandler() {
            @Override
            public boolean isPermissionGranted() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return true;
                }
                boolean recordPermissionAvailable = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                if (recordPermissionAvailable) {
                    return true;
                }
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                return false;
            }
        });


        btnPlayReverse.setOnClickListener(new View.OnClickListener() {
            // Toggles playback of the file named by voice. Starting reads the file's length from
            // its metadata and runs a CountDownTimer with 10 ms ticks that moves the progress ring
            // from 0 to 100. Stopping, or the timer running out, resets the button, ripple and
            // ring.
            @Override
            public void onClick(View v) {
                recordForDetails = false;
                if (!isPlaying) {
                    btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                    btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                    isPlaying = true;
                    String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                    String voiceDirectionPathAddress = filePathRootAddress + "voices";
                    String voiceParameter = voiceDirectionPathAddress + File.separator + voice;
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(voiceParameter);
                    // extractMetadata gives the duration in milliseconds as a string; parseInt
                    // throws if it is missing.
                    final int duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    content_play.startRippleAnimation();
                    cTimer_play = new CountDownTimer(duration, 10) {
                        public void onTick(long millisUntilFinished) {
                            // Progress is the share of time left, so the ring shows the elapsed
                            // share. With duration 2000 and 500 ms left, progress is 25 and the
                            // ring shows 75.
                            float progress = (Float.parseFloat(String.valueOf(millisUntilFinished)) / Float.parseFloat(String.valueOf(duration))) * 100;
                            circularProgressBar_play.setProgress(100 - progress);
                        }

                        public void onFinish() {
                            cTimer_play.cancel();
                            btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                            btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                            content_play.stopRippleAnimation();
                            circularProgressBar_play.setProgress(0.0f);
                            isPlaying = false;
                        }
                    };
                    cTimer_play.start();
                    // The timer and the player run side by side; the timer, not the player,
                    // decides when the UI returns to idle.
                    playRecorderVoice(mediaPlayer, "start");
                } else {
                    playRecorderVoice(mediaPlayer, "stop");
                    content_play.stopRippleAnimation();
                    btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                    btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                    cTimer_play.cancel();
                    circularProgressBar_play.setProgress(0.0f);
                    isPlaying = false;
                }
            }
        });

        btn_delete_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordForDetails = false;
                String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                String voiceDirectionPathAddress = filePathRootAddress + "voices";
                String voiceParameter = voiceDirectionPathAddress + File.separator + voice;
                recordFile = new File(voiceParameter);
                if (recordFile.delete()) {
                    box_reverse_sing.setVisibility(View.GONE);
                    btn_delete_voice.setVisibility(View.GONE);
                    shimmer_record_voice_warn.setVisibility(View.VISIBLE);
                    voice = "";
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
            }
        });
        record2DetailsInfo();
    }

    /**
     * Repeats the record2 setup for the details-info widget fields, which initView binds to the
     * same view ids. Its play and delete handlers set recordForDetails to true. Because it runs
     * after record2, the click listeners set here are the ones the buttons keep.
     */
    private void record2DetailsInfo() {
        // Replaces the AudioRecorder created in record2, so stopRecording stops this one.
        audioRecorder = new AudioRecorder();
        RecordView recordView = view.findViewById(R.id.record_view);
        RecordButton recordButton = view.findViewById(R.id.record_button);
        // A second, separate player, captured by this method's handlers.
        MediaPlayer mediaPlayer = new MediaPlayer();
        ImageButton btnPlayReverse = view.findViewById(R.id.btnPlayReverse);
        TextView tv_record_warn = view.findViewById(R.id.tv_record_warn);
        recordButton.setRecordView(recordView);
        recordView.setCancelBounds(8);
        recordView.setSmallMicColor(Color.parseColor("#FF7B4F"));
        recordView.setLessThanSecondAllowed(false);
        recordView.setTimeLimit(30000);
        recordView.setRecordButtonGrowingAnimationEnabled(true);
        recordView.setSlideToCancelText("برای لغو بکشید");
        recordView.setCustomSounds(R.raw.record_start, R.raw.record_finished, 0);

        recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                shimmer_record_voice_warn_details_info.setVisibility(View.GONE);
                Storage storage = new Storage(requireActivity());
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    try {
                        //We use the new way, IF the OS is Android 11 or later
                        String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                        String imageDirectionPathAddress = filePathRootAddress + "voices";
                        if (!storage.isDirectoryExists(imageDirectionPathAddress)) {
                            storage.createDirectory(imageDirectionPathAddress);
                        } else {
                            File myImageFile2 = new File(imageDirectionPathAddress);
                            for (String child : Objects.requireNonNull(myImageFile2.list())) {
                                new File(myImageFile2, child).delete();
                            }
                        }
                        // Same naming as in record2: the current time in milliseconds plus .3gp.
                        AudioSavePathInDevice = imageDirectionPathAddress + File.separator + new Date().getTime() + ".3gp";

                        MediaRecorderReady();
                        try {
                            // Same reason as in record2: playback stops because the file it plays
                            // was just removed with the directory contents.
                            if (isPlaying) {
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                playRecorderVoice(mediaPlayer, "stop");
                                content_play.stopRippleAnimation();
                                btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                cTimer_play.cancel();
                                circularProgressBar_play.setProgress(0.0f);
                                isPlaying = false;
                            }
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            box_reverse_sing_details_info.setVisibility(View.GONE);
                            btn_delete_voice_details_info.setVisibility(View.GONE);
                        } catch (IllegalStateException | IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Log.i("ERRRRRR", e.toString());
                    }
                } else {
                    PermissionX.init(requireActivity())
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    try {
                                        String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                                        String imageDirectionPathAddress = filePathRootAddress + "voices";
                                        if (!storage.isDirectoryExists(imageDirectionPathAddress)) {
                                            storage.createDirectory(imageDirectionPathAddress);
                                        } else {
                                            File myImageFile2 = new File(imageDirectionPathAddress);
                                            for (String child : Objects.requireNonNull(myImageFile2.list())) {
                                                new File(myImageFile2, child).delete();
                                            }
                                        }
                                        AudioSavePathInDevice = imageDirectionPathAddress + File.separator + new Date().getTime() + ".3gp";
                                        MediaRecorderReady();
                                        try {
                                            if (isPlaying) {
                                                mediaPlayer.stop();
                                                mediaPlayer.reset();
                                                playRecorderVoice(mediaPlayer, "stop");
                                                content_play.stopRippleAnimation();
                                                btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                cTimer_play.cancel();
                                                circularProgressBar_play.setProgress(0.0f);
                                                isPlaying = false;
                                            }
                                            mediaRecorder.prepare();
                                            mediaRecorder.start();
                                            box_reverse_sing_details_info.setVisibility(View.GONE);
                                            btn_delete_voice_details_info.setVisibility(View.GONE);                                        } catch (IllegalStateException | IOException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                        Log.i("ERRRRRR", e.toString());
                                    }
                                } else {
                                    showSettingsDialog("storage");
                                }
                            });
                }
            }

            @Override
            public void onCancel() {
                shimmer_record_voice_warn_details_info.setVisibility(View.VISIBLE);
                Log.d("RecordView", "onCancel");
                stopRecording(true);
            }

            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                String time = getHumanTimeText(recordTime);
                Log.d("RecordView", "onFinish");
                Log.d("RecordTime", time);
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder.stop();
                        mediaRecorder.reset();
                        mediaRecorder.release();
                        mediaRecorder = null;
                        recordFile = new File(AudioSavePathInDevice);
                        stopRecording(false);

                        box_reverse_sing_details_info.setVisibility(View.VISIBLE);
                        btn_delete_voice_details_info.setVisibility(View.VISIBLE);
                        voice = recordFile.getName();
                        Log.d("RecordedFileName", voice);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onLessThanSecond() {
                shimmer_record_voice_warn_details_info.setVisibility(View.VISIBLE);
                stopRecording(true);
            }
        });

        recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            @Override
            public void onAnimationEnd() {
                Log.d("RecordView", "Basket Animation Finished");
            }
        });

        recordView.setRecordPermissionHandler(new RecordPermissionHandler() {
            @Override
            public boolean isPermissionGranted() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return true;
                }
                boolean recordPermissionAvailable = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                if (recordPermissionAvailable) {
                    return true;
                }
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                return false;
            }
        });


        btnPlayReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordForDetails = true;
                if (!isPlaying) {
                    btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                    btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                    isPlaying = true;
                    String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                    String voiceDirectionPathAddress = filePathRootAddress + "voices";
                    String voiceParameter = voiceDirectionPathAddress + File.separator + voice;
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(voiceParameter);
                    final int duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    content_play.startRippleAnimation();
                    cTimer_play = new CountDownTimer(duration, 10) {
                        public void onTick(long millisUntilFinished) {
                            float progress = (Float.parseFloat(String.valueOf(millisUntilFinished)) / Float.parseFloat(String.valueOf(duration))) * 100;
                            circularProgressBar_play.setProgress(100 - progress);
                        }

                        public void onFinish() {
                            cTimer_play.cancel();
                            btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                            btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                            content_play.stopRippleAnimation();
                            circularProgressBar_play.setProgress(0.0f);
                            isPlaying = false;
                        }
                    };
                    cTimer_play.start();
                    playRecorderVoice(mediaPlayer, "start");
                } else {
                    playRecorderVoice(mediaPlayer, "stop");
                    content_play.stopRippleAnimation();
                    btnPlayReverse.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                    btnPlayReverse.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                    cTimer_play.cancel();
                    circularProgressBar_play.setProgress(0.0f);
                    isPlaying = false;
                }
            }
        });

        btn_delete_voice_details_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordForDetails = true;
                String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                String voiceDirectionPathAddress = filePathRootAddress + "voices";
                String voiceParameter = voiceDirectionPathAddress + File.separator + voice;
                recordFile = new File(voiceParameter);
                if (recordFile.delete()) {
                    box_reverse_sing_details_info.setVisibility(View.GONE);
                    btn_delete_voice_details_info.setVisibility(View.GONE);
                    shimmer_record_voice_warn_details_info.setVisibility(View.VISIBLE);
                    voice = "";
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
            }
        });
    }

    /**
     * Creates a fresh recorder that writes a 3GPP file with AAC audio from the voice recognition
     * source. The calls follow the order MediaRecorder needs before prepare(): source, then
     * format, then encoder, then output file.
     */
    public void MediaRecorderReady() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(AudioSavePathInDevice);
    }

    /**
     * For "start", resets the player, loads the file named by voice from rayanMedia/voices,
     * prepares it synchronously and plays it; any failure is logged and nothing plays. Any other
     * action stops and resets the player.
     */
    private void playRecorderVoice(MediaPlayer mediaPlayer, String action) {
        if (action.equals("start")) {
            try {
                String filePathRootAddress = requireActivity().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                String voiceDirectionPathAddress = filePathRootAddress + "voices";
                String voiceParameter = voiceDirectionPathAddress + File.separator + voice;
                Log.d("PlayFileName", voiceParameter);
                // reset() returns the player to its idle state, so setDataSource is allowed even
                // after an earlier play.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(voiceParameter);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                System.out.println("Exception of type : " + e.toString());
                e.printStackTrace();
            }
        } else {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * Stops both recorders and, when deleteFile is true, deletes recordFile. voice is cleared
     * whenever deleteFile is true and recordFile is set, even if the delete fails. The playback
     * box and delete button are hidden only after a successful delete, using the widget set chosen
     * by recordForDetails.
     */
    private void stopRecording(boolean deleteFile) {
        audioRecorder.stop();
        if (mediaRecorder != null) {
            try {
                // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured
                // or recording never started; it is caught so that release() still runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            // Set to null so a later onFinish or stopRecording skips this recorder.
            mediaRecorder = null;
        }
        if (recordFile != null && deleteFile) {
            voice = "";

            if (recordFile.delete()) {
                if (recordForDetails) {
                    box_reverse_sing_details_info.setVisibility(View.GONE);
                    btn_delete_voice_details_info.setVisibility(View.GONE);
                } else {
                    box_reverse_sing.setVisibility(View.GONE);
                    btn_delete_voice.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Formats milliseconds as mm:ss, using whole minutes and then the seconds left over. Example:
     * 75000 ms gives 1 minute and 75 - 60 = 15 seconds, so "01:15". 3725000 ms gives "62:05",
     * because minutes are not capped at 59.
     */
    private String getHumanTimeText(long milliseconds) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds), TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * Explains why a permission is needed and offers a button that opens the app's system settings
     * page. "location" and "storage" pick the text; any other value shows an empty title and
     * message. Both buttons dismiss the dialog first.
     */
    private void showSettingsDialog(String perm_type) {
        //Dialog for redirect to setting activity for permission
        String title = "";
        String msg = "";
        if (perm_type.equals("location")) {
            title = "مجور دسترسی به موقعیت";
            msg = "برای یافتن مکانیک های اطراف نیاز به مجوز موقعیت مکانی دارد.";
        } else if (perm_type.equals("storage")) {
            title = "دسترسی به حافظه";
            msg = "برای ارسال تصاویر و صدا به مجوز حافظه (از نوع همه فایل ها) نیاز است.";
        }
        AlertDialog.Builder builder =
                new AlertDialog.Builder(requireActivity(), R.style.alertDialog);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(
                "تنظیمات",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        openSettings();
                    }
                });
        builder.setNegativeButton(
                "لغو",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Opens the system app details screen, where permissions can be changed. The package name is
     * fixed in the code rather than read from the context, so the screen shown is this app's only
     * when the installed application id matches it.
     */
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.welbevia.client", null);
        intent.setData(uri);
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
