/*
 * Hides SingleDigitBulkActivity's bottom bar while the soft keyboard is up, and shows it again
 * once the keyboard is gone and bids are pending, measuring the keyboard on each global layout.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity;
import app.di.SharedState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {

        final SingleDigitBulkActivity.Companion companion = SingleDigitBulkActivity.Companion;
        final Rect outRect = new Rect();
        SingleDigitBulkActivity.Companion.getBinding().mainLayout.getWindowVisibleDisplayFrame(outRect);
        // For a 2000-pixel root and a visible bottom of 1200, the gap is 800, above 300, so the
        // bar hides. A gap of 100 leaves the bar as it is, and it reappears only if
        // SharedState.pending holds bids.
        final int height = SingleDigitBulkActivity.Companion.getBinding().mainLayout.getRootView().getHeight();
        // More than 15% of the screen covered means the soft keyboard is showing
        if (height - outRect.bottom > height * 0.15) {
            ((ConstraintLayout) SingleDigitBulkActivity.Companion.getBinding().bottomBar.container).setVisibility(View.GONE);
        } else if (!SharedState.pending.isEmpty()) {
            ((ConstraintLayout) SingleDigitBulkActivity.Companion.getBinding().bottomBar.container).setVisibility(View.VISIBLE);
        }

    }
}
