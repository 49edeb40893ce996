/*
 * Sits between the singleton component and each activity's AppComponent. It keeps one retained
 * lifecycle object for as long as it lives and builds activity components on request, passing
 * itself and the singleton component down to each.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.internal.DoubleCheck;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;
    public final Provider viewModelProvider;

    /**
     * Lets the anonymous builder below pass this component, because inside that class "this"
     * refers to the builder.
     */
    public final ActivityRetainedComponentImpl self;
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        // DoubleCheck makes the lifecycle lazy and cached: the first get creates a
        // RetainedLifecycleImpl, and later calls return that same object.
        viewModelProvider = DoubleCheck.provider(new ProviderFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not kept; every build gives a new AppComponent regardless.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new AppComponent(singletonComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) viewModelProvider.get();
    }
}
