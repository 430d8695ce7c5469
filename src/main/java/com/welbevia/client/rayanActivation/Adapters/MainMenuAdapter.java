/*
 * RecyclerView adapter that shows a grid or list of menu icons. Binding sets each row's icon and
 * stores that row's MainMenuItem in its holder. Tap and long-press then hand that stored item to
 * the ItemListener, without going through the position. When no listener is set, taps do nothing
 * and long-presses are left unconsumed.
 */
package com.welbevia.client.rayanActivation.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.DataModels.MenuItems;
import com.welbevia.client.rayanActivation.Menu.MainMenuItem;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private ItemListener mClickListener;
    private List<MenuItems> menuItems;
    private Context context;
    private Typeface ar_typeface, en_typeface;

    public MainMenuAdapter(Context context, List<MenuItems> menuItems) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.menuItems = menuItems;
    }

    @NonNull
    @Override
    public MainMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.main_menu_item, parent, false);
        return new MainMenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainMenuAdapter.ViewHolder holder, int position) {
        // getImageIcon must be a drawable resource id, because it goes to setImageResource.
        holder.icon.setImageResource(menuItems.get(position).getImageIcon());
        // Storing the command in the holder ties clicks to the latest bind. When the holder is
        // recycled for another row, this line overwrites it.
        holder.items = menuItems.get(position).getMenuItem();
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView icon;
        /**
         * Null until the first bind, and replaced on every rebind of this holder.
         */
        MainMenuItem items;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.menuIcon);
            // Both listeners are attached once when the holder is created. They read the items
            // field at tap time, so rebinding needs no new listeners.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null)
                mClickListener.onCommandItemClick(items);
        }

        @Override
        public boolean onLongClick(View v) {
            if (mClickListener != null)
                return mClickListener.onCommandItemLongClick(items, v);
            // The listener's boolean decides whether the long press is consumed; without a listener
            // returning false leaves it unconsumed.
            return false;
        }

    }

    /**
     * Replaces any earlier listener. Null turns off both tap and long-press handling.
     */
    public void setClickListener(ItemListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemListener {
        void onCommandItemClick(MainMenuItem command);

        /**
         * Returning true consumes the long press, so no normal click follows it. Returning false
         * lets the press continue.
         */
        boolean onCommandItemLongClick(MainMenuItem command, View view);
    }

}
