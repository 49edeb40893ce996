/*
 * Holds the inflated jackpot item binding for a RecyclerView row; ClickListener kind 1 clicks its
 * market icon through this binding.
 */
package app.adapter;

import app.ui.binding.JackpotNewItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DigitViewHolderB extends ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final JackpotNewItemBinding binding;

    public DigitViewHolderB(JackpotNewItemBinding inflate) {
        super(inflate.getRoot());
        this.binding = inflate;
    }
}
