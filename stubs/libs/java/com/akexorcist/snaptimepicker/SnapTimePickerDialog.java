// Stand-in for SnapTimePickerDialog (com.akexorcist.snaptimepicker): an hour wheel and a minute wheel that snap to a value, in a dialog.
package com.akexorcist.snaptimepicker;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.snaptimepicker.databinding.LayoutSnapTimePickerDialogBinding;
import com.akexorcist.snaptimepicker.databinding.LayoutSnapTimePickerNumberItemBinding;

import java.util.Locale;

/**
 * Hours 0-23 and minutes 0-59, each in a list that snaps the value to its middle row; a tap on a
 * value brings it there too. Confirm hands the two values to the listener; cancel only closes.
 */
public class SnapTimePickerDialog extends DialogFragment {

    private static final int VISIBLE_ROWS = 3;

    public interface Listener {
        void onTimePicked(int hour, int minute);
    }

    public static class Builder {
        /**
         * This builder takes no settings, so a dialog always starts at 00:00 with every hour and
         * minute selectable; the library's builder also sets a title, prefix, suffix, preselected
         * time and selectable range.
         */
        public SnapTimePickerDialog build() {
            return new SnapTimePickerDialog();
        }
    }

    private Listener listener;
    private LayoutSnapTimePickerDialogBinding binding;
    private int hour = 0;
    private int minute = 0;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutSnapTimePickerDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title, prefix and suffix are always hidden here, as no builder setting can fill them;
        // the library shows them when they are set.
        binding.textViewTitle.setVisibility(View.GONE);
        binding.textViewTimePrefix.setVisibility(View.GONE);
        binding.textViewTimeSuffix.setVisibility(View.GONE);
        setUpWheel(binding.recyclerViewHour, 24, value -> hour = value);
        setUpWheel(binding.recyclerViewMinute, 60, value -> minute = value);
        binding.buttonConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimePicked(hour, minute);
            }
            dismiss();
        });
        binding.buttonCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private interface OnValue {
        void onValue(int value);
    }

    private void setUpWheel(RecyclerView wheel, int count, OnValue onValue) {
        int row = dp(48);
        ViewGroup.LayoutParams params = wheel.getLayoutParams();
        params.height = row * VISIBLE_ROWS;
        wheel.setLayoutParams(params);
        // A row of padding above and below lets the first and the last value reach the middle row.
        wheel.setPadding(wheel.getPaddingLeft(), row, wheel.getPaddingRight(), row);
        wheel.setClipToPadding(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(wheel.getContext());
        wheel.setLayoutManager(layoutManager);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        wheel.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(wheel);
        wheel.setAdapter(new NumberAdapter(count, row, position -> {
            wheel.smoothScrollToPosition(position);
            onValue.onValue(position);
        }));
        wheel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        onValue.onValue(layoutManager.getPosition(snapped));
                    }
                }
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.Holder> {

        private final int count;
        private final int rowHeight;
        private final OnValue onTap;

        NumberAdapter(int count, int rowHeight, OnValue onTap) {
            this.count = count;
            this.rowHeight = rowHeight;
            this.onTap = onTap;
        }

        static class Holder extends RecyclerView.ViewHolder {
            final LayoutSnapTimePickerNumberItemBinding item;

            Holder(LayoutSnapTimePickerNumberItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutSnapTimePickerNumberItemBinding item = LayoutSnapTimePickerNumberItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            item.getRoot().getLayoutParams().height = rowHeight;
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.textViewNumber.setText(String.format(Locale.US, "%02d", position));
            holder.item.getRoot().setOnClickListener(v -> onTap.onValue(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
