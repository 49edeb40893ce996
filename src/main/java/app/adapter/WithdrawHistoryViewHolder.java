/*
 * Holds the binding of one withdraw history row, with its root view as the row's itemView, so
 * HistoryAdapter can set the row's data.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.WithdrawFundItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WithdrawHistoryViewHolder extends RecyclerView.ViewHolder {

    public final WithdrawFundItemBinding binding;

    public WithdrawHistoryViewHolder(@NonNull WithdrawFundItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
