/*
 * Binds a list of mechanic profile entries to RecyclerView rows, one inflated item layout per
 * entry. Each row shows the reviewer name, the comment, the rank and a date from getTimeStamp,
 * which turns a seconds value into a Persian calendar date followed by a 24-hour clock time. The
 * adapter keeps the list it is given, so later changes to that list appear only after the adapter
 * is notified.
 */
package com.welbevia.client.mechanicRequest.mechanic_profile;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.utils.PersianCalendar;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class adapterMechanicProfile extends RecyclerView.Adapter<adapterMechanicProfile.viewholder> {

    private Context context;
    private List<datamodelMechanicProfile> datamodels;

    public adapterMechanicProfile(Context context,List<datamodelMechanicProfile> datamodel) {
        this.context = context;
        this.datamodels=datamodel;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the row take its layout params
        // from the RecyclerView while the RecyclerView itself attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mechanic_profile, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int position) {
        holder.tv_user_name.setText(datamodels.get(position).getName());
        holder.tv_comment.setText(datamodels.get(position).getComment());
        // The stored time is taken as a Long count of seconds since the epoch; getTimeStamp
        // multiplies it by 1000 before handing it to Calendar.
        holder.tv_date.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getTime_stmp())));
        holder.tv_rank.setText(datamodels.get(position).getMechanic_rank());
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }

    static class viewholder extends RecyclerView.ViewHolder {

        TextView tv_rank;
        RelativeLayout rl;
        TextView tv_user_name;
        TextView tv_comment;
        TextView tv_date;
        /**
         * Every row view is looked up once here, so binding a recycled row only sets text.
         */
        viewholder(@NonNull View itemView) {
            super(itemView);
            tv_rank=itemView.findViewById(R.id.tv_rank);
            rl=itemView.findViewById(R.id.rl);
            tv_user_name=itemView.findViewById(R.id.tv_user_name);
            tv_comment=itemView.findViewById(R.id.tv_comment);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_rank=itemView.findViewById(R.id.tv_rank);
        }
    }

    /**
     * Turns a seconds timestamp into year/month/day, two spaces, then HH:mm. The Gregorian year,
     * the zero-based Calendar.MONTH and the day of month go to PersianCalendar unchanged. The
     * clock time comes from the same Calendar in the device's default time zone.
     */
    private static String getTimeStamp(Long dateStr) {

        String today;


        Calendar c = Calendar.getInstance(Locale.getDefault());
        // Multiplying by 1000L keeps the product in long arithmetic, so 1600000000 seconds becomes
        // 1600000000000 milliseconds without overflow.
        c.setTimeInMillis(dateStr*1000L);
        PersianCalendar persianCalendar = new PersianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        today = persianCalendar.getIranianYear() + "/" + persianCalendar.getIranianMonth() + "/" + persianCalendar.getIranianDay()+"  "+DateFormat.format("HH:mm", c).toString();
        return today;
    }
}
