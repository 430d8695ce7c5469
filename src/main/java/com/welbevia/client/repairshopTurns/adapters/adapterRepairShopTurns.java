/*
 * Renders a list of repair shop appointment records as RecyclerView rows and passes row taps to
 * listeners that the host registers. onCreateViewHolder inflates the row layout, and the
 * viewholder looks up its child views once per inflated row. onBindViewHolder reads the record at
 * the given position, fills in the shop fields, and then uses the record's status string to choose
 * which buttons, rows, labels and colors appear. Because rows are recycled, a few views are reset
 * to defaults before the status switch. The four listener fields are checked for null only when a
 * tap happens, and getTimeStamp turns second-based timestamps into Persian calendar dates for
 * display.
 */
package com.welbevia.client.repairshopTurns.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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
import com.welbevia.client.repairshopTurns.datamodels.datamodelRepairShopTurns;
import com.welbevia.client.utils.PersianCalendar;
import com.welbevia.client.utils.UtilsNumbers;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("ALL")
public class adapterRepairShopTurns extends RecyclerView.Adapter<adapterRepairShopTurns.viewholder> {
    /**
     * Held by reference from the constructor; getItemCount reads its size and onBindViewHolder
     * reads by position, so the list must be non-null, and any change to it shows only after the
     * adapter is notified.
     */
    private List<datamodelRepairShopTurns> datamodels;
    /**
     * Used only to fetch drawables for button backgrounds during binding; image loading uses the
     * row view's own context instead.
     */
    private Context context;
    /**
     * These four listener fields are public, so they can be assigned directly or through the
     * setters below; each stays null until set, and a tap on its view then does nothing.
     */
    public ListItemListener listItemListener;
    public ListItemListener_profile listItemListener_profile;
    public ListItemListener_body_more listItemListener_body_more;
    public ListItemListener_cancel listItemListener_cancel;
    public adapterRepairShopTurns(Context context, List<datamodelRepairShopTurns> datamodel){
        this.context= context;
        this.datamodels=datamodel;
    }
    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params resolve against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_shop_turns, parent, false);
        return new viewholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int position) {
        // Compared against the literal text "null", so the getter must return a non-null reference
        // or equals throws.
        String mechanic_profile= datamodels.get(position).getMechanic_profile();

        // With no profile name the placeholder drawable loads directly; otherwise the remote image
        // loads with the same drawable as its error fallback, so a failed load still shows the
        // placeholder.
        if(mechanic_profile.equals("null")){
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.repairman)
                    .into(holder.img_profile);
        }else{
            Glide.with(holder.itemView.getContext())
                    .load("https://repairshop.example/mechanics/uploads/client-files/images/"+mechanic_profile)
                    .error(R.drawable.repairman)
                    .into(holder.img_profile);

        }
        holder.tv_mechanic_name.setText(datamodels.get(position).getShop_name());

        // A rank of "0" is shown as dashes instead of a zero; any other rank string is shown
        // unchanged.
        holder.tv_rank.setText((datamodels.get(position).getRank().equals("0")?"- -":datamodels.get(position).getRank()));
        holder.tv_mechanic_description.setText(datamodels.get(position).getMechanic_description());
        String neighbourhood=datamodels.get(position).getNeighbourhood();
        holder.tv_neighbourhood.setText(neighbourhood);

        // On tap, the whole record at the bound position goes to the map listener, if one is set.
        holder.rl_show_on_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listItemListener_body_more!=null){
                    listItemListener_body_more.onItemClickListener(datamodels.get(position));
                }
            }
        });


        // The status string picks the branch below; "3", "2", "1", "0", "-1" and "-2" have their
        // own cases, and any other value, including an empty string, falls to default.
        String status =datamodels.get(position).getStatus();
        // These four resets undo what earlier branches did to a recycled row: a row last bound
        // with status "3" hid btn_reserve, and without this reset a row now bound with status "2"
        // or default would stay without that button.
        holder.btn_cancel_request.setText("لغو نوبت");
        holder.btn_reserve.setVisibility(View.VISIBLE);
        holder.rl_payed.setVisibility(View.GONE);
        holder.rl_reserved_date.setVisibility(View.VISIBLE);

        // reserve dates come as "year@month@day"
        switch (status){
            // Both action buttons are hidden here, so the profile button gets the same background
            // used by the "-1" and "-2" cases.
            case "3":
                //done service
                holder.btn_reserve.setVisibility(View.GONE);
                holder.btn_cancel_request.setVisibility(View.GONE);
                holder.btn_profile.setBackground(context.getResources().getDrawable(R.drawable.box_yellow_bottom_r13));

                holder.rl_reserved.setVisibility(View.VISIBLE);
                holder.tv_reserved_title.setText("زمان مراجعه:");
                holder.tv_status.setText("تایید نهایی سرویس ها");
                String payed_value=datamodels.get(position).getPayed_value();
                // The paid row is hidden before the switch and made visible here. The value must parse as a
                // float, or parseFloat throws; "null" and blank skip it.
                if(!payed_value.equals("null") && !payed_value.trim().equals("")){
                    holder.rl_payed.setVisibility(View.VISIBLE);
                    holder.tv_payed_amount.setText(UtilsNumbers.formatNumber(Float.parseFloat(payed_value), 0, true));
                }
                holder.tv_status.setTextColor(Color.parseColor("#22C618"));
                holder.rl_status.setBackgroundColor(Color.parseColor("#F5FFF5"));
                // Long.valueOf throws NumberFormatException on non-numeric text; getTimeStamp
                // treats the value as seconds. Cases "3" and "2" show the referred time, while
                // "1", "-1" and "-2" show the reserve time.
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getReferred_time_stmp())));

                holder.rl_desc.setVisibility(View.VISIBLE);
                holder.tv_desc.setText("سرویس های انجام شده:\n"+datamodels.get(position).getDone_services());
                // The date needs at least three "@"-separated parts or reading ss[2] throws; for
                // example "1402@5@17" displays as "1402/5/17".
                String [] ss=datamodels.get(position).getReserve_date().split("@");
                holder.tv_reserved_date.setText(ss[0]+"/"+ss[1]+"/"+ss[2]);


                break;
            // Unlike "3", this case keeps btn_reserve visible from the reset, with new text and
            // background, so a tap on it reaches listItemListener; the cancel button is hidden.
            case "2":
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));

                holder.btn_reserve.setText("تایید سرویس و مبلغ");
                holder.rl_reserved.setVisibility(View.VISIBLE);
                holder.btn_cancel_request.setVisibility(View.GONE);

                holder.tv_reserved_title.setText("زمان مراجعه:");
                holder.tv_status.setText("مراجعه کردید");
                String payed_value2=datamodels.get(position).getPayed_value();
                if(!payed_value2.equals("null") && !payed_value2.trim().equals("")){
                    holder.rl_payed.setVisibility(View.VISIBLE);
                    holder.tv_payed_amount.setText(UtilsNumbers.formatNumber(Float.parseFloat(payed_value2), 0, true));
                }
                holder.tv_status.setTextColor(Color.parseColor("#22C618"));
                holder.rl_status.setBackgroundColor(Color.parseColor("#F5FFF5"));
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getReferred_time_stmp())));

                holder.rl_desc.setVisibility(View.VISIBLE);
                holder.tv_desc.setText("سرویس های انجام شده:\n"+datamodels.get(position).getDone_services());
                String [] ss2=datamodels.get(position).getReserve_date().split("@");
                holder.tv_reserved_date.setText(ss2[0]+"/"+ss2[1]+"/"+ss2[2]);
                holder.btn_profile.setBackground(context.getResources().getDrawable(R.drawable.box_yellow_bottom_r13));
                break;
            // The cancel button is shown and the reserve button hidden, and the description row
            // shows the mechanic's message rather than the done services.
            case "1":

                holder.rl_reserved.setVisibility(View.VISIBLE);
                holder.tv_reserved_title.setText("نوبت تایید شده:");
                holder.tv_status.setText("در انتظار مراجعه");
                holder.tv_status.setTextColor(Color.parseColor("#22C618"));
                holder.rl_status.setBackgroundColor(Color.parseColor("#F5FFF5"));

                // Uses the reserve time stamp, not the referred one used by cases "3" and "2".
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getReserve_time_stmp())));
                holder.rl_desc.setVisibility(View.VISIBLE);
                holder.tv_desc.setText(datamodels.get(position).getMechanic_msg());
                holder.btn_reserve.setVisibility(View.GONE);
                holder.btn_cancel_request.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13_red));
                holder.btn_cancel_request.setVisibility(View.VISIBLE);
                holder.btn_profile.setBackground(context.getResources().getDrawable(R.drawable.box_yellow_bl_r13));

                holder.rl_payed.setVisibility(View.GONE);
                String [] ss1=datamodels.get(position).getReserve_date().split("@");
                holder.tv_reserved_date.setText(ss1[0]+"/"+ss1[1]+"/"+ss1[2]);
                break;
            // No time has been set yet, so the reserved-time and description rows are hidden; only
            // the requested date row and the cancel button remain.
            case "0":
                holder.tv_status.setText("درخواست ثبت شده");
                holder.tv_reserved_title.setText("نوبت درخواست شده:");
                holder.rl_desc.setVisibility(View.GONE);
                holder.rl_reserved.setVisibility(View.GONE);
                holder.btn_reserve.setVisibility(View.GONE);
                holder.btn_cancel_request.setVisibility(View.VISIBLE);
                holder.btn_cancel_request.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13_red));
                holder.btn_profile.setBackground(context.getResources().getDrawable(R.drawable.box_yellow_bl_r13));
                holder.rl_payed.setVisibility(View.GONE);
                // Logs the raw date string before it is split, so a malformed value is visible in
                // the log before the split can fail.
                Log.d("turns_debug", "adapterRepairShopTurns : "+datamodels.get(position).getReserve_date());
                String [] dateParts=datamodels.get(position).getReserve_date().split("@");
                holder.tv_reserved_date.setText(dateParts[0]+"/"+dateParts[1]+"/"+dateParts[2]);
                break;
            // Cases "-1" and "-2" differ only in their status text: both hide both action buttons,
            // show the mechanic's message, and color the status strip the same way.
            case "-1":

                holder.tv_reserved_title.setText("نوبت درخواست شده:");
                holder.tv_status.setTextColor(Color.parseColor("#EC3232"));
                holder.rl_status.setBackgroundColor(Color.parseColor("#FFEDED"));
                holder.tv_status.setText("عدم تایید نوبت");
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getReserve_time_stmp())));
                holder.btn_reserve.setVisibility(View.GONE);
                holder.btn_cancel_request.setVisibility(View.GONE);
                holder.rl_desc.setVisibility(View.VISIBLE);
                holder.tv_desc.setText(datamodels.get(position).getMechanic_msg());
                holder.btn_profile.setBackground(context.getResources().getDrawable(R.drawable.box_yellow_bottom_r13));
                holder.rl_payed.setVisibility(View.GONE);
                String [] ss4=datamodels.get(position).getReserve_date().split("@");
                holder.tv_reserved_date.setText(ss4[0]+"/"+ss4[1]+"/"+ss4[2]);
                break;
            case "-2":

                holder.tv_reserved_title.setText("نوبت درخواست شده:");
                holder.tv_status.setTextColor(Color.parseColor("#EC3232"));
                holder.rl_status.setBackgroundColor(Color.parseColor("#FFEDED"));
                holder.tv_status.setText("عدم مراجعه");
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getReserve_time_stmp())));
                holder.btn_reserve.setVisibility(View.GONE);
                holder.btn_cancel_request.setVisibility(View.GONE);
                holder.rl_desc.setVisibility(View.VISIBLE);
                holder.tv_desc.setText(datamodels.get(position).getMechanic_msg());
                holder.btn_profile.setBackground(context.getResources().getDrawable(R.drawable.box_yellow_bottom_r13));
                holder.rl_payed.setVisibility(View.GONE);
                String [] ss3=datamodels.get(position).getReserve_date().split("@");
                holder.tv_reserved_date.setText(ss3[0]+"/"+ss3[1]+"/"+ss3[2]);
                break;

            // Only this branch hides rl_reserved_date. It is made visible again before the switch
            // for the named cases.
            default:
                // btn_reserve stays visible from the reset before the switch, so in this case a
                // tap on it goes to listItemListener.
                holder.tv_status.setText("درخواست نوبت");
                holder.rl_reserved.setVisibility(View.GONE);
                holder.btn_cancel_request.setVisibility(View.GONE);
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));

                holder.rl_reserved_date.setVisibility(View.GONE);


        }

        // The click listeners are attached again on every bind so that each tap refers to the
        // record at this row's current bound position.
        holder.btn_reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listItemListener!=null){
                    listItemListener.onItemClickListener(datamodels.get(position));
                }
            }
        });
        holder.btn_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listItemListener_profile!=null){
                    listItemListener_profile.onItemClickListener(datamodels.get(position));
                }
            }
        });
        // Only the reservation id string is passed, not the whole record, which matches the String
        // parameter of ListItemListener_cancel.
        holder.btn_cancel_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listItemListener_cancel!=null){
                    listItemListener_cancel.onItemClickListener(datamodels.get(position).getReserve_id());
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list shows no rows.
        return datamodels.size();
    }


    /**
     * Receives the record when its reserve button is tapped.
     */
    public interface ListItemListener{
        void onItemClickListener(datamodelRepairShopTurns item);
    }
    public void setListItemListener( ListItemListener listItemListener){
        this.listItemListener = listItemListener;
    }

    /**
     * Receives the record when its profile button is tapped.
     */
    public interface ListItemListener_profile{
        void onItemClickListener(datamodelRepairShopTurns item);
    }
    public void setListItemListener_profile(ListItemListener_profile listItemListener){
        this.listItemListener_profile = listItemListener;
    }


    /**
     * Receives the record when its show-on-map row is tapped.
     */
    public interface ListItemListener_body_more{
        void onItemClickListener(datamodelRepairShopTurns item);
    }
    public void setListItemListener_body_more(ListItemListener_body_more listItemListener){
        this.listItemListener_body_more= listItemListener;
    }

    /**
     * Receives the reservation id when a row's cancel button is tapped.
     */
    public interface ListItemListener_cancel{
        void onItemClickListener(String item);
    }
    public void setListItemListener_cancel(ListItemListener_cancel listItemListener){
        this.listItemListener_cancel = listItemListener;
    }

    /**
     * Looks up every child view once when a row is inflated, so binding never calls findViewById
     * again.
     */
    static class viewholder extends RecyclerView.ViewHolder{
        RoundedImageView img_profile;
        Button btn_profile;
        TextView tv_rank,tv_mechanic_description,tv_mechanic_name,tv_neighbourhood,tv_reserved,tv_reserved_title,tv_desc,tv_status,tv_payed_amount,tv_reserved_date;
        RelativeLayout rl ,rl_reserved,rl_desc,rl_payed,rl_status,rl_reserved_date,rl_show_on_map;
        Button btn_reserve,btn_cancel_request;

        viewholder(@NonNull View itemView) {
            super(itemView);
            img_profile=itemView.findViewById(R.id.img_profile);
            btn_profile=itemView.findViewById(R.id.btn_profile);
            tv_rank=itemView.findViewById(R.id.tv_rank);
            rl=itemView.findViewById(R.id.rl);
            tv_mechanic_description=itemView.findViewById(R.id.tv_mechanic_description);
            tv_mechanic_name=itemView.findViewById(R.id.tv_mechanic_name);
            tv_neighbourhood=itemView.findViewById(R.id.tv_neighbourhood);
            rl_show_on_map=itemView.findViewById(R.id.rl_show_on_map);
            btn_reserve=itemView.findViewById(R.id.btn_reserve);
            tv_reserved=itemView.findViewById(R.id.tv_reserved);
            rl_reserved=itemView.findViewById(R.id.rl_reserved);
            tv_reserved_title=itemView.findViewById(R.id.tv_reserved_title);
            rl_desc=itemView.findViewById(R.id.rl_desc);
            tv_desc=itemView.findViewById(R.id.tv_desc);
            tv_status=itemView.findViewById(R.id.tv_status);
            rl_status=itemView.findViewById(R.id.rl_status);
            tv_payed_amount=itemView.findViewById(R.id.tv_payed_amount);
            rl_payed=itemView.findViewById(R.id.rl_payed);
            tv_reserved_date=itemView.findViewById(R.id.tv_reserved_date);
            rl_reserved_date=itemView.findViewById(R.id.rl_reserved_date);
            // The field name differs from its layout id; the view is looked up as btn_cancel.
            btn_cancel_request=itemView.findViewById(R.id.btn_cancel);




        }
    }

    // converts a unix time in seconds to a Persian "year/month/day" date
    private static String getTimeStamp(Long dateStr){

        // The Calendar uses the device's default time zone, so a timestamp near midnight can fall
        // on a different day on devices in different zones.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Seconds are scaled to milliseconds in long arithmetic; for example 1600000000 becomes
        // 1600000000000.
        calendar.setTimeInMillis(dateStr*1000);
        // The Gregorian year, month and day are passed as Calendar returns them, and
        // Calendar.MONTH is zero-based, so January is passed as 0.
        PersianCalendar bc = new PersianCalendar(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        // The parts are joined with "/" without zero padding, so a fifth month prints as "5", not
        // "05".
        return bc.getIranianYear() + "/" +
                (bc.getIranianMonth() ) + "/" +
                bc.getIranianDay()
                ;

        }
}
