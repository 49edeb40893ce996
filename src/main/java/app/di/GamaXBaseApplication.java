/*
 * Base application that owns the Hilt application component manager and returns the singleton
 * component through generatedComponent.
 */
package app.di;

import android.app.Application;

import com.brilalor.GamaXApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.MultiTypeHelper;

public abstract class GamaXBaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Created with the field initializers, so the manager exists before onCreate or any
     * generatedComponent call.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new MultiTypeHelper(18, this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits the type check to the first onCreate; super.onCreate runs after it
        // either way.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and application types.
            GamaXApplication_GeneratedInjector injector =
                    (GamaXApplication_GeneratedInjector) componentManager.generatedComponent();
            GamaXApplication application = (GamaXApplication) this;
        }

        super.onCreate();
    }
}
