package handlers;

/**
 * Hilt's injector of GameDashboardActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface TransferInjector extends app.ui.handlers.GameDashboardComponent {
}
