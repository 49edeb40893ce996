/*
 * Anti-aliased Paint that applies a PorterDuff transfer mode and clamps alpha before setting it.
 */
package app.ui.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import drawing.ScreenMetrics;

public final class XfermodePaint extends Paint {
    public XfermodePaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Locale changes are ignored.
    @Override public final void setTextLocales(LocaleList locales) {
    }

    @Override public final void setAlpha(int alpha) {
        // Values outside 0 to 255 are pinned, so 300 becomes 255 and -5 becomes 0.
        int clamped = Math.max(0, Math.min(255, alpha));
        if (Build.VERSION.SDK_INT >= 30) {
            PointF point = ScreenMetrics.point;
            super.setAlpha(clamped);
        } else {
            PointF point = ScreenMetrics.point;
            // Below API 30 the clamped value replaces the top byte of the colour: colour
            // 0x80FF0000 with alpha 64 gives 0x40FF0000.
            setColor((getColor() & 0x00FFFFFF) | (clamped << 24));
        }
    }

    /**
     * Uses Paint's defaults, without the anti-alias flag or transfer mode the first constructor
     * sets.
     */
    public XfermodePaint() {
    }

    public XfermodePaint(int flags) {
        super(flags);
    }
}
