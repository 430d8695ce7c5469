/*
 * Binds a list of past services into history rows, one view holder per ServiceInfo. Each row shows
 * the mechanic's name, specialities and photo, the total price, and the bid time as a Persian date
 * plus hour and minute. What a row shows depends on whether the service already has a client rank:
 * ranked rows show the rank, and unranked rows offer a survey button. Taps on the survey button,
 * the details button and the profile image are not handled here; they go through OnItemSelect with
 * a service or mechanic id, so the hosting screen must supply a non-null listener.
 */
package com.welbevia.client.ui.mechanic.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterServiceHistoryBinding;
import com.welbevia.client.domain.model.ServiceInfo;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.Util;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MobileServiceHistoryAdapter extends RecyclerView.Adapter<MobileServiceHistoryAdapter.ViewHolder> {

    private Context context;
    private List<ServiceInfo> services;

    /**
     * Receives every tap from the rows, and the click handlers call it without a null check.
     */
    private OnItemSelect onItemSelect;

    public MobileServiceHistoryAdapter(Context context, List<ServiceInfo> services, OnItemSelect listener) {
        this.context = context;
        this.services = services;
        this.onItemSelect = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterServiceHistoryBinding binding;

        public ViewHolder(AdapterServiceHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdapterServiceHistoryBinding binding = AdapterServiceHistoryBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int itemPosition) {

        // Each row reads the list at the bound position. The list is held by reference, so changes
        // made by the caller show up only after a notify call.
        holder.binding.tvName.setText(services.get(itemPosition).getMechanic().getName());
        holder.binding.tvDesc.setText(services.get(itemPosition).getMechanic().getSpecialitiesText());
        // The displayed price is the transportation amount plus the offer amount, added as numbers
        // before conversion to a string. For example, 50000 and 200000 give "250000", which is
        // then passed to Util.formatCurrency.
        holder.binding.tvPrice.setText(Util.formatCurrency(String.valueOf(
                services.get(itemPosition).getClientBid().getTransportationAmount()
                        + services.get(itemPosition).getClientBid().getOfferAmount())));

        // The date and the time both come from the same bid timestamp, read as whole seconds since
        // the epoch.
        holder.binding.tvDate.setText(getDate(services.get(itemPosition).getClientBid().getTimeStmp()));
        holder.binding.tvTime.setText(getHourAndMinute(services.get(itemPosition).getClientBid().getTimeStmp()));

        // A missing profile URL loads the bundled repairman drawable directly. A present URL falls
        // back to the same drawable if Glide fails to load it.
        if (services.get(itemPosition).getMechanic().getProfileImg() == null) {
            Glide.with(context).load(R.drawable.repairman).into(holder.binding.imgProfile);
        } else {
            Glide.with(context).load(services.get(itemPosition).getMechanic().getProfileImg())
                    .error(R.drawable.repairman)
                    .into(holder.binding.imgProfile);
        }


        // Both layouts get their visibility set in each branch because holders are recycled and
        // may still show the other state from a previous row.
        if (services.get(itemPosition).getClientRank() != null) { //have survey
            holder.binding.llNoSurvey.setVisibility(View.GONE);
            holder.binding.llSurvey.setVisibility(View.VISIBLE);

            holder.binding.tvRank.setText(services.get(itemPosition).getClientRank());

            // Clearing the listener matters for recycled holders: without it, a ranked row could
            // keep the survey handler it got while bound to an unranked row.
            holder.binding.llSubmitSurvey.setOnClickListener(null); //disable

        } else {//No Survey
            holder.binding.llNoSurvey.setVisibility(View.VISIBLE);
            holder.binding.llSurvey.setVisibility(View.GONE);

            holder.binding.llSubmitSurvey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, so the click reports the
                    // service at that index of the list as it stands at click time.
                    onItemSelect.onSurvey(services.get(itemPosition).getServiceId());
                }
            });

        }


        holder.binding.btnServiceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelect.onShowServiceDetails(services.get(itemPosition).getServiceId());
            }
        });

        holder.binding.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemSelect.onShowMechanicProfile(services.get(itemPosition).getMechanic().getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Turns a seconds timestamp into a Persian year/month/day string. Multiplying by 1000L makes
     * the product a long, since an int product would overflow for present-day values such as
     * 1,700,000,000 seconds. The month is passed on zero-based, as Calendar.MONTH returns it, and
     * the parts are joined with slashes and no padding.
     */
    private String getDate(int dateStr) {
        Calendar myCal = Calendar.getInstance(Locale.getDefault());
        myCal.setTimeInMillis(dateStr * 1000L);
        int year = myCal.get(Calendar.YEAR);
        int month = myCal.get(Calendar.MONTH);
        int day = myCal.get(Calendar.DAY_OF_MONTH);

        // convert georgian date to persian
        PersianCalendar persianCalendar = new PersianCalendar(year, month, day);

        Log.d("TAG", "getTimeStamp : " + persianCalendar.getIranianDate());
        return persianCalendar.getIranianYear() + "/" + persianCalendar.getIranianMonth() + "/" + persianCalendar.getIranianDay();

    }

    /**
     * Formats the local hour (24-hour) and minute of the seconds timestamp without zero padding,
     * so 14:07 comes out as 14:7.
     */
    private String getHourAndMinute(int dateStr) {
        Calendar myCal = Calendar.getInstance(Locale.getDefault());
        myCal.setTimeInMillis(dateStr * 1000L);

        int hour = myCal.get(Calendar.HOUR_OF_DAY);
        int minute = myCal.get(Calendar.MINUTE);

        return hour + ":" + minute;
    }

    /**
     * Implemented by the hosting screen. Each callback receives only an id, leaving lookup and
     * navigation to the caller.
     */
    public interface OnItemSelect {
        void onShowMechanicProfile(int mechanicId);

        void onShowServiceDetails(int serviceId);

        void onSurvey(int serviceId);
    }
}
