/*
 * RecyclerView adapter that turns a list of repair-shop records into item_repair_shops cards. Each
 * card shows the photo, name, rank, description, distance, neighbourhood and a reservation block
 * whose look depends on the record's status. Taps on the map row, the reserve button and the
 * profile button pass the bound record to listener fields set through the setters. Each of those
 * listeners may be absent, so every click handler checks it for null first.
 */
package com.welbevia.client.rayanActivation.Adapters;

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
import com.welbevia.client.mainUtils.drawer.favoriteLocations.detail.datamodelFavoriteLocation;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.adapterRepairShop;
import com.welbevia.client.mechanicRequest.mechanic_bids_fragment.mechanics.repairshopUtils.datamodelRepairShop;
import com.welbevia.client.utils.PersianCalendar;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the Context only to fetch drawables while binding. The record list is stored by reference,
 * so the caller changes it and then calls a notify method.
 */
public class FavoriteMechanicAdapter extends RecyclerView.Adapter<FavoriteMechanicAdapter.viewholder> {
    private Context context;
    private List<datamodelRepairShop> datamodels;
    /**
     * Each of these three listener fields may be null. The click handlers read them when the tap
     * happens, not at bind time, so a listener set after binding still receives taps.
     */
    public adapterRepairShop.ListItemListener listItemListener;
    public adapterRepairShop.ListItemListener_profile listItemListener_profile;
    public adapterRepairShop.ListItemListener_body_more listItemListener_body_more;
    public listItemListenerDelete listItemListenerDelete;

    public FavoriteMechanicAdapter(Context context,List<datamodelRepairShop> datamodel) {
        this.context = context;
        this.datamodels = datamodel;
    }
    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_shops, parent, false);
        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // getProfile_img must not return Java null, or equals throws. The literal text "null"
        // marks a shop with no photo and shows the bundled repairman drawable.
        String profile_img = datamodels.get(position).getProfile_img();
        if (profile_img.equals("null")) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.repairman).into(holder.img_profile);
        } else {
            // A real file name is appended to the upload path. If the load fails, Glide falls back
            // to the same repairman drawable.
            Glide
                    .with(holder.itemView.getContext())
                    .load("https://media.example/mechanics/uploads/client-files/images/" + profile_img)
                    .error(R.drawable.repairman)
                    .into(holder.img_profile);
        }

        holder.tv_mechanic_name.setText(datamodels.get(position).getShop_name());

        // A rank of "0" is shown as the placeholder "- -" instead of a zero score.
        holder.tv_rank.setText(datamodels.get(position).getRank().equals("0") ? "- -" : datamodels.get(position).getRank());
        holder.tv_mechanic_description.setText(datamodels.get(position).getDescription());

        String distance = datamodels.get(position).getDistance();
        // Distance must be numeric text in metres, or parseDouble throws NumberFormatException.
        double dis = Double.parseDouble(distance);
        // "#.#" gives at most one fraction digit and drops a trailing zero, so 2.0 prints as "2".
        DecimalFormat df = new DecimalFormat("#.#");
        // Under 1000 the value is rounded up to whole metres, so 845.2 shows "846 متر". Otherwise
        // it is divided by 1000, so 2500 shows "2.5 کیلومتر" and 12340 shows "12.3 کیلومتر".
        if (dis < 1000) {
            holder.tv_distance.setText(df.format(Math.ceil(dis))+" متر");
        } else {
            holder.tv_distance.setText(df.format(Double.parseDouble(distance) / 1000)+" کیلومتر");
        }

        String neighbourhood = datamodels.get(position).getNeighbourhood();
        holder.tv_neighbourhood.setText(neighbourhood);
        // Each handler passes the record at the position given to this bind.
        holder.rl_show_on_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemListener_body_more != null) {
                    listItemListener_body_more.onItemClickListener(datamodels.get(position));
                }
            }
        });

        // Status drives the reservation styling. The values 1, 0, -1 and -2 each have their own
        // look. Any other value hides the reservation, status and description rows on the plain
        // white card. Rows are recycled, so the views a branch hides or restyles are reset here
        // first: the reservation row shown, the status and description rows hidden, the white card.
        holder.rl_reserved.setVisibility(View.VISIBLE);
        holder.rl_status.setVisibility(View.GONE);
        holder.rl_desc.setVisibility(View.GONE);
        holder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.box_solid_white_r13));
        // getStatus returns an int, and each case below sets the reserve button background, the
        // reservation title and the colours.
        switch (datamodels.get(position).getStatus()){
            case 1:
                //set recent reserved details
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
                holder.tv_reserved_title.setText("نوبت تایید شده:");
                holder.rl_reserved.setBackgroundColor(Color.parseColor("#EDFFED"));
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getTime_stmp())));
                break;
            case 0:
                // reservation requested
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
                holder.tv_reserved_title.setText("نوبت درخواست شده:");
                holder.rl_reserved.setBackgroundColor(Color.parseColor("#F8F8F8"));
                holder.rl_status.setVisibility(View.GONE);
                holder.rl_desc.setVisibility(View.GONE);
                break;
            // A red reserve button and a red status row mark a refused reservation. The shop
            // description is copied into the description row under it.
            case -1:
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_red_br_r13));
                holder.tv_reserved_title.setText("نوبت درخواست شده:");
                holder.tv_status.setTextColor(Color.parseColor("#EC3232"));
                holder.rl_status.setBackgroundColor(Color.parseColor("#FFEDED"));
                holder.tv_status.setText("عدم تایید نوبت");
                holder.rl_status.setVisibility(View.VISIBLE);
                // Statuses 1, -1 and -2 fill the reservation date. Time_stmp must be whole seconds as
                // decimal text, or Long.valueOf throws.
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getTime_stmp())));
                holder.rl_desc.setVisibility(View.VISIBLE);
                holder.tv_desc.setText(datamodels.get(position).getDescription());
                break;
            // A red reserve button, the green reservation row with its date, and a visible status
            // row with the no-show text.
            case -2:
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_red_br_r13));
                holder.tv_reserved_title.setText("نوبت ثبت شده:");
                holder.rl_reserved.setBackgroundColor(Color.parseColor("#EDFFED"));
                holder.tv_reserved.setText(getTimeStamp(Long.valueOf(datamodels.get(position).getTime_stmp())));
                holder.rl_status.setBackgroundColor(Color.parseColor("#FFEDED"));
                holder.tv_status.setText("عدم مراجعه");
                holder.rl_status.setVisibility(View.VISIBLE);
                break;
            // Besides hiding the reservation, status and description rows, this branch also gives
            // the reserve button the secondary background.
            default:
                holder.rl_reserved.setVisibility(View.GONE);
                holder.btn_reserve.setBackground(context.getResources().getDrawable(R.drawable.box_secondary_br_r13));
                holder.rl_status.setVisibility(View.GONE);
                holder.rl_desc.setVisibility(View.GONE);
                holder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.box_solid_white_r13));
                break;
        }

        // The reserve button hands the record to listItemListener, the
        // adapterRepairShop.ListItemListener set through setListItemListener.
        holder.btn_reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemListener != null) {
                    listItemListener.onItemClickListener(datamodels.get(position));
                }
            }
        });
        // The profile button uses the separate profile listener, so both buttons can route to
        // different screens.
        holder.btn_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listItemListener_profile != null) {
                    listItemListener_profile.onItemClickListener(datamodels.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so adding or removing entries there needs
        // a notify call before the screen catches up.
        return datamodels.size();
    }

    /**
     * Looks each view up once per inflated row, so binding does no findViewById calls. All ids
     * must exist in item_repair_shops.
     */
    static class viewholder extends RecyclerView.ViewHolder {
        Button btn_profile;
        RoundedImageView img_profile;
        RelativeLayout rl;
        RelativeLayout rl_content;
        TextView tv_rank;
        TextView tv_mechanic_description;
        TextView tv_mechanic_name;
        TextView tv_distance;
        TextView tv_neighbourhood;
        RelativeLayout rl_show_on_map;
        Button btn_reserve;
        TextView tv_reserved_title;
        TextView tv_reserved;
        RelativeLayout rl_reserved;
        RelativeLayout rl_status;
        TextView tv_status;
        RelativeLayout rl_desc;
        TextView tv_desc;

        viewholder(@NonNull View itemView) {
            super(itemView);
            btn_profile = itemView.findViewById(R.id.btn_profile);
            img_profile = itemView.findViewById(R.id.img_profile);
            rl_content = itemView.findViewById(R.id.rl_content);
            rl = itemView.findViewById(R.id.rl);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_mechanic_description = itemView.findViewById(R.id.tv_mechanic_description);
            tv_mechanic_name = itemView.findViewById(R.id.tv_mechanic_name);
            tv_neighbourhood = itemView.findViewById(R.id.tv_neighbourhood);
            rl_show_on_map = itemView.findViewById(R.id.rl_show_on_map);
            btn_reserve = itemView.findViewById(R.id.btn_reserve);
            tv_distance = itemView.findViewById(R.id.tv_distance);
            tv_reserved = itemView.findViewById(R.id.tv_reserved);
            tv_reserved_title = itemView.findViewById(R.id.tv_reserved_title);
            rl_reserved = itemView.findViewById(R.id.rl_reserved);
            rl_status = itemView.findViewById(R.id.rl_status);
            tv_status = itemView.findViewById(R.id.tv_status);
            rl_desc = itemView.findViewById(R.id.rl_desc);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Each setter replaces the previous listener. Passing null turns that button's taps into
     * no-ops.
     */
    public void setListItemListener(adapterRepairShop.ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public void setListItemListener_profile(adapterRepairShop.ListItemListener_profile listItemListener_profile) {
        this.listItemListener_profile = listItemListener_profile;
    }

    public void setListItemListener_body_more(adapterRepairShop.ListItemListener_body_more listItemListener_body_more) {
        this.listItemListener_body_more = listItemListener_body_more;
    }

    public void setListItemListenerDelete(listItemListenerDelete listItemListener) {
        this.listItemListenerDelete = listItemListener;
    }

    /**
     * Its single method takes a favourite-location record, not a repair-shop record.
     */
    public interface listItemListenerDelete {
        void onItemClickListener(datamodelFavoriteLocation dataModel);
    }

    /**
     * Returning a constant means every row shares one layout, and any holder can be recycled for
     * any position.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Takes Unix time in seconds and multiplies by 1000, so 1700000000 becomes 1700000000000 ms.
     * It reads year, month and day in the device's default time zone. A null argument throws when
     * unboxed.
     */
    private static String getTimeStamp(Long dateStr) {
        Calendar calendarDefaultLanguage = Calendar.getInstance(Locale.getDefault());
        calendarDefaultLanguage.setTimeInMillis(dateStr * 1000L);

        // Calendar.MONTH is zero-based (January is 0), and it is passed to PersianCalendar as it
        // is.
        PersianCalendar persianCalendar = new PersianCalendar(
                calendarDefaultLanguage.get(Calendar.YEAR),
                calendarDefaultLanguage.get(Calendar.MONTH),
                calendarDefaultLanguage.get(Calendar.DATE));

        // Joins the Persian year, month and day with slashes, year first.
        return persianCalendar.getIranianYear() + "/" + persianCalendar.getIranianMonth() + "/" + persianCalendar.getIranianDay();

    }

    /**
     * These three nested interfaces are not the types the listener fields and setters use. Those
     * use adapterRepairShop's interfaces of the same names, so an implementation of these nested
     * ones cannot be passed to the setters.
     */
    public interface ListItemListener_body_more {
        void onItemClickListener(datamodelRepairShop dataModel);
    }

    public interface ListItemListener_profile {
        void onItemClickListener(datamodelRepairShop dataModel);
    }

    public interface ListItemListener {
        void onItemClickListener(datamodelRepairShop dataModel);
    }
}
