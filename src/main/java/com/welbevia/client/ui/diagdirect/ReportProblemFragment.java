/*
 * Builds a form for reporting a vehicle problem: the user types a description, picks one of their
 * vehicles from a spinner, attaches up to three photos and an optional voice note, then submits.
 * Picked photos are shown as thumbnails, compressed on a worker thread and rewritten as JPEGs into
 * an images folder under the app's external files directory, with their names kept in image_1 to
 * image_3. A finished recording's name is kept in voice. Submitting goes through the view model,
 * and a successful reply yields a service id that drives uploads of the stored files one request
 * at a time, each started from the previous one's success callback. When nothing is left to send,
 * the favorite mechanics screen replaces this form for that service.
 */
package com.welbevia.client.ui.diagdirect;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.OnBasketAnimationEnd;
import com.devlomi.record_view.OnRecordListener;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordPermissionHandler;
import com.devlomi.record_view.RecordView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.permissionx.guolindev.PermissionX;
import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentReportProblemRemoteDiagBinding;
import com.welbevia.client.mainUtils.BottomSheetDeleteImage;
import com.welbevia.client.mainUtils.utils.requestMechanic.DataModelUserVehicleSpinner;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.rayanActivation.Remote.Models.DataModelGetEcu;
import com.galtatec.hardware.rayan.Util.Util;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.ui.vehicle.DatamodelVehicle;
import com.welbevia.client.ui.vehicle.fragments.AddVehicleFragment;
import com.welbevia.client.utils.audio_recorder.AudioRecorder;
import com.welbevia.client.utils.images.compress_prof_img.core.ImageCompressTask;
import com.welbevia.client.utils.images.compress_prof_img.listeners.IImageCompressTaskListener;
import com.welbevia.client.utils.UrlList;
import com.skyfishjy.library.RippleBackground;
import com.snatik.storage.Storage;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import cz.msebera.android.httpclient.Header;
import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class ReportProblemFragment extends Hilt_ReportProblemFragment {
    private static final String TAG = "MechanicListRemoteDiagFragment";
    FragmentReportProblemRemoteDiagBinding binding;
    DiagDirectViewModel viewModel;
    MediaPlayer player;
    /**
     * Recorder for the note being recorded. mediaRecorderReady creates it when a recording starts,
     * and it is set back to null once the recording is finished or stopped, so null means no
     * recording is running.
     */
    MediaRecorder mediaRecorder;
    /**
     * Full path of the recording in progress: the voices folder plus the current epoch
     * milliseconds and ".3gp".
     */
    String audioSavePathInDevice = null;
    /**
     * True while the recorded note is playing back. The play button, the countdown's finish and a
     * new recording all read or reset it.
     */
    boolean isPlaying = false;
    /**
     * Compressed copies handed back by the compress task; SaveImage walks them by
     * imageFileCounter.
     */
    List<File> imageFiles;
    /**
     * Images folder under the app's external files directory. It is set when compression completes
     * and read by SaveImage; the upload code rebuilds the same path itself.
     */
    String imagesDirection;
    Storage storage;
    private View view;
    /**
     * image_1 to image_3 hold file names (not paths) of the saved JPEGs in the images folder,
     * filled in by SaveImage. An empty string means no file is waiting, and the upload chain
     * empties each one as soon as its upload starts.
     */
    private String image_1 = "";
    private String image_2 = "";
    private String image_3 = "";
    /**
     * Name of the finished recording in the voices folder, or empty when there is none. Playback
     * and delete build the file path from it; the upload chain checks it but sends the file named
     * by recordFile.
     */
    private String voice = "";
    private LinearLayout layoutRoot;

    /**
     * File of the last finished recording, or of the one the delete button pointed at;
     * stopRecording deletes it when asked to.
     */
    private File recordFile;
    private AudioRecorder audioRecorder;
    private RelativeLayout rl_add_image;
    private RippleBackground contentPlay;
    /**
     * Drives the playback progress ring; it stays null until the first playback starts.
     */
    private CountDownTimer cTimerPlay = null;
    private SharedPreferences setting;

    /**
     * Request code passed with the storage or media permission requests made from the add-image
     * button.
     */
    private int STORAGE_PERMISSION_CODE = 200;
    /**
     * Request code under which Matisse returns its pick; onActivityResult matches it.
     */
    private int IMAGE_REQUEST_CODE_CHOOSE = 103;
    private RoundedImageView riv_one, riv_two, riv_three, riv_one_details_info, riv_two_details_info, riv_three_details_info;
    private String image_one_path, image_two_path, image_three_path;
    private RelativeLayout rl_image_one, rl_image_two, rl_image_three, rl_image_one_details_info, rl_image_two_details_info, rl_image_three_details_info;
    /**
     * Content URIs of the latest pick. The rest of the code works from the path list that comes
     * with the same result.
     */
    List<Uri> fileSelected;
    /**
     * Every picked source path across all picks, with no duplicates and never more than three. The
     * whole list is compressed again after each pick.
     */
    ArrayList<String> finalImagePaths = new ArrayList<>();
    private RecyclerView rcMechanics;
    /**
     * Index into imageFiles of the next image SaveImage writes. It also chooses the slot that
     * receives the name: 0 fills image_1, 1 fills image_2, and anything higher fills image_3.
     */
    private int imageFileCounter = 0;
    /**
     * Set from a successful submit reply. The uploads and showFavoriteMechanics parse it as an
     * int, so it must hold digits.
     */
    private String serviceId, serviceType;
    Random generator;
    /**
     * Last number drawn for an image name, from 0 to 999.
     */
    int randomNumber = 1000;
    /**
     * Id of the vehicle picked in the spinner, kept in a one-slot array. It stays 0 until the
     * spinner reports a selection, and 0 is sent with the request in that case.
     */
    final int[] spUserVehicleId = {0};
    List<DataModelUserVehicleSpinner> dataModelUserVehicles;
    /**
     * Vehicles in spinner order, so a spinner position indexes straight into this list.
     */
    ArrayList<DatamodelVehicle.Items> userVehicles = new ArrayList<>();


    /**
     * Single worker thread, so compress tasks from repeated picks run one after another in the
     * order they were queued.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(1);
    /**
     * Receives the compressed images and starts writing them out. The images folder is created if
     * it is missing, or otherwise emptied, which removes files from an earlier pick. Because
     * finalImagePaths keeps every picked path, the whole set is rewritten under fresh names.
     */
    private final IImageCompressTaskListener iImageCompressTaskListener = new IImageCompressTaskListener() {
        @Override
        public void onComplete(List<File> compressed) {
            // Restarting at 0 makes SaveImage fill image_1 first again.
            imageFileCounter = 0;
            imageFiles = compressed;

            String path = null;
            path = getContext().getExternalFilesDir(null).getPath();
            imagesDirection = path + File.separator + "rayanMedia" + File.separator + "images";
            if (!storage.isDirectoryExists(imagesDirection)) {
                storage.createDirectory(imagesDirection);
            } else {
                File dir = new File(imagesDirection);
                // dir.list() returns null when the path is not a readable directory;
                // requireNonNull turns that case into a NullPointerException.
                for (String child : Objects.requireNonNull(dir.list())) {
                    File imgFile = new File(dir, child);
                    imgFile.delete();
                }
            }

            // Only the first image is decoded here. SaveImage calls itself for each following
            // file, so this single call writes the whole list.
            Bitmap myBitmap = BitmapFactory.decodeFile(imageFiles.get(imageFileCounter).getAbsolutePath());
            SaveImage(myBitmap);
        }

        @Override
        public void onError(Throwable error) {

        }
    };

    public static ReportProblemFragment newInstance() {
        return new ReportProblemFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The binding is kept for every later view
        // access, including the upload callbacks.
        binding = FragmentReportProblemRemoteDiagBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Helper used to check for and create the media folders.
        storage = new Storage(requireContext());
        generator = new Random();
        // Default shared preferences, where the submit reply's service id is stored.
        setting = PreferenceManager.getDefaultSharedPreferences(requireContext());
        rl_add_image = binding.rlAddImage;
        rl_image_one = binding.rlImageOne;
        rl_image_two = binding.rlImageTwo;
        rl_image_three = binding.rlImageThree;
        riv_one = binding.rivOne;
        riv_two = binding.rivTwo;
        riv_three = binding.rivThree;
        contentPlay = binding.contentPlay;


        // Scoped to this fragment, so the view model and its live data last as long as the
        // fragment.
        viewModel = new ViewModelProvider(this).get(DiagDirectViewModel.class);
        // Handles the reply to a submit. Only a SUCCESS status whose data has success and status
        // both equal to 1 goes on; any other reply is dropped without changing the UI. A
        // JSONException, such as a missing key, is rethrown unchecked.
        viewModel.getSubmitMechanicRequestForDiagData().observe(getViewLifecycleOwner(), listResult -> {
            switch (listResult.getStatus()) {
                case SUCCESS:
                    try {
                        // getInt accepts either a number or a numeric string.
                        if (listResult.getData().getInt("success") == 1 && listResult.getData().getInt("status") == 1) {
                            serviceId = listResult.getData().getString("service_id");
                            serviceType = listResult.getData().getString("service_type");

                            // Saved under "service_id" so the id is still available outside this
                            // fragment.
                            SharedPreferences.Editor editor = setting.edit();
                            editor.putString("service_id", String.valueOf(serviceId));
                            editor.apply();
                            Log.d(TAG, "submit_mechanic_request@image1 -> "+image_1);
                            Log.d(TAG, "submit_mechanic_request@image2 -> "+image_2);
                            Log.d(TAG, "submit_mechanic_request@image3 -> "+image_3);
                            Log.d(TAG, "submit_mechanic_request serviceId : "+serviceId);

                            // Starts the upload chain at its first pending file. Image 1 goes
                            // first, as step 1, if present; otherwise the voice note goes as step
                            // 1; with neither, the favorites screen opens at once. The name is
                            // cleared right after the call starts, so a later submit does not send
                            // the same file again. uploadFile's success callback sends the rest.
                            if (!image_1.equals("")) {
                                String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                                String dirImages = path + "images";
                                uploadFile(new File(dirImages, image_1), "image", 1, Integer.parseInt(serviceId));
                                Log.d(TAG, "uploadFile-> image1");
                                image_1 = "";
                            } else if (!voice.equals("")) {
                                String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                                String dirVoice = path + "voices";
                                Log.e("sdcss", recordFile.getName());
                                // The voice file is located by recordFile's name rather than by
                                // voice; both are set from the same finished recording.
                                uploadFile(new File(dirVoice, recordFile.getName()), "voice", 1, Integer.parseInt(serviceId));
                                Log.d(TAG, "uploadFile-> voice");
                                voice = "";
                            } else {
                                showFavoriteMechanics();
                            }

                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    break;
                default:
                    break;
            }
        });

        // Wires the recorder, playback and voice-delete controls before the vehicle list loads.
        record2();

        // Fills the vehicle spinner from the user's vehicles reply.
        viewModel.userVehicles().observe(getViewLifecycleOwner(), listResult -> {
            switch (listResult.getStatus()) {
                case SUCCESS:
                    try {
                        // A "success" that is present but cannot be read as a number throws here
                        // and is rethrown unchecked; the value read is discarded.
                        if (listResult.getData().has("success")) {
                            listResult.getData().getInt("success");
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // the spinner lists the user's vehicles; the one picked goes with the request
                    if (listResult.getData().optInt("success") != 1) {
                        // Taken when optInt gives anything but 1, including 0 for a missing or
                        // non-numeric "success"; the spinner then keeps what it showed before.
                        break;
                    }
                    // The list is replaced rather than appended to, so a repeated reply does not
                    // duplicate entries.
                    userVehicles.clear();
                    userVehicles.addAll(getVehicle(listResult.getData().toString()).getItems());
                    List<String> vehicleNames = new ArrayList<>();
                    for (DatamodelVehicle.Items item : userVehicles) {
                        // The label is the model text plus the tag with each '@' turned into a
                        // space. For example, model "X" with tag "12@345" gives "X 12 345".
                        vehicleNames.add(item.getCar_model_str() + " " + item.getVehicle_tag().replace("@", " "));
                    }
                    binding.spUserVehicle.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, vehicleNames));
                    binding.spUserVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Positions line up with userVehicles because the spinner's labels
                            // were built by one loop over that list.
                            spUserVehicleId[0] = userVehicles.get(position).getId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    break;
                default:
                    break;
            }
        });


        // Opens the image picker once the needed read permission is held. On Android 13 and later
        // that is READ_MEDIA_IMAGES; earlier versions need both external storage permissions.
        // Without them the permission is requested instead, and the picker opens only on a later
        // tap made while the permission is held.
        binding.rlAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The -1 compared below is PackageManager.PERMISSION_DENIED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    //Android 13 Tiramisu API 33
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) == -1) {
                        //permission has not given > to give the permission
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, STORAGE_PERMISSION_CODE);
                    } else {
                        // Allows up to three images per pick, with camera capture saved through
                        // the app's file provider, and returns the result to onActivityResult
                        // under IMAGE_REQUEST_CODE_CHOOSE. The three-image limit applies to each
                        // pick; onActivityResult caps the combined total at three.
                        Matisse.from(ReportProblemFragment.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(3)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .theme(R.style.Matisse_Dracula)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.welbevia.client.fileprovider"))
                                .imageEngine(new GlideEngine())
                                .showPreview(true) // Default is `true`
                                .forResult(IMAGE_REQUEST_CODE_CHOOSE);
                    }
                } else { //for lower API
                    // != -1 means granted; if either permission is denied, the request branch runs
                    // instead.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != -1 &&
                            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1) {

                        //the premitions has given
                        Matisse.from(ReportProblemFragment.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(3)
                                .theme(R.style.Matisse_Dracula)
                                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.welbevia.client.fileprovider"))
                                .imageEngine(new GlideEngine())
                                .showPreview(true) // Default is `true`
                                .forResult(IMAGE_REQUEST_CODE_CHOOSE);
                    } else {
                        //permission has not given > to give the permission
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                    }
                }
            }
        });

        // Each delete button shows the same delete sheet on the parent fragment manager, passing
        // its own slot as "one", "two" or "three".
        binding.imgbtnDeleteOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage bottomSheetDeleteImage = BottomSheetDeleteImage.newInstance("one");
                bottomSheetDeleteImage.show(getParentFragmentManager(), "deleteImageBottomSheet");
            }
        });
        binding.imgbtnDeleteTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage bottomSheetDeleteImage = BottomSheetDeleteImage.newInstance("two");
                bottomSheetDeleteImage.show(getParentFragmentManager(), "deleteImageBottomSheet");
            }
        });
        binding.imgbtnDeleteThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDeleteImage bottomSheetDeleteImage = BottomSheetDeleteImage.newInstance("three");
                bottomSheetDeleteImage.show(getParentFragmentManager(), "deleteImageBottomSheet");
            }
        });

        // Submits the trimmed description and the picked vehicle id. The reply arrives through the
        // submit observer above, which starts the uploads.
        binding.btnCarDefects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submitMechanicRequestForDiag(binding.edtProblemDetail.getText().toString().trim(), String.valueOf(spUserVehicleId[0]));
            }
        });

        // Requests the vehicle list last, after its observer is attached.
        viewModel.getUserVehicles();
    }

    // method to upload image or voice files ===========================================
    private void uploadFile(File file, String value, int step, int service_id) {
        // Sends one file as a multipart POST carrying a command, the user id, the type ("image" or
        // "voice"), the step and the service id. Each success checks the pending names in a fixed
        // order (image 2, image 3, then voice) and starts the next upload, so only one request is
        // in flight. Example: two images and a voice note go out as image 1 step 1, image 2 step
        // 2, then voice step 1.
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        File myFile = file;
        try {
            // If the file cannot be found, the exception is only logged. Because "file" is put
            // first, the request then goes out with none of these fields.
            params.put("file", myFile);
            params.put("command", "car_defects_file");
            params.put("user_id", String.valueOf(Prefs.getUserId()));
            params.put("type", value);
            params.put("step", step);
            params.put("service_id", service_id);
        } catch (FileNotFoundException e) {
            Log.e("car_defects_file1", "" + e.getMessage());
        }
        // Posted to a fixed path under UrlList.baseUrl.
        client.post(UrlList.baseUrl + "api/driver/android/v1/uploads/api.php", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    // The body is decoded with the platform default charset and must be a JSON
                    // object. Otherwise the JSONException is only logged and no further upload
                    // starts.
                    JSONObject mainObject = new JSONObject(new String(response));
                    Log.d(TAG, "uploadFileOnSuccess -> "+mainObject.toString());

                    // getString coerces a numeric value to text, so the check passes whether the
                    // server sends "success" as the number 1 or the string "1". Any other value
                    // ends the upload chain as a failed request does.
                    if (mainObject.getString("success").equals("1")) {

                        // The folders are rebuilt from the external files path, matching where
                        // SaveImage and the recorder wrote the files.
                        String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator;
                        String dirVoice = path + "voices";
                        String dirImage = path + "images";

                        // the remaining files are uploaded one after another
                        if (!image_2.equals("")) {
                            // Each name is cleared right after its upload starts, so the next
                            // success moves on to the following file.
                            uploadFile(new File(dirImage, image_2), "image", 2, service_id);
                            Log.d(TAG, "uploadFile-> image2");
                            image_2 = "";
                        } else if (!image_3.equals("")) {
                            uploadFile(new File(dirImage, image_3), "image", 3, service_id);
                            Log.d(TAG, "uploadFile-> image3");
                            image_3 = "";
                        } else if (!voice.equals("")) {
                            Log.e("sdcss", recordFile.getName());
                            uploadFile(new File(dirVoice, recordFile.getName()), "voice", 1, service_id);
                            Log.d(TAG, "uploadFile-> voice1");
                            voice = "";
                        } else {
                            // End of the chain: every pending name is now empty, so the favorite
                            // mechanics list comes for this service. Back on this form the
                            // button's click does nothing, and only a long press submits again.
                            // Returning false leaves the long press unconsumed, so the empty
                            // click listener may also run.
                            binding.btnCarDefects.revertAnimation();
                            binding.btnCarDefects.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            binding.btnCarDefects.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    String problem_detail = binding.edtProblemDetail.getText().toString().trim();
                                    viewModel.submitMechanicRequestForDiag(problem_detail, String.valueOf(spUserVehicleId[0]));
                                    return false;
                                }
                            });
                            showFavoriteMechanics();
                        }
                    } else {
                        binding.btnCarDefects.revertAnimation();
                        Toast.makeText(requireContext(), "خطایی رخ داده است، بررسی و دوباره تلاش کنید", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Log.e("car_defects_file2", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                Log.e("sdvsssddd", e.getMessage());
                // The files after this one are not sent: the button is put back and the user told.
                binding.btnCarDefects.revertAnimation();
                Toast.makeText(requireContext(), "خطایی رخ داده است، بررسی و دوباره تلاش کنید", Toast.LENGTH_LONG).show();
            }
        });
    }

    // method to show favorite mechanics list ===========================================
    private void showFavoriteMechanics() {
        // Puts the favorite mechanics list for the current service into the layoutFragment
        // container. Adding to the back stack lets back return to this form. serviceId must be set
        // and numeric, which a successful submit reply provides.
        getParentFragmentManager().beginTransaction().
                replace(R.id.layoutFragment, FavoriteMechanicsFragment.newInstance(Integer.parseInt(serviceId))).
                addToBackStack(null).
                commit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on the picker's OK result; cancellations and other request codes end after the
        // super call.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("devtrace", "onActivityResult");

        //data is result of selected images -> 1 image: one Uri, 2 images: two Uri, 3 images: three Uri, ...
        if (requestCode == IMAGE_REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            fileSelected = Matisse.obtainResult(data);
            //this list is result of path of selected images; path is like this: "/storage/emulated/0/Pictures/petals_thumbnail.png"
            List<String> finalImages = Matisse.obtainPathResult(data);

            //prepare final result of images (jpg, jpeg, png) in fullPath
            for (int i = 0; i < finalImages.size(); i++) {
                // A new path is appended only if it is not already listed and fewer than three are
                // held. Example: with two already chosen and three new ones picked, only the first
                // new one is added, making three.
                if (!finalImagePaths.contains(finalImages.get(i)) && finalImagePaths.size() < 3) {
                    finalImagePaths.add(finalImages.get(i));
                }
            }


            // Thumbnails are redrawn for every held path, so earlier picks stay shown. Filling the
            // third slot also hides the add-image button, which removes the way to pick more.
            for (int i = 0; i < finalImagePaths.size(); i++) {
                if (i == 0) {
                    // Decoded at full size for the thumbnail. decodeFile returns null for an
                    // unreadable file, which leaves the view empty.
                    Bitmap myBitmap = BitmapFactory.decodeFile(finalImagePaths.get(0));
                    image_one_path = finalImagePaths.get(0);
                    rl_image_one.setVisibility(View.VISIBLE);
                    riv_one.setImageBitmap(myBitmap);
                }
                if (i == 1) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(finalImagePaths.get(1));
                    rl_image_two.setVisibility(View.VISIBLE);
                    riv_two.setImageBitmap(myBitmap);
                    image_two_path = finalImagePaths.get(1);
                }
                if (i == 2) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(finalImagePaths.get(2));
                    rl_image_three.setVisibility(View.VISIBLE);
                    riv_three.setImageBitmap(myBitmap);
                    rl_add_image.setVisibility(View.GONE);
                    image_three_path = finalImagePaths.get(2);
                }
            }

            //ImageCompressTask(Context, list_of_selected_images, listener_that_raise_when_compressing_is_complete)
            ImageCompressTask mImageCompressHandler = new ImageCompressTask(requireContext(), finalImagePaths, iImageCompressTaskListener);
            // The whole held list, not just this pick, goes to the compress task. Its onComplete
            // then replaces every saved file.
            mExecutorService.execute(mImageCompressHandler);
        }
    }


    /**
     * Writes one decoded image as a quality-90 JPEG into imagesDirection under a new random name
     * and stores the name in the slot for imageFileCounter. It then advances the counter and calls
     * itself with the next compressed file until imageFiles is used up. Example: three files fill
     * image_1, image_2 and image_3 over three nested calls.
     */
    private void SaveImage(Bitmap finalBitmap) {
        Log.d("devtrace", "SaveImage");
        // Lifts StrictMode checks on the current thread so the disk write below is not reported as
        // a violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            randomNumber = generator.nextInt(1000);
            // The name joins the random number and the user id; for example, number 42 and user 7
            // give Rayan_42_7.jpg.
            String fname = "Rayan_" + randomNumber + "_" + Prefs.getUserId() + ".jpg";

            Log.d(TAG, "SaveImage rl_image_one visibility -> "+rl_image_one.getVisibility());
            Log.d(TAG, "SaveImage rl_image_two visibility -> "+rl_image_two.getVisibility());
            Log.d(TAG, "SaveImage rl_image_three visibility -> "+rl_image_three.getVisibility() );

            // Counter 0 fills image_1 and 1 fills image_2; any higher value goes to image_3.
            switch (imageFileCounter) {
                case 0:
                    image_1 = fname;
                    break;
                case 1:
                    image_2 = fname;
                    break;
                default:
                    image_3 = fname;
            }

            Log.d(TAG, "SaveImage@image1 -> "+image_1);
            Log.d(TAG, "SaveImage@image2 -> "+image_2);
            Log.d(TAG, "SaveImage@image3 -> "+image_3);
            File file = new File(imagesDirection, fname);
            // An existing file of that name is removed before it is written.
            if (file.exists()) file.delete();
            try {
                FileOutputStream out = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

                out.flush();
                out.close();
                // The counter advances only after a successful write. A failure is printed and
                // ends the recursion, so the later images are not saved.
                imageFileCounter = imageFileCounter + 1;
                if (imageFileCounter < imageFiles.size()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imageFiles.get(imageFileCounter).getAbsolutePath());
                    SaveImage(myBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("image_error", e.getMessage());
        }
    }


    /**
     * Sets up the hold-to-record control, playback of the last note and its delete button.
     * Recording writes a 3GP file to the voices folder, and playback is timed by a countdown that
     * fills the progress ring. The pending voice name ties these together.
     */
    private void record2() {
        Log.d("devtrace", "record2");

        audioRecorder = new AudioRecorder();
        RecordView recordView = binding.recordView;
        RecordButton recordButton = binding.recordButton;
        player = new MediaPlayer();

        ImageButton playReverseButton = binding.btnPlayReverse;
        TextView tvRecordWarn = binding.tvRecordWarn;

        recordButton.setRecordView(recordView);
        recordView.setCancelBounds(8);

        recordView.setSmallMicColor(Color.parseColor("#FF7B4F"));
        //prevent recording under one Second
        recordView.setLessThanSecondAllowed(false);
        // Caps a recording at 30,000 ms, which is 30 seconds.
        recordView.setTimeLimit(30000);
        recordView.setRecordButtonGrowingAnimationEnabled(true);
        recordView.setSlideToCancelText("برای لغو بکشید");
        recordView.setCustomSounds(R.raw.record_start, R.raw.record_finished, 0);

        recordView.setOnRecordListener(new OnRecordListener() {
            // Starts a new recording. From API 30 it goes ahead at once; older versions first ask
            // for both storage permissions and show the settings dialog if any is denied. The
            // voices folder is created or emptied, so earlier notes are removed.
            @Override
            public void onStart() {
                binding.shimmerRecordVoiceWarn.setVisibility(View.GONE);
                //Start Recording..
                Storage storage = new Storage(getContext());
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //API 30
                    try {
                        String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                        if (!storage.isDirectoryExists(path)) {
                            storage.createDirectory(path);
                        } else {
                            File dir = new File(path);
                            for (String child : Objects.requireNonNull(dir.list())) {
                                File imgFile = new File(dir, child);
                                imgFile.delete();
                            }
                        }
                        // The file is named after the current epoch milliseconds, so each
                        // recording gets a new name.
                        audioSavePathInDevice = path + File.separator + new Date().getTime() + ".3gp";
                        mediaRecorderReady();
                        try {
                            // Any playback is stopped first, and the play button, ripple and
                            // progress ring are reset to idle.
                            if (isPlaying) {
                                player.stop();
                                player.reset();
                                playRecorderVoice(player, "stop");
                                contentPlay.stopRippleAnimation();
                                playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                cTimerPlay.cancel();
                                binding.circularProgressBarPlay.setProgress(0);
                                isPlaying = false;
                            }
                            // prepare must come before start, and both must follow the setup in
                            // mediaRecorderReady. A failure is only printed and leaves the UI as
                            // it was.
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            // Hides the previous note's playback box and delete button while
                            // recording.
                            binding.boxReverseSing.setVisibility(View.GONE);
                            binding.btnDeleteVoice.setVisibility(View.GONE);
                        } catch (IllegalStateException | IOException ise) {
                            ise.printStackTrace();
                        }
                    } catch (Exception exc) {
                        Log.i("ERRRRRR", exc.toString());
                    }
                } else {
                    // PermissionX runs the callback once the user answers, so on these versions
                    // the recording starts only then.
                    PermissionX.init(getActivity())
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            //handle permissions granted ...
                                            try {
                                                String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                                                if (!storage.isDirectoryExists(path)) {
                                                    storage.createDirectory(path);
                                                } else {
                                                    File dir = new File(path);
                                                    for (String child : Objects.requireNonNull(dir.list())) {
                                                        File imgFile = new File(dir, child);
                                                        imgFile.delete();
                                                    }
                                                }
                                                audioSavePathInDevice = path + File.separator + new Date().getTime() + ".3gp";
                                                mediaRecorderReady();
                                                try {
                                                    if (isPlaying) {
                                                        player.stop();
                                                        player.reset();
                                                        playRecorderVoice(player, "stop");
                                                        contentPlay.stopRippleAnimation();
                                                        playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                                                        playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                                                        cTimerPlay.cancel();
                                                        binding.circularProgressBarPlay.setProgress(0);
                                                        isPlaying = false;
                                                    }
                                                    mediaRecorder.prepare();
                                                    mediaRecorder.start();
                                                    binding.boxReverseSing.setVisibility(View.GONE);
                                                    binding.btnDeleteVoice.setVisibility(View.GONE);
                                                } catch (IllegalStateException | IOException ise) {
                                                    ise.printStackTrace();
                                                }
                                            } catch (
                                                    Exception exc) {
                                                Log.i("ERRRRRR", exc.toString());
                                            }
                                        } else {
                                            //handle permissions denied ...
                                            showSettingsDialog("storage");
                                        }
                                    }
                            );
                }
            }

            // A swipe-cancel shows the record hint again and stops with deletion.
            @Override
            public void onCancel() {
                //On Swipe To Cancel
                binding.shimmerRecordVoiceWarn.setVisibility(View.VISIBLE);
                Log.d("RecordView", "onCancel");

                stopRecording(true);
            }

            // Finishes the recording: the recorder is stopped, reset, released and dropped, then
            // the file is kept as recordFile with its name in voice, and the playback and delete
            // controls are shown. stopRecording(false) runs once the recorder is already null, so
            // it only stops audioRecorder and deletes nothing. An IllegalStateException from stop
            // is printed, and the note is not kept.
            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                //Stop Recording..
                String time = getHumanTimeText(recordTime);
                Log.d("RecordView", "onFinish");

                Log.d("RecordTime", time);
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder.stop();
                        mediaRecorder.reset();
                        mediaRecorder.release();
                        mediaRecorder = null;
                        recordFile = new File(audioSavePathInDevice);
                        stopRecording(false);
                        binding.boxReverseSing.setVisibility(View.VISIBLE);
                        binding.btnDeleteVoice.setVisibility(View.VISIBLE);
                        voice = recordFile.getName();
                        Log.d("RecordedFileName", voice);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Recordings shorter than a second are discarded the same way as a cancel.
            @Override
            public void onLessThanSecond() {
                //When the record time is less than One Second
                binding.shimmerRecordVoiceWarn.setVisibility(View.VISIBLE);
                stopRecording(true);
            }
        });


        recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            @Override
            public void onAnimationEnd() {
                Log.d("RecordView", "Basket Animation Finished");

            }
        });

        // Asked by the record button before it records. Below API 23 permissions are granted at
        // install, so it returns true. Otherwise it returns true only if RECORD_AUDIO is held; if
        // not, the permission is requested with code 0 and false stops this attempt.
        recordView.setRecordPermissionHandler(new RecordPermissionHandler() {
            @Override
            public boolean isPermissionGranted() {
                if (Build.VERSION.SDK_INT < 23) {
                    return true;
                }
                boolean recordPermissionAvailable = ContextCompat.
                        checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED;

                if (recordPermissionAvailable) {
                    return true;
                }

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                return false;
            }
        });


        // Toggles playback of the note named by voice.
        playReverseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isPlaying) {
                    playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_primary));
                    playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
                    isPlaying = true;

                    String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                    String FileName2 = path + File.separator + voice;
                    // The duration comes from the file's metadata and is parsed as an int; a
                    // missing duration makes parseInt throw.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(FileName2);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    int millsec = Integer.parseInt(duration);

                    contentPlay.startRippleAnimation();
                    // Counts down the note's length in 10 ms ticks, and each tick sets the ring to
                    // the elapsed share. Example: a 5000 ms note with 2000 ms left gives 40
                    // remaining, so the ring shows 60.
                    cTimerPlay = new CountDownTimer(millsec, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            float percentX = Float.parseFloat(String.valueOf(millisUntilFinished)) / Float.parseFloat(String.valueOf(millsec));
                            percentX *= 100f;
                            binding.circularProgressBarPlay.setProgress(100f - percentX);
                        }

                        // At the end the UI returns to idle; the player itself is not stopped
                        // here.
                        @Override
                        public void onFinish() {
                            cTimerPlay.cancel();
                            playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                            playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                            contentPlay.stopRippleAnimation();
                            binding.circularProgressBarPlay.setProgress(0);
                            isPlaying = false;
                        }
                    };
                    cTimerPlay.start();
                    playRecorderVoice(player, "start");
                } else {
                    // An early stop: the player is stopped and reset, the timer cancelled, and the
                    // ring and button set back to idle.
                    playRecorderVoice(player, "stop");
                    contentPlay.stopRippleAnimation();
                    playReverseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_voice));
                    playReverseButton.setBackground(getResources().getDrawable(R.drawable.circle_gray_border));
                    cTimerPlay.cancel();
                    binding.circularProgressBarPlay.setProgress(0);
                    isPlaying = false;

                }
            }
        });

        // Deletes the note named by voice. Only if the delete succeeds does it hide the note's
        // controls, show the hint, clear voice and stop the player. recordFile points at this file
        // either way.
        binding.btnDeleteVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                String FileName2 = path + File.separator + voice;
                recordFile = new File(FileName2);
                if (recordFile.delete()) {
                    binding.boxReverseSing.setVisibility(View.GONE);
                    binding.btnDeleteVoice.setVisibility(View.GONE);
                    binding.shimmerRecordVoiceWarn.setVisibility(View.VISIBLE);
                    voice = "";
                    player.stop();
                    player.reset();
                }
            }
        });
    }

    /**
     * Formats milliseconds as mm:ss. Example: 75,000 ms is 1 minute and 75 - 60 = 15 seconds, so
     * "01:15"; minutes are not wrapped at 60.
     */
    @NonNull
    private String getHumanTimeText(long milliseconds) {
        Log.d("devtrace", "getHumanTimeText");
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }


    /**
     * Builds a two-button dialog for a denied permission type, "location" or "storage"; any other
     * type leaves the title and message empty. The positive button opens the app's settings page,
     * and the negative one just closes the dialog.
     */
    private void showSettingsDialog(String perm_type) {
        Log.d("devtrace", "showSettingsDialog");
        String title = "", desc = "";
        if (perm_type.equals("location")) {
            title = "مجور دسترسی به موقعیت";
            desc = "برای یافتن مکانیک های اطراف نیاز به مجوز موقعیت مکانی دارد.";
        } else if (perm_type.equals("storage")) {
            title = "دسترسی به حافظه";
            desc = "برای ارسال تصاویر و صدا به مجوز حافظه (از نوع همه فایل ها) نیاز است.";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.alertDialog);
        builder.setTitle(title);
        builder.setMessage(desc);
        builder.setPositiveButton("تنظیمات", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("لغو", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        Log.d("devtrace", "openSettings");
        // Opens the system app details page for the fixed package name; FLAG_ACTIVITY_NEW_TASK
        // starts it in its own task.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.welbevia.client", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Stops both recorders. MediaRecorder.stop throws when nothing was recorded, so that is caught
     * and the recorder is still released and cleared. With deleteFile, voice is emptied and
     * recordFile removed; the controls are hidden only if that delete succeeds.
     */
    private void stopRecording(boolean deleteFile) {
        Log.d("devtrace", "stopRecording");
        audioRecorder.stop();
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (recordFile != null && deleteFile) {
            voice = "";
            if (recordFile.delete()) {
                binding.boxReverseSing.setVisibility(View.GONE);
                binding.btnDeleteVoice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates a fresh recorder that writes AMR narrowband audio from the voice recognition source
     * into a 3GP file at audioSavePathInDevice. MediaRecorder requires this order: source, then
     * format, then encoder. prepare and start are left to the caller.
     */
    public void mediaRecorderReady() {
        Log.d("devtrace", "MediaRecorderReady");
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(audioSavePathInDevice);
    }

    /**
     * "start" resets the player and plays the note named by voice from the voices folder; prepare
     * is synchronous, so the call waits until the file is ready. Any other status stops and resets
     * the player. Errors on start are only printed.
     */
    private void playRecorderVoice(MediaPlayer player, String status) {
        Log.d("devtrace", "playRecorderVoice");
        if (status.equals("start")) {
            try {
                String path = getContext().getExternalFilesDir(null).getPath() + File.separator + "rayanMedia" + File.separator + "voices";
                String FileName2 = path + File.separator + voice;
                Log.d("PlayFileName", FileName2);
                player.reset();
                player.setDataSource(FileName2);
                player.prepare();
                player.start();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception exc) {
                System.out.println("Exception of type : " + exc.toString());
                exc.printStackTrace();
            }
        } else {
            player.stop();
            player.reset();
        }
    }

    /**
     * Parses the vehicles reply with Gson. On malformed JSON it returns a newly constructed empty
     * model instead of throwing.
     */
    public DatamodelVehicle getVehicle(String response) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(response));
        reader.setLenient(true);
        DatamodelVehicle result = new DatamodelVehicle();
        try {
            result = gson.fromJson(response, DatamodelVehicle.class);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Shows a no-internet panel over layoutRoot. Its retry button closes the panel only once a
     * connection is reported; otherwise the panel stays.
     */
    private void showNoMoreForInternet() {
        NoItem noItem = NoItem.newInstance(layoutRoot, getActivity());

        noItem.setTitle("عدم اتصال به اینترنت");
        noItem.setImage(R.drawable.img_no_internet).setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        noItem.setButton("تلاش مجدد", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isInternetConnected(getContext()))
                    noItem.dismiss();
            }
        });
        noItem.show();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Puts the add-vehicle form into the fl container; back returns to this form.
     */
    private void showAddVehicleFragment() {
        getParentFragmentManager().beginTransaction().
                replace(R.id.fl, AddVehicleFragment.newInstance()).
                addToBackStack(null).
                commit();
    }

    /**
     * Follows the same Gson pattern as getVehicle, for an ECU reply.
     */
    public DataModelGetEcu parseGetEcuResponse(String jsonString) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(jsonString));
        reader.setLenient(true);
        DataModelGetEcu result = new DataModelGetEcu();
        try {
            result = gson.fromJson(jsonString, DataModelGetEcu.class);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Shows a sheet with a title and message on this fragment's child fragment manager.
     */
    private void showMessageSheet(String title, String desc) {
        AlertShowMessage alertShowMessage = AlertShowMessage.getInstance(title, desc);
        alertShowMessage.show(getChildFragmentManager(), null);
    }
}
