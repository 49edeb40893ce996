/*
 * Makes a new RetainedLifecycleImpl on each get; callers wrap it in DoubleCheck to keep a single
 * instance.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ProviderFactory implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
