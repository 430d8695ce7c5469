/*
 * Modal message sheet with a title, a body text and one confirm button. Each static getInstance
 * overload writes its values into the fragment's argument Bundle, and onViewCreated reads them
 * back, so the values survive the fragment being recreated. A cancelable flag of 1 blocks
 * dismissal by back or outside touch. It is also the only case in which the confirm button calls
 * the host's OnClick, which onAttach looks for on the parent fragment first and on the activity
 * second.
 */
package com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.codesgood.views.JustifiedTextView;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;

public class AlertShowMessage extends EnhancedModalFragment {
    public interface OnClick {
        void onClicked();
    }

    private OnClick listener;
    private String desc ="";
    private String title ="";
    private String btnText ="";
    private  boolean isHtmlSupport =false;
    /**
     * 1 means the sheet can only be closed by its button. 0, the default when the key is absent,
     * lets the user dismiss it freely.
     */
    private int cancelable = 0;

    public static AlertShowMessage getInstance(String title, String desc) {
        AlertShowMessage showMessage = new AlertShowMessage();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        showMessage.setArguments(bundle);
        return showMessage;
    }

    /**
     * Adds custom button text and HTML mode. The cancelable flag is not written, so it reads back
     * as 0.
     */
    public static AlertShowMessage getInstance(String title, String desc,String buttontext,boolean isHtmlSupport) {
        AlertShowMessage showMessage = new AlertShowMessage();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putString("buttonText", buttontext);
        bundle.putBoolean("isHtmlSupport", isHtmlSupport);
        showMessage.setArguments(bundle);
        return showMessage;
    }

    public static AlertShowMessage getInstance(String title, String desc, int isCancelable) {
        AlertShowMessage showMessage = new AlertShowMessage();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putInt("isCancelable", isCancelable);
        showMessage.setArguments(bundle);
        return showMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_alert_show_message, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        desc = getArguments().getString("desc");
        title = getArguments().getString("title");
        cancelable = getArguments().getInt("isCancelable", 0);
        if(cancelable == 1){
            setCancelable(false);
        }else{
            setCancelable(true);
        }

        // Without a buttonText argument btnText stays empty, and the check below then keeps the
        // layout's own button label.
        if (getArguments().getString("buttonText") != null) {
            btnText = getArguments().getString("buttonText");
        }
        // getBoolean returns false when the key is missing, so only the four-argument overload can
        // turn HTML mode on.
        isHtmlSupport = getArguments().getBoolean("isHtmlSupport");

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        JustifiedTextView tvDesc = view.findViewById(R.id.tvDesc);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        // The title key duplicatedEcu is replaced by a fixed title; any other title is shown as
        // given.
        if(title.equals("duplicatedEcu")){
            tvTitle.setText("ایسیو موجود است");
        }else{
            tvTitle.setText(title);
        }
        if(isHtmlSupport){
            // HTML ignores raw line breaks, so each newline becomes <br> before parsing, and
            // 'a\nb' shows on two lines. LinkMovementMethod makes links in the parsed text respond
            // to taps.
            desc = desc.replace("\n","<br>");
            tvDesc.setText(HtmlCompat.fromHtml(desc,HtmlCompat.FROM_HTML_MODE_LEGACY));
            tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            tvDesc.setText(desc);
        }
        if(!btnText.equals("")){
            btnConfirm.setText(btnText);
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first. The host callback then runs only when a listener
                // was found and the sheet was made non-cancelable with isCancelable 1.
                dismiss();
                if (listener != null && cancelable == 1)
                    listener.onClicked();

            }
        });


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment wins when both it and the activity implement OnClick. If neither
        // does, listener stays null and the button only closes the sheet.
        if (getParentFragment() instanceof OnClick)
            listener = (OnClick) getParentFragment();
        else if (getActivity() instanceof OnClick)
            listener = (OnClick) getActivity();
    }


}
