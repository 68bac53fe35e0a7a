/*
 * Builds a tick-list dialog on CommonDialog.Builder. The Builder inflates the layout, adds a
 * RecyclerView and writes the texts, the ticks and the single-select flag straight into its
 * SelectAdapter. Row taps reach SelectAdapter.toggle through each ViewHolder. The confirm button
 * dismisses the dialog, then hands OnListener a copy of the tick map. Call setList before
 * setSelect, because setSelect checks positions against the current list. Call setSingleSelect
 * before setSelect and before rows are made, because both read the flag at the moment they run.
 */
package com.evtenor.lib.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.databinding.SelectDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A dialog listing texts to tick (layout select_dialog). Several may be ticked, or one after
 * setSingleSelect(); confirm hands over the ticked ones by position (an empty map when none is).
 */
public final class SelectDialog {

    /**
     * Only a holder for the nested types; it is never instantiated.
     */
    private SelectDialog() {
    }

    public interface OnListener {

        /**
         * @param data the ticked texts by their position in the list
         */
        void onSelected(BaseDialog dialog, HashMap<Integer, String> data);

        /**
         * Empty by default, so a listener needs to implement only onSelected.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        /**
         * Holds all list and tick state; the Builder's setters write its fields directly.
         */
        private final SelectAdapter mAdapter = new SelectAdapter();
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // The inflated layout's root becomes the dialog's custom view, with its list wired to
            // mAdapter.
            SelectDialogBinding binding = SelectDialogBinding.inflate(LayoutInflater.from(context));
            binding.rvSelectList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvSelectList.setAdapter(mAdapter);
            setCustomView(binding.getRoot());
        }

        public Builder setList(List<String> data) {
            // Copies the caller's list; ticks set earlier stay keyed by position and are not
            // checked against the new list.
            mAdapter.mData = new ArrayList<>(data);
            mAdapter.notifyDataSetChanged();
            return this;
        }

        /**
         * Ticks the given positions; ones outside the list are left out.
         */
        public Builder setSelect(int... positions) {
            // For a three-text list, setSelect(0, 5, 2) ticks 0 and 2; in single select it ticks
            // only 2, because each valid position clears the ones before it.
            for (int position : positions) {
                if (position >= 0 && position < mAdapter.mData.size()) {
                    if (mAdapter.mSingleSelect) {
                        mAdapter.mSelected.clear();
                    }
                    mAdapter.mSelected.put(position, mAdapter.mData.get(position));
                }
            }
            mAdapter.notifyDataSetChanged();
            return this;
        }

        /**
         * Ticking one text unticks the one ticked before.
         */
        public Builder setSingleSelect() {
            // Nothing turns the flag off again; it also chooses the radio mark over the check box
            // when rows are made.
            mAdapter.mSingleSelect = true;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Both buttons dismiss first, then call the listener with getDialog().
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // A copy, so later taps do not change the map the listener keeps.
                    mListener.onSelected(getDialog(), new HashMap<>(mAdapter.mSelected));
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }

    private static final class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

        private List<String> mData = new ArrayList<>();
        /**
         * Tick state keyed by list position, holding the text at that position.
         */
        private final HashMap<Integer, String> mSelected = new HashMap<>();
        private boolean mSingleSelect;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            AppCompatCheckedTextView view = new AppCompatCheckedTextView(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Rows are built in code; 12 dp is converted to pixels through the display density,
            // e.g. 24 px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The platform's radio / check box mark, as in a choice list.
            TypedArray array = context.obtainStyledAttributes(new int[]{mSingleSelect
                    ? android.R.attr.listChoiceIndicatorSingle : android.R.attr.listChoiceIndicatorMultiple});
            // Index 0 is the only attribute asked for; the array is recycled once the drawable is
            // read.
            view.setCheckMarkDrawable(array.getDrawable(0));
            array.recycle();
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mTextView.setText(mData.get(position));
            // The tick shown comes from mSelected, so a reused row does not keep an old tick.
            holder.mTextView.setChecked(mSelected.containsKey(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Single select works like radio buttons; otherwise a tap ticks or unticks.
         */
        private void toggle(int position) {
            // In single select, tapping the ticked row keeps it ticked, since it is cleared and
            // put back.
            if (mSingleSelect) {
                mSelected.clear();
                mSelected.put(position, mData.get(position));
            } else if (mSelected.containsKey(position)) {
                // The int is boxed to an Integer, so this removes by key, not by index.
                mSelected.remove(position);
            } else {
                mSelected.put(position, mData.get(position));
            }
            // Every row is redrawn, which also clears the earlier tick in single select.
            notifyDataSetChanged();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatCheckedTextView mTextView;

            ViewHolder(AppCompatCheckedTextView view) {
                super(view);
                mTextView = view;
                view.setOnClickListener(v -> {
                    // NO_POSITION when the row is no longer bound to the adapter, as while it is
                    // being removed; such taps are dropped.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        toggle(position);
                    }
                });
            }
        }
    }
}
