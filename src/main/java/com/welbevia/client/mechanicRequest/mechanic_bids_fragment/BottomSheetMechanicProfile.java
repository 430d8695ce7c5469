/*
 * Shows a mechanic's profile in a bottom sheet that opens fully expanded, fills the name,
 * description and photo from the fragment arguments, then fetches favorite status and customer
 * comments from the server. Three AsyncTask inner classes each post a command, the stored user id
 * and the mechanic id to the base URL. Each shows the shared loading dialog first, unless the
 * activity is finishing, and dismisses it when the result arrives. The isFavorite field is set by
 * the profile fetch and changed by the add and delete tasks, and it decides which task the save
 * icon starts. A parent fragment or activity that implements OnFavoriteAction is told when a
 * favorite is removed.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.client.R;
import com.welbevia.client.mechanicRequest.mechanic_profile.adapterMechanicProfile;
import com.welbevia.client.mechanicRequest.mechanic_profile.datamodelMechanicProfile;
import com.welbevia.client.rayanActivation.view.LoadingDialog;
import com.welbevia.client.rayanActivation.view.NoItem;
import com.welbevia.client.utils.ApiAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetMechanicProfile extends BottomSheetDialogFragment {
    private static final String TAG = BottomSheetMechanicProfile.class.getName();
    /**
     * Set in onAttach from the parent fragment or the host activity; stays null if neither
     * implements the interface, so every call through it is guarded.
     */
    private OnFavoriteAction listener;
    private View view;
    private ImageView imgShare, imgSave;
    private RecyclerView rv_comments;
    private SharedPreferences setting;
    private LoadingDialog loadingDialog;
    private RoundedImageView img_profile;
    /**
     * Read from the arguments in onCreateView; mechanic_id goes into all three requests and into
     * the shared link.
     */
    private String mechanic_id, profile_img, name, description;
    private TextView tv_mechanic_name, tv_mechanic_description;
    /**
     * isFavorite stays false until the profile fetch reports otherwise, so a tap on save before
     * that result arrives starts the add task.
     */
    private boolean btnSaveFlag = true, isFavorite = false;

    /**
     * Stores the four strings under the same keys that onCreateView reads back. Use this factory
     * rather than the bare constructor, because onCreateView dereferences getArguments() without a
     * null check.
     */
    public static BottomSheetMechanicProfile newInstance(String mechanic_id, String profileImg, String name, String description) {
        BottomSheetMechanicProfile fragment = new BottomSheetMechanicProfile();
        Bundle args = new Bundle();
        args.putString("mechanic_id", mechanic_id);
        args.putString("description", description);
        args.putString("name", name);
        args.putString("profile_img", profileImg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The expand runs in the show listener because the design_bottom_sheet view is only looked
        // up once the dialog is shown; without it the sheet opens at its default collapsed height.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

        });
        return dialog;
    }

    public interface OnFavoriteAction {
        void onDeleteFavorite(String mechanic_id);
        void onAddToFavorite();
    }

    /**
     * The framework recreates the fragment through this no-argument constructor; the values
     * survive through the argument bundle, not through constructor parameters.
     */
    public BottomSheetMechanicProfile() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        view = inflater.inflate(R.layout.bottom_sheet_mechanic_profile, parent, false);
        // Must run before the lines below, since they write into views that init looks up inside
        // the freshly inflated view.
        init();

        mechanic_id = getArguments().getString("mechanic_id");
        profile_img = getArguments().getString("profile_img");
        name = getArguments().getString("name");
        description = getArguments().getString("description");

        // Both a real null and the literal text "null" are rejected; in either case the TextView
        // keeps whatever text the layout gives it.
        if (name != null && !name.equals("null")) {
            tv_mechanic_name.setText(name);
        }

        if (description != null && !description.equals("null")) {
            tv_mechanic_description.setText(description);
        }

        // The image URL is a fixed uploads path with the file name appended. If the load fails, or
        // no usable name was passed, the repairman drawable is shown instead.
        if (profile_img != null && !profile_img.equals("null")) {
            Glide.with(requireContext()).load("https://mechanic-service.example/mechanics/uploads/client-files/images/" + profile_img)
                    .error(R.drawable.repairman)
                    .into(img_profile);
        } else
            Glide.with(requireContext()).load(R.drawable.repairman).into(img_profile);

        // The choice is made from isFavorite at tap time. Each tap starts a new task, and a task
        // changes isFavorite only when the server answers with success.
        imgSave.setOnClickListener(view -> {
            if (isFavorite)
                new deleteFavoriteMechanic().execute();
            else
                new addFavoriteMechanic().execute();
        });

        // Builds a plain-text share intent whose body is a link carrying the mechanic id and opens
        // it through a chooser. Any exception from starting it is swallowed, so the tap then does
        // nothing.
        imgShare.setOnClickListener(view -> {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "https://mechanic-service.example/repair-shops?mechanic=" + mechanic_id;
                String shareSub = "My application name";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception ignore) {

            }
        });
        // Runs on every onCreateView. Its result sets the save icon and fills or replaces the
        // comment list.
        new getMechanicProfileInfo().execute();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Needs view already assigned and the fragment attached, because it uses getActivity() and
     * getContext().
     */
    private void init() {
        loadingDialog = new LoadingDialog(getActivity());
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        rv_comments = view.findViewById(R.id.rv_comments);
        img_profile = view.findViewById(R.id.img_profile);
        tv_mechanic_name = view.findViewById(R.id.tv_mechanic_name);
        tv_mechanic_description = view.findViewById(R.id.tv_mechanic_description);
        imgSave = view.findViewById(R.id.imgSave);
        imgShare = view.findViewById(R.id.imgShare);
    }

    /**
     * Places the NoItem placeholder inside rl_main with the no-comment image. It is called only
     * when the server returns an empty comments array.
     */
    private void showNoMore() {
        NoItem.newInstance(view.findViewById(R.id.rl_main), getActivity())
                .setTitle("نظری وجود ندارد")
                .setImage(R.drawable.ic_no_comment)
                .setDescription("برای این مکانیک هنوز نظری ثبت نشده است.")
                .show();
    }

    private final class deleteFavoriteMechanic extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String URL = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "delete_favorite_mechanic");
            // Falls back to "-1" when no user id has been stored in the default preferences; the
            // same fallback is used by all three requests.
            params.put("user_id", setting.getString("user_id", "-1"));
            params.put("mechanic_id", mechanic_id);

            // If the request throws, jsonObject stays the empty object. getInt("success") then
            // throws a JSONException in onPostExecute, which is only printed, so the user sees no
            // toast.
            try {
                jsonObject = apiAccess.makeHttpRequest(URL, "POST", params);
                Log.e("delete_favorite_mechanic", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the activity check, so it never stays on screen after
            // the fragment has been detached.
            loadingDialog.dismiss();
            if (getActivity() == null)
                return;

            try {
                JSONObject jsonObject = result;
                int success = jsonObject.getInt("success");
                // On success 1, the flag is cleared, the icon goes back to "add", a toast is shown
                // and the listener receives this mechanic id. Any other success value shows an
                // error toast and leaves the state unchanged.
                if (success == 1) {
                    isFavorite = false;
                    imgSave.setImageDrawable(getActivity().getDrawable(R.drawable.ic_add_fav));
                    Toast.makeText(getContext(), "از لیست علاقه مندی ها حذف شد.", Toast.LENGTH_LONG).show();
                    if (listener != null)
                        listener.onDeleteFavorite(mechanic_id);
                } else {
                    Toast.makeText(getContext(), "خطا در عملیات...", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private final class addFavoriteMechanic extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String URL = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "add_favorite_mechanic");
            params.put("user_id", setting.getString("user_id", "-1"));
            params.put("mechanic_id", mechanic_id);

            try {
                jsonObject = apiAccess.makeHttpRequest(URL, "POST", params);
                Log.e("add_favorite_mechanic", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e));
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            if (getActivity() == null)
                return;

            try {
                JSONObject jsonObject = result;
                int success = jsonObject.getInt("success");
                if (success == 1) {
                    // Adding needs both success 1 and status 1. Success 1 with any other status
                    // changes nothing and shows no toast, while a success other than 1 shows the
                    // error toast.
                    if (jsonObject.getInt("status") == 1) {
                        imgSave.setImageDrawable(getActivity().getDrawable(R.drawable.ic_remove_fav));
                        isFavorite = true;
                        Toast.makeText(getContext(), "به لیست علاقه مندی ها اضافه شد.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), "اطلاعات صحیح نیست...", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private final class getMechanicProfileInfo extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!requireActivity().isFinishing()) {
                loadingDialog.showLoading();
            }
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONObject jsonObject = new JSONObject();
            ApiAccess apiAccess = new ApiAccess(getContext());
            String URL = getResources().getString(R.string.base_url);
            HashMap<String, String> params = new HashMap<>();
            params.put("command", "get_mechanic_profile_info");
            params.put("user_id", setting.getString("user_id", "-1"));
            params.put("mechanic_id", mechanic_id);

            try {
                jsonObject = apiAccess.makeHttpRequest(URL, "POST", params);
                Log.e("get_mechanic_profile_in", String.valueOf(jsonObject));
            } catch (Exception e) {
                Log.e("get_mechanic_profile_info", String.valueOf(e));
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            if (getActivity() == null)
                return;

            try {
                JSONObject jsonObject = result;
                int success = jsonObject.getInt("success");
                if (success == 1) {
                    // Like the add task, the profile is applied only when both success and status
                    // equal 1; if status differs, the icon and list keep their current state.
                    if (jsonObject.getInt("status") == 1) {

                        // org.json getBoolean accepts a JSON boolean or the strings
                        // "true"/"false". Any other value throws, and the outer catch then skips
                        // the icon and the comments.
                        isFavorite = jsonObject.getBoolean("is_favorite");
                        List<datamodelMechanicProfile> comments = new ArrayList<>();
                        JSONArray comments_array = jsonObject.getJSONArray("comments");

                        if (isFavorite) {
                            imgSave.setImageDrawable(getActivity().getDrawable(R.drawable.ic_remove_fav));
                        } else {
                            imgSave.setImageDrawable(getActivity().getDrawable(R.drawable.ic_add_fav));
                        }

                        if (comments_array.length() == 0)
                            showNoMore();
                        else {
                            // Items with an empty comment are skipped, and a malformed item shows
                            // a toast while the loop goes on. The layout manager and adapter are
                            // rebuilt on each pass, so after the last pass the adapter holds every
                            // kept comment. For example, three items with the second one empty end
                            // as a list of two.
                            for (int i = 0; i < comments_array.length(); i++) {
                                datamodelMechanicProfile profileMechanic = new datamodelMechanicProfile();
                                try {
                                    JSONObject object = comments_array.getJSONObject(i);
                                    String comment = object.getString("comment");
                                    if (comment.length() > 0) {
                                        profileMechanic.setComment(comment);
                                        profileMechanic.setMechanic_rank(object.getString("mechanic_rank"));
                                        profileMechanic.setTime_stmp(object.getString("time_stmp"));
                                        profileMechanic.setName(object.getString("name"));
                                        comments.add(profileMechanic);
                                    }
                                } catch (JSONException e) {
                                    Toast.makeText(getContext(), "خطا در دریافت اطلاعات از سرور! دوباره تلاش کنید." + e, Toast.LENGTH_SHORT).show();
                                }
                                LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                                rv_comments.setLayoutManager(llm);
                                adapterMechanicProfile adapter = new adapterMechanicProfile(getContext(), comments);
                                rv_comments.setAdapter(adapter);
                            }
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "اطلاعات صحیح نیست...", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The parent fragment is checked first, so when both it and the activity implement
     * OnFavoriteAction, the fragment receives the callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFavoriteAction) {
            listener = (OnFavoriteAction) getParentFragment();
        } else if (getActivity() instanceof OnFavoriteAction) {
            listener = (OnFavoriteAction) getActivity();
        }
    }
}
