package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.StarlineItemBinding;

import m2.s1_2;

/**
 * Holds the starline item binding; DashboardAdapter builds it for kind 0.
 */
public final class DashboardItemViewHolder extends s1_2 {

    public final StarlineItemBinding binding;

    public DashboardItemViewHolder(@NonNull StarlineItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
