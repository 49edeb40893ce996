/*
 * Concrete binding for the Starline home layout. It collects the layout's views into an array
 * indexed by the id map, hands four of them to the parent constructor, and tags the root view with
 * this binding. The layout has no variables, so executeBindings only clears the dirty flag.
 * setVariable rejects every id, and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.R;

public final class ActivityStarlineHomeBindingImpl extends ActivityStarlineHomeBinding {

    /**
     * Maps each view id to its slot in the binding array. Slot 0 is the root, which has no entry
     * here; ids fill slots 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvViewHistory, 6);
        sViewsWithIds.put(R.id.starlineRv, 7);
    }

    public ActivityStarlineHomeBindingImpl(View view) {
        // Eight slots: the root at index 0 plus the seven ids registered in the static block.
        this(
                view,
                ViewDataBinding.mapBindings(null,
                        view,
                        8, null,
                        sViewsWithIds
                )
        );
    }

    private ActivityStarlineHomeBindingImpl(View view, Object[] bindingObjects) {
        super(
                view,
                (ImageView) bindingObjects[4],
                (RecyclerView) bindingObjects[7],
                (TextView) bindingObjects[5],
                (AppCompatImageView) bindingObjects[6]
        );

        // All bits set until the locked block below narrows it to the single dirty bit.
        mDirtyFlags = -1L;

        LinearLayout appBar =
                (LinearLayout) bindingObjects[3];

        Guideline glEnd =
                (Guideline) bindingObjects[2];

        Guideline glStart =
                (Guideline) bindingObjects[1];

        // Root layout
        ConstraintLayout rootLayout =
                (ConstraintLayout) bindingObjects[0];

        rootLayout.setTag(null);

        // Set root tag
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Schedules executeBindings; with no variables, that pass only resets the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Nothing to bind, so clearing the flag is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable id is recognized by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
