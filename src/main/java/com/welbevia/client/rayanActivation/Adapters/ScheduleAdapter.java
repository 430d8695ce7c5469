/*
 * Shows diagnostic schedules and tracking schedules in one RecyclerView list, with each group led
 * by a header row that appears only when its list is non-empty. getItemCount and getItemViewType
 * map a flat position onto the two lists: the diagnostic header and rows come first, then the
 * tracking header and rows. onCreateViewHolder picks a header or content layout from that type.
 * onBindViewHolder turns the position back into a list index to set the name, colour the row and
 * wire the click to OnItemSelect. Both lists are held by reference, so the sort methods reorder
 * the caller's own lists in place.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.data.source.local.Room.Schedule;
import com.welbevia.client.data.source.local.Room.TrackingSchedule;
import com.galtatec.hardware.rayan.Util.CalendarUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Schedule> schedules;
    private List<TrackingSchedule> trackingSchedules;
    /**
     * Receives "diag" or "tracking", the row's schedule id and its user schedule id when a content
     * row is tapped.
     */
    private ScheduleAdapter.OnItemSelect onItemSelect;
    /**
     * View-type codes. getItemViewType returns them as bare literals 0 to 4, so these numbers and
     * those literals must stay in step.
     */
    private static final int VIEW_TYPE_TITLE_DIAG_LIST = 0;
    private static final int VIEW_TYPE_DIAG_LIST = 1;
    private static final int VIEW_TYPE_TITLE_TRACKING_LIST = 2;
    private static final int VIEW_TYPE_TRACKING_LIST = 3;
    /**
     * Returned only when both lists are empty, in which case getItemCount is 0.
     */
    private static final int VIEW_TYPE_NONE = 4;

    public ScheduleAdapter(Context context, List<Schedule> schedules, List<TrackingSchedule> trackingSchedules, ScheduleAdapter.OnItemSelect onItemSelect) {
        this.context = context;
        this.schedules = schedules;
        this.trackingSchedules = trackingSchedules;
        this.onItemSelect = onItemSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Both header types share one layout. Every other type, including VIEW_TYPE_NONE, gets a
        // content row.
        if (viewType == VIEW_TYPE_TITLE_DIAG_LIST || viewType == VIEW_TYPE_TITLE_TRACKING_LIST) {
            view = inflater.inflate(R.layout.adapter_schedule_header, parent, false);
            return new TitleViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.adapter_schedule, parent, false);
            return new ContentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header rows only get a fixed title string and have no click handler.
        if (holder.getItemViewType() == VIEW_TYPE_TITLE_DIAG_LIST) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.tvScheduleTitle.setText("اسکجول های عیب یابی");
        } else if (holder.getItemViewType() == VIEW_TYPE_TITLE_TRACKING_LIST) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.tvScheduleTitle.setText("اسکجول های ردیابی");
        } else if (schedules.size() == 0 && holder.getItemViewType() == VIEW_TYPE_TRACKING_LIST) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tvScheduleName.setText(trackingSchedules.get(position - 1).getScheduleName());
            contentViewHolder.layoutSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the list when clicked, using the position captured at
                    // bind time. It passes the location schedule id as the schedule id.
                    onItemSelect.onScheduleClicked("tracking", trackingSchedules.get(position - 1).getLocationScheduleId(), trackingSchedules.get(position - 1).getUserScheduleId());
                }
            });
            // All content rows follow one colour rule. An active row (isActive == 1) gets a green
            // outline. Otherwise a row whose end timestamp is before CalendarUtils.getTimeStamp()
            // gets a red outline, and any other row gets a plain white box. Every branch sets a
            // background, so a recycled view never keeps the previous row's colour.
            if (trackingSchedules.get(position - 1).getIsActive() == 1) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_green_r13);
            } else if (trackingSchedules.get(position - 1).getEndTimeStamp() < CalendarUtils.getTimeStamp()) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_red);
            } else {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_solid_white_r13);
            }
        } else if (trackingSchedules.size() == 0 && holder.getItemViewType() == VIEW_TYPE_DIAG_LIST) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tvScheduleName.setText(schedules.get(position - 1).getScheduleName());
            contentViewHolder.layoutSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemSelect.onScheduleClicked("diag", schedules.get(position - 1).getScheduleId(), schedules.get(position - 1).getUserScheduleId());
                }
            });
            if (schedules.get(position - 1).getIsActive() == 1) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_green_r13);
            } else if (schedules.get(position - 1).getEndTimeStamp() < CalendarUtils.getTimeStamp()) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_red);
            } else {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_solid_white_r13);
            }
        } else if (position - 1 < schedules.size()) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tvScheduleName.setText(schedules.get(position - 1).getScheduleName());
            contentViewHolder.layoutSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemSelect.onScheduleClicked("diag", schedules.get(position - 1).getScheduleId(), schedules.get(position - 1).getUserScheduleId());
                }
            });
            if (schedules.get(position - 1).getIsActive() == 1) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_green_r13);
            } else if (schedules.get(position - 1).getEndTimeStamp() < CalendarUtils.getTimeStamp()) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_red);
            } else {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_solid_white_r13);
            }
        } else if (position - 1 - schedules.size() - 1 < trackingSchedules.size()) {
            // index in the tracking list is fixed at bind time
            final int trackingPosition = position - 1 - schedules.size() - 1;
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tvScheduleName.setText(trackingSchedules.get(position - 1 - schedules.size() - 1).getScheduleName());
            contentViewHolder.layoutSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemSelect.onScheduleClicked("tracking", trackingSchedules.get(trackingPosition).getLocationScheduleId(), trackingSchedules.get(trackingPosition).getUserScheduleId());
                }
            });
            if (trackingSchedules.get(position - 1 - schedules.size() - 1).getIsActive() == 1) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_green_r13);
            } else if (trackingSchedules.get(position - 1 - schedules.size() - 1).getEndTimeStamp() < CalendarUtils.getTimeStamp()) {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_stroke_red);
            } else {
                contentViewHolder.layoutSchedule.setBackgroundResource(R.drawable.box_solid_white_r13);
            }
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // Each non-empty list adds one header. For example, 3 diagnostic and 2 tracking schedules
        // give (1 + 3) + (1 + 2) = 7 rows, and two empty lists give 0.
        if (schedules.size() > 0 && trackingSchedules.size() == 0) {
            size = 1 + schedules.size();
        } else if (trackingSchedules.size() > 0 && schedules.size() == 0) {
            size = 1 + trackingSchedules.size();
        } else if (trackingSchedules.size() > 0 && schedules.size() > 0)
            size = (1 + schedules.size()) + (1 + trackingSchedules.size());

        Log.d("ScheduleAdapter", "getItemCount : " + size);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // A tracking-only list puts its header at 0 and every later position is a tracking row.
        if (trackingSchedules.size() > 0 && schedules.size() == 0){
            if (position==0){
                Log.d("SchaduleAdapter","getItemViewType : 2");
                return 2;
            }else {
                Log.d("SchaduleAdapter","getItemViewType : 3");
                return 3;
            }
        }else if (trackingSchedules.size() == 0 && schedules.size() > 0){
            if (position==0){
                Log.d("SchaduleAdapter","getItemViewType : 0");
                return 0;
            }else {
                Log.d("SchaduleAdapter","getItemViewType : 1");
                return 1;
            }
        }else if (trackingSchedules.size() > 0 && schedules.size() > 0){
            if (position==0){
                Log.d("SchaduleAdapter","getItemViewType : 0");
                return 0;
            }else if (position<=schedules.size()){
                Log.d("SchaduleAdapter","getItemViewType : 1");
                return 1;
            }else if (position==schedules.size()+1){
                Log.d("SchaduleAdapter","getItemViewType : 2");
                return 2;
            }else {
                Log.d("SchaduleAdapter","getItemViewType : 3");
                return 3;
            }
        }else {
            Log.d("SchaduleAdapter","getItemViewType : 4");
            return 4;
        }
    }



    /**
     * Orders active schedules first by comparing isActive in reverse. Collections.sort is stable,
     * so rows with equal isActive keep their relative order. This method does not call
     * notifyDataSetChanged, so the new order shows only once the adapter is refreshed.
     */
    public void sortDiagScheduleByIsActive() {
        Collections.sort(schedules, new Comparator<Schedule>() {
            @Override
            public int compare(Schedule item1, Schedule item2) {
                // Compare the isActive field in descending order
                return Integer.compare(item2.isActive, item1.isActive);
            }
        });
    }

    /**
     * Applies the same descending isActive sort to the tracking list, then refreshes every row
     * because positions have moved.
     */
    public void sortTrackingScheduleByIsActive() {
        Collections.sort(trackingSchedules, new Comparator<TrackingSchedule>() {
            @Override
            public int compare(TrackingSchedule item1, TrackingSchedule item2) {
                // Compare the isActive field in descending order
                return Integer.compare(item2.isActive, item1.isActive);
            }
        });
        notifyDataSetChanged();
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView tvScheduleTitle;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvScheduleTitle = itemView.findViewById(R.id.tvScheduleTitle);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView tvScheduleName;
        LinearLayout layoutSchedule;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvScheduleName = itemView.findViewById(R.id.tvScheduleName);
            // This root layout is the view that onBindViewHolder colours and attaches the click
            // listener to.
            layoutSchedule = itemView.findViewById(R.id.layoutScheduleRoot);
        }
    }

    public interface OnItemSelect {
        /**
         * scheduleType is "diag" or "tracking" as passed by onBindViewHolder. For tracking rows,
         * scheduleId carries the location schedule id.
         */
        void onScheduleClicked(String scheduleType, long scheduleId, int userSchedule);
    }
}
