package handlers;

/**
 * Hilt's injector of WithdrawFundActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface DetailInjector extends app.ui.handlers.WithdrawFundComponent {
}
