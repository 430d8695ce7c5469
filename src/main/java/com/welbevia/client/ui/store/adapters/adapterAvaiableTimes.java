/*
 * Lists delivery time slots from StoreTimings items as selectable cards showing a Persian calendar
 * date, the shift in parentheses and a delivery price. Selection lives in each item's own selected
 * flag: a tap marks only the slot with the tapped id, redraws the whole list and passes that slot
 * to the listener set via setListItemListener. The from string given at construction decides the
 * price text, and 'return' always shows a fixed label.
 */
package com.welbevia.client.ui.store.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.domain.model.StoreTimings;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class adapterAvaiableTimes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StoreTimings> datamodels;
    private Context context;
    private String from;

    public adapterAvaiableTimes(Context mContext, List<StoreTimings> datamodel, String from) {
        this.datamodels = datamodel;
        this.context = mContext;
        this.from = from;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_available_time, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Background and check icon are set in both branches because a recycled holder may carry
        // the previous row's state.
        if (datamodels.get(position).isSelected()) {
            ((viewholder) holder).rl_time.setBackground(context.getResources().getDrawable(R.drawable.box_green_r8));
            ((viewholder) holder).img_trans_state.setVisibility(View.VISIBLE);
        } else {
            ((viewholder) holder).rl_time.setBackground(context.getResources().getDrawable(R.drawable.box_gray_r8));
            ((viewholder) holder).img_trans_state.setVisibility(View.INVISIBLE);
        }
        ((viewholder) holder).tv_time.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getTimeStmp())));
        ((viewholder) holder).tv_hour.setText("("+datamodels.get(position).getShift()+")");

        ((viewholder) holder).rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single selection: every item is reset and only those whose id equals the tapped
                // item's id become selected, so duplicate ids would select several rows.
                for (int i = 0; i < datamodels.size(); i++) {
                    if (datamodels.get(position).getId() == datamodels.get(i).getId()) {
                        datamodels.get(i).setSelected(true);
                    } else {
                        datamodels.get(i).setSelected(false);
                    }
                }
                // A full refresh is needed because other rows' selected state changed too, not
                // just this one.
                notifyDataSetChanged();
                // The listener is called directly, so setListItemListener must be called before
                // any slot can be tapped.
                listItemListener.onItemClickListener(datamodels.get(position));
            }
        });
        // from must be non-null because equals is called on it; for 'return' the item's delivery
        // price is ignored.
        if (from.equals("return"))
            ((viewholder) holder).tv_delivery_price.setText("رایگان");
        else {
            // The price is compared as text, so only a value whose string form is exactly '0' gets
            // the fixed label; any other value is parsed as a float and formatted with the suffix.
            String strDeliveryPrice = String.valueOf(datamodels.get(position).getDeliveryPrice());
            if (strDeliveryPrice.equals("0"))
                ((viewholder) holder).tv_delivery_price.setText("رایگان");
            else
                ((viewholder) holder).tv_delivery_price.setText(UtilsNumbers.formatNumber(Float.parseFloat(strDeliveryPrice), 0, true) + " تومان");
        }
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }

    public ListItemListener listItemListener;

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public interface ListItemListener {
        void onItemClickListener(StoreTimings data);
    }

    static class viewholder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_hour,tv_delivery_price;
        ImageView img_trans_state;
        RelativeLayout rl_time;

        viewholder(View convertView) {
            super(convertView);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_hour = convertView.findViewById(R.id.tv_hour);
            img_trans_state = convertView.findViewById(R.id.img_trans_state);
            rl_time = convertView.findViewById(R.id.rl_time);
            tv_delivery_price = convertView.findViewById(R.id.tv_delivery_price);
        }
    }


    /**
     * Takes a Unix time in seconds, converts it with a default-locale Calendar to a Gregorian
     * year, month and day, and hands those to PersianCalendar.
     */
    private static String getTimeStamp(Long dateStr) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The factor 1000 turns seconds into the milliseconds Calendar expects; a null argument
        // fails here on unboxing.
        calendar.setTimeInMillis(dateStr * 1000);
        PersianCalendar persianCalendar = new PersianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The parts are joined without zero padding, so a one-digit month or day stays one digit,
        // e.g. 1402/7/5.
        int year = persianCalendar.getIranianYear();
        int month = persianCalendar.getIranianMonth();
        int day = persianCalendar.getIranianDay();
        // Persian date as year/month/day
        return year + "/" + month + "/" + day;
    }

}
