package com.welbevia.client.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welbevia.client.R;

import java.util.Objects;

/**
 * Update prompt for either the whole app or a module. With force_st == 1 the user can't defer an
 * app update, but can still cancel a module update.
 */
public class updateDialog extends DialogFragment {
    private int force_st;
    private boolean forModuleUpdate = false;
    private String more_info;
    private OnItemSelect onItemSelect;
    private int status;
    private int service_status;
    private String is_first_open = "-1";
    private String user_id = "-1";
    private SharedPreferences setting;

    public updateDialog() {
    }

    public updateDialog(int force_st, String more_info, int status, int service_status, OnItemSelect onItemSelect) {
        this.force_st = force_st;
        this.more_info = more_info;
        this.status = status;
        this.service_status = service_status;
        this.onItemSelect = onItemSelect;
        keepArguments();
    }

    /**
     * Module-update form. status and service_status stay 0, and forModuleUpdate changes how the
     * forced case shows the second button.
     */
    public updateDialog(int force_st, String more_info, OnItemSelect onItemSelect) {
        this.force_st = force_st;
        this.more_info = more_info;
        this.onItemSelect = onItemSelect;
        this.forModuleUpdate = true;
        keepArguments();
    }

    /**
     * The framework re-creates the dialog after a rotation or a process restore with the
     * no-argument constructor; these arguments bring back what it shows. The listener is not kept,
     * so a re-created dialog has none.
     */
    private void keepArguments() {
        Bundle args = new Bundle();
        args.putInt("force_st", force_st);
        args.putString("more_info", more_info);
        args.putBoolean("for_module_update", forModuleUpdate);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            force_st = getArguments().getInt("force_st");
            more_info = getArguments().getString("more_info");
            forModuleUpdate = getArguments().getBoolean("for_module_update");
        }
        View rootView = inflater.inflate(R.layout.splash_update_dialog, container, false);
        setting = PreferenceManager.getDefaultSharedPreferences(getContext());
        user_id = setting.getString("user_id", "-1");
        is_first_open = setting.getString("is_first_open", "-1");
        Button btnUpdate = rootView.findViewById(R.id.btn_update);
        Button btnLater = rootView.findViewById(R.id.btn_later);
        ImageView img_icon = rootView.findViewById(R.id.img_icon);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvBody = rootView.findViewById(R.id.tv_body);
        TextView tvFixes = rootView.findViewById(R.id.tv_fixes);
        // A forced app update hides the "later" button and can't be cancelled with back; a forced
        // module update still allows cancelling
        if (force_st == 1) {
            if (forModuleUpdate) {
                btnLater.setVisibility(View.VISIBLE);
                btnLater.setText("انصراف");

            } else {
                btnLater.setVisibility(View.GONE);
                setCancelable(false);

            }
        }
        else {
            btnLater.setVisibility(View.VISIBLE);
        }
        // more_info holds "title@body@fixes"; "-" marks an empty section
        String[] allSplit = more_info.split("@");
        String title = allSplit[0];
        String body = allSplit[1];
        String fixes = allSplit[2];
        tvTitle.setText(title);
        // Trimming applies only to the "-" check. The text shown is the untrimmed body.
        if (!body.trim().equals("-")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBody.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvBody.setText(Html.fromHtml(body));
            }
        } else {
            tvBody.setVisibility(View.GONE);
        }
        if (!fixes.trim().equals("-")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvFixes.setText(Html.fromHtml(fixes, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvFixes.setText(Html.fromHtml(fixes));
            }
        } else {
            tvFixes.setVisibility(View.GONE);
        }

        YoYo.with(Techniques.FlipInX)
                .duration(1000)
                .repeat(0)
                .playOn(img_icon);

        // Outside touches are blocked here; back is blocked above, for a forced app update only.
        // getDialog() is null when the fragment is not shown as a dialog, and requireNonNull then
        // throws.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing with state loss allowed means a click after the host saved its state
                // does not throw.
                dismissAllowingStateLoss();

                if (onItemSelect != null)
                    onItemSelect.onCancel();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An app update (and any update with no listener) opens the store page; a module
                // update is left to the listener. The market: scheme is tried first, then the web
                // URL if no app handles it. With a listener the dialog is then dismissed and told;
                // with none it stays open.
                if (!forModuleUpdate || onItemSelect == null) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welbevia.client")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cafebazaar.ir/app/com.welbevia.client")));
                    }
                }
                if (onItemSelect != null) {
                    dismissAllowingStateLoss();
                    onItemSelect.onUpdate();
                }
            }
        });
        return rootView;
    }

    /**
     * Back on a prompt that can be cancelled tells the listener, as the later button does, so the
     * caller goes on.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onItemSelect != null)
            onItemSelect.onCancel();
    }


    /**
     * onUpdate defaults to a no-op, so a caller can implement just onCancel.
     */
    public interface OnItemSelect {
        default void onUpdate() {
        }

        void onCancel();
    }
}
