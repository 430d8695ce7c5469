/*
 * RecyclerView adapter for the mini dashboard's service tiles, each showing a title and a drawable
 * from a MiniDashboardService entry. A tap on a tile's card sends that service's
 * MiniDashboardServiceEnum to the OnItemSelect callback given to the constructor.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.MiniDashboardService;
import com.galtatec.hardware.DataModels.MiniDashboardServiceEnum;

import java.util.ArrayList;

public class MiniDashboardServiceAdapter extends RecyclerView.Adapter<MiniDashboardServiceAdapter.ViewHolder> {

    private ArrayList<MiniDashboardService> items;
    /**
     * Selection is reported as the service's enum type, not its position, so callers never index
     * the list themselves.
     */
    public interface OnItemSelect {
        void onItemSelected(MiniDashboardServiceEnum serviceType);
    }

    private OnItemSelect onItemSelect;

    private int width;

    /**
     * onItemSelect must not be null: the tile click handler calls it without checking. The service
     * list is stored as passed.
     */
    public MiniDashboardServiceAdapter(ArrayList<MiniDashboardService> miniDashboardServices, OnItemSelect onItemSelect, int width) {
        this.items = miniDashboardServices;
        this.onItemSelect = onItemSelect;
        this.width = width;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_minidashboard_service, parent, false);
        CardView layoutMain = view.findViewById(R.id.layoutMain);
        ImageView imgService = view.findViewById(R.id.imgService);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int itemPosition) {
        holder.tvServiceTitle.setText(items.get(itemPosition).getServiceTitle());
        // getImageService must be a drawable resource id. Context.getDrawable(int) needs API level
        // 21 or newer.
        holder.imgService.setImageDrawable(holder.itemView.getContext().getDrawable(items.get(itemPosition).getImageService()));
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the entry at the position given to this bind, then passes that
                // entry's enum to the callback.
                onItemSelect.onItemSelected(items.get(itemPosition).getServiceType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are looked up once per inflated tile, and the ids must exist in
     * adapter_minidashboard_service.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceTitle;
        ImageView imgService, imgComingSoon;
        CardView layoutMain;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceTitle = itemView.findViewById(R.id.tvServiceTitle);
            imgService = itemView.findViewById(R.id.imgService);
            layoutMain = itemView.findViewById(R.id.layoutMain);
        }
    }
}
