package app.di;

import bid.BidFragmentInjector;

import game.GameChartInjector;
import game.GameListInjector;
import game.GamePlayInjector;
import game.GameRatesInjector;
import game.GameResultInjector;

import generated.GeneratedComponentTag;

import viewmodel.FragmentFactoryEntryPoint;

public final class ActivityComponentImpl implements BidFragmentInjector,
        GameListInjector, GamePlayInjector, GameRatesInjector, GameResultInjector,
        GameChartInjector, FragmentFactoryEntryPoint, GeneratedComponentTag {

    /**
     * This field holds the AppComponent it was created from, not an ActivityRetainedComponentImpl.
     */
    public final AppComponent activityRetainedComponent;
    public ActivityComponentImpl(AppComponent activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
