/*
 * Holds the inflated home game item binding for a RecyclerView row; ClickListener kind 0 clicks
 * its icon image through this binding.
 */
package app.adapter;

import app.ui.binding.HomeGameItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DigitViewHolderA extends ViewHolder {

    public final HomeGameItemBinding binding;
    public static final int VIEW_TYPE = 0;

    public DigitViewHolderA(HomeGameItemBinding inflate) {
        super(inflate.getRoot());
        this.binding = inflate;
    }
}
