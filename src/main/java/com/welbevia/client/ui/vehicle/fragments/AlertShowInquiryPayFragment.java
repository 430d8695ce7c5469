/*
 * Asks the user to confirm paying for one inquiry, chosen by a slug, with its price and the
 * current wallet balance passed in through the arguments. onViewCreated maps the slug to a title
 * and, for driving licence inquiries, adds the licence number from Prefs. It then builds a
 * description around the stored national code and colours both codes with the primary colour. A
 * switch decides whether the displayed amount to pay is reduced by the wallet balance. The pay
 * button sends the vehicle id, the slug and the switch state to a listener that onAttach takes
 * from the parent fragment or the activity.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentAlertShowInquiryPayBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.Util;

public class AlertShowInquiryPayFragment extends EnhancedModalFragment {

    private FragmentAlertShowInquiryPayBinding binding;
    private int vehicleId;
    private String slug;
    private int inquiryPrice;
    private int walletBalance;
    private OnItemSelect listener;

    /**
     * The parameter order differs from the order in the bundle. Only the key names have to match
     * those read in onViewCreated.
     */
    public static AlertShowInquiryPayFragment getInstance(String slug, int inquiryPrice, int walletBalance,int vehicleId) {
        AlertShowInquiryPayFragment alert = new AlertShowInquiryPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("vehicle_id",vehicleId);
        bundle.putString("slug", slug);
        bundle.putInt("inquiry_price", inquiryPrice);
        bundle.putInt("wallet_balance", walletBalance);
        alert.setArguments(bundle);
        return alert;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertShowInquiryPayBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            vehicleId = getArguments().getInt("vehicle_id", 0);
            slug = getArguments().getString("slug");
            // These two reads pass no default, so Bundle returns 0 when a key is absent.
            inquiryPrice = getArguments().getInt("inquiry_price");
            walletBalance = getArguments().getInt("wallet_balance");
        }

        final String nationalCode = Prefs.getNationalCode();
        final String drivingLicenseCode = Prefs.getDrivingLicenseCode();
        String title = "";
        String desc = "";
        String text = "";

        // Each known slug sets the title. Only the two driving licence slugs also set desc, which
        // adds the licence number after the national code. Any other slug leaves both title and
        // desc empty.
        switch (slug) {
            case "plate-number-history-inquiry":
                title = "استعلام تاریخچه پلاک";
                desc = "";
                break;
            case "plate-inquiry":
                title = "استعلام لیست پلاک های مالک";
                desc = "";
                break;
            case "car-documents/status":
                title = "استعلام وضعیت کارت و سند خودرو";
                desc = "";
                break;
            case "traffic-fine":
                title = "استعلام خلافی خودرو";
                desc = "";
                break;
            case "driving-license-negative-point":
                title = "استعلام نمره منفی گواهینامه";
                desc = " و شماره گواهینامه " + drivingLicenseCode;
                break;
            case "driving-license-status":
                title = "استعلام وضعیت گواهینامه";
                desc = " و شماره گواهینامه " + drivingLicenseCode;
                break;
        }

        binding.tvInquiryPayTitle.setText(title);
        binding.tvInquiryPrice.setText(Util.formatCurrency(String.valueOf(inquiryPrice)));
        binding.tvTransactionAmount.setText(Util.formatCurrency(String.valueOf(inquiryPrice)));
        binding.tvWalletBalance.setText("موجودی کیف پول : " + Util.formatCurrency(String.valueOf(walletBalance)));

        // The sentence is built only when a national code is stored. Otherwise text stays empty
        // and the description view shows nothing.
        if (!nationalCode.equals(""))
            text = title + " با کد ملی " + nationalCode + "" +
                    "" + desc + " انجام می\u200cگیرد." +
                    " در صورتی که اطلاعات صحیح نیست از پروفایل و بخش ویرایش اطلاعات کاربری اقدام کنید.";

        // highlight the national code and driving license number in the description
        SpannableString spannableString = new SpannableString(text);
        int highlightColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.colorPrimary);
        // indexOf returns the first occurrence, and the span covers exactly the code's length. For
        // example, a 10-character code found at index 25 is coloured from 25 up to 35.
        int startPos = text.indexOf(nationalCode);
        if (startPos >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), startPos, startPos + nationalCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // For slugs without a licence part, desc is empty, so the licence number is normally not
        // in the text and no span is added.
        startPos = text.indexOf(drivingLicenseCode);
        if (startPos >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), startPos, startPos + drivingLicenseCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvDesc.setText(spannableString);

        // When checked, the displayed amount is whatever the wallet does not cover. A price of
        // 50000 with a balance of 20000 shows 30000, and a balance of 50000 or more shows zero.
        // Unchecking restores the full price.
        binding.customThumbSmallSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (walletBalance >= inquiryPrice) {
                    binding.tvTransactionAmount.setText("0 تومان");
                } else {
                    binding.tvTransactionAmount.setText(Util.formatCurrency(String.valueOf(inquiryPrice - walletBalance)));
                }
            } else {
                binding.tvTransactionAmount.setText(Util.formatCurrency(String.valueOf(inquiryPrice)));

            }
        });

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch state becomes the payFromWallet argument. The listener is called
                // before the dialog is dismissed.
                boolean partial = binding.customThumbSmallSwitch.isChecked();
                listener.onPay(vehicleId, slug, partial);
                dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Implemented by whichever parent fragment or activity shows this dialog. It receives the
     * vehicle id, the inquiry slug and whether the wallet balance should be used.
     */
    public interface OnItemSelect {
        void onPay(int id, String slug, boolean payFromWallet);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The same lookup order as the estimate dialog: the parent fragment first, then the
        // activity.
        if (getParentFragment() instanceof AlertShowInquiryPayFragment.OnItemSelect) {
            listener = (AlertShowInquiryPayFragment.OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof AlertShowInquiryPayFragment.OnItemSelect) {
            listener = (AlertShowInquiryPayFragment.OnItemSelect) getActivity();
        }
    }

}
