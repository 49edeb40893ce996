package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.BankDetailsHistoryNewItemBinding;

import m2.s1_2;

/**
 * Holds the new bank details item binding; HistoryAdapter builds it for kind 0.
 */
public final class DepositBankViewHolder extends s1_2 {

    public final BankDetailsHistoryNewItemBinding binding;

    public DepositBankViewHolder(@NonNull BankDetailsHistoryNewItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
