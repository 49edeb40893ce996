package app.di;

import android.content.Context;

import com.brilalor.app_data.api_caller.AppApiService;
import com.brilalor.app_data.api_caller.BankAuthService;
import com.google.gson.Gson;

import converter.GsonConverter;

import http.HttpClient;
import http.HttpClientBuilder;

import httputil.Durations;

import java.util.concurrent.TimeUnit;

import loading.LoadingHelper;

import providers.ValueProvider;

import rest.RestClientBuilder;

import app.ui.AppPreferences;
import app.ui.NetworkChecker;
import app.ui.NoInternetMessageProvider;

/**
 * Creates the singleton bindings, chosen by {@code providerId}.
 */
public final class SwitchingProvider implements ValueProvider {

    public final SingletonComponentImpl singletonComponent;
    public final int providerId;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Each id builds a fresh object; SingletonComponentImpl memoizes every id, so each is
        // built once. Ids 1 and 7 depend on id 2, which depends on id 3.
        switch (this.providerId) {
            case 0: {
                // Ids 0, 4, 5 and 6 need the application context; a null context throws instead of
                // returning null.
                Context appContext = this.singletonComponent.applicationModule1.applicationContext;
                if (appContext != null) {
                    return new AppPreferences(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 1: {
                // The builder from id 2 is one shared instance, so id 7 sets baseUrl on this same
                // object; each service is created right after its own baseUrl call.
                RestClientBuilder builder = (RestClientBuilder) this.singletonComponent.retrofitBuilderProvider.get();
                builder.baseUrl("https://api.service.example/");
                Object service = builder.build().create(AppApiService.class);
                return (AppApiService) service;
            }
            case 2: {
                // The field recyclerPoolProvider holds the HTTP client built by id 3.
                HttpClient client = (HttpClient) this.singletonComponent.recyclerPoolProvider.get();
                RestClientBuilder builder = new RestClientBuilder();
                Gson gson = new Gson();
                GsonConverter converter = new GsonConverter(gson);
                builder.converterFactories.add(converter);
                builder.client = client;
                return builder;
            }
            case 3: {
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                // All three timeouts take the same value from Durations.checkedMillis, with
                // seconds as the unit.
                builder.readTimeout = Durations.checkedMillis(unit);
                builder.writeTimeout = Durations.checkedMillis(unit);
                builder.connectTimeout = Durations.checkedMillis(unit);
                return new HttpClient(builder);
            }
            case 4: {
                Context appContext = this.singletonComponent.applicationModule1.applicationContext;
                if (appContext != null) {
                    return new NetworkChecker(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 5: {
                Context appContext = this.singletonComponent.applicationModule1.applicationContext;
                if (appContext != null) {
                    return new NoInternetMessageProvider(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 6: {
                Context appContext = this.singletonComponent.applicationModule1.applicationContext;
                if (appContext != null) {
                    return new LoadingHelper(appContext);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 7: {
                RestClientBuilder builder = (RestClientBuilder) this.singletonComponent.retrofitBuilderProvider.get();
                builder.baseUrl("https://ifsc.razorpay.com/");
                Object service = builder.build().create(BankAuthService.class);
                return (BankAuthService) service;
            }
            default:
                // Only ids 0 to 7 exist; any other id fails on its first get.
                throw new AssertionError(this.providerId);
        }
    }
}
