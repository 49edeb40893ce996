/*
 * Shows a list of games as RecyclerView rows, each with a digit, points, a game type and a delete
 * button. onCreateViewHolder inflates the row layout, looks up its four child views and wraps them
 * in a GenericBinding held by a GameItemHolder. onBindViewHolder fills that binding from the
 * GameModel at the position and attaches ItemActionListener instances that report back through the
 * adapter's shared listener field. setItems swaps the backing list and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.brilalor.R;
import com.brilalor.app_data.app_model.GameModel;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import layout.GenericBinding;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GameAdapter extends RecyclerView.Adapter {

    /**
     * May stay null; ItemActionListener then ignores both item and delete clicks.
     */
    public ItemActionCallback listener;

    /**
     * Each element must be a GameModel, since onBindViewHolder casts it; the list is replaced
     * whole by setItems.
     */
    public ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        GameItemHolder holder = (GameItemHolder) viewHolder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        GameModel game = (GameModel) item;
        Context context = holder.itemView.getContext();
        GenericBinding itemBinding = holder.binding;
        ((TextView) itemBinding.singleDigitText).setText(String.valueOf(game.getSingleDigit()));
        ((TextView) itemBinding.enterPointText).setText(String.valueOf(game.getEnterPoint()));
        ((TextView) itemBinding.gameTypeText).setText(game.getGameType());
        // The match is exact and case sensitive: "Open" gets the green color resource, while
        // "open" or any other value gets the fixed red-orange color.
        if (game.getGameType().contentEquals("Open")) {
            TextView textView = (TextView) itemBinding.gameTypeText;
            textView.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            ((TextView) itemBinding.gameTypeText).setTextColor(Color.parseColor("#FF2A04"));
        }
        // The position is fixed when the row is bound; the row itself reports a plain item click
        // (kind 0) and the delete button reports a delete for this position (kind 1).
        holder.itemView.setOnClickListener(new ItemActionListener(this, position, 0));
        ((ImageView) itemBinding.deleteButton).setOnClickListener(new ItemActionListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.single_pana_item, recyclerView, false);
        // missingId always names the view being looked up, so when a lookup fails the error names
        // that one; for example, if tv_game_type is absent, the loop stops with missingId set to
        // R.id.tv_game_type.
        int missingId = R.id.iv_delete;
        ImageView imageView = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_delete);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingId = R.id.tv_enter_point;
            TextView textView = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_enter_point);
            if (textView != null) {
                missingId = R.id.tv_game_type;
                TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_game_type);
                if (textView2 != null) {
                    missingId = R.id.tv_single_digit;
                    TextView textView3 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_single_digit);
                    if (textView3 != null) {
                        GenericBinding itemBinding = new GenericBinding(constraintLayout, imageView, constraintLayout, textView, textView2, textView3, 2);
                        // The holder is built from the root first and gets its binding afterwards,
                        // so binding is null until this assignment.
                        GameItemHolder gameItemHolder = new GameItemHolder((ConstraintLayout) itemBinding.root);
                        gameItemHolder.binding = itemBinding;
                        return gameItemHolder;
                    }
                }
            }
        }
        // Reached only when one of the four child views is absent from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list passed in is stored without copying, and notifyDataSetChanged rebinds every visible
     * row rather than animating changes.
     */
    public final void setItems(ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        notifyDataSetChanged();
    }
}
