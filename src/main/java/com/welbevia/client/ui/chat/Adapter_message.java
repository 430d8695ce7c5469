/*
 * Shows chat messages in a RecyclerView, with a right-side layout for rows whose I_sent flag is
 * set and a left-side layout for the rest. The message list is kept by reference. The owning
 * activity adds to it or clears it and then calls the notify methods. Each row shows the message
 * text and its time of day. A Persian-calendar date header appears only on the first row and
 * wherever the calendar day changes. updateAcknowledgment switches a sent row to the seen icon by
 * matching its send time.
 */
package com.welbevia.client.ui.chat;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.utils.PersianCalendar;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Adapter_message extends RecyclerView.Adapter<Adapter_message.ViewHolder>  {

	/**
	 * This is the caller's own list, not a copy. The activity's changes show up here once it calls
	 * a notify method.
	 */
	private List<Messagedata> mData;
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * These are the view type codes returned by getItemViewType. onBindViewHolder tests the
	 * literal 2, so MSG_TYPE_RIGHT must stay 2.
	 */
	private static final int MSG_TYPE_LEFT = 1;
	private static final int MSG_TYPE_RIGHT = 2;

	Adapter_message(Context context, List<Messagedata> data) {
		Log.d("MechTest", "RocketChat adapter Adapter_message: " + (System.currentTimeMillis() / 1000));
		this.mData = data;
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// viewType comes from getItemViewType, so it is always one of the two codes.
		if (viewType == MSG_TYPE_LEFT) {
			View messageAdapterLeft = LayoutInflater.from(context).inflate(R.layout.message_adapter_left, parent, false);
			return new ViewHolder(messageAdapterLeft);
		} else if (viewType == MSG_TYPE_RIGHT) {
			View messageAdapterRight = LayoutInflater.from(context).inflate(R.layout.message_adapter_right, parent, false);
			return new ViewHolder(messageAdapterRight);
		}
		return null;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {

		Log.d("MechTest", "onBindViewHolder: ");
		Log.d("MechTest", "onBindViewHolder position : " + position + " " + mData.get(position).Sendtime);

		holder.tvMessage.setText(mData.get(position).Message);
		// The first row always gets a header. Later rows get one only when the day differs from
		// the row above: messages at 23:50 and 00:10 the next day give the second one a header.
		// GONE must be set in the other case, because a recycled holder keeps its earlier
		// visibility.
		if (position == 0 || isNewDate(position)) {
			Calendar c = Calendar.getInstance(Locale.getDefault());
			c.setTimeInMillis(mData.get(position).Sendtime.getTime());
			// java.util.Calendar months are zero-based, and that value is passed to
			// PersianCalendar unchanged.
			PersianCalendar persianCalendar = new PersianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			holder.tv_date.setVisibility(View.VISIBLE);
			holder.tv_date.setText(persianCalendar.getIranianYear() + "/" + persianCalendar.getIranianMonth() + "/" + persianCalendar.getIranianDay());
		} else {
			holder.tv_date.setVisibility(View.GONE);
		}
		// Sent rows get white text, a send bubble (a separate one for auto messages) and a
		// delivery icon. Received rows use dark text and received bubbles.
		if (getItemViewType(position) == 2) {
			if (mData.get(position).isauto) {
				holder.tvMessage.setTextColor(context.getResources().getColor(R.color.white));
				holder.tvMessage.setBackgroundResource(R.drawable.shape_bg_chat_auto_message_send);
			} else {
				holder.tvMessage.setTextColor(context.getResources().getColor(R.color.white));
				holder.tvMessage.setBackgroundResource(R.drawable.shape_bg_chat_message_send);
			}
			// Both branches set the icon so that a recycled view never keeps a stale one.
			// isAcknowledged is set by updateAcknowledgment.
			if (mData.get(position).isAcknowledged) {
				holder.imgDeliveryMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_message_seen));
			} else {
				holder.imgDeliveryMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_message_sent));
			}
		} else {
			if (mData.get(position).isauto) {
				holder.tvMessage.setTextColor(context.getResources().getColor(R.color.color_black_28));
				holder.tvMessage.setBackgroundResource(R.drawable.shape_bg_chat_auto_message_received);
			} else {
				holder.tvMessage.setTextColor(context.getResources().getColor(R.color.color_black_28));
				holder.tvMessage.setBackgroundResource(R.drawable.shape_bg_chat_message_received);
			}
		}
		Log.d("TAG", "adapter message1 start position " + position + " : " + System.currentTimeMillis() / 1000);
		// Uses local hour and minute, zero-padded: 9:05 becomes "09:05".
		holder.tv_time.setText(String.format("%02d", mData.get(position).Sendtime.getHours()) + ":" + String.format("%02d", mData.get(position).Sendtime.getMinutes()));
		Log.d("TAG", "adapter message1 start position " + position + " : " + System.currentTimeMillis() / 1000);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	@Override
	public int getItemViewType(int position) {
		if (mData.get(position).I_sent) {
			return MSG_TYPE_RIGHT;
		} else {
			return MSG_TYPE_LEFT;
		}
	}


	/**
	 * Compares year and day-of-year in the default time zone. It reads the row at position - 1,
	 * which onBindViewHolder allows only after ruling out position 0.
	 */
	private boolean isNewDate(int position) {
		Calendar calendarPosition = Calendar.getInstance();
		Calendar calendarBeforePosition = Calendar.getInstance();
		calendarPosition.setTimeInMillis(mData.get(position).Sendtime.getTime());
		calendarBeforePosition.setTimeInMillis(mData.get(position - 1).Sendtime.getTime());
		return (calendarPosition.get(Calendar.DAY_OF_YEAR) != calendarBeforePosition.get(Calendar.DAY_OF_YEAR)) ||
				(calendarPosition.get(Calendar.YEAR) != calendarBeforePosition.get(Calendar.YEAR));
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		TextView tvMessage, tv_time, tv_date;
		ImageView imgDeliveryMessage;

		/**
		 * imgDeliveryMessage is only read for right-side rows.
		 */
		ViewHolder(View itemView) {
			super(itemView);
			tvMessage = itemView.findViewById(R.id.tvMessage);
			tv_time = itemView.findViewById(R.id.tv_time);
			tv_date = itemView.findViewById(R.id.tv_date);
			imgDeliveryMessage = itemView.findViewById(R.id.imgDeliveryMessage);
		}
	}
	/**
	 * Scans from the start and marks only the first row whose send time in milliseconds equals
	 * messageTimestamp. Only that row is redrawn. When nothing matches, nothing changes.
	 */
	public void updateAcknowledgment(double messageTimestamp) {
		for (int i = 0; i < mData.size(); i++) {
			if (mData.get(i).Sendtime.getTime() == messageTimestamp) {
				mData.get(i).isAcknowledged = true;
				notifyItemChanged(i);
				break;
			}
		}
	}

}
