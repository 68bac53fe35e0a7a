/*
 * Builds a date picker on CommonDialog's frame from three PickerAdapter columns for year, month
 * and day, each holding its own picked value. Tapping a year or month row runs updateDays, which
 * works out the month's length and shortens or lengthens the day column, clamping the picked day
 * to fit. setDate(String) parses text and hands the numbers to the private setDate, which picks
 * year and month before resizing the day column, then picks the day and scrolls each column to its
 * pick. The confirm button reads the three picks and passes them to the listener.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.databinding.DateDialogBinding;
import com.evtenor.lib.databinding.PickerItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker dialog (layout date_dialog): year, month and day columns, each picked by
 * tapping a row. Years run from 100 years ago to this year.
 */
public final class DateDialog {

    private DateDialog() {
    }

    public interface OnListener {

        /**
         * @param month 1 to 12
         */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        /**
         * Empty by default, so a listener only has to implement onSelected.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final int mStartYear;
        private final PickerAdapter mYearAdapter;
        private final PickerAdapter mMonthAdapter;
        private final PickerAdapter mDayAdapter;
        private final RecyclerView mYearView;
        private final RecyclerView mMonthView;
        private final RecyclerView mDayView;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            DateDialogBinding binding = DateDialogBinding.inflate(LayoutInflater.from(context));
            setCustomView(binding.getRoot());

            Calendar today = Calendar.getInstance();
            int endYear = today.get(Calendar.YEAR);
            // The range is inclusive at both ends, so the year column has 101 rows.
            mStartYear = endYear - 100;

            mYearView = binding.rvDateYear;
            mMonthView = binding.rvDateMonth;
            mDayView = binding.rvDateDay;

            mYearAdapter = new PickerAdapter(mStartYear, endYear, "%d");
            mMonthAdapter = new PickerAdapter(1, 12, "%02d");
            mDayAdapter = new PickerAdapter(1, 31, "%02d");
            // A new year or month changes how many days the month has.
            mYearAdapter.mOnPicked = this::updateDays;
            mMonthAdapter.mOnPicked = this::updateDays;

            initColumn(mYearView, mYearAdapter);
            initColumn(mMonthView, mMonthAdapter);
            initColumn(mDayView, mDayAdapter);

            // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 used by the month column
            // and the listener.
            setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        }

        private static void initColumn(RecyclerView view, PickerAdapter adapter) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            view.setAdapter(adapter);
            // Five rows high; the rest scrolls.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // 44 dp per row times five rows is 220 dp, converted to pixels for the screen's
            // density.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5 * 44,
                    view.getResources().getDisplayMetrics());
            view.setLayoutParams(params);
        }

        /**
         * Picks the date written as yyyy-MM-dd; an empty or unreadable text keeps today.
         */
        public Builder setDate(String date) {
            if (TextUtils.isEmpty(date)) {
                return this;
            }
            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // Without lenient parsing, a text such as month 13 or day 32 throws ParseException
                // instead of rolling into the next month or year, so today's date stays picked.
                format.setLenient(false);
                calendar.setTime(format.parse(date));
                // A parsed year outside the year column's range is clamped by pick to the nearest
                // end.
                setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException ignored) {
            }
            return this;
        }

        /**
         * Year and month must be picked before updateDays, because it reads both to size the day
         * column. Picking the day first would clamp it against the old month's length, for example
         * day 31 against a 30-day month becoming 30.
         */
        private void setDate(int year, int month, int day) {
            mYearAdapter.pick(year);
            mMonthAdapter.pick(month);
            updateDays();
            mDayAdapter.pick(day);
            // A value's row is its offset from the column start, so month 3 sits at row 2.
            mYearView.scrollToPosition(mYearAdapter.mPicked - mYearAdapter.mStart);
            mMonthView.scrollToPosition(mMonthAdapter.mPicked - mMonthAdapter.mStart);
            mDayView.scrollToPosition(mDayAdapter.mPicked - mDayAdapter.mStart);
        }

        private void updateDays() {
            Calendar calendar = Calendar.getInstance();
            // clear() resets every field, including the time of day, so only the year, month and
            // day set below count.
            calendar.clear();
            // The month goes back to Calendar's zero-based form, and day 1 is always valid, so
            // getActualMaximum gives 28, 29, 30 or 31 for that year and month.
            calendar.set(mYearAdapter.mPicked, mMonthAdapter.mPicked - 1, 1);
            mDayAdapter.setEnd(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // The dialog is dismissed first. The picks stay in the adapters, so they can still be
            // read after it closes.
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onSelected(getDialog(), mYearAdapter.mPicked, mMonthAdapter.mPicked, mDayAdapter.mPicked);
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    /**
     * One column: the numbers from mStart to mEnd, the picked one shown selected.
     */
    private static final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ViewHolder> {

        private final int mStart;
        private int mEnd;
        private final String mFormat;
        /**
         * Starts at the first value and is read directly by Builder as the result.
         */
        private int mPicked;
        private Runnable mOnPicked;

        PickerAdapter(int start, int end, String format) {
            mStart = start;
            mEnd = end;
            mFormat = format;
            mPicked = start;
        }

        /**
         * Picks value, held within the column's range.
         */
        void pick(int value) {
            // Clamps to the range, so in a 30-day column a pick of 31 becomes 30, and anything
            // below the start becomes the start.
            mPicked = Math.max(mStart, Math.min(mEnd, value));
            // Rebinds every row, so the row picked before loses its selected look.
            notifyDataSetChanged();
        }

        /**
         * A shorter column (fewer days) moves a pick past its end onto the new end.
         */
        void setEnd(int end) {
            // getItemCount is derived from mEnd, so the row count follows; the notify inside pick
            // refreshes the list.
            mEnd = end;
            pick(mPicked);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(PickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Row 0 shows mStart, so in the day column row 4 shows "05".
            int value = mStart + position;
            holder.mBinding.tvPickerName.setText(String.format(Locale.ENGLISH, mFormat, value));
            boolean picked = value == mPicked;
            holder.mBinding.tvPickerName.setSelected(picked);
            // Rows that are not picked are faded to 40 % opacity.
            holder.mBinding.tvPickerName.setAlpha(picked ? 1f : 0.4f);
        }

        @Override
        public int getItemCount() {
            // Both ends are included, so 1 to 12 gives 12 rows.
            return mEnd - mStart + 1;
        }

        final class ViewHolder extends RecyclerView.ViewHolder {

            private final PickerItemBinding mBinding;

            ViewHolder(PickerItemBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
                binding.getRoot().setOnClickListener(v -> {
                    int position = getBindingAdapterPosition();
                    // A row that is no longer bound, for example during a data change, has no
                    // position; the tap is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    pick(mStart + position);
                    // Only the year and month columns set this callback, so a tap on a day just
                    // picks it.
                    if (mOnPicked != null) {
                        mOnPicked.run();
                    }
                });
            }
        }
    }
}
