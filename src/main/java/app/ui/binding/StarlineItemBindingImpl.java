/*
 * Binds one dashboard game card. setGameDashboardModel stores the model and sets dirty bit 1, and
 * invalidateAll sets bit 2; either one schedules executeBindings. That pass takes and clears the
 * flags under the lock, then sets the image from the model's resource id and passes the game name
 * to ViewUtils.setText. The card root, image and name fill array slots 0 to 2.
 */
package app.ui.binding;

import views.ViewUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.GameDashboardModel;

public final class StarlineItemBindingImpl extends StarlineItemBinding {

    public long mDirtyFlags;

    public StarlineItemBindingImpl(View view) {
        // Three slots (card root, image, name) and no id map, because every mapped view is bound.
        this(
                view,
                ViewDataBinding.mapBindings(null,
                        view,
                        3, null,
                        null
                )
        );
    }

    private StarlineItemBindingImpl(View view, Object[] bindingObjects) {
        super(
                view,
                (AppCompatImageView) bindingObjects[1],
                (AppCompatTextView) bindingObjects[2]
        );

        // All bits set until the locked block below sets the invalidate-all bit.
        mDirtyFlags = -1L;

        gameImage.setTag(null);
        ((CardView) bindingObjects[0]).setTag(null);
        gameName.setTag(null);

        // Set root tag
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 makes the first pass run even before a model is set.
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

        GameDashboardModel item = gameDashboardModel;
        String gameName = null;

        // The name stays null when no model is set, and that null is what gets passed to
        // ViewUtils.setText.
        if (
                (dirtyFlags & 0x3L) != 0 &&
                        item != null
        ) {
            gameName = item.getGameName();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the image is left as it was, so a reused view keeps its previous
            // picture.
            if (item != null) {
                // getImage must return a drawable resource id; setImageResource takes an int
                // resource reference.
                gameImage.setImageResource(item.getImage());
            }
            ViewUtils.setText(this.gameName, gameName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setGameDashboardModel(GameDashboardModel item) {
        this.gameDashboardModel = item;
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
        // Rejects every id, so the model can only be set through setGameDashboardModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
