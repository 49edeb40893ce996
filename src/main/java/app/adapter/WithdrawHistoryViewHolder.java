package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.WithdrawFundItemBinding;

import m2.s1_2;

/**
 * Holds the withdraw-fund item binding; HistoryAdapter builds it for kind 5 and any unlisted kind.
 */
public final class WithdrawHistoryViewHolder extends s1_2 {

    public final WithdrawFundItemBinding binding;

    public WithdrawHistoryViewHolder(@NonNull WithdrawFundItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
