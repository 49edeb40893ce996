/*
 * Reads the elevation overlay flag, three theme colours and the display density from a Context
 * once, at construction, into final fields.
 */
package app.elevation;

import android.content.Context;

import com.brilalor.R;

import measurement.Preconditions;

import platform.DefaultTreatmentFactory;

public final class ElevationOverlay {
    public final int accentColor;
    public final float displayDensity;
    public final boolean forceElevationOverlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    /**
     * Math.round gives 5 here, so the int cast is exact.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);

    public ElevationOverlay(Context context) {
        boolean overlayEnabled = DefaultTreatmentFactory.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlay = Preconditions.getColor(context, R.attr.elevationOverlayColor, 0);
        int accent = Preconditions.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = Preconditions.getColor(context, R.attr.colorSurface, 0);
        // Read once from the context's resources, so the stored value does not follow later
        // density changes.
        float density = context.getResources().getDisplayMetrics().density;
        this.forceElevationOverlayEnabled = overlayEnabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.displayDensity = density;
    }
}
