package handlers;

/**
 * Hilt's injector of WithdrawFundHistoryActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface FeedbackInjector extends app.ui.handlers.WithdrawFundHistoryComponent {
}
