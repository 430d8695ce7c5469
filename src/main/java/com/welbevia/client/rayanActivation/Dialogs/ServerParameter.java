/*
 * Full-screen report dialog with from and to date-time fields, a spinner, a two-page view pager
 * and a report button. A static ServerParameterCallback, registered through getServerCallBack and
 * shared by every instance, receives the from and to TD_STRUCT values when the report button is
 * pressed. Tapping a date or time field only records in dateTimeFlag whether the from end or the
 * to end is being edited. A static helper formats bytes as hex text.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.DeviceInfoModel;
import com.welbevia.client.rayanActivation.DataModels.TD_STRUCT;
import com.welbevia.client.rayanActivation.MainFragments.DateTime;
import com.welbevia.client.rayanActivation.MainFragments.ServerParameterCallback;
import com.welbevia.client.ui.diag.fragments.MenuFragment;

public class ServerParameter extends DialogFragment {
    /**
     * Static, so a callback registered once stays in place for every later instance until it is
     * replaced.
     */
    private static ServerParameterCallback serverParameterCallback;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;
    private TextView fromDate_tv, fromTime_tv, toDate_tv, toTime_tv;
    private DateTime dateTimeFlag;
    private Typeface fa_typeface, en_typeface;
    /**
     * Both ends start as fresh TD_STRUCT objects, so a report can be requested before any date is
     * chosen.
     */
    private TD_STRUCT from_TD = new TD_STRUCT(), to_TD = new TD_STRUCT();

    /**
     * Writes each byte as two uppercase hex digits followed by ", ", including after the last
     * byte; for {0x0A, -1} the result is "0A, FF, " because %X treats a byte as unsigned, and an
     * empty array gives "".
     */
    public static String byteArrayToHex(byte[] ba) {
        StringBuilder sb = new StringBuilder(ba.length * 2);
        for (byte b : ba) {
            sb.append(String.format("%02X", b));
            sb.append(", ");
        }
        return sb.toString();
    }

    /**
     * Despite the name, this stores the callback rather than returning it; passing null makes the
     * report button do nothing.
     */
    public static void getServerCallBack(ServerParameterCallback serverParameterCallback) {
        ServerParameter.serverParameterCallback = serverParameterCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Set in onStart, when the dialog window exists, so the dialog fills the screen in
            // both directions; the transparent background leaves the visible frame to the layout.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report, container);
        sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Both typefaces are loaded from files in the app's assets folder.
        en_typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Sansation_Regular.ttf");
        fa_typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSans(FaNum)_Light.ttf");

        fromDate_tv = rootView.findViewById(R.id.from_date_tv);
        fromTime_tv = rootView.findViewById(R.id.from_time_tv);
        toDate_tv = rootView.findViewById(R.id.to_date_tv);
        toTime_tv = rootView.findViewById(R.id.to_time_tv);

        viewPager = rootView.findViewById(R.id.report_frame);
        viewPager.setAdapter(sectionsPagerAdapter);

        MaterialSpinner spinner = rootView.findViewById(R.id.spinner);

        // Read from a static field of MenuFragment, so it reflects whatever that class last stored
        // there.
        DeviceInfoModel deviceInfoModel = MenuFragment.deviceInfoModel;

        Button button = (Button) rootView.findViewById(R.id.report_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a registered callback the click does nothing and no message is shown.
                if (serverParameterCallback != null) {

                    if (from_TD != null && to_TD != null) {

                        // Hands over the current from_TD and to_TD objects themselves.
                        serverParameterCallback.getReport(from_TD, to_TD);
                    } else {

                        Toast.makeText(getActivity(), "Please init DATE Time", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        fromDate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The from date field and the from time field both set the same FROM flag; nothing
                // in this class tells date apart from time.
                dateTimeFlag = DateTime.FROM;
            }
        });

        fromTime_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dateTimeFlag = DateTime.FROM;
            }
        });

        toDate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same for the two to fields, which both set TO.
                dateTimeFlag = DateTime.TO;
            }
        });

        toTime_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dateTimeFlag = DateTime.TO;
            }
        });

        return rootView;
    }


    /**
     * Tab adapter for the view pager; it reports two pages titled "MAP" and "Faults".
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            // Fixed page count, matched by the two cases in getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "MAP";
                case 1:
                    return "Faults";
            }
            // Positions other than 0 and 1 have no title.
            return null;
        }
    }
}
