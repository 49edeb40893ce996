package app.di;

import caching.Memoizer;

import generated.GeneratedComponentTag;

import providers.ValueProvider;

import retained.RetainedComponentTag;

public final class ActivityRetainedComponentImpl implements RetainedComponentTag,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, GeneratedComponentTag {

    public final SingletonComponentImpl singletonComponent;
    public final ValueProvider viewModelProvider;

    public final ActivityRetainedComponentImpl self;
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        // Memoized, so every lookup through this component shares one RetainedLifecycleHolder.
        viewModelProvider = Memoizer.memoize(new ProviderFactory());
    }
}
