package app.di;

import generated.GeneratedComponentTag;

import viewmodel.ViewModelComponentMarker;

public final class ViewModelCImpl implements ViewModelComponentMarker,
        GeneratedComponentTag {

    public final SingletonComponentImpl singletonComponent;

    public final ViewModelSwitchingProvider loginViewModelProvider;
    public final ViewModelSwitchingProvider ifscViewModelProvider;
    public final ViewModelSwitchingProvider mainViewModelProvider;

    /**
     * The activity-retained component is accepted but not kept. The providers are not memoized, so
     * each get builds a new view model.
     */
    public ViewModelCImpl(SingletonComponentImpl singletonComponent,
                          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.loginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
        this.ifscViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
        this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
    }
}
