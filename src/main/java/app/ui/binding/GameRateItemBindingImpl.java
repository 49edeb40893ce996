/*
 * Shows a game rate row in two text views. setRate stores the row and sets dirty bit 1, the
 * constructor and invalidateAll set bit 2, and executeBindings takes and clears the flags under
 * the lock. When either bit is set, the name view gets the gameRate string resource formatted with
 * the rate, and the value view gets the rate name.
 */
package app.ui.binding;

import views.ViewUtils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameRateRow;

public final class GameRateItemBindingImpl extends GameRateItemBinding {
    public long dirtyFlags = -1L;

    public GameRateItemBindingImpl(View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 rateValueText and 2 rateNameText.
        this(root, ViewDataBinding.mapBindings(null,root, 3, null, null));
    }

    private GameRateItemBindingImpl(View root, Object[] bindings) {
        // The indices are crossed on purpose, so bindings[2] becomes rateNameText and bindings[1]
        // rateValueText.
        super(root, (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.rateNameText.setTag(null);
        this.rateValueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 forces a full bind on the first pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String javaLangStringRateNameText = null;
        String rateNameTextAndroidStringGameRate = null;
        String rateValueTextRateRateName = null;
        double dRate = 0.0;
        GameRateRow rate = this.rate;
        // With a null row the name stays null and dRate stays 0.0, so the rate string is still
        // formatted with 0.0 while the value view gets null.
        if ((dirtyFlags & 3L) != 0L) {
            if (rate != null) {
                javaLangStringRateNameText = rate.getRateName();
                dRate = rate.getRate();
            }

            // The numeric rate goes into the name view and the rate's name into the value view,
            // matching the fields the constructor filled.
            rateNameTextAndroidStringGameRate = String.format(rateNameText.getResources().getString(R.string.gameRate), Double.valueOf(dRate));
            rateValueTextRateRateName = javaLangStringRateNameText;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewUtils.setText(this.rateNameText, rateNameTextAndroidStringGameRate);
            ViewUtils.setText(this.rateValueText, rateValueTextRateRateName);
        }

    }

    @Override
    public void setRate(GameRateRow item) {
        this.rate = item;
        synchronized (this) {
            // OR-ing keeps a pending full rebind that has not run yet.
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
