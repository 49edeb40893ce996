package app.ui.handlers;

/**
 * Injector of AddFundActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface AddFundComponent {
}
