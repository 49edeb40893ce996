package app.ui.handlers;

/**
 * Injector of DepositFundHistoryActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface DepositFundHistoryComponent {
}
