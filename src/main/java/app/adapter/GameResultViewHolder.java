package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.GameResultItemBinding;

import m2.s1_2;

/**
 * Holds one game result item binding for GameResultAdapter.
 */
public final class GameResultViewHolder extends s1_2 {

    public final GameResultItemBinding binding;

    public GameResultViewHolder(@NonNull GameResultItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
