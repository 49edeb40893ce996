package app.adapter;

import app.ui.binding.StarlineBidHistoryItemBinding;
import recycler.ViewHolder;

/**
 * Holds a starline bid history row binding and uses its root as the item view.
 */
public final class DigitViewHolderD extends ViewHolder {

    public final StarlineBidHistoryItemBinding binding;
    public static final int VIEW_TYPE = 0;

    public DigitViewHolderD(StarlineBidHistoryItemBinding starlineBidHistoryItemBinding) {
        super(starlineBidHistoryItemBinding.root);
        this.binding = starlineBidHistoryItemBinding;
    }
}
