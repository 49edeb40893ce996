/*
 * Holds a shared log tag, the simple class name AppLogger.
 */
package app.ui;

public abstract class AppLogger {
    public static final String TAG = AppLogger.class.getSimpleName();
}
