package handlers;

/**
 * Hilt's injector of DepositFundHistoryActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface TaggedRunnable extends app.ui.handlers.DepositFundHistoryComponent {
}
