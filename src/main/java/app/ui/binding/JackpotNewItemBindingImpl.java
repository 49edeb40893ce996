/*
 * Concrete binding for a jackpot list row. It finds the views by id, clears their layout tags and
 * registers itself on the root. setGameListData sets dirty bit 1 and invalidateAll sets bit 2;
 * executeBindings reads and clears these under the lock. It then pushes the item's market name,
 * result and open time into text views and hands the whole item to two adapters, one for the icon
 * and one for closeTimeText.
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

import views.ViewUtils;

public final class JackpotNewItemBindingImpl extends JackpotNewItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The divider and open-bid label are static, so they are mapped to slots 6 and 7 but not
        // kept.
        sparseIntArray.put(R.id.hr_line, 6);
        sparseIntArray.put(R.id.tvOpenBidLabel, 7);
    }

    public JackpotNewItemBindingImpl(@NonNull View rootView) {
        // Eight slots: root at 0, the five bound views at 1 to 5, and the two static views.
        this(rootView, ViewDataBinding.mapBindings(null,rootView, 8, null, sViewsWithIds));
    }

    private JackpotNewItemBindingImpl(View rootView, Object[] bindings) {
        // Slot order follows the parent constructor: 4 icon, 3 close time, 1 market name, 5 result
        // status, 2 open time.
        super(rootView, (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.marketIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeTimeText.setTag(null);
        this.marketNameText.setTag(null);
        this.resultStatusText.setTag(null);
        this.openTimeText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pending bind run even with no item yet.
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
        synchronized (this) {
            // Snapshotting and clearing together means a set call made during binding marks the
            // row dirty again instead of being dropped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GameListData gameListData = this.mGameListData;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Either bit triggers binding: flags 1 or 2 masked with 3 are nonzero, while flags 0 skip
        // it.
        long j2 = j & 3;
        if (j2 != 0) {
            // With a null item the three strings stay null and the adapters receive null.
            if (gameListData != null) {
                str = gameListData.getResult();
                str2 = gameListData.getMarketName();
                str3 = gameListData.getOpenTime();
            }
            if (j2 != 0) {
                // closeTimeText gets no string here and is handed the whole item.
                ItemBindingAdapters.marketIcon(this.marketIcon, gameListData);
                ItemBindingAdapters.marketStatus(this.closeTimeText,
                        gameListData);
                // marketNameText shows the market name, resultStatusText the result and
                // openTimeText the open time.
                ViewUtils.setText(this.marketNameText, str2);
                ViewUtils.setText(this.resultStatusText, str);
                ViewUtils.setText(this.openTimeText, str3);
            }
        }
    }

    @Override
    public void setGameListData(GameListData item) {
        this.mGameListData = item;
        synchronized (this) {
            // OR preserves a pending full invalidation.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
