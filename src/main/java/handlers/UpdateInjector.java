package handlers;

/**
 * Hilt's injector of GameRateActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface UpdateInjector extends app.ui.handlers.GameRateComponent {
}
