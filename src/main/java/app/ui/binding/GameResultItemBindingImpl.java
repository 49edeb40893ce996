/*
 * Shows a game result row: the label gets the market name, or "" when there is none, and the value
 * gets the winning digits and families joined in an order set by the game type. setResult stores
 * the row and sets dirty bit 1, and the constructor and invalidateAll set bit 2. Within one
 * executeBindings pass, bits 4 and 8 record whether a result exists and bits 0x10 and 0x20 record
 * whether its market name is shown; these extra bits live only in the local copy.
 */
package app.ui.binding;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameResultRow;

public final class GameResultItemBindingImpl extends GameResultItemBinding {
    /**
     * Only bits 1 and 2 are ever stored here; the higher bits are added to the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public GameResultItemBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null,root, 3, null, null));
    }

    /**
     * bindings[1] is the label and bindings[2] the value; slot 0 is the root layout.
     */
    private GameResultItemBindingImpl(View root, Object[] bindings) {
        super(
             root,
             (TextView) bindings[1],
             (TextView) bindings[2]
        );

        this.resultLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultValue.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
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

        GameResultRow result = this.result;
        long mask = dirtyFlags & 3L;
        boolean hasMarketName = true;
        boolean showMarketName = false;
        boolean hasResult;
        // Bit 8 means a non-null result and bit 4 a null one.
        if (mask != 0L) {
            hasResult = result != null;
            if (mask != 0L) {
                if (hasResult) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            hasResult = false;
        }

        String labelText = null;
        String marketName;
        // hasMarketName ends true only when bit 8 is set and the market name is not null.
        if ((dirtyFlags & 8L) != 0L) {
            if (result != null) {
                marketName = result.getMarketName();
            } else {
                marketName = null;
            }
            if (marketName == null) {
                hasMarketName = false;
            }
        } else {
            marketName = null;
            hasMarketName = false;
        }

        long labelMask = dirtyFlags & 3L;
        if (labelMask != 0L) {
            // showMarketName is true only when a result exists and it has a market name, and bit
            // 0x20 then marks the name to be read again.
            if (hasResult) {
                showMarketName = hasMarketName;
            }
            if (labelMask != 0L) {
                if (showMarketName) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0L && result != null) {
            marketName = result.getMarketName();
        }

        long bindMask = dirtyFlags & 3L;
        if (bindMask != 0L) {
            // A result whose market name is null gives the label "".
            labelText = showMarketName ? marketName : "";
        }

        if (bindMask != 0L) {
            ViewUtils.setText(this.resultLabel, labelText);
            TextView textView = this.resultValue;

            Intrinsics.checkNotNullParameter(textView, "<this>");
            // A null result has already set the label to "" by this point, and then throws here,
            // so the value view keeps its old text.
            Intrinsics.checkNotNullParameter(result, "item");

            // Open digit and family, then close family and digit; game type 2 shows
            // only the open half and game type 3 only the open digit.
            String openDigit = result.getOWinningDigit();
            // Missing parts become stars. Take type 1 with open digit 123, open family 6, close
            // family 4, close digit 589: the result is "123−64−589"; type 2 gives "123−6"; type 3
            // gives only "123", or "**" when the open digit is missing.
            String closeDigit = "***";
            if (openDigit == null) {
                if (result.getGameType() == 3) {
                    openDigit = "**";
                } else {
                    openDigit = "***";
                }
            }

            String openFamily = result.getOWinningFamily();
            String closeFamily = "*";
            if (openFamily == null) {
                openFamily = "*";
            }

            String cWinningDigit = result.getCWinningDigit();
            if (cWinningDigit != null) {
                closeDigit = cWinningDigit;
            }

            String cWinningFamily = result.getCWinningFamily();
            if (cWinningFamily != null) {
                closeFamily = cWinningFamily;
            }

            int gameType = result.getGameType();
            if (gameType != 2) {
                if (gameType != 3) {
                    openDigit = openDigit + "\u2212" + openFamily + closeFamily + "\u2212" + closeDigit;
                }
            } else {
                openDigit = openDigit + "\u2212" + openFamily;
            }

            textView.setText(openDigit);
        }
    }

    @Override
    public void setResult(GameResultRow item) {
        this.result = item;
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
