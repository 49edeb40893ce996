/*
 * Tells ListAdapter's diff whether two rows are the same entry and whether the shown content
 * changed. Game list rows are the same entry when their market ids are equal, and unchanged only
 * when the whole objects are equal. Bank rows match on bank id. Any other pair, or a pair of mixed
 * types, falls back to null-safe equals for both checks.
 */
package app.adapter;

import com.brilalor.app_data.app_model.api_response_model.GameListData;
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback<Object> {

    // Every kind compares the same way; the kind only tells the merged callbacks apart.
    public final int kind;

    public DiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    public final boolean a(GameListData oldItem, GameListData newItem) {
        switch (kind) {
            case 5:
                return Intrinsics.areEqual(oldItem, newItem);
            case 6:
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final boolean b(GameListData oldItem, GameListData newItem) {
        switch (kind) {
            case 5:
                return Intrinsics.areEqual(oldItem.getMarketId(), newItem.getMarketId());
            case 6:
                return Intrinsics.areEqual(oldItem.getMarketId(), newItem.getMarketId());
            default:
                return Intrinsics.areEqual(oldItem.getMarketId(), newItem.getMarketId());
        }
    }

    public final boolean c(GetBankDetailsRow oldItem, GetBankDetailsRow newItem) {
        switch (kind) {
            case 0:
                return oldItem.getBankId() == newItem.getBankId();
            default:
                return oldItem.getBankId() == newItem.getBankId();
        }
    }

    /**
     * For two game rows with equal market ids but one changed field, this returns true and
     * areContentsTheSame returns false, so the row is rebound in place rather than removed and
     * inserted.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof GameListData && newItem instanceof GameListData) {
            return b((GameListData) oldItem, (GameListData) newItem);
        }
        if (oldItem instanceof GetBankDetailsRow && newItem instanceof GetBankDetailsRow) {
            return c((GetBankDetailsRow) oldItem, (GetBankDetailsRow) newItem);
        }
        // Intrinsics.areEqual treats two nulls as equal and a null paired with a non-null as
        // different before it calls equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof GameListData && newItem instanceof GameListData) {
            return a((GameListData) oldItem, (GameListData) newItem);
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
