/*
 * Holds the binding of one dashboard row, with its root view as itemView, so DashboardAdapter can
 * bind a model and set a click listener on the whole row.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.StarlineItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DashboardItemViewHolder extends RecyclerView.ViewHolder {

    public final StarlineItemBinding binding;

    public DashboardItemViewHolder(@NonNull StarlineItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
