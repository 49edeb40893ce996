/*
 * Holds the binding of one game rate row, with its root view as itemView, so RateAdapter can set
 * the rate.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.GameRateItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RateViewHolder extends RecyclerView.ViewHolder {

    public final GameRateItemBinding binding;

    public RateViewHolder(@NonNull GameRateItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
