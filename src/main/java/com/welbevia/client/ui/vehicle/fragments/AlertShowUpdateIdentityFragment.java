/*
 * Shows a modal form that asks for a national code, a licence number or both, checks each field as
 * the user types, and hands both values to whichever parent fragment or activity implements
 * OnItemSelect. The status argument from getInstance decides which fields appear, and a hidden
 * field's flag is preset to 1 so that only the visible fields decide submission. Each text watcher
 * sets its own flag, then either disables the button through btn_inactive or asks check_btn_st to
 * enable it once both flags are 1. The submit click reads both fields, calls the listener and
 * dismisses the dialog.
 */
package com.welbevia.client.ui.vehicle.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevia.client.R;
import com.welbevia.client.databinding.FragmentAlertShowUpdateIdentityBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;

import java.util.ArrayList;

public class AlertShowUpdateIdentityFragment extends EnhancedModalFragment {

    private FragmentAlertShowUpdateIdentityBinding binding;
    /**
     * Mode read from the arguments in onViewCreated; -6, -5 and -4 choose which fields are
     * visible, and any other value leaves the inflated layout unchanged.
     */
    private int status = 0;
    /**
     * 1 when the national code has passed validation or is not asked for, 0 otherwise;
     * check_btn_st needs it and licenseCodeStatus both at 1.
     */
    private int nationalCodeStatus = 0;
    private int licenseCodeStatus = 0;
    /**
     * Mirrors whether the submit button is enabled; it starts false, so clicks are ignored until
     * check_btn_st succeeds.
     */
    private boolean btnSubmitState;


    /**
     * Stores status under the "status" key; onViewCreated reads it back with a default of 0.
     */
    public static AlertShowUpdateIdentityFragment getInstance(int status) {
        AlertShowUpdateIdentityFragment fragment = new AlertShowUpdateIdentityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlertShowUpdateIdentityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing bundle keeps status at 0, which matches none of the cases below.
        if (getArguments() != null) {
            status = getArguments().getInt("status", 0);
        }

        switch (status) {
            case -6:
                binding.cetNationalCode.setVisibility(View.VISIBLE);
                binding.cetLicenceCode.setVisibility(View.VISIBLE);
                break;
            // Only the licence is asked for, so the national flag is preset to 1 and the licence
            // field alone decides whether the button enables.
            case -5:
                binding.cetNationalCode.setVisibility(View.GONE);
                binding.cetLicenceCode.setVisibility(View.VISIBLE);
                nationalCodeStatus=1;
                break;
            case -4:
                binding.cetNationalCode.setVisibility(View.VISIBLE);
                binding.cetLicenceCode.setVisibility(View.GONE);
                licenseCodeStatus=1;
                break;
            default:

        }

        binding.cetNationalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any runtime failure while reading or validating falls back to the invalid state
                // with the button disabled.
                try {
                    String input = binding.cetNationalCode.getText().toString().trim();
                    if (input.length() == 0) {
                        nationalCodeStatus = 0;
                        binding.tvNationalCodeError.setVisibility(View.VISIBLE);
                        binding.tvNationalCodeError.setText("کد ملی را وارد نمایید.");
                        btn_inactive();
                    } else {
                        // Only exactly ten characters reach checkNationalCode; nine or eleven
                        // characters get the invalid message straight away.
                        if (input.length() == 10) {
                            if (checkNationalCode(input)) {
                                nationalCodeStatus = 1;
                                binding.tvNationalCodeError.setVisibility(View.GONE);
                                // Enabling needs both flags, so while the licence is still
                                // unchecked this call leaves the button as it was.
                                check_btn_st();
                            } else {
                                nationalCodeStatus = 0;
                                binding.tvNationalCodeError.setVisibility(View.VISIBLE);
                                binding.tvNationalCodeError.setText("کد ملی صحیح نیست!");
                                btn_inactive();
                            }
                        } else {
                            nationalCodeStatus = 0;
                            binding.tvNationalCodeError.setVisibility(View.VISIBLE);
                            binding.tvNationalCodeError.setText("کد ملی صحیح نیست!");
                            btn_inactive();
                        }
                    }
                } catch (Exception e) {
                    nationalCodeStatus = 0;
                    binding.tvNationalCodeError.setVisibility(View.VISIBLE);
                    binding.tvNationalCodeError.setText("کد ملی صحیح نیست!");
                    btn_inactive();
                    e.printStackTrace();
                }
            }
        });

        binding.cetLicenceCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String input = binding.cetLicenceCode.getText().toString().trim();
                    if (input.length() == 0) {
                        licenseCodeStatus = 0;
                        binding.tvLicenceCodeError.setVisibility(View.VISIBLE);
                        binding.tvLicenceCodeError.setText("شماره گواهینامه را وارد نمایید.");
                        btn_inactive();
                    } else {
                        // Any non-empty trimmed licence text counts as valid; its format is not
                        // checked.
                        licenseCodeStatus = 1;
                        binding.tvLicenceCodeError.setVisibility(View.GONE);
                        check_btn_st();
                    }
                } catch (Exception e) {
                    licenseCodeStatus = 0;
                    binding.tvLicenceCodeError.setVisibility(View.VISIBLE);
                    binding.tvLicenceCodeError.setText("شماره گواهینامه صحیح نیست.");
                    btn_inactive();
                    e.printStackTrace();
                }
            }
        });


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler checks this flag rather than relying only on
                // setClickable(false).
                if (btnSubmitState) {
                    String nationalCode = binding.cetNationalCode.getText();
                    String licenceCode = binding.cetLicenceCode.getText();
                    // listener is resolved in onAttach; the dialog closes right after the values
                    // are delivered.
                    listener.onUpdateIdentity(nationalCode, licenceCode);
                    dismiss();
                }
            }
        });
    }

    /**
     * Checks a ten-digit code by checksum: the first nine digits are weighted 10 down to 2 and
     * summed, then reduced mod 11; a remainder below 2 is itself the expected last digit,
     * otherwise 11 minus it is. Example: 0012345679 sums to 112, 112 mod 11 = 2, and 11 - 2 = 9
     * matches the last digit.
     */
    private boolean checkNationalCode(String code) {
        int s = 0, c = 0;
        if (code.length() != 10) {
            return false;
        }
        // step 1-> check for all numbers is same or no
        if (allNumbersAreSame(code)) {
            // Every repeated-digit code would pass the checksum: digit d from 1 to 9 gives sum
            // 54d, whose remainder mod 11 is 11 - d, so the expected check digit is d, and
            // 0000000000 gives remainder 0 and expects 0.
            return false;
        }
        //step 2-> check control code
        String nationalCode = code + " ";
        ArrayList<Integer> arrayList = new ArrayList<>();
        int i = 0;
        while (i < nationalCode.length() - 1) {
            try {
                // Each character is parsed on its own, so a non-digit such as a letter or sign
                // throws and the method reports false.
                arrayList.add(Integer.valueOf(nationalCode.substring(i, i + 1)));
            } catch (Exception e) {
                return false;
            }
            i++;
        }
        int k = 10;
        // size() - 1 is 9, so only the first nine digits are weighted; index 9 is the check digit
        // compared below.
        for (int j = 0; j < arrayList.size() - 1; j++) {
            Log.d("devtrace", arrayList.get(j) + " * " + k);
            s += arrayList.get(j) * k;
            k--;
        }
        s = s % 11;
        Log.d("devtrace", "baghimande: " + s);
        // Remainders 0 and 1 are used as the check digit unchanged.
        if (s >= 2) {
            s = 11 - s;
        }
        if (arrayList.get(9) == s)
            return true;
        else
            return false;
    }

    /**
     * Returns true only when every character equals the first; an empty string gives false and a
     * single character gives true.
     */
    private boolean allNumbersAreSame(String code) {
        if (code.isEmpty()) {
            return false;
        }

        char firstChar = code.charAt(0);
        for (int i = 1; i < code.length(); i++) {
            if (code.charAt(i) != firstChar) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the window token of this fragment's view, so it does nothing before the view exists or
     * after it is gone.
     */
    public void hideKeyboard() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void showDamageBodyItemsFragment() {
        AlertBodyDamagedItemsFragment.getInstance().show(getChildFragmentManager(), null);
    }

    /**
     * Only ever enables; it never disables, so each failing branch has to call btn_inactive
     * itself.
     */
    public void check_btn_st() {
        if (nationalCodeStatus == 1 && licenseCodeStatus == 1) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button1));
            btnSubmitState = true;
        }
    }

    /**
     * Disables the button both in appearance and through btnSubmitState, which the click handler
     * checks.
     */
    public void btn_inactive() {
        binding.btnSubmit.setClickable(false);
        binding.btnSubmit.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_bg_button_gray));
        btnSubmitState = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public interface OnItemSelect {
        void onUpdateIdentity(String nationalCode, String licenceCode);
    }

    /**
     * Set in onAttach; it stays null when neither the parent fragment nor the activity implements
     * OnItemSelect.
     */
    private OnItemSelect listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the host activity when both implement the
        // interface.
        if (getParentFragment() instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }
    }
}
