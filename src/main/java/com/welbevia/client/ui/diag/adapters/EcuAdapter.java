/*
 * Builds the ECU list shown for one vehicle, in one of two modes fixed at construction. In install
 * mode every row uses the install layout and binding does nothing. Otherwise the rows are an
 * optional header, then one item per EcuDataModel, then a footer that is always last.
 * generalSupport decides the header, which appears when it is null or 1. getItemCount,
 * getItemViewType and onBindViewHolder each compute the same header offset, and they must agree so
 * that adapter positions map to the right ecus index. Taps on items, header and footer are passed
 * to OnEcuConnect.
 */
package com.welbevia.client.ui.diag.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.AdapterEcuBinding;
import com.welbevia.client.databinding.AdapterEcuFooterBinding;
import com.welbevia.client.databinding.AdapterEcuHeaderBinding;
import com.welbevia.client.databinding.AdapterEcuInstallBinding;
import com.galtatec.hardware.rayan.AutoDetection.EcuDataModel;

import java.util.ArrayList;

public class EcuAdapter extends RecyclerView.Adapter<EcuAdapter.ViewHolder> {

    private Context context;
    private ArrayList<EcuDataModel> ecus = new ArrayList<>();
    private OnEcuConnect onEcuConnect;
    private String year;
    private int carModelId;
    private boolean forInstallEcus;
    /**
     * Null or 1 shows the header row; any other value leaves it out.
     */
    private Integer generalSupport;

    /**
     * getItemViewType returns these view types, and onCreateViewHolder uses them to choose a
     * binding outside install mode.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;


    public EcuAdapter(Context context, boolean forInstallEcus, ArrayList<EcuDataModel> ecus, Integer generalSupport, OnEcuConnect onEcuConnect) {
        this.context = context;
        this.ecus = ecus;
        this.onEcuConnect = onEcuConnect;
        this.forInstallEcus = forInstallEcus;
        this.generalSupport = generalSupport;
    }

    public interface OnEcuConnect {
        void onEcuConnect(int ecuId);

        void onGeneralObd();

        void onAddEcu();
    }

    @Override
    public EcuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // In install mode viewType is ignored, so every holder carries only installBinding.
        if (forInstallEcus) {
            AdapterEcuInstallBinding binding = AdapterEcuInstallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EcuAdapter.ViewHolder(binding);
        } else {
            if (viewType == VIEW_TYPE_ITEM) {
                AdapterEcuBinding binding = AdapterEcuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EcuAdapter.ViewHolder(binding);
            } else if (viewType == VIEW_TYPE_HEADER) {
                AdapterEcuHeaderBinding binding = AdapterEcuHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EcuAdapter.ViewHolder(binding);
            } else {
                AdapterEcuFooterBinding binding = AdapterEcuFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EcuAdapter.ViewHolder(binding);
            }
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (forInstallEcus) {
            return;
        }

        // Example: with generalSupport 1 and two ECUs, position 0 is the header, positions 1 and 2
        // are ecus 0 and 1, and position 3 is the footer. With generalSupport 0 the header is
        // dropped, positions 0 and 1 are the items and position 2 is the footer.
        int headerOffset = (generalSupport != null && generalSupport != 1) ? 0 : 1;
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ITEM) {
            int adjustedPosition = position - headerOffset;
            final EcuDataModel ecu = ecus.get(adjustedPosition);

            holder.binding.tvEcuName.setText(ecu.getEcuString());
            // Only types 1, 2, 6, 7, 10 and 12 set an icon; for any other type imgEcuType is not
            // touched.
            switch (ecu.getEcuType()) {
                case 1:
                case 2:
                    holder.binding.imgEcuType.setImageResource(R.drawable.ic_engine);
                    break;

                case 6:
                    holder.binding.imgEcuType.setImageResource(R.drawable.ic_abs);
                    break;

                case 7:
                    holder.binding.imgEcuType.setImageResource(R.drawable.ic_airbag);
                    break;

                case 10:
                    holder.binding.imgEcuType.setImageResource(R.drawable.ic_at);
                    break;
                case 12:
                    holder.binding.imgEcuType.setImageResource(R.drawable.ic_ac);
                    break;
            }

            holder.binding.layoutEcu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the ECU id is reported; the owner of the callback adds any vehicle
                    // details.
                    onEcuConnect.onEcuConnect(ecu.getEcuId());
                }
            });
        } else if (viewType == VIEW_TYPE_HEADER) {
            holder.headerBinding.llGeneralObd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEcuConnect.onGeneralObd();
                }
            });
        } else {
            // The footer's title and icon depend on whether there are any ECUs, and the arrow
            // shows only when the list is empty. Both forms call onAddEcu when tapped.
            if (ecus.isEmpty()) {
                holder.footerBinding.tvEcuFooterTitle.setText("عیب یابی تخصصی");
                holder.footerBinding.imgSpecializedDiag.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_specialized_diag));
                holder.footerBinding.imgArrow.setVisibility(View.VISIBLE);
            } else {
                holder.footerBinding.tvEcuFooterTitle.setText("افزودن ECU");
                holder.footerBinding.imgSpecializedDiag.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus2));
                holder.footerBinding.imgArrow.setVisibility(View.GONE);
            }
            holder.footerBinding.llAddEcu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEcuConnect.onAddEcu();
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // The count is the ECUs plus one footer, plus a header when generalSupport is null or 1.
        // For example, three ECUs with null support give 3 + 1 + 1 = 5 rows.
        int headerOffset = (generalSupport != null && generalSupport != 1) ? 0 : 1; // اضافه کردن هدر
        return ecus.size() + headerOffset + 1; // + 1 برای فوتر
    }

    @Override
    public int getItemViewType(int position) {
        // تعیین نوع آیتم بر اساس موقعیت
        int headerOffset = (generalSupport != null && generalSupport != 1) ? 0 : 1;
        // The footer index is ecus.size() + headerOffset, one past the last item. Since
        // getItemCount is that value plus one, the footer is always the final position.
        if (position == 0 && headerOffset == 1) {
            return VIEW_TYPE_HEADER; // هدر
        } else if (position == ecus.size() + headerOffset) {
            return VIEW_TYPE_FOOTER; // فوتر
        } else {
            return VIEW_TYPE_ITEM; // آیتم محتوا
        }
    }

    /**
     * Each holder sets only the binding that matches its layout and leaves the other three null.
     * Bind code has to read the field for the view type the holder was created with.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterEcuBinding binding;
        private AdapterEcuInstallBinding installBinding;
        private AdapterEcuHeaderBinding headerBinding;
        private AdapterEcuFooterBinding footerBinding;

        ViewHolder(AdapterEcuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ViewHolder(AdapterEcuHeaderBinding binding) {
            super(binding.getRoot());
            this.headerBinding = binding;
        }

        ViewHolder(AdapterEcuFooterBinding binding) {
            super(binding.getRoot());
            this.footerBinding = binding;
        }

        ViewHolder(AdapterEcuInstallBinding binding) {
            super(binding.getRoot());
            this.installBinding = binding;
        }
    }
}
