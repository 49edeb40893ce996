/*
 * Holds the binding of one bank detail row, with its root view as the row's itemView, so
 * DashboardAdapter can reach the row's views, such as the radio button.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.BankDetailsHistoryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BankDetailsViewHolder extends RecyclerView.ViewHolder {

    public final BankDetailsHistoryItemBinding binding;

    public BankDetailsViewHolder(@NonNull BankDetailsHistoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
