/*
 * Holds the binding of one deposit history row, with its root view as the row's itemView, so
 * HistoryAdapter can set the row's data on it.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.DepositFundHistoryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DepositHistoryViewHolder extends RecyclerView.ViewHolder {

    public final DepositFundHistoryItemBinding binding;

    public DepositHistoryViewHolder(@NonNull DepositFundHistoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
