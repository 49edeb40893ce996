/*
 * Builds each singleton binding of SingletonComponentImpl on demand, chosen by providerId: 0
 * preferences, 1 the app API service, 2 a Retrofit builder, 3 the HTTP client, 4 the network
 * checker, 5 the no-internet message provider, 6 the loading helper, 7 the bank service. It never
 * caches; SingletonComponentImpl wraps each provider in DoubleCheck for that. The services chain
 * through the component's cached providers, so get for id 1 pulls id 2, which in turn pulls id 3.
 */
package app.di;

import android.content.Context;

import com.brilalor.app_data.api_caller.AppApiService;
import com.brilalor.app_data.api_caller.BankAuthService;
import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.concurrent.TimeUnit;

import loading.LoadingHelper;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.ui.AppPreferences;
import app.ui.NetworkChecker;
import app.ui.NoInternetMessageProvider;

/**
 * Creates the singleton bindings, chosen by {@code providerId}.
 */
public final class SwitchingProvider implements Provider {

    /**
     * Used in case 3 for the read, write and connect timeouts of the HTTP client.
     */
    public static final long TIMEOUT_SECONDS = 60;

    public final SingletonComponentImpl singletonComponent;
    /**
     * Any id outside 0 to 7 makes get throw AssertionError.
     */
    public final int providerId;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule1);
                // Each context-based case, 0 and 4 to 6, throws NullPointerException on a null
                // context instead of building with it.
                if (appContext != null) {
                    return new AppPreferences(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                Retrofit.Builder builder = (Retrofit.Builder) this.singletonComponent.retrofitBuilderProvider.get();
                // The base URL comes from the api.base.url system property, with a built-in
                // default; Retrofit rejects a base URL whose path does not end in a slash.
                builder.baseUrl(System.getProperty("api.base.url", "https://api.service.example/"));
                Object service = builder.build().create(AppApiService.class);
                return (AppApiService) service;
            }
            case 2: {
                // The HTTP client built by id 3.
                OkHttpClient client = (OkHttpClient) this.singletonComponent.okHttpClientProvider.get();
                // The builder gets a Gson converter and the client but no base URL, so every
                // caller must set one before build, as cases 1 and 7 do.
                Retrofit.Builder builder = new Retrofit.Builder();
                Gson gson = new Gson();
                GsonConverterFactory converter = GsonConverterFactory.create(gson);
                builder.addConverterFactory(converter);
                builder.client(client);
                return builder;
            }
            case 3: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // All three timeouts take the same value, with seconds as the unit.
                builder.readTimeout(TIMEOUT_SECONDS, unit);
                builder.writeTimeout(TIMEOUT_SECONDS, unit);
                builder.connectTimeout(TIMEOUT_SECONDS, unit);
                return builder.build();
            }
            case 4: {
                Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule1);
                if (appContext != null) {
                    return new NetworkChecker(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 5: {
                Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule1);
                if (appContext != null) {
                    return new NoInternetMessageProvider(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 6: {
                Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationModule1);
                if (appContext != null) {
                    return new LoadingHelper(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 7: {
                Retrofit.Builder builder = (Retrofit.Builder) this.singletonComponent.retrofitBuilderProvider.get();
                // Same steps as case 1, but with the ifsc.base.url system property and
                // BankAuthService.
                builder.baseUrl(System.getProperty("ifsc.base.url", "https://ifsc.razorpay.com/"));
                Object service = builder.build().create(BankAuthService.class);
                return (BankAuthService) service;
            }
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
