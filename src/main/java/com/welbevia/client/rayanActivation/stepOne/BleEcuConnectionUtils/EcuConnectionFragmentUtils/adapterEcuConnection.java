/*
 * Feeds a RecyclerView with ECU connection records, one row layout per record. Binding splits each
 * item's vehicle tag on '@' into four boxes, builds a '>'-joined details line, colours the row
 * frame by the active flag, and passes row taps to the listener set through setListItemListener.
 * The adapter keeps the caller's list rather than a copy, so sortListByIsActive reorders that same
 * list in place and then asks the view to rebind every row.
 */
package com.welbevia.client.rayanActivation.stepOne.BleEcuConnectionUtils.EcuConnectionFragmentUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Remote.Models.datamodelEcuConnection;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class adapterEcuConnection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<? extends datamodelEcuConnection.Items> datamodels;
    private Context context;
    public ListItemListener listItemListener;


    public adapterEcuConnection(List<? extends datamodelEcuConnection.Items> allItems) {
        this.datamodels = allItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Every position reports view type 1 from getItemViewType, so the default branch handles
        // all rows. Each row inflates item_ecu_connection without attaching it, because
        // RecyclerView attaches it itself.
        switch (viewType) {
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ecu_connection, parent, false);
                return new viewholder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        switch (holder.getItemViewType()) {
            default:
                if (holder instanceof viewholder) {
                    // The vehicle tag must split on '@' into at least four pieces. For example,
                    // 'A@B@C@D' puts A to D in the four boxes in order, and any pieces past the
                    // fourth are not shown.
                    datamodelEcuConnection.Items item = datamodels.get(position);

                    // Split the input string by '@'
                    String[] parts = item.getVehicle_tag().split("@");

                    ((viewholder) holder).tv_value_vehicle_tag_p1.setText(parts[0]);
                    ((viewholder) holder).tv_value_vehicle_tag_p2.setText(parts[1]);
                    ((viewholder) holder).tv_value_vehicle_tag_p3.setText(parts[2]);
                    ((viewholder) holder).tv_value_vehicle_tag_p4.setText(parts[3]);


                    ((viewholder) holder).tv_company_name.setText(item.getEcu_name());
                    // Car type joins the details only when its text is neither the literal word
                    // null nor '-'. With maker X, car Y, car type Z and ECU type W the line reads
                    // 'X > Y > Z > W', while car type '-' gives 'X > Y > W'.
                    String car_type = "";
                    if (!item.getCar_type_string().equals("null") && !item.getCar_type_string().equals("-")) {
                        car_type = " > " + item.getCar_type_string();
                    }
                    ((viewholder) holder).tv_details.setText(item.getManufacture_string()
                            + " > " + item.getCar_string()
                            + car_type
                            + " > " + item.getEcu_type_string());
                    ((viewholder) holder).rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands over the item at the position captured when the row was bound.
                            // setListItemListener must have been called before any row is tapped.
                            listItemListener.onItemClickListener(datamodels.get(position));
                        }
                    });
                    // Only an is_active value of exactly 1 gets the green stroke frame; 0 or any
                    // other value gets the plain white frame.
                    if (datamodels.get(position).getIs_active() == 1)
                        ((viewholder) holder).rl.setBackgroundResource(R.drawable.box_stroke_green_r13);
                    else
                        ((viewholder) holder).rl.setBackgroundResource(R.drawable.box_solid_white_r13);

                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }


    /**
     * Looks up the row's views once, when the row is created, so binding only sets text,
     * background and the click handler.
     */
    static class viewholder extends RecyclerView.ViewHolder {

        RoundedImageView img_company;
        TextView tv_company_name, tv_details, tv_value_vehicle_tag_p1, tv_value_vehicle_tag_p2, tv_value_vehicle_tag_p3, tv_value_vehicle_tag_p4;
        RelativeLayout rl;

        viewholder(View itemView) {
            super(itemView);
            tv_company_name = itemView.findViewById(R.id.tv_company_name);
            tv_details = itemView.findViewById(R.id.tv_details);
            img_company = itemView.findViewById(R.id.img_company);
            tv_value_vehicle_tag_p1 = itemView.findViewById(R.id.tv_value_vehicle_tag_p1);
            tv_value_vehicle_tag_p2 = itemView.findViewById(R.id.tv_value_vehicle_tag_p2);
            tv_value_vehicle_tag_p3 = itemView.findViewById(R.id.tv_value_vehicle_tag_p3);
            tv_value_vehicle_tag_p4 = itemView.findViewById(R.id.tv_value_vehicle_tag_p4);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    public void setListItemListener(ListItemListener listItemListener) {
        this.listItemListener = listItemListener;
    }

    public interface ListItemListener {

        void onItemClickListener(datamodelEcuConnection.Items item);
    }

    /**
     * Sorts in descending order of is_active, so rows with 1 come before rows with 0.
     * Collections.sort is stable, so rows with equal flags keep their order. notifyDataSetChanged
     * then rebinds all rows, which also refreshes the positions the click handlers captured.
     */
    public void sortListByIsActive() {
        Collections.sort(datamodels, new Comparator<datamodelEcuConnection.Items>() {
            @Override
            public int compare(datamodelEcuConnection.Items item1, datamodelEcuConnection.Items item2) {
                // Compare items based on isActive property
                return Integer.compare(item2.getIs_active(), item1.getIs_active());
            }
        });

        // Notify adapter that data has changed
        notifyDataSetChanged();
    }

    /**
     * One constant for every row, matched by the default branches in onCreateViewHolder and
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }


}
