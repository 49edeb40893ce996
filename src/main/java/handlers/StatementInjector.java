package handlers;

/**
 * Hilt's injector of GameBidHistoryActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface StatementInjector extends app.ui.handlers.GameBidHistoryComponent {
}
