package game;

/**
 * Hilt's injector of a game fragment, as the fragment component (app.di.ActivityComponentImpl) lists it.
 */
public interface GameChartInjector {
}
