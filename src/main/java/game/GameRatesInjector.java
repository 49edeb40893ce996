package game;

/**
 * Hilt's injector of GameRateFragment, as the fragment component (app.di.ActivityComponentImpl) lists it.
 */
public interface GameRatesInjector {
}
