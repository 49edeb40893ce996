/*
 * Hands out one shared ContextModule, built on the first call while the lock on INSTANCE is held,
 * so concurrent first calls build it only once and later calls ignore their context.
 */
package app.singleton;

import android.content.Context;

import appcontext.ContextModule;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    public ContextModule cache;

    public static ContextModule getCache(Context context) {
        InstanceHolder instanceHolder = INSTANCE;
        ContextModule cache;
        synchronized (instanceHolder) {
            if (instanceHolder.cache == null) {
                // Uses the application context when one exists, otherwise the context passed in.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instanceHolder.cache = new ContextModule(context);
            }
            cache = instanceHolder.cache;
        }
        return cache;
    }
}
