/*
 * Binds one GameListData item to a home game row. setGameListData stores the item and sets dirty
 * bit 1, invalidateAll sets bit 2, and each then requests a rebind. executeBindings snapshots and
 * clears the flags and reads the item once. It then pushes the item's result, open time, close
 * time and market name, plus the item itself, into the row's views through the text adapter and
 * two item adapters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ItemBindingAdapters;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameListData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeGameNewItemBindingImpl extends HomeGameItemBinding {
    /**
     * Ids 7 to 10 are static decorations; mapBindings finds them but the parent constructor never
     * receives them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topCl, 7);
        sparseIntArray.put(R.id.hr_line, 8);
        sparseIntArray.put(R.id.tvOpenBidLabel, 9);
        sparseIntArray.put(R.id.tvCloseBidLabel, 10);
    }

    public HomeGameNewItemBindingImpl(@NonNull View rootView) {
        // Eleven slots: the root, six bound views at 1 to 6 and the four static views.
        this(rootView, ViewDataBinding.mapBindings(null,rootView, 11, null, sViewsWithIds));
    }

    private HomeGameNewItemBindingImpl(View rootView, Object[] bindings) {
        // Slots go to the parent constructor in its own parameter order: 4, 6, 1, 3, 5, 2.
        super(rootView, (AppCompatImageView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[1], (AppCompatTextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the layout's binding tags from the bound views and the root, which mapBindings
        // used to locate them.
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.badgeText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first bind even before any item is set, so the row starts with null
            // values pushed through the adapters.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        synchronized (this) {
            // Reading and clearing under the lock means a setGameListData arriving during binding
            // sets its bit again and triggers another pass rather than being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GameListData gameListData = this.gameData;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Mask 3 covers both bits: flags 1 after setGameListData or 2 after invalidateAll give a
        // nonzero result, while 0 skips all view updates.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null item leaves all four strings null, yet the adapters below still run and
            // receive null.
            if (gameListData != null) {
                str2 = gameListData.getResult();
                str3 = gameListData.getOpenTime();
                str4 = gameListData.getCloseTime();
                str = gameListData.getMarketName();
            }
            if (j2 != 0) {
                ItemBindingAdapters.marketIcon(this.iconImage, gameListData);
                // nameText gets the close time, countText the market name, priceText the open time
                // and timeText the result.
                TextViewBindingAdapter.setText(this.nameText, str4);
                TextViewBindingAdapter.setText(this.countText, str);
                ItemBindingAdapters.marketStatus(this.badgeText, gameListData);
                TextViewBindingAdapter.setText(this.priceText, str3);
                TextViewBindingAdapter.setText(this.timeText, str2);
            }
        }
    }

    @Override
    public void setGameListData(GameListData item) {
        this.gameData = item;
        synchronized (this) {
            // OR keeps bit 2 if a full invalidation is already pending.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The item is reachable only through setGameListData; no variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
