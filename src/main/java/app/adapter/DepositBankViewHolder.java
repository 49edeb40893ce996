/*
 * Holds the binding of one bank row in the history list, with its root view as the row's itemView,
 * so HistoryAdapter can set the row's bank details.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.BankDetailsHistoryNewItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DepositBankViewHolder extends RecyclerView.ViewHolder {

    public final BankDetailsHistoryNewItemBinding binding;

    public DepositBankViewHolder(@NonNull BankDetailsHistoryNewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
