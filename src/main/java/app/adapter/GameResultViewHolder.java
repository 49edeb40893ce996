/*
 * Holds the binding of one game result row, with its root view as itemView, so GameResultAdapter
 * can set the result.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ui.binding.GameResultItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GameResultViewHolder extends RecyclerView.ViewHolder {

    public final GameResultItemBinding binding;

    public GameResultViewHolder(@NonNull GameResultItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int NO_VALUE = 0;
}
