/*
 * Holds the inflated starline item binding for a RecyclerView row; ClickListener kind 2 clicks its
 * game image through this binding.
 */
package app.adapter;

import app.ui.binding.StarlineNewItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DigitViewHolderE extends ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final StarlineNewItemBinding binding;

    public DigitViewHolderE(StarlineNewItemBinding inflate) {
        super(inflate.getRoot());
        this.binding = inflate;
    }
}
