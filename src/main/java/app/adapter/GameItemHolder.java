/*
 * Row holder for GameAdapter; its binding is left null by the constructor and is set by
 * GameAdapter.onCreateViewHolder.
 */
package app.adapter;

import android.view.View;

import layout.GenericBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class GameItemHolder extends RecyclerView.ViewHolder {

    public GenericBinding binding;

    public GameItemHolder(View view) {
        super(view);
    }
}
