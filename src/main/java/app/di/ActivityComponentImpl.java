/*
 * Acts as the fragment-level component: AppComponent's fragment builder creates a new one on each
 * build, and it holds no bindings of its own. Fragment injection and its view-model factory both
 * resolve through the AppComponent it holds.
 */
package app.di;

import bid.BidFragmentInjector;

import game.GameChartInjector;
import game.GameListInjector;
import game.GamePlayInjector;
import game.GameRatesInjector;
import game.GameResultInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityComponentImpl implements BidFragmentInjector,
        GameListInjector, GamePlayInjector, GameRatesInjector, GameResultInjector,
        GameChartInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

    /**
     * Holds the AppComponent that built it, whatever the field name says; every lookup goes
     * through it.
     */
    public final AppComponent activityRetainedComponent;
    public ActivityComponentImpl(AppComponent activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // A fragment gets the view models of its activity's graph.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityRetainedComponent.getHiltInternalFactoryFactory();
    }
}
