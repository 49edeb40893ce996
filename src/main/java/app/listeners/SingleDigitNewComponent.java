package app.listeners;

/**
 * Injector of SingleDigitNewActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface SingleDigitNewComponent {
}
