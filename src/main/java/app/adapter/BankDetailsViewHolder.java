package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.BankDetailsHistoryItemBinding;

import m2.s1_2;

/**
 * Holds the bank details item binding; DashboardAdapter builds it for kind 4 and any unlisted
 * kind.
 */
public final class BankDetailsViewHolder extends s1_2 {

    public final BankDetailsHistoryItemBinding binding;

    public BankDetailsViewHolder(@NonNull BankDetailsHistoryItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
