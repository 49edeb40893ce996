/*
 * Concrete binding for the jackpot home layout: it locates the views by id, hands them to the
 * parent constructor and registers itself on the root view. The layout has no variables, so a bind
 * pass only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.R;

public final class ActivityJackpotHomeBindingImpl extends ActivityJackpotHomeBinding {
    /**
     * Maps ids of views without binding expressions to slots in the array that mapBindings fills;
     * slot 0 is the root, and slot 1 (the app bar) is found but not passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 1);
        sparseIntArray.put(R.id.iv_back, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.tvViewHistory, 4);
        sparseIntArray.put(R.id.jackpotRv, 5);
    }

    public ActivityJackpotHomeBindingImpl(@NonNull View rootView) {
        // Six slots cover the root at 0 plus the five ids mapped above.
        this(rootView, ViewDataBinding.mapBindings(null,rootView, 6, null, sViewsWithIds));
    }

    private ActivityJackpotHomeBindingImpl(View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[2],
                (RecyclerView) bindings[5], (TextView) bindings[3],
                (AppCompatImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding runtime can look it up again from
        // the view.
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so the requested rebind runs executeBindings once.
            this.mDirtyFlags = 1L;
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
        synchronized (this) {
            // Nothing is bound from data; clearing the flag is what makes hasPendingBindings
            // report false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
