package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.DepositFundHistoryItemBinding;

import m2.s1_2;

/**
 * Holds the deposit-fund history binding; HistoryAdapter builds it for kind 1.
 */
public final class DepositHistoryViewHolder extends s1_2 {

    public final DepositFundHistoryItemBinding binding;

    public DepositHistoryViewHolder(@NonNull DepositFundHistoryItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
