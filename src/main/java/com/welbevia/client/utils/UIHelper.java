/*
 * Builds the app's shared user messages on top of a screen's own views. showSnackBar inflates a
 * banner into the window's content layout and posts its removal to the main looper.
 * showNoConnectivityDialog checks a fragment tag so that repeated calls do not stack dialogs. The
 * three show...View methods create a NoItem inside the given ViewGroup, fill in its texts and
 * return it, so the caller can dismiss it later. Retry buttons are wired through setRetryButton,
 * which dismisses the NoItem before calling the caller's OnButtonClick.
 */
package com.welbevia.client.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.drarirel.library.databinding.ItemAirySnackbarBinding;
import com.drarirel.library.databinding.LayoutAirySnackbarBinding;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils.AlertShowMessage;
import com.welbevia.client.rayanActivation.view.NoItem;

/**
 * The messages every screen shows the same way: snackbars, the no-connection dialog and the
 * error or empty views laid over a screen's content.
 */
public class UIHelper {

    /**
     * Milliseconds the banner stays attached before the posted removal runs.
     */
    private static final long SNACKBAR_DURATION = 3000;
    /**
     * The dialog is registered in the FragmentManager under this tag, and showNoConnectivityDialog
     * looks it up before showing another.
     */
    private static final String NO_CONNECTIVITY_DIALOG_TAG = "noConnectivityDialog";

    /**
     * Callback for the retry button of the error views; by the time it runs, the NoItem has
     * already been dismissed.
     */
    public interface OnButtonClick {
        void onTryClick();
    }

    /**
     * Shows the message at the top of the window holding view for a few seconds, in the look of
     * its type.
     */
    public static void showSnackBar(View view, String message, SnackBarType type) {
        // The content frame is looked up from the root view so the banner spans the whole window
        // rather than just view; if it is missing or is not a ViewGroup, view itself must be a
        // ViewGroup or the cast throws.
        View content = view.getRootView().findViewById(android.R.id.content);
        ViewGroup parent = content instanceof ViewGroup ? (ViewGroup) content : (ViewGroup) view;
        LayoutInflater inflater = LayoutInflater.from(view.getContext());

        // attachToRoot is false, so parent only supplies layout params here; the banner is added
        // further down with its own params.
        LayoutAirySnackbarBinding snackbarBinding = LayoutAirySnackbarBinding.inflate(inflater, parent, false);
        View snackbar = snackbarBinding.getRoot();
        // The message row is inflated into snackbarView and attached there, so the binding root
        // carries both the background and the row.
        ItemAirySnackbarBinding item = ItemAirySnackbarBinding.inflate(inflater, (ViewGroup) snackbarBinding.snackbarView, true);
        item.textViewMessage.setText(message);
        // The icon is the same for every type; only the background below depends on type.
        item.imageViewIcon.setImageResource(com.drarirel.library.R.drawable.ic_info);

        Drawable background = ContextCompat.getDrawable(view.getContext(), com.drarirel.library.R.drawable.selector_snackbar_type);
        if (background != null) {
            // mutate() gives this drawable its own state, so setting the state does not change
            // other users of the same resource.
            background = background.mutate();
            background.setState(new int[]{type.getState()});
            // getCurrent() returns the child that the selector picked for the type's state, and
            // that child becomes the background.
            snackbar.setBackground(background.getCurrent());
        }

        // Gravity and margins are applied only when the parent is a FrameLayout, pinning the
        // banner to the top; any other parent gets the banner with default params.
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            int margin = view.getResources().getDimensionPixelSize(com.drarirel.library.R.dimen.snackbar_horizontal_margin);
            params.setMargins(margin, view.getResources().getDimensionPixelSize(com.drarirel.library.R.dimen.snackbar_top_margin), margin, 0);
            parent.addView(snackbar, params);
        } else {
            parent.addView(snackbar);
        }
        // Each call posts its own removal, so several banners can be on screen at once, and each
        // one goes 3000 ms after it was added.
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(snackbar), SNACKBAR_DURATION);
    }

    /**
     * Tells the user the device is offline. Only one such dialog is shown at a time.
     */
    public static void showNoConnectivityDialog(FragmentManager fragmentManager) {
        // If a fragment is already registered under the tag, nothing new is added.
        if (fragmentManager.findFragmentByTag(NO_CONNECTIVITY_DIALOG_TAG) != null) {
            return;
        }
        AlertShowMessage.getInstance("عدم اتصال به اینترنت", "لطفا اتصال اینترنت خود را بررسی نمایید.")
                .show(fragmentManager, NO_CONNECTIVITY_DIALOG_TAG);
    }

    /**
     * Lays an error view with the server's message over view. Its retry button hides the view and
     * calls onTryClick.
     */
    public static NoItem showApiErrorView(View view, Activity activity, String message, OnButtonClick onButtonClick) {
        // view must be a ViewGroup, or the cast throws; the NoItem is created inside it.
        NoItem noItem = NoItem.newInstance((ViewGroup) view, activity);
        noItem.setTitle("خطا در دریافت اطلاعات");
        noItem.setDescription(message);
        setRetryButton(noItem, onButtonClick);
        noItem.show();
        return noItem;
    }

    /**
     * Lays a no-internet view over view. Its retry button hides the view and calls onTryClick.
     */
    public static NoItem showInternetConnectionErrorView(View view, Activity activity, OnButtonClick onButtonClick) {
        NoItem noItem = NoItem.newInstance((ViewGroup) view, activity);
        noItem.setTitle("عدم اتصال به اینترنت");
        // setImage returns the NoItem, which is what allows setDescription to be chained.
        noItem.setImage(R.drawable.img_no_internet)
                .setDescription("لطفا اتصال اینترنت خود را بررسی نمایید.");
        setRetryButton(noItem, onButtonClick);
        noItem.show();
        return noItem;
    }

    /**
     * Lays a view saying that nothing was found, with the given title, over view.
     */
    public static NoItem showNoResultView(View view, Activity activity, String title) {
        // Unlike the two error views, this one gets no retry button.
        NoItem noItem = NoItem.newInstance((ViewGroup) view, activity);
        noItem.setTitle(title);
        noItem.show();
        return noItem;
    }

    private static void setRetryButton(NoItem noItem, OnButtonClick onButtonClick) {
        // Dismissing comes first, so the error view is already gone when onTryClick runs; a null
        // onButtonClick throws only when the button is clicked.
        noItem.setButton("تلاش مجدد", v -> {
            noItem.dismiss();
            onButtonClick.onTryClick();
        });
    }
}
