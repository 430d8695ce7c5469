/*
 * Renders the list of store orders, each row showing the order id, a date, a status label, the
 * paid amount and a nested list of the order's items. onBindViewHolder reads the order at the
 * position, converts its seconds timestamp through getTimeStamp, maps the status code to a label
 * and formats the price. It then builds a fresh adapterStoreOrderItems for the row's inner
 * RecyclerView. Because the nested adapter is recreated on every bind, a recycled row shows the
 * items of its current order.
 */
package com.welbevia.client.mainUtils.drawer.storeOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class adapterStoreOrders extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<? extends datamodelStoreOrders.Orders> datamodels;
    private Context context;


    public adapterStoreOrders(Context context, List<? extends datamodelStoreOrders.Orders> datamodels) {
        this.datamodels = datamodels;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_order, parent, false);

        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getSelected_time_stmp must hold text that Long.valueOf accepts, and getPayed_value text
        // that Float.parseFloat accepts. Otherwise binding throws NumberFormatException. The price
        // goes through UtilsNumbers.formatNumber with 0 and true before the currency word is
        // added.
        if (holder instanceof viewholder) {

            ((viewholder) holder).tv_code_value.setText(datamodels.get(position).getOrder_id());
            ((viewholder) holder).tv_date.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getSelected_time_stmp())));


            // Status codes 1, 2 and 3 each map to a fixed label. Any other code leaves the text
            // empty, so a recycled row never keeps the label of an earlier order.
            String status = "";
            switch (datamodels.get(position).getStatus()) {
                case "1":
                    status = "\u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634";
                    break;
                case "2":
                    status = "\u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647";
                    break;
                case "3":
                    status = "\u062a\u062d\u0648\u06cc\u0644 \u0634\u062f\u0647";
                    break;
            }

            ((viewholder) holder).tv_status_value.setText(status);
            ((viewholder) holder).tv_price.setText(UtilsNumbers.formatNumber(Float.parseFloat(datamodels.get(position).getPayed_value()), 0, true) + " \u062a\u0648\u0645\u0627\u0646 ");

            // Each bind attaches a new vertical layout manager and item adapter to the inner list,
            // using that order's getItems.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            ((viewholder) holder).rv.setLayoutManager(linearLayoutManager);

            adapterStoreOrderItems adapterHomeVideos = new adapterStoreOrderItems(context, datamodels.get(position).getItems());
            ((viewholder) holder).rv.setAdapter(adapterHomeVideos);

        }

    }


    /**
     * Treats the value as Unix seconds, so 1700000000 becomes 1700000000000 ms. Year, month and
     * day are then read in the default time zone and handed to PersianCalendar, with the
     * zero-based Calendar.MONTH passed unchanged. The result is joined as year/month/day.
     */
    private static String getTimeStamp(Long dateStr) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTimeInMillis(dateStr * 1000);

        PersianCalendar persianCalendar = new PersianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        return persianCalendar.getIranianYear() + "/" + persianCalendar.getIranianMonth() + "/" + persianCalendar.getIranianDay();

    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }


    /**
     * Caches the four text views and the inner RecyclerView of item_store_order.
     */
    static
    class viewholder extends RecyclerView.ViewHolder {
        TextView tv_code_value, tv_date, tv_status_value, tv_price;
        RecyclerView rv;

        viewholder(View itemView) {
            super(itemView);
            tv_code_value = itemView.findViewById(R.id.tv_code_value);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status_value = itemView.findViewById(R.id.tv_status_value);
            tv_price = itemView.findViewById(R.id.tv_price);
            rv = itemView.findViewById(R.id.rv);

        }
    }
}
