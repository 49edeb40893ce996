package components;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builder of the singleton component (app.di.SingletonComponentImpl): the application's context
 * module and the network module.
 */
public final class ComponentBuilder {
    public ApplicationContextModule contextModule;
    public Object assetReader;
}
