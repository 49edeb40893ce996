/*
 * Lists game result rows in a single layout, diffed by DiffCallback kind 4, which for these rows
 * compares with plain equals. Each bind writes the adapter's gameType into the row object before
 * handing it to the binding, so the bound row carries it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.app_data.app_model.api_response_model.GameResultRow;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.GameResultItemBinding;

public final class GameResultAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final int gameType;

    public GameResultAdapter(int gameType) {
        super(new DiffCallback(4));
        this.gameType = gameType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        @NonNull GameResultViewHolder gameResultViewHolder = ((GameResultViewHolder) holder);
        GameResultRow gameResultRow = (GameResultRow) getItem(position);
        // This writes into the object held in the submitted list, so the same instance the diff
        // compares now carries this gameType.
        gameResultRow.setGameType(gameType);
        gameResultViewHolder.binding.setResult(gameResultRow);
        gameResultViewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @NonNull GameResultItemBinding binding = GameResultItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new GameResultViewHolder(binding);
    }

    /** Takes a list of the rows' own type, as the result handlers pass it. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void submitList(java.util.List rows) {
        // Passing null clears the list, as ListAdapter's submitList does; a list holding the wrong
        // row type fails only when a row is bound and cast.
        super.submitList(rows);
    }
}
