/*
 * Holds the inflated transaction history item binding for a RecyclerView row and passes the
 * binding's root view to the ViewHolder as the row's view.
 */
package app.adapter;

import app.ui.binding.TransactionHistoryItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DigitViewHolderF extends RecyclerView.ViewHolder {

    public final TransactionHistoryItemBinding binding;
    public static final int VIEW_TYPE = 0;

    public DigitViewHolderF(TransactionHistoryItemBinding transactionHistoryItemBinding) {
        super(transactionHistoryItemBinding.getRoot());
        this.binding = transactionHistoryItemBinding;
    }
}
