/*
 * Holds the inflated notification item binding for a RecyclerView row and passes the binding's
 * root view to the ViewHolder as the row's view.
 */
package app.adapter;

import app.ui.binding.NotificationItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DigitViewHolderC extends RecyclerView.ViewHolder {

    public final NotificationItemBinding binding;
    public static final int VIEW_TYPE = 0;

    public DigitViewHolderC(NotificationItemBinding notificationItemBinding) {
        super(notificationItemBinding.getRoot());
        this.binding = notificationItemBinding;
    }
}
