package handlers;

/**
 * Hilt's injector of AddFundActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface FundsInjector extends app.ui.handlers.AddFundComponent {
}
