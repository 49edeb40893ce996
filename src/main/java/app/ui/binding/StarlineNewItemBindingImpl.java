/*
 * Binds one market row from a GameListData item. setGameListData stores the item and sets dirty
 * bit 1, and invalidateAll sets bit 2; either one schedules executeBindings. That pass clears the
 * flags under the lock, passes the item to two ItemBindingAdapters methods for the image and
 * game-name views, and sends the result, open time and market name strings to ViewUtils.setText.
 */
package app.ui.binding;

import views.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameListData;

public final class StarlineNewItemBindingImpl extends StarlineNewItemBinding {

    /**
     * Slots 6 and 7 are the separator and label views, which have ids but no bound values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.hr_line, 6);
        sViewsWithIds.put(R.id.tvOpenBidLabel, 7);
    }

    public StarlineNewItemBindingImpl(View view) {
        // Eight slots: the root, five bound views, and the two id-mapped views.
        this(
                view,
                ViewDataBinding.mapBindings(null,
                        view,
                        8, null,
                        sViewsWithIds
                )
        );
    }

    private StarlineNewItemBindingImpl(View view, Object[] bindingObjects) {
        // Slot 4 is the image, slot 3 the game name, slot 1 the market name, slot 5 the open time
        // and slot 2 the result, matching the parent's parameter order.
        super(
                view,
                (AppCompatImageView) bindingObjects[4],
                (AppCompatTextView) bindingObjects[3],
                (TextView) bindingObjects[1],
                (TextView) bindingObjects[5],
                (TextView) bindingObjects[2]
        );

        // All bits set until the locked block below sets the invalidate-all bit.
        mDirtyFlags = -1L;

        View separatorView = (View) bindingObjects[6];

        TextView openBidLabel =
                (TextView) bindingObjects[7];

        gameImage.setTag(null);

        ((ConstraintLayout) bindingObjects[0]).setTag(null);

        gameName.setTag(null);
        marketName.setTag(null);
        openTime.setTag(null);
        result.setTag(null);

        // Set root tag
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 makes the first pass run even before an item is set.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            // Snapshot and clear under one lock, so a setter call during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GameListData item = gameListData;

        String result = null;
        String openTime = null;
        String marketName = null;

        // The three strings are read only when a bit is set and the item is non-null; otherwise
        // they stay null.
        if (
                (dirtyFlags & 0x3L) != 0 &&
                        item != null
        ) {

            result = item.getResult();
            openTime = item.getOpenTime();
            marketName = item.getMarketName();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters receive the item even when it is null.
            ItemBindingAdapters.marketIcon(gameImage, item);
            ItemBindingAdapters.marketStatus(gameName, item);

            // The local strings share the fields' names, so this. is needed here to reach the
            // views rather than the strings.
            ViewUtils.setText(this.marketName, marketName);
            ViewUtils.setText(this.openTime, openTime);
            ViewUtils.setText(this.result, result);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setGameListData(GameListData item) {
        this.gameListData = item;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit.
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 2; either bit leads to a full rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so the item can only be set through setGameListData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
