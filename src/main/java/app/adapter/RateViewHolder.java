package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.GameRateItemBinding;

import m2.s1_2;

/**
 * Holds one game rate item binding for RateAdapter.
 */
public final class RateViewHolder extends s1_2 {

    public final GameRateItemBinding binding;

    public RateViewHolder(@NonNull GameRateItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
