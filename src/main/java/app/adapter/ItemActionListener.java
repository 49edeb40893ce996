/*
 * Forwards a GameAdapter row click to the adapter's listener, choosing the callback by kind and
 * passing the position fixed at bind time.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionListener implements View.OnClickListener {
    // 0 forwards an item click, any other value a delete click.
    public final int kind;
    public final GameAdapter adapter;
    /**
     * Set when the row is bound; passed on only for delete clicks.
     */
    public final int position;

    public ItemActionListener(GameAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener is read at click time, not bind time, so a listener set after
        // binding still receives the click.
        switch (this.kind) {
            case 0:
                GameAdapter gameAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(gameAdapter, "this$0");
                ItemActionCallback listener = gameAdapter.listener;
                // With no listener, the click is dropped.
                if (listener != null) {
                    listener.onItemClick();
                    return;
                }
                return;
            default:
                GameAdapter gameAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(gameAdapter2, "this$0");
                ItemActionCallback listener2 = gameAdapter2.listener;
                if (listener2 != null) {
                    listener2.onDeleteClick(this.position);
                    return;
                }
                return;
        }
    }
}
