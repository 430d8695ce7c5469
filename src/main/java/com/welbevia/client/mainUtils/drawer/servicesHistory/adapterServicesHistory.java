/*
 * Fills one item_service_history row per datamodelServicesHistory. Each row shows the profile
 * picture through Glide, the mechanic name, the formatted offer amount, a Persian-calendar date,
 * and one of two rank panels chosen by client_rank. Taps on the waiting-to-rank panel and on the
 * details button are passed to two listener interfaces that the owning activity sets after
 * construction. Both listeners must be set before a row is tapped. There is only one row type.
 */
package com.welbevia.client.mainUtils.drawer.servicesHistory;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class adapterServicesHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes to the caller's list show up in getItemCount and binding.
     */
    private List<datamodelServicesHistory> datamodels;
    /**
     * Set through setListItemListener and called when the waiting-to-rank panel of a row is
     * tapped.
     */
    public ListItemListener listItemListener ;
    /**
     * Set through setListItemListener_details and called when the details button of a row is
     * tapped.
     */
    public ListItemListener_details listItemListener_details ;

    public adapterServicesHistory(Context context, List<datamodelServicesHistory> datamodels) {
        this.context = context;
        this.datamodels = datamodels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_service_history, viewGroup, false);
            return new viewholder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            // Always true here, since onCreateViewHolder creates nothing else.
            if (viewHolder instanceof viewholder) {
                String images=datamodels.get(position).getProfile_img();
                // The text "null" (from a JSON null) uses the bundled drawable; any other value is
                // a file name added to the remote image path, and a failed load falls back to the
                // same drawable.
                if(images.equals("null")){
                    Glide.with(viewHolder.itemView.getContext())
                            .load(R.drawable.repairman)
                            .into(((viewholder) viewHolder).img_profile);
                }else {
                    Glide.with(viewHolder.itemView.getContext())
                            .load("https://media-host.example/mechanics/uploads/client-files/images/"+images).error(R.drawable.repairman) // Uri of the picture
                            .into(((viewholder) viewHolder).img_profile);
                }
                ((viewholder) viewHolder).tv_mechanic_name.setText(datamodels.get(position).getName());
                ((viewholder) viewHolder).tv_payed.setText(UtilsNumbers.formatNumber(Float.parseFloat(datamodels.get(position).getOffer_amount()), 0, true));
                ((viewholder) viewHolder).tv_service_date.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getTime_stmp())));
                // Both branches set both panel visibilities because holders are reused, and a
                // recycled row would otherwise keep the previous entry's panel.
                if(datamodels.get(position).getClient_rank().equals("null")){
                    ((viewholder) viewHolder).rl_waiting_to_rank.setVisibility(View.VISIBLE);
                    ((viewholder) viewHolder).rl_ranked_value.setVisibility(View.GONE);
                    ((viewholder) viewHolder).tv_rank_status.setText("هنوز امتیازی به این سرویس نداده اید");
                }else {
                    ((viewholder) viewHolder).rl_waiting_to_rank.setVisibility(View.GONE);
                    ((viewholder) viewHolder).rl_ranked_value.setVisibility(View.VISIBLE);
                    ((viewholder) viewHolder).tv_star_count.setText(datamodels.get(position).getClient_rank());
                    ((viewholder) viewHolder).tv_rank_status.setText("امتیازی که شما به این سرویس داده اید");
                }
            ((viewholder) viewHolder).rl_waiting_to_rank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // position is the one captured at bind time, so the listener receives the
                        // entry that filled this row.
                        listItemListener.onItemClickListener(datamodels.get(position));
                }
            });

                ((viewholder) viewHolder).btn_service_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listItemListener_details.onItemClickListener_details(datamodels.get(position));
                    }
                });


        }
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding does no findViewById calls.
     */
    static class viewholder extends RecyclerView.ViewHolder {
        TextView tv_mechanic_name,tv_service_date,tv_rank_status,tv_star_count,tv_payed;
        RelativeLayout rl_waiting_to_rank, rl_ranked_value,rl;
        Button btn_service_detail;
        RoundedImageView img_profile;
        viewholder(View v) {
            super(v);
            tv_mechanic_name=(TextView) v.findViewById(R.id.tv_mechanic_name);
            tv_service_date=(TextView) v.findViewById(R.id.tv_service_date);
            tv_rank_status=(TextView) v.findViewById(R.id.tv_rank_status);
            tv_star_count=(TextView) v.findViewById(R.id.tv_star_count);
            tv_payed=(TextView) v.findViewById(R.id.tv_payed);
            rl_waiting_to_rank=(RelativeLayout)v.findViewById(R.id.rl_waiting_to_rank);
            rl_ranked_value=(RelativeLayout)v.findViewById(R.id.rl_ranked_value);
            btn_service_detail=(Button)v.findViewById(R.id.btn_service_detail);
            img_profile=(RoundedImageView)v.findViewById(R.id.img_profile);
            rl=(RelativeLayout)v.findViewById(R.id.rl);

        }
    }

    public interface ListItemListener {
        void onItemClickListener (datamodelServicesHistory item);
    }
    public interface ListItemListener_details {
        void onItemClickListener_details (datamodelServicesHistory item);
    }
    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }
    public void setListItemListener_details(ListItemListener_details listItemListener) {
        this.listItemListener_details = listItemListener;
    }



    /**
     * Multiplies by 1000 because Calendar wants milliseconds, e.g. 1700000000 seconds becomes
     * 1700000000000 ms. The date part uses the device's default time zone, is converted to Iranian
     * year/month/day, and is joined with "/". The time is added after two spaces in 24-hour HH:mm.
     */
    private static String getTimeStamp(Long dateStr) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(dateStr * 1000L);
        PersianCalendar pcal;
        pcal = new PersianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        String dataPart, timePart;
        dataPart = (pcal.getIranianYear() + "/" + pcal.getIranianMonth() + "/" + pcal.getIranianDay());
        timePart = DateFormat.format("HH:mm", calendar).toString();
        return dataPart + "  " + timePart;
    }
    @Override
    public int getItemViewType(int position) {
       // Every row uses the same type, so one viewholder layout serves the whole list.
       return 1;
    }

}
