package handlers;

/**
 * Hilt's injector of GameResultActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface WithdrawInjector extends app.ui.handlers.GameResultComponent {
}
