/*
 * Binds a list of repair shops into RecyclerView rows. Each row shows the shop's photo, name,
 * rank, distance, neighbourhood and description. When the separate reserves list holds an entry
 * whose shop id equals the shop's user id, the row also shows that reservation's date and a
 * status-dependent look. Both lists come in through the constructor and are read on every bind,
 * while the row count comes from the shop list alone. Clicks on the reserve button, the profile
 * button and the map area go to optional listener fields, passing the row's shop model.
 * getTimeStamp turns reservation timestamps into Persian-calendar dates.
 */
package com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class adapterRepairShop extends RecyclerView.Adapter<adapterRepairShop.viewholder> {

    // creating a variable for array list and context.
    private Context context;
    /**
     * The constructor stores the caller's lists themselves, so changes made to them appear on the
     * next bind once the adapter is notified.
     */
    private List<datamodelRepairShop> datamodels;
    private List<datamodelRepairShopReserves> datamodels_reserves;

    /**
     * The three callback interfaces have the same shape; which one fires depends on the view
     * clicked: the reserve button, the profile button or the map area.
     */
    public interface ListItemListener {
        void onItemClickListener(datamodelRepairShop datamodel);
    }
    public ListItemListener listItemListener;

    public interface ListItemListener_profile {
        void onItemClickListener(datamodelRepairShop datamodel);
    }
    public ListItemListener_profile listItemListener_profile;

    public interface ListItemListener_body_more {
        void onItemClickListener(datamodelRepairShop datamodel);
    }
    public ListItemListener_body_more listItemListener_body_more;

    // creating a constructor for our variables.
    public adapterRepairShop(Context context, List<datamodelRepairShop> datamodels , List<datamodelRepairShopReserves> datamodels_reserves) {
        this.context = context;
        this.datamodels = datamodels;
        this.datamodels_reserves = datamodels_reserves;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // below line is to inflate our layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_shops, parent, false);
        return new adapterRepairShop.viewholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int position) {

        //set profile image
        String profile_img = datamodels.get(position).getProfile_img();
        // A profile image stored as the literal text "null" is treated as no image, and the
        // bundled placeholder drawable is loaded instead.
        if (profile_img.equals("null")) {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.repairman)
                    .into(holder.img_profile);
        } else {
            // Otherwise the value is a file name appended to the upload base URL, and the
            // placeholder doubles as the error image if loading fails.
            Glide.with(holder.itemView.getContext())
                    .load("https://media-host.example/mechanics/uploads/client-files/images/" + profile_img)
                    .error(R.drawable.repairman)
                    .into(holder.img_profile);
        }

        //set data
        holder.tv_mechanic_name.setText(datamodels.get(position).getShop_name());
        // A rank of "0" is shown as a dash placeholder instead of a number.
        holder.tv_rank.setText(datamodels.get(position).getRank().equals("0") ? "- -" : datamodels.get(position).getRank());
        holder.tv_mechanic_description.setText(datamodels.get(position).getDescription());

        // The distance arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException and aborts the bind.
        double doubleDistance = Double.parseDouble(datamodels.get(position).getDistance());
        DecimalFormat f = new DecimalFormat("#.#");
        // Values under 1000 are shown as metres rounded up, for example 342.2 becomes 343. Larger
        // values are shown as kilometres with at most one decimal, for example 2345 becomes 2.3.
        if (doubleDistance < 1000) {
            holder.tv_distance.setText(f.format(Math.ceil(doubleDistance)) + " متر");
        } else {
            holder.tv_distance.setText(f.format(doubleDistance/1000) + " کیلومتر");
        }

        String neighbourhood = datamodels.get(position).getNeighbourhood();
        holder.tv_neighbourhood.setText(neighbourhood);

        // The handler reads the listener field at click time, so a listener set after binding
        // still receives clicks.
        holder.rl_show_on_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemListener_body_more != null) {
                    listItemListener_body_more.onItemClickListener(datamodels.get(position));
                }
            }
        });

        // once a reserve for this shop is shown, later reserves of other shops must not reset it
        boolean reserveFound = false;
        // Every bind scans the whole reserves list. Rows are recycled, so every reserve-related
        // view is reset here before the scan rather than relying on the layout defaults.
        holder.rl_reserved.setVisibility(View.GONE);
        holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
        holder.btn_reserve.setText("درخواست نوبت");
        holder.rl_status.setVisibility(View.GONE);
        holder.rl_desc.setVisibility(View.GONE);
        holder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.box_solid_white_r13));
        // Every reserve whose shop id equals this shop's user id restyles the row, so with several
        // matches the last one decides the status shown. Non-matching entries only reset the row
        // while no match has been seen yet.
        for (int j = 0; j < datamodels_reserves.size(); j++) {
            if (datamodels_reserves.get(j).getShop_id().equals(datamodels.get(position).getUser_id())) {
                reserveFound = true;
                holder.rl_reserved.setVisibility(View.VISIBLE);
                // The reserve time is epoch seconds stored as text; Long.valueOf throws on a
                // non-numeric value.
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels_reserves.get(j).getReserve_time_stmp())));
                String reserve_status = datamodels_reserves.get(j).getStatus();
                String btn_reserve_text = "درخواست نوبت";
                // The status text chooses the title, the colours, whether the status and
                // description rows show, and the button label.
                switch (reserve_status) {
                    // Status "0" hides the status and description rows and gives the whole card a
                    // light-orange background.
                    case "0":
                        holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
                        holder.tv_reserved_title.setText("نوبت درخواست شده:");
                        holder.rl_reserved.setBackgroundColor(Color.parseColor("#F8F8F8"));
                        holder.rl_status.setVisibility(View.GONE);
                        holder.rl_desc.setVisibility(View.GONE);
                        holder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.box_solid_light_orange_r13));
                        btn_reserve_text = "ویرایش درخواست";
                        break;
                    // Status "1" only changes the button background, the title, the date-row
                    // colour and the label; the other reserve views keep their reset state.
                    case "1":
                        holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
                        holder.tv_reserved_title.setText("نوبت تایید شده:");
                        holder.rl_reserved.setBackgroundColor(Color.parseColor("#EDFFED"));
                        btn_reserve_text = "توضیحات تعمیرگاه";
                        break;
                    // Status "-1" shows a red button and a red status row, plus a description row
                    // filled from the mechanic's note on the reserve.
                    case "-1":
                        holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_red_br_r13));
                        holder.tv_reserved_title.setText("نوبت درخواست شده:");
                        holder.tv_status.setTextColor(Color.parseColor("#EC3232"));
                        holder.rl_status.setBackgroundColor(Color.parseColor("#FFEDED"));
                        holder.tv_status.setText("عدم تایید نوبت");
                        holder.rl_status.setVisibility(View.VISIBLE);
                        holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels_reserves.get(j).getReserve_time_stmp())));
                        holder.rl_desc.setVisibility(View.VISIBLE);
                        holder.tv_desc.setText(datamodels_reserves.get(j).getMechanic_desc());
                        btn_reserve_text = "تغییر نوبت";
                        break;

                    // Status "-2" shows the status row but not the description row.
                    case "-2":
                        holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_red_br_r13));
                        holder.tv_reserved_title.setText("نوبت ثبت شده:");
                        holder.rl_reserved.setBackgroundColor(Color.parseColor("#EDFFED"));
                        holder.rl_status.setBackgroundColor(Color.parseColor("#FFEDED"));
                        holder.tv_status.setText("عدم مراجعه");
                        holder.rl_status.setVisibility(View.VISIBLE);
                        btn_reserve_text = "عدم مراجعه";
                        break;

                    // An unrecognised status hides the reservation row again; the button still
                    // receives the default label at the line after the switch.
                    default:
                        holder.rl_reserved.setVisibility(View.GONE);
                        holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
                        holder.rl_status.setVisibility(View.GONE);
                        holder.rl_desc.setVisibility(View.GONE);
                        holder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.box_solid_white_r13));
                        break;
                }
                // Each case only picks the label, and it is applied once here.
                holder.btn_reserve.setText(btn_reserve_text);
            } else if (!reserveFound) {
                holder.rl_reserved.setVisibility(View.GONE);
                holder.rl_reserved.setVisibility(View.GONE);
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
                holder.btn_reserve.setText("درخواست نوبت");
                holder.rl_status.setVisibility(View.GONE);
                holder.rl_desc.setVisibility(View.GONE);
            }
        }

        // The click passes the shop at the position captured when this row was bound.
        holder.btn_reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemListener != null) {
                    listItemListener.onItemClickListener(datamodels.get(position));
                }
            }
        });

        // The profile button hands the same bound shop model to the profile listener, if one is
        // set.
        holder.btn_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemListener_profile != null) {
                    listItemListener_profile.onItemClickListener(datamodels.get(position));
                }
            }
        });
    }

    /**
     * The row count comes only from the shop list; shops with no reserve still get a row.
     */
    @Override
    public int getItemCount() {
        // this method returns the size of recyclerview
        return datamodels.size();
    }

    // View holder class for initializing of your views such as TextView and Imageview.

    static class viewholder extends RecyclerView.ViewHolder {

        /**
         * The views are looked up once per inflated row in the constructor, so binding only sets
         * values on these cached references.
         */
        RoundedImageView img_profile;
        Button btn_reserve, btn_profile;
        TextView tv_reserved, tv_distance, tv_neighbourhood, tv_rank, tv_mechanic_name, tv_mechanic_description, tv_reserved_title, tv_status, tv_desc;
        RelativeLayout rl_reserved, rl_show_on_map, rl_status, rl_desc, rl, rl_content;

        viewholder(@NonNull View itemView) {
            super(itemView);
            btn_profile = itemView.findViewById(R.id.btn_profile);
            img_profile = itemView.findViewById(R.id.img_profile);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_mechanic_name = itemView.findViewById(R.id.tv_mechanic_name);
            tv_mechanic_description = itemView.findViewById(R.id.tv_mechanic_description);
            rl = itemView.findViewById(R.id.rl);
            rl_content = itemView.findViewById(R.id.rl_content);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            tv_neighbourhood = itemView.findViewById(R.id.tv_neighbourhood);
            rl_show_on_map = itemView.findViewById(R.id.rl_show_on_map);
            btn_reserve = itemView.findViewById(R.id.btn_reserve);
            tv_reserved = itemView.findViewById(R.id.tv_reserved);
            rl_reserved = itemView.findViewById(R.id.rl_reserved);
            tv_reserved_title = itemView.findViewById(R.id.tv_reserved_title);
            rl_status = itemView.findViewById(R.id.rl_status);
            tv_status = itemView.findViewById(R.id.tv_status);
            rl_desc = itemView.findViewById(R.id.rl_desc);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Passing null stops reserve-button clicks from being forwarded, since each handler checks for
     * null before calling.
     */
    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    /**
     * The profile listener is set through its own setter and stored apart from the reserve
     * listener.
     */
    public void setListItemListener_profile(ListItemListener_profile listItemListener) {
        this.listItemListener_profile = listItemListener;
    }

    /**
     * This listener receives clicks on the map area.
     */
    public void setListItemListener_body_more(ListItemListener_body_more listItemListener_body_more) {
        this.listItemListener_body_more = listItemListener_body_more;
    }

    /**
     * Converts epoch seconds to a year/month/day string in the Persian calendar.
     */
    @SuppressLint("DefaultLocale")
    private static String getTimeStamp (Long dateStr) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The input is in seconds, so it is scaled to milliseconds; for example 1700000000 becomes
        // 1700000000000.
        calendar.setTimeInMillis(dateStr * 1000);
        // The Gregorian year, month and day in the device's default time zone are handed to
        // PersianCalendar, and its Iranian fields are joined with slashes.
        PersianCalendar pc_c = new PersianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return pc_c.getIranianYear() + "/" + pc_c.getIranianMonth() + "/" + pc_c.getIranianDay();
    }
}
