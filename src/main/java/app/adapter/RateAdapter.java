/*
 * Shows a fixed list of game rates in a RecyclerView, one layout per row, reading straight from
 * the ArrayList given to the constructor. Unlike the ListAdapter classes beside it, it has no
 * diffing, so whoever changes the list must call the adapter's notify methods for the view to
 * update.
 */
package app.adapter;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.app_data.app_model.api_response_model.GameRateRow;

import java.util.ArrayList;

import android.view.ViewGroup;

import app.ui.binding.GameRateItemBinding;

public final class RateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final ArrayList<GameRateRow> rates;

    public RateAdapter(@NonNull ArrayList<GameRateRow> items) {
        super();
        // The list is kept by reference, not copied, so changes the caller makes to it are what
        // getItemCount and binding see next.
        rates = items;
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        @NonNull RateViewHolder rateViewHolder = ((RateViewHolder) holder);
        // The position comes from RecyclerView and stays within 0 to getItemCount minus 1 while
        // the list is unchanged.
        GameRateRow gameRateRow = rates.get(position);
        rateViewHolder.binding.setRate(gameRateRow);
        // executePendingBindings applies the rate at once, so a recycled holder does not show the
        // previous row's rate for a frame.
        rateViewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull GameRateItemBinding binding = GameRateItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new RateViewHolder(binding);
    }
}
