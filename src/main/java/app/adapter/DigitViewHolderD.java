/*
 * Holds the inflated starline bid history item binding for a RecyclerView row and passes the
 * binding's root view to the ViewHolder as the row's view.
 */
package app.adapter;

import app.ui.binding.StarlineBidHistoryItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DigitViewHolderD extends RecyclerView.ViewHolder {

    public final StarlineBidHistoryItemBinding binding;
    public static final int VIEW_TYPE = 0;

    public DigitViewHolderD(StarlineBidHistoryItemBinding starlineBidHistoryItemBinding) {
        super(starlineBidHistoryItemBinding.getRoot());
        this.binding = starlineBidHistoryItemBinding;
    }
}
