package app.di;

import app.anim.AssetReader;

import appcontext.AppContextModule;

import caching.Memoizer;

import generated.GeneratedComponentTag;

import providers.ValueProvider;

import singleton.SingletonComponentTag;

public final class SingletonComponentImpl implements GamaXApplication_GeneratedInjector,
        SingletonComponentTag, dagger.hilt.android.internal.managers.d_2, GeneratedComponentTag {

    public final AppContextModule applicationModule1;
    public final AssetReader getRepository;
    public final ValueProvider contextProvider;
    public final ValueProvider recyclerPoolProvider;
    public final ValueProvider retrofitBuilderProvider;
    public final ValueProvider appApiServiceProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider bankAuthServiceProvider;
    public final SingletonComponentImpl self;

    public SingletonComponentImpl(AssetReader networkModule, AppContextModule applicationModule) {
        this.self = this;
        this.applicationModule1 = applicationModule;
        // The AssetReader argument is kept as getRepository; no SwitchingProvider id reads it.
        this.getRepository = networkModule;
        // Each binding is built once, on its first get. The order here does not matter, because
        // SwitchingProvider reads other providers only when get runs.
        this.contextProvider = Memoizer.memoize(new SwitchingProvider(this, 0));
        this.recyclerPoolProvider = Memoizer.memoize(new SwitchingProvider(this, 3));
        this.retrofitBuilderProvider = Memoizer.memoize(new SwitchingProvider(this, 2));
        this.appApiServiceProvider = Memoizer.memoize(new SwitchingProvider(this, 1));
        this.storageProvider = Memoizer.memoize(new SwitchingProvider(this, 4));
        this.sessionProvider = Memoizer.memoize(new SwitchingProvider(this, 5));
        this.repositoryProvider = Memoizer.memoize(new SwitchingProvider(this, 6));
        this.bankAuthServiceProvider = Memoizer.memoize(new SwitchingProvider(this, 7));
    }
}
