package app.di;

import providers.ValueProvider;

import viewmodel.RetainedLifecycleHolder;

public final class ProviderFactory implements ValueProvider {
    @Override
    public final Object get() {
        // Builds a new holder on each call; ActivityRetainedComponentImpl memoizes it.
        return new RetainedLifecycleHolder();
    }
}
