/*
 * Shows an FAQ list whose rows come in three kinds, chosen by each entry's type string: 1 for a
 * heading, 2 for a subheading and 3 for a description. getItemViewType parses that string, and
 * onCreateViewHolder inflates the matching layout and holder class. onBindViewHolder then writes
 * the entry's title into the holder's title view, whichever kind it is.
 */
package com.welbevia.client.mainUtils.drawer.support.faqsUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;

import java.util.List;

public class adapterFaqs extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<datamodelFaqs> datamodels;
    private Context context;

    public adapterFaqs(Context context, List<datamodelFaqs> datamodels) {
        this.context = context;
        this.datamodels = datamodels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Only view types 1, 2 and 3 get a layout and holder. Any other value falls through to the
        // null return.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faqs_title, parent, false);
            return new adapterFaqs.viewholder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faqs_subtitle, parent, false);
            return new adapterFaqs.subtitleViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faqs_description, parent, false);
            return new adapterFaqs.descriptionViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks the branch. All three branches set the same
        // title view from getTitle, so description rows also show the entry's title text.
        if (holder instanceof adapterFaqs.viewholder) {

            ((adapterFaqs.viewholder) holder)
                    .title
                    .setText(datamodels.get(position).getTitle());

        } else if (holder instanceof adapterFaqs.subtitleViewHolder) {

            ((adapterFaqs.subtitleViewHolder) holder)
                    .title
                    .setText(datamodels.get(position).getTitle());

        } else if (holder instanceof adapterFaqs.descriptionViewHolder) {

            ((adapterFaqs.descriptionViewHolder) holder)
                    .title
                    .setText(datamodels.get(position).getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type text must be a plain integer. For example, "2" yields view type 2 and the
        // subheading layout, while non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(datamodels.get(position).getType());
    }

    @Override
    public int getItemCount() {
        return datamodels.size();
    }


    /**
     * Holder for type 1 heading rows, holding only the title view.
     */
    static
    class viewholder extends RecyclerView.ViewHolder {

        TextView title;

        viewholder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Types 2 and 3 have separate holder classes so onBindViewHolder can tell the kinds apart with
     * instanceof. Each still finds its text view by the same id, title.
     */
    private static class subtitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        subtitleViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    private static class descriptionViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        descriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
