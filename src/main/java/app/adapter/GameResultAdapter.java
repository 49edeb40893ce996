package app.adapter;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.app_data.app_model.api_response_model.GameResultRow;

import m2.l0_2;
import m2.s1_2;

import app.ui.binding.GameResultItemBinding;

public final class GameResultAdapter extends l0_2 {

    public final int gameType;

    public GameResultAdapter(int gameType) {
        // DiffCallback kind 4 is used for every gameType.
        super(new DiffCallback(4));
        this.gameType = gameType;
    }

    @Override
    public void e(@NonNull s1_2 holder, int position) {
        @NonNull GameResultViewHolder gameResultViewHolder = ((GameResultViewHolder) holder);
        GameResultRow gameResultRow = (GameResultRow) k(position);
        // gameType is written into the row on every bind, before it reaches the binding. The views
        // then draw with this adapter's type even if another adapter set a different one.
        gameResultRow.setGameType(gameType);
        gameResultViewHolder.binding.setResult(gameResultRow);
        gameResultViewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public s1_2 f(@NonNull RecyclerView parent, int viewType) {
        @NonNull GameResultItemBinding binding = GameResultItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new GameResultViewHolder(binding);
    }
}
