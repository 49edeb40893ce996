/*
 * Acts as the root component, built from the network and application context modules. Each binding
 * is a SwitchingProvider wrapped in DoubleCheck, so it is created on its first get and then cached
 * for the life of this component. retainedComponentBuilder builds the retained component, and
 * through it activities and view models reach these same cached objects.
 */
package app.di;

import app.anim.AssetReader;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class SingletonComponentImpl implements GamaXApplication_GeneratedInjector,
        SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    public final ApplicationContextModule applicationModule1;
    public final AssetReader getRepository;
    public final Provider appPreferencesProvider;
    public final Provider okHttpClientProvider;
    public final Provider retrofitBuilderProvider;
    public final Provider appApiServiceProvider;
    public final Provider networkCheckerProvider;
    public final Provider noInternetMessageProvider;
    public final Provider loadingHelperProvider;
    public final Provider bankAuthServiceProvider;
    public final SingletonComponentImpl self;

    /**
     * The order of the assignments does not matter because nothing is created here. Providers read
     * one another only inside get, after the constructor has finished: for example, id 1 fetches
     * the builder of id 2, which fetches the client of id 3.
     */
    public SingletonComponentImpl(AssetReader networkModule, ApplicationContextModule applicationModule) {
        this.self = this;
        this.applicationModule1 = applicationModule;
        this.getRepository = networkModule;
        this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        // Both service providers, ids 1 and 7, get this one cached Retrofit.Builder and set their
        // own base URL on it just before building. Any other setting added to this builder
        // therefore reaches both services.
        this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.appApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.networkCheckerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.noInternetMessageProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.loadingHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.bankAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
    }

    // The retained component of an activity; the holder of its SavedStateHandle is not needed by any binding.
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Builds a new retained component on each call, each one sharing this singleton
                // component.
                return new ActivityRetainedComponentImpl(self);
            }
        };
    }
}
